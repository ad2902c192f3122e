package com.brivibex.poems.uttradeswitchinsalescharge;

import com.brivibex.json.BaseResponse;

/**
 * The charge is kept as text, so comparing or adding charges needs explicit parsing.
 */
public class UTTradeSwitchInSalesChargeResponse extends BaseResponse {

    private String salesCharge;

    public String getSalesCharge() {
        return salesCharge;
    }

    public void setSalesCharge(String salesCharge) {
        this.salesCharge = salesCharge;
    }
}
