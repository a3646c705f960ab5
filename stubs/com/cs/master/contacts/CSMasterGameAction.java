package com.cs.master.contacts;

/** Stand-in for the master SDK's role actions (README). */
public enum CSMasterGameAction {
    ENTER_SERVER
}
