/*
 * Holds the signed-in user's profile as plain mutable fields; each setter stores its argument as
 * given, with no checks, and each getter returns what was last stored, so a null string passes
 * straight through.
 */
package com.mc.cpyr.wxsdk;

/** The signed-in WeChat user, as kept (JSON) by WXManager. */
public final class UserInfo {
    private String unionId;
    private String nick;
    private String picUrl;
    private String vip;
    private String extraInfo;
    /**
     * Boxed, so unlike the two long times it reads as null until setSex runs.
     */
    private Integer sex;
    private String country;
    private String province;
    private String city;
    /**
     * Primitive longs read as 0 until their setter runs, so a 0 here can't be told apart from a
     * time never set.
     */
    private long createTime;
    private long modifyTime;

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }
}
