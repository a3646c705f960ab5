package com.game.sdk.domain;

/** Stand-in for the channel's login error (README). */
public class LoginErrorMsg {
}
