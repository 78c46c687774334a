package com.tellenix.bean;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 邀请好友页：提现播报、邀请排行和我的奖励
 */
@Keep
public class InviteFriendsBean {
    public String code;
    public PageInfo pageInfo;

    @Keep
    public static class PageInfo {
        /** 最近的提现播报，一条一行 */
        public List<String> showWithdraws;
        public List<JoinRank> joinRanks;
        /** 已提现次数 */
        public int allWithdrawNum;
        /** 可提现金额（元） */
        public double money;
        /** 已获得金额（元） */
        public double ready_money;
        /** 已邀请人数 */
        public int mySharedNum;
    }

    /** 邀请排行的一名 */
    @Keep
    public static class JoinRank {
        public int rank;
        public String username;
        public int inviteNum;
        public double cash;
    }
}
