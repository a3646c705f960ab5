// Stand-in for the channel's login error (README).
package com.game.sdk.domain;

public class LoginErrorMsg {
}
