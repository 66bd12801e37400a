// Stand-in for the Umeng one-click carrier sign-in SDK (com.umeng.umverify): the result of a request, carried as JSON.
package com.umeng.umverify.model;

import com.google.gson.Gson;

public class UMTokenRet {
    private String vendorName;
    private String code;
    private String msg;
    private String token;

    public UMTokenRet(String vendorName, String code, String msg, String token) {
        this.vendorName = vendorName;
        this.code = code;
        this.msg = msg;
        this.token = token;
    }

    public static UMTokenRet fromJson(String json) {
        return new Gson().fromJson(json, UMTokenRet.class);
    }

    public String toJsonString() {
        return new Gson().toJson(this);
    }

    public String getCode() {
        return code;
    }

    public String getToken() {
        return token;
    }
}
