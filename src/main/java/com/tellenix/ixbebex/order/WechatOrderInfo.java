/*
 * Reads the XML body returned by a WeChat order request into plain string fields. The constructor
 * walks the document with a pull parser and stores the text of five known tags. Each value passes
 * through trim, and isSuccess checks return_code against "SUCCESS".
 */
package com.tellenix.ixbebex.order;

import android.util.Xml;

import androidx.annotation.Keep;

import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * 微信下单返回解析类
 */
@Keep
class WechatOrderInfo {
    String return_code;
    String return_msg;
    String appid;
    String mch_id;
    String nonce_str;
    String sign;
    String result_code;
    String prepay_id;
    String trade_type;


   public WechatOrderInfo(InputStream xmlInputStream) throws XmlPullParserException, IOException {
        XmlPullParser xmlPullParser = Xml.newPullParser();
        xmlPullParser.setInput(xmlInputStream, "utf-8");
        int eventType;
        // Visits every event up to the end of the document. Tag names outside the switch,
        // including the root element, are skipped.
        while ((eventType = xmlPullParser.next()) != XmlPullParser.END_DOCUMENT) {
            if (eventType == XmlPullParser.START_TAG) {
                // The name of a start tag is never null, so the string switch cannot throw here. A
                // repeated tag overwrites the earlier value.
                switch (xmlPullParser.getName()) {
                    case "return_code":
                        // nextText reads the element's text and moves to its end tag, so the loop
                        // resumes after the element.
                        return_code = trim(xmlPullParser.nextText());
                        break;
                    case "return_msg":
                        return_msg = trim(xmlPullParser.nextText());
                        break;
                    case "nonce_str":
                        nonce_str= trim(xmlPullParser.nextText());
                        break;
                    case "prepay_id":
                        prepay_id= trim(xmlPullParser.nextText());
                        break;
                    case "sign":
                        sign = trim(xmlPullParser.nextText());
                        break;
                }
            }
        }
    }

    /**
     * Blank or null text gives null. Otherwise the text comes back with "![CDATA" and every
     * bracket removed; "![CDATA[abc]]" gives "abc". Whitespace around the text is kept.
     */
    static String trim(String nextText) {
        if(org.apache.commons.lang3.StringUtils.isNotBlank(nextText)){
            return nextText.replace("![CDATA","").replace("]","").replace("[","");
        }
        return null;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public String getReturn_code() {
        return return_code;
    }

    public String getReturn_msg() {
        return return_msg;
    }

    public String getSign() {
        return sign;
    }

    public boolean isSuccess(){
        // StringUtils.equals tolerates null, so a missing or blank return_code gives false rather
        // than throwing.
        return org.apache.commons.lang3.StringUtils.equals("SUCCESS", return_code);
    }
}
