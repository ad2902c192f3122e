/*
 * Extends BaseResponse with a Data object, which nests the FundDeficit and MarginCall details, and
 * a timestamp string; data stays null until set.
 */
package com.brivibex.poems.alertfxaccountalert;

import com.brivibex.json.BaseResponse;

public class AlertFxAccountAlertResponse extends BaseResponse {
    private Data data;
    private String timestamp;

    public Data getData() {
        return this.data;
    }

    public String getTimestamp() {
        return this.timestamp;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
