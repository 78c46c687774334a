/*
 * Holds one mail number with its check flag and its Problems and Traces objects. toString nests
 * the toString output of both objects, so TraceLogs entries print in full when KdTraceQueryRsp is
 * printed.
 */
package com.tellenix.bean.bookorder;

import androidx.annotation.Keep;

@Keep
public class TraceLogs {

    private Problems problems;
    /**
     * Defaults to false until setCheck runs.
     */
    private boolean check;
    private String mailNo;
    /**
     * Like problems, this stays null until its setter is called, and toString then prints "null"
     * for it.
     */
    private Traces traces;


    public boolean getCheck() {
        return check;
    }

    public String getMailNo() {
        return mailNo;
    }

    public Problems getProblems() {
        return problems;
    }

    public Traces getTraces() {
        return traces;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setMailNo(String mailNo) {
        this.mailNo = mailNo;
    }

    public void setProblems(Problems problems) {
        this.problems = problems;
    }

    public void setTraces(Traces traces) {
        this.traces = traces;
    }

    @Override
    public String toString() {
        return "TraceLogs{" +
                "problems=" + problems +
                ", check=" + check +
                ", mailNo='" + mailNo + '\'' +
                ", traces=" + traces +
                '}';
    }


}
