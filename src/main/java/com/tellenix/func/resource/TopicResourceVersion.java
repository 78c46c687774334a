package com.tellenix.func.resource;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;

/**
 * 题库资源包的版本信息（everstarversion.xml / appversion.xml）：
 * &lt;version&gt;&lt;versionCode&gt;&lt;updateType&gt;&lt;updateDesc&gt;&lt;timeStamp&gt;&lt;fileSize&gt;&lt;/version&gt;。
 * updateType：0 静默更新，1 可取消的提示，2 必须更新
 */
public class TopicResourceVersion {
    private float versionCode;
    private int updateType;
    private String updateDesc;
    private long timeStamp;
    private long fileSize;

    public TopicResourceVersion(InputStream in) throws IOException, XmlPullParserException {
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            String tag = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.END_TAG) {
                    tag = null;
                } else if (event == XmlPullParser.TEXT && tag != null) {
                    read(tag, parser.getText().trim());
                }
            }
        } finally {
            in.close();
        }
    }

    private void read(String tag, String value) {
        if (value.isEmpty()) {
            return;
        }
        switch (tag) {
            case "versionCode":
                versionCode = Float.parseFloat(value);
                break;
            case "updateType":
                updateType = Integer.parseInt(value);
                break;
            case "updateDesc":
                updateDesc = value;
                break;
            case "timeStamp":
                timeStamp = Long.parseLong(value);
                break;
            case "fileSize":
                fileSize = Long.parseLong(value);
                break;
            default:
        }
    }

    public float getVersionCode() {
        return versionCode;
    }

    public int getUpdateType() {
        return updateType;
    }

    public String getUpdateDesc() {
        return updateDesc;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public long getFileSize() {
        return fileSize;
    }
}
