// Stand-in for the channel's login result (README).
package com.game.sdk.domain;

public class LogincallBack {
    public String mem_id, user_token, openid;
    public int platform;
}
