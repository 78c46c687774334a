/*
 * Only names the UserInfo table and three column names; no create statement is built here. The
 * column names are not final, so they can be reassigned.
 */
package com.tellenix.DBdefine.tables;

/**
 * 用户信息
 */
public class UserInfoTable {
    public static final String TABLE_NAME = "UserInfo";
    public static String userNameColumn = "UserName";
    public static String passWordColumn = "PassWord";
    public static String vipLevelColumn = "VIPLevel";

}
