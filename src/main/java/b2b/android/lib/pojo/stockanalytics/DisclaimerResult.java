/*
 * Carries a disclaimer string with a list of Recommendation entries, and toString prints both
 * before appending the parent Response's text.
 */
package b2b.android.lib.pojo.stockanalytics;

import b2b.android.lib.pojo.Response;
import java.util.List;

/**
 * Stock-analytics disclaimer text.
 */
public class DisclaimerResult extends Response {

    private String disclaimer;
    /**
     * The list is stored and returned by reference and stays null until setRecommendations is
     * called, so callers iterating it must check for null.
     */
    private List<Recommendation> recommendations;

    public String getDisclaimer() {
        return disclaimer;
    }

    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
    }

    public List<Recommendation> getRecommendations() {
        return recommendations;
    }

    public void setRecommendations(List<Recommendation> recommendations) {
        this.recommendations = recommendations;
    }

    @Override
    public String toString() {
        return "DisclaimerResult{" + "disclaimer=" + disclaimer + ", " + "recommendations=" + recommendations + "}" + super.toString();
    }
}
