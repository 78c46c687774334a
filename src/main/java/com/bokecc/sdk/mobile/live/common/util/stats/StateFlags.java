/*
 * Holds three independent boolean flags behind plain getters and setters; nothing links them, and
 * each starts false.
 */
package com.bokecc.sdk.mobile.live.common.util.stats;

public class StateFlags {
    private boolean flagA;
    private boolean flagB;
    private boolean flagC;

    public void setFlagC(boolean flagC) {
        this.flagC = flagC;
    }

    public boolean getFlagC() {
        return flagC;
    }

    public void setFlagA(boolean flagA) {
        this.flagA = flagA;
    }

    public boolean getFlagA() {
        return flagA;
    }

    public void setFlagB(boolean flagB) {
        this.flagB = flagB;
    }

    public boolean getFlagB() {
        return flagB;
    }
}
