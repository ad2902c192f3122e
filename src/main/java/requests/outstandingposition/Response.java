/*
 * Holds the decoded body of the outstanding position list call, adding disclaimer lines, position
 * entries, a last-updated string and a disclaimer flag to what BaseResponse provides. Gson fills
 * the fields by their serialized names.
 */
package requests.outstandingposition;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brivibex.json.BaseResponse;

import java.util.List;

public class Response extends BaseResponse {

    /**
     * Starts as null and stays null when the JSON omits the key, so callers must null-check before
     * iterating.
     */
    @SerializedName("disclaimers")
    @Expose
    private List<String> disclaimers = null;
    @SerializedName("osposition")
    @Expose
    private List<Osposition> osposition = null;
    @SerializedName("lastUpdated")
    @Expose
    private String lastUpdated;
    /**
     * This is a boxed Boolean, so an absent key yields null, and unboxing it in a condition throws
     * NullPointerException.
     */
    @SerializedName("needDisclaimer")
    @Expose
    private Boolean needDisclaimer;

    /**
     * @return The osposition
     */
    public List<Osposition> getOsposition() {
        // Returns the stored list itself, so any change the caller makes to it also changes this
        // response.
        return osposition;
    }

    /**
     * @param osposition The osposition
     */
    public void setOsposition(List<Osposition> osposition) {
        this.osposition = osposition;
    }

    /**
     * @return The lastUpdated
     */
    public String getLastUpdated() {
        return lastUpdated;
    }

    /**
     * @param lastUpdated The lastUpdated
     */
    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    /**
     * @return The needDisclaimer
     */
    public Boolean getNeedDisclaimer() {
        return needDisclaimer;
    }

    /**
     * @param needDisclaimer The needDisclaimer
     */
    public void setNeedDisclaimer(Boolean needDisclaimer) {
        this.needDisclaimer = needDisclaimer;
    }

    /**
     * @return The disclaimers
     */
    public List<String> getDisclaimers() {
        return disclaimers;
    }

    /**
     * @param disclaimers The disclaimers
     */
    public void setDisclaimers(List<String> disclaimers) {
        this.disclaimers = disclaimers;
    }

}
