/*
 * Pairs a login ID with a status string, with plain accessors and a toString that prints both.
 */
package b2b.android.lib.pojo.twofa;

/**
 * 2FA login info of the user.
 */
public class TwoFALogin {

    private String loginId;
    /**
     * The status is free text, and no set of allowed values is enforced here.
     */
    private String status;

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "TwoFALogin{" + "loginId=" + loginId + ", " + "status=" + status + "}";
    }
}
