/*
 * One product entry: a product string, an order status URL plus a list of alternative URLs, and
 * its Market entries; PMPSettingsResponse keeps a list of these.
 */
package com.brivibex.poems.pmpsettings;

import java.util.ArrayList;
import java.util.List;

public class EnabledProduct {

    /**
     * Both lists start empty, so getters return an empty list rather than null unless a setter was
     * passed null; setters keep the given list itself and getters return the live list, so a
     * change made through either is seen by every holder.
     */
    private List<Market> markets = new ArrayList<>();
    private List<String> orderStatusAlternativeURL = new ArrayList<>();
    private String orderStatusURL;
    private String product;

    public List<Market> getMarkets() {
        return markets;
    }

    public List<String> getOrderStatusAlternativeURL() {
        return orderStatusAlternativeURL;
    }

    public String getOrderStatusURL() {
        return orderStatusURL;
    }

    public String getProduct() {
        return product;
    }

    public void setMarkets(List<Market> markets) {
        this.markets = markets;
    }

    public void setOrderStatusAlternativeURL(List<String> orderStatusAlternativeURL) {
        this.orderStatusAlternativeURL = orderStatusAlternativeURL;
    }

    public void setOrderStatusURL(String orderStatusURL) {
        this.orderStatusURL = orderStatusURL;
    }

    public void setProduct(String product) {
        this.product = product;
    }
}
