package com.tellenix.bean;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 邀请明细：我邀请的好友
 */
@Keep
public class InviteDetialBean {
    public String code;
    public List<Invitee> pageInfo;

    @Keep
    public static class Invitee {
        public String username;
        /** 注册时间 */
        public String time;
    }
}
