// Stand-in for the live SDK (vendor AAR, not served): a teacher online in the live room.
package com.bokecc.sdk.mobile.live.pojo;

public class TeacherInfo {
    public TeacherInfo() {
    }

    public void setId(String id) {
    }

    public void setName(String name) {
    }

    public void setRole(String role) {
    }
}
