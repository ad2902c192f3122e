package com.brivibex.poems.pastorderstatusdates;

import com.brivibex.json.BaseResponse;
import java.util.List;

/**
 * Response of the PastOrderStatusDates call: code and message (see BaseResponse), and its dates.
 */
public class PastOrderStatusDatesResponse extends BaseResponse {
    private List<Date> dates;

    public List<Date> getDates() {
        return this.dates;
    }

    public void setDates(List<Date> dates) {
        this.dates = dates;
    }
}
