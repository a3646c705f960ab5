package com.game.sdk.domain;

/** Stand-in for the channel's login result (README). */
public class LogincallBack {
    public String mem_id, user_token, openid;
    public int platform;
}
