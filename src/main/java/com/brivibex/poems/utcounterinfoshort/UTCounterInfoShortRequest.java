/*
 * Bundles request values for one counter: its ID, language and OS version query values, a price
 * mode string, and this package's Headers, which has no PIN field. Every field starts null and
 * changes only through its setter.
 */
package com.brivibex.poems.utcounterinfoshort;

import retrofit2.Callback;

public class UTCounterInfoShortRequest {

private String counterID;

/**
 * Boxed, so it stays null until set; unboxing it into an int while unset throws
 * NullPointerException.
 */
private Integer language_Query;
private String osVersion_Query;
private String priceMode;

// Headers
private Headers headers;

public String getCounterID() {
return this.counterID;
}

public Headers getHeaders() {
return this.headers;
}

public Integer getLanguage_Query() {
return this.language_Query;
}

public String getOsVersion_Query() {
return this.osVersion_Query;
}

public String getPriceMode() {
return this.priceMode;
}


public void setCounterID(String counterID) {
this.counterID = counterID;
}

public void setHeaders(Headers headers) {
this.headers = headers;
}


public void setLanguage_Query(Integer language_Query) {
this.language_Query = language_Query;
}


public void setOsVersion_Query(String osVersion_Query) {
this.osVersion_Query = osVersion_Query;
}


public void setPriceMode(String priceMode) {
this.priceMode = priceMode;
}

public <T> void sendRequest(final  UTCounterInfoShortRequest modal, final Callback<T> callBack)
        {
        // no-op
        }


        }
