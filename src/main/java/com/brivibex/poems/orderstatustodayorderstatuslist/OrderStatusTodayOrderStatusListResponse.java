/*
 * Carries the order-status list result on top of BaseResponse: a list of Order entries, a topic
 * string and two Boolean flags.
 */
package com.brivibex.poems.orderstatustodayorderstatuslist;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class OrderStatusTodayOrderStatusListResponse extends BaseResponse{

    /**
     * Order pmp topic
     * 
     */
    private String newOrderPMPTopic;
    /**
     * These are boxed Booleans, so an absent flag reads as null rather than false, and callers
     * that unbox it must check for null first.
     */
    private Boolean passwordRequire;
    private Boolean twoFARequire;
    /**
     * Starts as an empty ArrayList, so getOrders on a fresh object returns an empty list rather
     * than null.
     */
    private List<Order>orders = new ArrayList<>();

    /**
     * Order pmp topic
     * 
     */
    public String getNewOrderPMPTopic() {
        return newOrderPMPTopic;
    }

    /**
     * Returns the list itself, not a copy, so adding or removing entries changes this response.
     */
    public List<Order> getOrders() {
        return orders;
    }

    public Boolean getPasswordRequire() {
        return passwordRequire;
    }

    public Boolean getTwoFARequire() {
        return twoFARequire;
    }

    /**
     * Order pmp topic
     * 
     */
    public void setNewOrderPMPTopic(String newOrderPMPTopic) {
        this.newOrderPMPTopic = newOrderPMPTopic;
    }

    /**
     * Replaces the whole list, and passing null makes later getOrders calls return null.
     */
    public void setOrders(List<Order> orders) {
        this.orders = orders;
    }

    public void setPasswordRequire(Boolean passwordRequire) {
        this.passwordRequire = passwordRequire;
    }

    public void setTwoFARequire(Boolean twoFARequire) {
        this.twoFARequire = twoFARequire;
    }

}
