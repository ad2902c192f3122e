/*
 * Holds one account's parsed data as strings: the encrypted secret key, the issuer name and the
 * user name. parseUserInfo fills it in, with the user name in Base32 form.
 */
package com.sg.renvivo.philliptotp.otp;

public class OtpUserInfo {

    private String userName;
    private String issuerName;
    private String encryptedSecretKey;

    /**
     * Starts every field as an empty string, so getters on a fresh object return "" rather than
     * null.
     */
    public OtpUserInfo(){
        this.userName = "";
        this.issuerName = "";
        this.encryptedSecretKey = "";
    }
    public OtpUserInfo(String _encryptedSecretKey, String _userName, String _issuerName) {
        this.encryptedSecretKey = _encryptedSecretKey;
        this.userName = _userName;
        this.issuerName = _issuerName;
    }

    public String getmEncryptedSecretKey(){return  this.encryptedSecretKey;}

    public String getmIssuerName(){
        return this.issuerName;
    }

    public String getmUserName(){
        return this.userName;
    }


    public void setmEncryptedSecretKey(String _encryptedSecretKey) {
        this.encryptedSecretKey = _encryptedSecretKey;
    }

    public void setmIssuerName(String _issuerName) { this.issuerName = _issuerName; }

    public void setmUserName(String _userName) { this.userName = _userName; }


}
