/*
 * Exam-type chapter in which role decides extvalue: setRole stores the role and then calls
 * setExtvalue, which reads the stored role to pick a fixed value or accept the argument.
 * getFeature and getName strip newlines and write the stripped text back into the field.
 */
package com.tellenix.bean.xml;

import java.util.List;

public class Exam extends TopicChapter {
    private int extvalue;
    private String feature;
    private double hardness;
    private int id;
    private String name;
    /**
     * Starts at role 4, which matches extvalue's default of 0.
     */
    private int role = 4;
    private int score;
    private List<Test> tests;

    @Override
    public int getExtvalue() {
        return this.extvalue;
    }

    public String getFeature() {
        // Throws NullPointerException if feature was never set; the stripped text replaces the
        // stored value.
        this.feature = this.feature.replace("\n", "");
        return this.feature;
    }

    public double getHardness() {
        return this.hardness;
    }

    @Override
    public int getId() {
        return this.id;
    }

    public String getName() {
        // Requires name to be set, or replace throws NullPointerException.
        this.name = this.name.replace("\n", "");
        return this.name;
    }

    @Override
    public int getRole() {
        return this.role;
    }

    public int getScore() {
        return this.score;
    }

    public List<Test> getTests() {
        return this.tests;
    }

    /**
     * Role 1 forces 100, roles 2 and 3 take the argument, role 4 forces 0, and any other role
     * leaves extvalue unchanged. For example, with role 2, setExtvalue(5) stores 5.
     */
    public void setExtvalue(int extvalue) {
        int role = this.role;
        if (role == 1) {
            this.extvalue = 100;
        }
        if (role == 2) {
            this.extvalue = extvalue;
        }
        if (role == 3) {
            this.extvalue = extvalue;
        }
        if (role == 4) {
            this.extvalue = 0;
        }
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public void setHardness(double hardness) {
        this.hardness = hardness;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Zero or negative roles are ignored. The role is stored before setExtvalue runs because that
     * method reads it. Role 2 keeps the previous extvalue.
     */
    public void setRole(int role) {
        if (role > 0) {
            this.role = role;
            if (role == 1 || role == 3) {
                setExtvalue(100);
            } else if (role == 4) {
                setExtvalue(0);
            }
        }
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setTests(List<Test> tests) {
        this.tests = tests;
    }
}
