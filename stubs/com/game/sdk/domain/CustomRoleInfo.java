// Stand-in for the channel's role of a pay; keeps what a run reads (README).
package com.game.sdk.domain;

public class CustomRoleInfo {
    public String server_name;

    public void setServer_name(String server_name) { this.server_name = server_name; }
    public void setRole_type(int role_type) { }
    public void setRole_id(String role_id) { }
    public void setRole_name(String role_name) { }
    public void setRole_level(String role_level) { }
    public void setServer_id(String server_id) { }
    public void setRolelevel_ctime(String rolelevel_ctime) { }
    public void setRolelevel_mtime(String rolelevel_mtime) { }
    public void setParty_name(String party_name) { }
    public void setRole_balence(float role_balence) { }
    public void setRole_vip(String role_vip) { }
}
