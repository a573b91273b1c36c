package com.sanojpunchihewa.updatemanager;

/**
 * Stand-in for the in-app update helper library (not served by any registry): its update modes,
 * which are Play Core's AppUpdateType values.
 */
public class UpdateManagerConstant {
    public static final int FLEXIBLE = 0;
}
