/*
 * Carries one disclaimer string on top of the Response fields, and toString prints it before
 * appending the parent's text.
 */
package b2b.android.lib.pojo.acctmgt.touchidterm;

import b2b.android.lib.pojo.Response;

/**
 * Terms and conditions shown before Touch ID is turned on.
 */
public class TouchIDTermsCondictionResponse extends Response {

    /**
     * Stays null until setDisclaimer is called, and toString then shows disclaimer=null.
     */
    private String disclaimer;

    public String getDisclaimer() {
        return disclaimer;
    }

    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
    }

    @Override
    public String toString() {
        return "TouchIDTermsCondictionResponse{" + "disclaimer=" + disclaimer + "}" + super.toString();
    }
}
