package com.brivibex.poems.alertsannouncementalerts;

import com.brivibex.json.BaseResponse;

/**
 * Response of the AlertsAnnouncementAlerts call: code and message (see BaseResponse).
 */
public class AlertsAnnouncementAlertsResponse extends BaseResponse {
}
