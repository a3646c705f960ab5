// Stand-in for the channel's pay request (README).
package com.game.sdk.domain;

public class HuosdkPayParam {
    public CustomOrderinfo orderInfo;
    public CustomRoleInfo roleInfo;

    public void setOrderInfo(CustomOrderinfo orderInfo) { this.orderInfo = orderInfo; }
    public void setRoleInfo(CustomRoleInfo roleInfo) { this.roleInfo = roleInfo; }
}
