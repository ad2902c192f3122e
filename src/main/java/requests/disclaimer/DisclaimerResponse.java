/*
 * Gson model of a disclaimer reply, holding a raw data string and an array of disclaimer lines on
 * top of BaseResponse.
 */
package requests.disclaimer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brivibex.json.BaseResponse;

/**
 * Response Obj for Disclaimer
 * */
public class DisclaimerResponse extends BaseResponse {

    @SerializedName("data")
    private String data;

    /**
     * Gson fills this from either the disclaimer key or the note key, and it has no setter.
     */
    @SerializedName(value = "disclaimer", alternate = {"note"})
    @Expose
    private String[] disclaimerContent;

    public String[] getDisclaimerContent() {
        return disclaimerContent;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
