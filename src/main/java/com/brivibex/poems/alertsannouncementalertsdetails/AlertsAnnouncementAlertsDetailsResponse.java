package com.brivibex.poems.alertsannouncementalertsdetails;

import com.brivibex.json.BaseResponse;

/**
 * Response of the AlertsAnnouncementAlertsDetails call: code and message (see BaseResponse).
 */
public class AlertsAnnouncementAlertsDetailsResponse extends BaseResponse {
}
