/*
 * Gathers the values of one login in one object. It holds the session ID, random number and public
 * key as strings, a nullable trade flag, a nested PMPSettingsResult and four 2FA booleans. The
 * class only stores these values, and nothing here combines the flags.
 */
package b2b.android.lib.pojo.onefa;

import b2b.android.lib.pojo.Response;

/**
 * Response of 1FA login: the new session and the 2FA state of the firm and user.
 */
public class Authenticate extends Response {

    private String sessionID;
    private String randomNo;
    private String publicKey;
    /**
     * This is a boxed Boolean, unlike the flags below, so it is null when never set, and unboxing
     * it into a boolean would then throw NullPointerException.
     */
    private Boolean tradeEnabled;
    /**
     * The type is written fully qualified instead of imported. The nested settings object is held
     * by reference and returned as is.
     */
    private b2b.android.lib.pojo.settings.PMPSettingsResult pmpSettings;
    /**
     * This flag and the three below are primitives, so any of them left unset reads as false.
     */
    private boolean global2FAEnable;
    private boolean firm2FAEnable;
    private boolean userBypass;
    private boolean userRegister;

    /**
     * Returns the session ID as stored, with no format check.
     */
    public String getSessionID() {
        return sessionID;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    public String getRandomNo() {
        return randomNo;
    }

    public void setRandomNo(String randomNo) {
        this.randomNo = randomNo;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    public Boolean getTradeEnabled() {
        return tradeEnabled;
    }

    public void setTradeEnabled(Boolean tradeEnabled) {
        this.tradeEnabled = tradeEnabled;
    }

    public b2b.android.lib.pojo.settings.PMPSettingsResult getPmpSettings() {
        return pmpSettings;
    }

    public void setPmpSettings(b2b.android.lib.pojo.settings.PMPSettingsResult pmpSettings) {
        this.pmpSettings = pmpSettings;
    }

    public boolean isGlobal2FAEnable() {
        return global2FAEnable;
    }

    public void setGlobal2FAEnable(boolean global2FAEnable) {
        this.global2FAEnable = global2FAEnable;
    }

    public boolean isFirm2FAEnable() {
        return firm2FAEnable;
    }

    public void setFirm2FAEnable(boolean firm2FAEnable) {
        this.firm2FAEnable = firm2FAEnable;
    }

    public boolean isUserBypass() {
        return userBypass;
    }

    public void setUserBypass(boolean userBypass) {
        this.userBypass = userBypass;
    }

    public boolean isUserRegister() {
        return userRegister;
    }

    public void setUserRegister(boolean userRegister) {
        this.userRegister = userRegister;
    }

    @Override
    public String toString() {
        return "Authenticate{" + "sessionID=" + sessionID + ", " + "randomNo=" + randomNo + ", " + "publicKey=" + publicKey + ", " + "tradeEnabled=" + tradeEnabled + ", " + "pmpSettings=" + pmpSettings + ", " + "global2FAEnable=" + global2FAEnable + ", " + "firm2FAEnable=" + firm2FAEnable + ", " + "userBypass=" + userBypass + ", " + "userRegister=" + userRegister + "}" + super.toString();
    }
}
