package com.brivibex.poems.cfdgetlimitorderno;

import com.brivibex.json.BaseResponse;
import java.util.List;

/**
 * Response of the CFDGetLimitOrderno call: code and message (see BaseResponse), and its orders.
 */
public class CFDGetLimitOrdernoResponse extends BaseResponse {
    private List<Order> orders;

    public List<Order> getOrders() {
        return this.orders;
    }

    public void setOrders(List<Order> orders) {
        this.orders = orders;
    }
}
