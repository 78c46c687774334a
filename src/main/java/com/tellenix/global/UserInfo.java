/*
 * Holds one account's profile, credentials, VIP and contact data as a Serializable bean.
 * UserInfoManager fills it from stored JSON and writes it back with Gson, so the field names
 * double as storage keys. Most setters return this so calls can be chained; setBindPhoneNumber,
 * setVip, setVideoSource and setToken return nothing. A few derived checks read the fields: which
 * account string to show, whether the username marks an audition or guest account, whether a
 * dedicated service exists, and whether the VIP level equals the topic level.
 */
package com.tellenix.global;

import android.text.TextUtils;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.regex.Pattern;

@Keep
public class UserInfo implements Serializable{
	private String username;

	private String password;

	/**
	 * Starts at "0", the same value as UserInfoManager.VIP_LEVEL_NONE, so a fresh object is
	 * non-VIP until a level is set.
	 */
	private String VIPLevel = "0";

	private String img;

	private long id;

	private String key;

	private int gender;

	private String qq;

	private String info;

	private String name;

	private int code;

	private boolean vip;// vip用户标记(false:非vip true:vip)

	private int videoSource;

	private int dedicated = 0;// 是否有专属客服（0，没有，1，有）

	// 当前账号绑定的手机号
	private String bindPhoneNumber ;

	private String tmDevice;
	
	private String token;

	// 学习交流QQ群的名称和加群的 key
	private String qqGroupName;

	private String qqGroupKey;

	public String getBindPhoneNumber() {
		return bindPhoneNumber;
	}

	public void setBindPhoneNumber(String bindPhoneNumber) {
		this.bindPhoneNumber = bindPhoneNumber;
	}

	public int getDedicated() {
		return dedicated;
	}

	public UserInfo setDedicated(int dedicated) {
		this.dedicated = dedicated;
		return this;
	}

	public String getTmDevice() {
		return tmDevice;
	}

	public UserInfo setTmDevice(String tmDevice) {
		this.tmDevice = tmDevice;
		return this;
	}

	/**
	 * 如果手机号不为空，则返回手机号作为可用账号， 否则，返回用户名作为可用账号
	 */
	public String getSuccessAccount() {
		// TextUtils.isEmpty treats both null and "" as empty, so a phone of "" falls back to the
		// username, which may itself be null.
		if (!TextUtils.isEmpty(bindPhoneNumber)) {
			return bindPhoneNumber;
		} else {
			return username;
		}
	}

	public String getUsername() {
		return username;
	}

	public UserInfo setUsername(String username) {
		this.username = username;
		return this;
	}

	public String getPassword() {
		return password;
	}

	public UserInfo setPassword(String password) {
		this.password = password;
		return this;
	}

	public String getVIPLevel() {
		return VIPLevel;
	}

	public UserInfo setVIPLevel(String VIPLevel) {
		this.VIPLevel = VIPLevel;
		return this;
	}

	public String getImg() {
		return img;
	}

	public UserInfo setImg(String img) {
		this.img = img;
		return this;
	}

	public long getId() {
		return id;
	}

	public String getKey() {
		return key;
	}

	public int getGender() {
		return gender;
	}

	public String getQq() {
		return qq;
	}

	public String getQqGroupName() {
		return qqGroupName;
	}

	public String getQqGroupKey() {
		return qqGroupKey;
	}

	public UserInfo setQqGroupName(String qqGroupName) {
		this.qqGroupName = qqGroupName;
		return this;
	}

	public UserInfo setQqGroupKey(String qqGroupKey) {
		this.qqGroupKey = qqGroupKey;
		return this;
	}

	public String getInfo() {
		return info;
	}

	public String getName() {
		return name;
	}

	public int getCode() {
		return code;
	}

	public UserInfo setCode(int code) {
		this.code = code;
		return this;
	}

	public boolean isVip() {
		return vip;
	}

	public void setVip(boolean vip) {
		this.vip = vip;
	}

	public UserInfo setId(long id) {
		this.id = id;
		return this;
	}

	public UserInfo setKey(String key) {
		this.key = key;
		return this;
	}

	public UserInfo setGender(int gender) {
		this.gender = gender;
		return this;
	}

	public UserInfo setQq(String qq) {
		this.qq = qq;
		return this;
	}

	public UserInfo setInfo(String info) {
		this.info = info;
		return this;
	}

	public UserInfo setName(String name) {
		this.name = name;
		return this;
	}

	public int getVideoSource() {
		return videoSource;
	}

	public void setVideoSource(int videoSource) {
		this.videoSource = videoSource;
	}

	/**
	 * 真假客户 用户名为2016开头的8位数字的是体验客户，其它的则为正式用户
	 * 
	 * @return true为体验客户
	 */
	public boolean isAuditionAccount() {
		// Example: "20161234" matches, but "2016123" and "201612345" fail because the pattern is
		// anchored at both ends. The username must be non-null here, since Pattern.matcher rejects
		// null.
		final Pattern pattern = Pattern.compile("^2016[0-9]{4}$");
		return pattern.matcher(getUsername()).matches();
	}
	

	/**
	 *  是否有专属客服（0，没有，1，有）
	 * */
	public boolean hasService() {
		// Any nonzero value counts as having a dedicated service, not only 1.
		return getDedicated() != 0;
	}
	
	public boolean hasLogin() {
		// Lowercasing makes the prefix check case-insensitive, so "Guest_7" and "GUEST" both yield
		// false. Null and "" also yield false.
		return !TextUtils.isEmpty(getUsername()) && !getUsername().toLowerCase().startsWith("guest");
	}

	public boolean isTopicVip() {
		// TextUtils.equals is null-safe, so a null level compares unequal to the topic level.
		return TextUtils.equals(getVIPLevel(),UserInfoManager.VIP_LEVEL_TOPIC);
	}

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
