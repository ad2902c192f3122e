/*
 * Holds the sessionID, randomNo and publicKey strings, a touchIDEnabled flag and a URLs object on
 * top of Response. Plain accessors set and read them with no checks. Unlike the sibling result
 * classes, toString appends the parent's text after its own.
 */
package b2b.android.lib.pojo.onefa;

import b2b.android.lib.pojo.Response;

public class Presession extends Response {

    private String sessionID;
    private String randomNo;
    private String publicKey;
    /**
     * Boxed Boolean, so it is null when unset, and unboxing it directly then throws
     * NullPointerException.
     */
    private Boolean touchIDEnabled;
    private URLs urls;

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

    public Boolean getTouchIDEnabled() {
        return touchIDEnabled;
    }

    public void setTouchIDEnabled(Boolean touchIDEnabled) {
        this.touchIDEnabled = touchIDEnabled;
    }

    public URLs getUrls() {
        return urls;
    }

    public void setUrls(URLs urls) {
        this.urls = urls;
    }

    /**
     * Quotes every field, even touchIDEnabled and urls, giving for example touchIDEnabled='true'
     * or urls='null'.
     */
    @Override
    public String toString() {
        return "Presession{" +
                "sessionID='" + sessionID + '\'' +
                ", randomNo='" + randomNo + '\'' +
                ", publicKey='" + publicKey + '\'' +
                ", touchIDEnabled='" + touchIDEnabled + '\'' +
                ", urls='" + urls + '\'' +
                "} " + super.toString();
    }
}
