/*
 * Collects the inputs for a search list call: a Headers object from this package plus query values
 * for count, exchange, geography, keyword, language, market, module, OS version and product. Every
 * field is null until its setter runs, and no setter checks or converts what it receives.
 */
package com.brivibex.poems.searchgetsearchlist;

import retrofit2.Callback;

public class SearchGetSearchListRequest {

    /**
     * The count is kept as text, not a number, so a caller that has an int must convert it before
     * calling setCount_Query.
     */
    private String count_Query;
    /**
     * This field name starts with a capital E, unlike every other field here, so it does not
     * follow the same pattern as its getter and setter.
     */
    private String Exchange_Query;
    private String geography;
    private Headers headers;
    private String keyword_Query;
    /**
     * language_Query and product_Query are Integer rather than int, so they can stay null, and
     * unboxing a null one into an int throws NullPointerException.
     */
    private Integer language_Query;
    private String market_Query;
    private String module_Query;
    private String osVersion_Query;
    private Integer product_Query;

    public String getCount_Query() {
        return count_Query;
    }

    public String getExchange_Query() {
        return Exchange_Query;
    }

    public String getGeography() {
        return geography;
    }

    public Headers getHeaders() {
        return headers;
    }

    public String getKeyword_Query() {
        return keyword_Query;
    }

    public Integer getLanguage_Query() {
        return language_Query;
    }

    public String getMarket_Query() {
        return market_Query;
    }

    public String getModule_Query() {
        return module_Query;
    }

    public String getOsVersion_Query() {
        return osVersion_Query;
    }

    public Integer getProduct_Query() {
        return product_Query;
    }

    public void setCount_Query(String count_Query) {
        this.count_Query = count_Query;
    }

    /**
     * No this prefix is needed because the field Exchange_Query and the parameter exchange_Query
     * differ in case, so the parameter does not shadow the field.
     */
    public void setExchange_Query(String exchange_Query) {
        Exchange_Query = exchange_Query;
    }

    public void setGeography(String geography) {
        this.geography = geography;
    }

    public void setHeaders(Headers headers) {
        this.headers = headers;
    }

    public void setKeyword_Query(String keyword_Query) {
        this.keyword_Query = keyword_Query;
    }

    public void setLanguage_Query(Integer language_Query) {
        this.language_Query = language_Query;
    }

    public void setMarket_Query(String market_Query) {
        this.market_Query = market_Query;
    }

    public void setModule_Query(String module_Query) {
        this.module_Query = module_Query;
    }

    public void setOsVersion_Query(String osVersion_Query) {
        this.osVersion_Query = osVersion_Query;
    }

    public void setProduct_Query(Integer product_Query) {
        this.product_Query = product_Query;
    }

    public <T> void sendRequest(final SearchGetSearchListRequest request, Callback<T> callback) {
    }
}
