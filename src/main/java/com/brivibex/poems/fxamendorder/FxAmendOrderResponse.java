/*
 * Extends BaseResponse with three amend-order results: a URI string for the order's details and
 * two Boolean flags that say whether a password or a two-factor step is required.
 */
package com.brivibex.poems.fxamendorder;

import com.brivibex.json.BaseResponse;

public class FxAmendOrderResponse extends BaseResponse {

    private String orderDetailURI;
    /**
     * Boxed Booleans stay null when unset, so unboxing them without a check throws.
     */
    private Boolean passwordRequired;
    private Boolean twoFARequired;

    public String getOrderDetailURI() {
        return orderDetailURI;
    }

    public Boolean getPasswordRequired() {
        return passwordRequired;
    }

    public Boolean getTwoFARequired() {
        return twoFARequired;
    }

    public void setOrderDetailURI(String orderDetailURI) {
        this.orderDetailURI = orderDetailURI;
    }

    public void setPasswordRequired(Boolean passwordRequired) {
        this.passwordRequired = passwordRequired;
    }

    public void setTwoFARequired(Boolean twoFARequired) {
        this.twoFARequired = twoFARequired;
    }
}
