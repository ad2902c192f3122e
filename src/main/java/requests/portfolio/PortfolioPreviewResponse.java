/*
 * Gson response type that extends BaseResponse and reads the data JSON object into a
 * NetPositionList, exposed through a getter and setter.
 */
package requests.portfolio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brivibex.json.BaseResponse;

public class PortfolioPreviewResponse extends BaseResponse {
    @Expose
    @SerializedName("data")
    private NetPositionList data;

    public NetPositionList getData() {
        return data;
    }

    public void setData(NetPositionList data) {
        this.data = data;
    }
}
