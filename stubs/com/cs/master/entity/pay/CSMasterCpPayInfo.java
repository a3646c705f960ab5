// Stand-in for the game's pay request (README).
package com.cs.master.entity.pay;

import com.cs.master.entity.user.CSMasterPlatformSubUserInfo;

public class CSMasterCpPayInfo {
    public String productId, productName, amount, zoneId, zoneName;
    public int ratio;
    public CSMasterPlatformSubUserInfo cpUserInfo;

    public String getProductId() { return productId; }
    public String getProductName() { return productName; }
    public String getAmount() { return amount; }
    public int getRatio() { return ratio; }
    public String getZoneId() { return zoneId; }
    public String getZoneName() { return zoneName; }
    public CSMasterPlatformSubUserInfo getCpUserInfo() { return cpUserInfo; }
}
