/*
 * Gson model of the chart pre-auth reply: the BaseResponse fields plus an auth code read from the
 * JSON key authCode, left null when that key is absent.
 */
package requests.charts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brivibex.json.BaseResponse;

/**
 * Response Obj for PMP Chart PreAuth
 * */
public class PMPChartPreAuthResponse extends BaseResponse {

    @SerializedName("authCode")
    @Expose
    private String mAuthCode = null;

    public String getmAuthCode() {
        return mAuthCode;
    }

    public void setmAuthCode(String mAuthCode) {
        this.mAuthCode = mAuthCode;
    }
}
