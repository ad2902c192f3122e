/*
 * Extends BaseResponse with four Integer counts, account, announcement, order and price, set and
 * read with no checks.
 */
package com.brivibex.poems.alertcount;

import com.brivibex.json.BaseResponse;

public class AlertCountResponse extends BaseResponse {
    /**
     * These boxed Integers stay null until set, so adding them up or unboxing them to int throws
     * NullPointerException when one is missing.
     */
    private Integer account;
    private Integer announcement;
    private Integer order;
    private Integer price;

    public Integer getAccount() {
        return this.account;
    }

    public Integer getAnnouncement() {
        return this.announcement;
    }

    public Integer getOrder() {
        return this.order;
    }

    public Integer getPrice() {
        return this.price;
    }

    public void setAccount(Integer account) {
        this.account = account;
    }

    public void setAnnouncement(Integer announcement) {
        this.announcement = announcement;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }
}
