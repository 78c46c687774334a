package com.tellenix.bean;

/**
 * 用户所在地区的客服：当地代理的 QQ、电话，以及客服电话
 */
public class UserLocationBean {
    private String agentQq;
    private String agentTel;
    private String serverPhone;

    public String getAgentQq() {
        return agentQq;
    }

    public String getAgentTel() {
        return agentTel;
    }

    public String getServerPhone() {
        return serverPhone;
    }
}
