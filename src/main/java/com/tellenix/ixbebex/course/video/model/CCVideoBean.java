/*
 * Holds video metadata that Gson parses from the "video" object of a JSON response, including a
 * list of per-definition entries with terminal type, level and file size. getDownloadFileSize
 * picks the entry that matches a requested definition level for the mobile terminal type, and
 * getDownloadFileSizeText formats that byte count for display. dataIsValid accepts a bean only
 * when it has an image URL. getLargeImage derives a larger cover URL from that image when none was
 * supplied.
 */
package com.tellenix.ixbebex.course.video.model;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.Formatter;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.tellenix.bean.God;
import com.tellenix.util.CollectionUtils;
import com.tellenix.util.StringUtils;

import java.util.List;

import org.json.JSONObject;

@Keep
public class CCVideoBean extends God {
    /**
     * getDownloadFileSize requires this terminal type value, so entries with any other terminal
     * type are skipped.
     */
    public static final int TERMINAL_TYPE_MOBILE = 10;

    private String id;
    private String title;
    private String desp;
    private String tags;
    private int imageindex;
    private int duration;
    private String category;
    private String image;
    private String largeImageUrl;

    /**
     * Gson fills this from the JSON field of the same name; it stays null when the response has no
     * such field.
     */
    private List<Definition> definition;

    @Keep
    public static class Definition extends God {
        private int terminaltype;
        private int definitionlevel;
        private String definitiondesc;
        /**
         * Size in bytes as an int, widened to long by getDownloadFileSize.
         */
        private int filesize;

        public String getDefinitiondesc() {
            return definitiondesc;
        }

        public int getDefinitionlevel() {
            return definitionlevel;
        }

        public int getFilesize() {
            return filesize;
        }

        public int getTerminaltype() {
            return terminaltype;
        }

        public Definition setDefinitiondesc(String definitiondesc) {
            this.definitiondesc = definitiondesc;
            return this;
        }

        public Definition setDefinitionlevel(int definitionlevel) {
            this.definitionlevel = definitionlevel;
            return this;
        }

        public Definition setFilesize(int filesize) {
            this.filesize = filesize;
            return this;
        }

        public Definition setTerminaltype(int terminaltype) {
            this.terminaltype = terminaltype;
            return this;
        }
    }

    /**
     * Returns null on any failure, including input with no "video" object, so callers must check
     * the result.
     */
    public static CCVideoBean objectFromData(String str) {
        try {
            JSONObject jsonObject = new JSONObject(str).getJSONObject("video");
            CCVideoBean bean = new Gson().fromJson(jsonObject.toString(), CCVideoBean.class);
            return bean;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public boolean dataIsValid() {
        return StringUtils.isNotEmpty(image);
    }

    public String getCategory() {
        return category;
    }

    public List<Definition> getDefinition() {
        return definition;
    }

    public String getDesp() {
        return desp;
    }

    /**
     * 通过清晰度 获取 下载文件的大小
     *
     * @return if error return {@code 0}
     */
    public long getDownloadFileSize(int definition) {
        // Example: with entries (level 1, terminal 10, 5000) and (level 2, terminal 10, 9000),
        // asking for level 2 returns 9000. A level with no mobile entry returns 0. If several
        // entries share a level, the first match wins.
        List<Definition> definitionList = getDefinition();
        long filesize = 0;
        if (!CollectionUtils.isEmpty(definitionList)) {
            for (Definition def : definitionList) {
                if (def.getDefinitionlevel() == definition && def.getTerminaltype() == TERMINAL_TYPE_MOBILE) {
                    filesize = def.filesize;
                    break;
                }
            }
        }
        return filesize;
    }

    /**
     * 通过清晰度 获取 下载文件的大小 的描述文字
     *
     * @return if error return the formatted text of {@code 0}
     */
    public String getDownloadFileSizeText(Context ctx, int definition) {
        return Formatter.formatFileSize(ctx, getDownloadFileSize(definition));
    }

    public long getDuration() {
        return duration;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getImageindex() {
        return imageindex;
    }

    /**
     * The derived URL is cached in largeImageUrl, so later calls return it unchanged even after
     * setImage. For example, "pic-0.jpg" becomes "pic-1.jpg", and an image without "-0.jpg" is
     * returned as it is.
     */
    public String getLargeImage() {
        if (TextUtils.isEmpty(largeImageUrl)) {
            largeImageUrl = image.replace("-0.jpg", "-1.jpg");
        }
        return largeImageUrl;
    }

    public String getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDesp(String desp) {
        this.desp = desp;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImageindex(int imageindex) {
        this.imageindex = imageindex;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
