// Stand-in for the user the master server confirms after a channel login (README).
package com.cs.master.entity.user;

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
