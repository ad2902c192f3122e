/*
 * Adds account fields (activation flag, type, last login time) to BaseResponse. It also adds
 * password fields (attempts, change-notify message and status, status), a twoFARequired flag and a
 * list of TwoFAUser entries, each with its own device list. All values are held as given, with no
 * checks between them.
 */
package com.brivibex.poems.onefaauthenticate;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class OnefaAuthenticateResponse extends BaseResponse {

    private String accountActivatedFlag;
    private String accountType;
    /**
     * Kept as a String; nothing here parses it into a date or time.
     */
    private String lastLoginTime;
    /**
     * Boxed Integer, so a count that is never set stays null, and assigning it to an int without a
     * null check throws NullPointerException.
     */
    private Integer pwdAttempts;
    private String pwdChangeNotifyMsg;
    /**
     * Integer status code, while pwdStatus below is a String; the two are separate fields and are
     * not kept in step here.
     */
    private Integer pwdChangeNotifyStatus;
    private String pwdStatus;
    /**
     * Boolean rather than boolean, so it has three states, and a bare if (getTwoFARequired())
     * throws NullPointerException when it was never set.
     */
    private Boolean twoFARequired;
    /**
     * Starts as an empty ArrayList, so getTwoFAUsers returns an empty list before any set;
     * setTwoFAUsers stores the list passed, null included.
     */
    private List<TwoFAUser> twoFAUsers = new ArrayList<TwoFAUser>();

    public String getAccountActivatedFlag() {
        return accountActivatedFlag;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public Integer getPwdAttempts() {
        return pwdAttempts;
    }

    public String getPwdChangeNotifyMsg() {
        return pwdChangeNotifyMsg;
    }

    public Integer getPwdChangeNotifyStatus() {
        return pwdChangeNotifyStatus;
    }

    public String getPwdStatus() {
        return pwdStatus;
    }

    public Boolean getTwoFARequired() {
        return twoFARequired;
    }

    public List<TwoFAUser> getTwoFAUsers() {
        return twoFAUsers;
    }

    public void setAccountActivatedFlag(String accountActivatedFlag) {
        this.accountActivatedFlag = accountActivatedFlag;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public void setPwdAttempts(Integer pwdAttempts) {
        this.pwdAttempts = pwdAttempts;
    }

    public void setPwdChangeNotifyMsg(String pwdChangeNotifyMsg) {
        this.pwdChangeNotifyMsg = pwdChangeNotifyMsg;
    }

    public void setPwdChangeNotifyStatus(Integer pwdChangeNotifyStatus) {
        this.pwdChangeNotifyStatus = pwdChangeNotifyStatus;
    }

    public void setPwdStatus(String pwdStatus) {
        this.pwdStatus = pwdStatus;
    }

    public void setTwoFARequired(Boolean twoFARequired) {
        this.twoFARequired = twoFARequired;
    }

    public void setTwoFAUsers(List<TwoFAUser> twoFAUsers) {
        this.twoFAUsers = twoFAUsers;
    }

}
