// Stand-in for the live SDK (vendor AAR, not served): a teacher online in the live room.
package com.bokecc.sdk.mobile.live.pojo;


public class TeacherInfo {
    private String id;
    private String name;
    private String role;

    public TeacherInfo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }
}
