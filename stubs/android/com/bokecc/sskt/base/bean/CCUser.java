// Stand-in for the interactive-class RTC SDK the live SDK links (not served): a participant of the interactive class.
package com.bokecc.sskt.base.bean;

public class CCUser {
    private String userName;
    private final UserSetting userSetting = new UserSetting();

    public String getUserName() {
        return userName;
    }

    public UserSetting getUserSetting() {
        return userSetting;
    }
}
