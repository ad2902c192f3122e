package com.brivibex.poems.alertsfxannouncementalerts;

import com.brivibex.json.BaseResponse;

/**
 * Response of the AlertsFxAnnouncementAlerts call: code and message (see BaseResponse).
 */
public class AlertsFxAnnouncementAlertsResponse extends BaseResponse {
}
