package com.cs.master.entity.user;

/** Stand-in for the user the master server confirms after a channel login (README). */
public class CSMasterGotUserInfo {
    private final String userId;
    private final String channel;

    public CSMasterGotUserInfo(String userId, String channel) {
        this.userId = userId;
        this.channel = channel;
    }

    @Override
    public String toString() {
        return channel + ":" + userId;
    }
}
