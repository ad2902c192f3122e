/*
 * Extends BaseResponse with a single sales charge held as a boxed Double, which is null until set.
 */
package com.brivibex.poems.uttradebuysalescharge;

import com.brivibex.json.BaseResponse;

public class UTTradeBuySalesChargeResponse extends BaseResponse {
    private Double salesCharge;

    public Double getSalesCharge() {
        return salesCharge;
    }

    public void setSalesCharge(Double salesCharge) {
        this.salesCharge = salesCharge;
    }
}
