/*
 * Holds the values for one global menu call: a Headers object with account, key, device, session
 * and version strings, plus a language number, a module string and an OS version string. Each
 * value is set through a plain setter and read back unchanged through its getter.
 */
package com.brivibex.poems.globalmenu;

import retrofit2.Callback;

/**
 * globalmenu API user request holder
 * 
 */
public class GlobalMenuRequest {
    private Headers headers;
    /**
     * This is a boxed Integer, so it stays null until set rather than defaulting to zero as an int
     * would.
     */
    private Integer language_Query;
    private String module_Query;
    private String osVersion_Query;

    public Headers getHeaders() {
        return headers;
    }

   

	public Integer getLanguage_Query() {
        return language_Query;
    }

    public String getModule_Query() {
        return module_Query;
    }
    public String getOsVersion_Query() {
        return osVersion_Query;
    }
    
    public void setHeaders(Headers headers) {
        this.headers = headers;
    }

    
    public void setLanguage_Query(Integer language_Query) {
        this.language_Query = language_Query;
    }


    public void setModule_Query(String module_Query) {
        this.module_Query = module_Query;
    }

    public void setOsVersion_Query(String osVersion_Query) {
        this.osVersion_Query = osVersion_Query;
    }

    // Does nothing.
    public <T> void sendRequest(final GlobalMenuRequest requestObject, Callback<T> callBack) {

    }

}
