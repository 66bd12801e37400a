/*
 * Holds the result of claiming an account or a free coupon, shared by receiveAccountNumber and
 * receiveOneFreeCoupon.
 */
package com.telletro.ttyx.bean;

import java.io.Serializable;

/**
 * 领号/领券结果，err 为空表示成功
 */
public class ReceiveAccountNumberBean implements Serializable {

    /**
     * Separate from the status block RxSubscriber checks, so a response can reach onSucceed and
     * still carry an error here; callers must test this field too.
     */
    public String err;
    public String gameName;
    /**
     * Claimed credentials, filled when the claim worked; null when the keys are absent.
     */
    public String gameUsername;
    public String gamePassword;
    /**
     * Raw server string; this class gives it no meaning.
     */
    public String type;

    public String getErr() {
        return err;
    }

    public void setErr(String err) {
        this.err = err;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getGameUsername() {
        return gameUsername;
    }

    public void setGameUsername(String gameUsername) {
        this.gameUsername = gameUsername;
    }

    public String getGamePassword() {
        return gamePassword;
    }

    public void setGamePassword(String gamePassword) {
        this.gamePassword = gamePassword;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
