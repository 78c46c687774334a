/*
 * Plain holder for a code, message, int day count, url and info text.
 */
package com.tellenix.shell_basic.bean;

public class ExamRemaining {

    public String code;
    public String msg;
    public int days;
    public String url;
    public String info;
}
