// Stand-in for the game's role info, submitted and carried in a pay (README).
package com.cs.master.entity.user;

public class CSMasterPlatformSubUserInfo {
    public String roleId, roleName, gameLevel, vipLevel, zoneName;
    public long roleCTime;

    public String getRoleId() { return roleId; }
    public String getRoleName() { return roleName; }
    public String getGameLevel() { return gameLevel; }
    public String getVipLevel() { return vipLevel; }
    public long getRoleCTime() { return roleCTime; }
    public String getZoneName() { return zoneName; }
}
