// Stand-in for the live SDK (vendor AAR, not served): a teacher online in the live room.
package com.bokecc.sdk.mobile.live.pojo;

public class TeacherInfo {
    private String id;
    private String name;
    private String role;

    public TeacherInfo() {
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRole(String role) {
        this.role = role;
    }
}
