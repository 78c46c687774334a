/*
 * Holds the result of submitting a daily training session and passes it between Android components
 * as a Parcelable. The score, timing, grading and share fields describe the user's own result. The
 * o-prefixed fields (oscore, ouimg, ousername, ogender) mirror score, uimg, username and gender
 * for a second user, alongside pkstate and isShowPK. The Parcel constructor and writeToParcel must
 * handle the fields in exactly the same order and types, because a Parcel stores values by
 * position with no names.
 */
package com.tellenix.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SubmitDailyTrainResponse implements Parcelable{
    public static final int FAILED = 0;
    public static final int DRAW = 1;
    public static final int VICTORY = 2;
    /**
     * Any value other than 1, including the default 0 of an object built with the no-arg
     * constructor, makes isSuccess return false.
     */
    private int code;// 1-成功
    private double score;
    private float df;
    private long duration;
    private int grading;
    private float percentage;
    private String describe;
    private String buttonTxt;

    private String shareTitle;
    private String shareDes;
    private String shareImg;
    private String shareUrl;


    private int pkstate;
    private String uimg;
    private boolean gender;
    private double oscore;
    private String ouimg;
    private String ousername;
    private boolean ogender;
    private String username;
    private boolean isShowPK;

    public boolean isSuccess() {
        return code == 1;
    }

    public int getCode() {
        return code;
    }

    public double getScore() {
        return score;
    }

    public float getDf() {
        return df;
    }

    public long getDuration() {
        return duration;
    }


    public int getGrading() {
        return grading;
    }


    public float getPercentage() {
        return percentage;
    }


    public String getDescribe() {
        return describe;
    }

    public String getButtonTxt() {
        return buttonTxt;
    }

    public int getPkstate() {
        return pkstate;
    }

    public void setPkstate(int pkstate) {
        this.pkstate = pkstate;
    }

    public String getUimg() {
        // Prepends a fixed host prefix to the stored path, so the field and setUimg hold only the
        // part after the host; a stored "/a.png" comes back with the prefix in front.
        return "http://www.edu-portal.example"+uimg;
    }

    public void setUimg(String uimg) {
        this.uimg = uimg;
    }

    public boolean isGender() {
        return gender;
    }

    public void setGender(boolean gender) {
        this.gender = gender;
    }

    public double getOscore() {
        return oscore;
    }

    public void setOscore(double oscore) {
        this.oscore = oscore;
    }

    public String getOuimg() {
        // Same prefixing as getUimg, applied to the second user's image path.
        return "http://www.edu-portal.example"+ouimg;
    }

    public void setOuimg(String ouimg) {
        this.ouimg = ouimg;
    }

    public String getOusername() {
        return ousername;
    }

    public void setOusername(String ousername) {
        this.ousername = ousername;
    }

    public boolean isOgender() {
        return ogender;
    }

    public void setOgender(boolean ogender) {
        this.ogender = ogender;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public boolean isIsShowPK() {
        return isShowPK;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareDes() {
        return shareDes;
    }

    public String getShareImg() {
        return shareImg;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setIsShowPK(boolean isShowPK) {
        this.isShowPK = isShowPK;
    }

    /**
     * Android finds this public static field by the name CREATOR to rebuild instances from a
     * Parcel. createFromParcel delegates to the Parcel constructor, and newArray allocates an
     * array of nulls of the requested size.
     */
    public static final Creator<SubmitDailyTrainResponse> CREATOR = new Creator<SubmitDailyTrainResponse>() {
        @Override
        public SubmitDailyTrainResponse createFromParcel(Parcel source) {
            return new SubmitDailyTrainResponse(source);
        }

        @Override
        public SubmitDailyTrainResponse[] newArray(int size) {
            return new SubmitDailyTrainResponse[size];
        }
    };

    /**
     * Leaves every field at its Java default, so code is 0 and isSuccess is false until values are
     * set.
     */
    public SubmitDailyTrainResponse() {
    }

    /**
     * Reads code, grading, the four share strings, buttonTxt and describe, then the numeric result
     * fields, then the user and second-user fields, and ends with isShowPK and pkstate. Adding,
     * removing or reordering a read here without the same change in writeToParcel shifts every
     * later read and corrupts the object.
     */
    protected SubmitDailyTrainResponse(Parcel in) {
        this.code = in.readInt();
        this.grading = in.readInt();
        this.shareUrl = in.readString();
        this.shareImg = in.readString();
        this.shareTitle = in.readString();
        this.shareDes = in.readString();
        this.buttonTxt = in.readString();
        this.describe = in.readString();
        this.df = in.readFloat();
        this.duration = in.readLong();
        this.percentage = in.readFloat();
        this.ouimg = in.readString();
        // Booleans travel as single bytes, so any nonzero byte reads back as true.
        this.ogender = in.readByte() != 0;
        this.uimg = in.readString();
        this.gender = in.readByte() != 0;
        this.oscore = in.readDouble();
        this.ousername = in.readString();
        this.score = in.readDouble();
        this.username = in.readString();
        this.isShowPK = in.readByte() != 0;
        this.pkstate = in.readInt();
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeInt(this.grading);
        dest.writeString(this.shareUrl);
        dest.writeString(this.shareImg);
        dest.writeString(this.shareTitle);
        dest.writeString(this.shareDes);
        dest.writeString(this.buttonTxt);
        dest.writeString(this.describe);
        dest.writeFloat(this.df);
        dest.writeLong(this.duration);
        dest.writeFloat(this.percentage);
        dest.writeString(this.ouimg);
        // true is written as 1 and false as 0, which matches the != 0 test on read.
        dest.writeByte(this.ogender ? (byte) 1 : (byte) 0);
        dest.writeString(this.uimg);
        dest.writeByte(this.gender ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.oscore);
        dest.writeString(this.ousername);
        dest.writeDouble(this.score);
        dest.writeString(this.username);
        dest.writeByte(this.isShowPK ? (byte) 1 : (byte) 0);
        dest.writeInt(this.pkstate);
    }
}
