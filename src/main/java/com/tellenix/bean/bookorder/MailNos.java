/*
 * Wraps a list of mail number strings in a nested holder, using public fields only.
 */
package com.tellenix.bean.bookorder;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class MailNos {

    public MailNosBean mailNos;

    public static class MailNosBean {
        public List<String> mailNo;
    }
}
