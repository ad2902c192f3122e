/*
 * Collects the headers and two query values for the order-status list request in a plain object.
 * Unlike the other request classes in these files, it extends nothing.
 */
package com.brivibex.poems.orderstatustodayorderstatuslist;

import retrofit2.Callback;

public class OrderStatusTodayOrderStatusListRequest  {

    /**
     * Headers from this same package, holding account, key, device, session and version strings.
     */
    private Headers headers;
    /**
     * Language encoding or code
     * 
     */
    private Integer language_Query;
    /**
     * OS defined values
     * 
     */
    private String osVersion_Query;

    public Headers getHeaders() {
        return headers;
    }

    /**
     * Language encoding or code
     * 
     */
    public Integer getLanguage_Query() {
        return language_Query;
    }

    /**
     * OS defined values
     * 
     */
    public String getOsVersion_Query() {
        return osVersion_Query;
    }

    public void setHeaders(Headers headers) {
        this.headers = headers;
    }

    /**
     * Language encoding or code
     * 
     */
    public void setLanguage_Query(Integer language_Query) {
        // Because the type is boxed, null is accepted here and leaves the language unset.
        this.language_Query = language_Query;
    }

    /**
     * OS defined values
     * 
     */
    public void setOsVersion_Query(String osVersion_Query) {
        this.osVersion_Query = osVersion_Query;
    }

    public <T> void sendRequest(OrderStatusTodayOrderStatusListRequest orderStatusTodayOrderStatusListRequest, Callback<T> callback){

    }
}
