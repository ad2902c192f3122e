/*
 * Gathers a Headers object from this package, a numeric language_Query, an OS version string and
 * an updateEntry string for passing to sendRequest; the setters store each value as given, with no
 * validation or defaults, so unset fields stay null.
 */
package com.brivibex.poems.utbasketupdate;

import retrofit2.Callback;

public class UTBasketUpdateRequest {
    
    private Headers headers;
    private Integer language_Query;
    private String osVersion;
    /**
     * Carried as one String; any structure inside it is up to whoever builds and reads it.
     */
    private String updateEntry;
    
    /**
     *
     * @return
     * The headers
     */
    public Headers getHeaders() {
        return headers;
    }
    
    /**
     *
     * @param headers
     * The headers
     */
    public void setHeaders(Headers headers) {
        this.headers = headers;
    }
    
    /**
     *
     * @return
     * The language_Query
     */
    public Integer getLanguage_Query() {
        return language_Query;
    }
    
    /**
     *
     * @param language_Query
     * The language_Query
     */
    public void setLanguage_Query(Integer language_Query) {
        this.language_Query = language_Query;
    }
    
    /**
     *
     * @return
     * The osVersion
     */
    public String getOsVersion() {
        return osVersion;
    }
    
    /**
     *
     * @param osVersion
     * The osVersion
     */
    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }
    
    /**
     *
     * @return
     * The updateEntry
     */
    public String getUpdateEntry() {
        return updateEntry;
    }
    
    /**
     *
     * @param updateEntry
     * The updateEntry
     */
    public void setUpdateEntry(String updateEntry) {
        this.updateEntry = updateEntry;
    }
    
    /**
     * Takes the request to send as its first argument and leaves the Callback's type T to the
     * caller.
     */
    public <T> void sendRequest(UTBasketUpdateRequest utBasketUpdateRequest, Callback<T> callback){
    }
}
