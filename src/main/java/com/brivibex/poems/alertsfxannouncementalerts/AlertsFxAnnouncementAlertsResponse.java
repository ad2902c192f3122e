package com.brivibex.poems.alertsfxannouncementalerts;

import com.brivibex.json.BaseResponse;

import java.util.List;

/**
 * Response of the AlertsFxAnnouncementAlerts call: code and message (see BaseResponse) and the listed items.
 */
public class AlertsFxAnnouncementAlertsResponse extends BaseResponse {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }
}
