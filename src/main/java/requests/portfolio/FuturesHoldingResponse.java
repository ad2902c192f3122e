/*
 * Gson response type that extends BaseResponse and maps the JSON data object onto a
 * HoldingResponseData through a plain getter and setter.
 */
package requests.portfolio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brivibex.json.BaseResponse;

public class FuturesHoldingResponse extends BaseResponse {
    @SerializedName("data")
    @Expose
   private HoldingResponseData data;


    public HoldingResponseData getData() {
        return data;
    }

    public void setData(HoldingResponseData data) {
        this.data = data;
    }
}
