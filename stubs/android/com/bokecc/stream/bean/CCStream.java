// Stand-in for the live SDK's stream layer (vendor AAR, not served): a participant's stream.
package com.bokecc.stream.bean;

public class CCStream {
    private String userId;
    private int userRole;

    public String getUserId() {
        return userId;
    }

    public int getUserRole() {
        return userRole;
    }
}
