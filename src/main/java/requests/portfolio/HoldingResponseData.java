/*
 * Holds the body of a holdings response: three lists of HoldingRow keyed ft, fx and fxmn, plus
 * disclaimer strings and a flag. Gson fills the fields by their serialized names, and the lists
 * start empty, so a key missing from the JSON leaves an empty list rather than null; the setters,
 * though, accept any list, null included.
 */
package requests.portfolio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HoldingResponseData {

    @SerializedName("ft")
    @Expose
    private List<HoldingRow> ft = new ArrayList<>();

    @SerializedName("fx")
    @Expose
    private List<HoldingRow> fx =new ArrayList<>();

    @SerializedName("fxmn")
    @Expose
    private List<HoldingRow> fxmn = new ArrayList<>();


    @SerializedName("disclaimers")
    @Expose
    private List<String> disclaimers = new ArrayList<>();


    /**
     * A boxed Boolean, so it stays null when the JSON omits needDisclaimer, and code that unboxes
     * it must handle that case.
     */
    @SerializedName("needDisclaimer")
    @Expose
    private Boolean needDisclaimer;


    public List<HoldingRow> getFt() {
        return ft;
    }

    public void setFt(List<HoldingRow> ft) {
        this.ft = ft;
    }

    public List<HoldingRow> getFx() {
        return fx;
    }

    public void setFx(List<HoldingRow> fx) {
        this.fx = fx;
    }

    public List<HoldingRow> getFxmn() {
        return fxmn;
    }

    public void setFxmn(List<HoldingRow> fxmn) {
        this.fxmn = fxmn;
    }

    public List<String> getDisclaimers() {
        return disclaimers;
    }

    public void setDisclaimers(List<String> disclaimers) {
        this.disclaimers = disclaimers;
    }


    public Boolean getNeedDisclaimer() {
        return needDisclaimer;
    }

    public void setNeedDisclaimer(Boolean needDisclaimer) {
        this.needDisclaimer = needDisclaimer;
    }
}
