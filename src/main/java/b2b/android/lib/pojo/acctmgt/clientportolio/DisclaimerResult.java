/*
 * Response subtype whose payload is a list of disclaimer paragraphs.
 */
package b2b.android.lib.pojo.acctmgt.clientportolio;

import b2b.android.lib.pojo.Response;
import java.util.List;

/**
 * Portfolio disclaimer paragraphs of one disclaimer type.
 */
public class DisclaimerResult extends Response {

    /**
     * One element per paragraph, kept in the order the JSON gives them; null if the field is
     * absent.
     */
    private List<String> disclaimer;

    public List<String> getDisclaimer() {
        return disclaimer;
    }

    public void setDisclaimer(List<String> disclaimer) {
        this.disclaimer = disclaimer;
    }

    @Override
    public String toString() {
        return "DisclaimerResult{" + "disclaimer=" + disclaimer + "}" + super.toString();
    }
}
