// Stand-in for the master SDK's role actions (README).
package com.cs.master.contacts;

public enum CSMasterGameAction {
    ENTER_SERVER
}
