/*
 * Holds the title, time and content of one announcement next to the code and message kept by
 * BaseResponse, with a plain getter and setter for each field.
 */
package com.brivibex.poems.alertsannouncementalertsdetails;

import com.brivibex.json.BaseResponse;

/**
 * Response of the announcement alert details call: the announcement's title, time and content.
 */
public class AlertsAnnouncementAlertsDetailsResponse extends BaseResponse {

    /**
     * All three are text; time stays the string as received and is not parsed into a date.
     */
    private String title;
    private String time;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        // Joins the three fields in declared order; string concatenation turns a null field into
        // the word null, and content is included in full whatever its length.
        return "AlertsAnnouncementAlertsDetailsResponse{" + "title=" + title + ", " + "time=" + time + ", " + "content=" + content + "}";
    }
}
