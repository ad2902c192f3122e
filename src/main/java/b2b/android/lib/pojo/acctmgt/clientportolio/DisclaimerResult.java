package b2b.android.lib.pojo.acctmgt.clientportolio;

import b2b.android.lib.pojo.Response;

/**
 * Portfolio disclaimer text of one disclaimer type.
 */
public class DisclaimerResult extends Response {

    private String disclaimer;

    public String getDisclaimer() {
        return disclaimer;
    }

    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
    }

    @Override
    public String toString() {
        return "DisclaimerResult{" + "disclaimer=" + disclaimer + "}" + super.toString();
    }
}
