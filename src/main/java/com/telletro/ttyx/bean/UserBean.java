/*
 * Holds the user profile returned by login, getMemberInfo and updateMemberInfo, filled by Gson
 * from keys matching each field name. Request headers take the token from DataUtil, not from this
 * object, so only a stored token changes what is sent.
 */
package com.telletro.ttyx.bean;

import java.io.Serializable;

/**
 * 登录用户信息
 */
public class UserBean implements Serializable {

    public String uid;
    public String token;
    public String salt;
    public String mobile;
    public String realName;
    public String idNum;
    public String qq;
    public String avatar;
    /**
     * Missing key gives 0; a non-numeric string makes the parse fail.
     */
    public int voucherNum;
    /**
     * The JSON key is "isAuth". The bean-style accessor for a field of that name becomes isIsAuth,
     * and both booleans default to false when absent.
     */
    public boolean isAuth;
    public boolean adult;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSalt() {
        return salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdNum() {
        return idNum;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getVoucherNum() {
        return voucherNum;
    }

    public void setVoucherNum(int voucherNum) {
        this.voucherNum = voucherNum;
    }

    public boolean isIsAuth() {
        return isAuth;
    }

    public void setIsAuth(boolean isAuth) {
        this.isAuth = isAuth;
    }

    public boolean isAdult() {
        return adult;
    }

    public void setAdult(boolean adult) {
        this.adult = adult;
    }
}
