/*
 * Bundles request values for one counter: its ID, language and OS version query values, and the
 * Headers class of this package rather than the same-named classes elsewhere. Every field starts
 * null.
 */
package com.brivibex.poems.utfundsdetailsgeneralinfo;

import retrofit2.Callback;

public class UTFundsDetailsGeneralInfoRequest {

private String counterID;

/**
 * Integer rather than int, so it reads null until set and throws NullPointerException if unboxed
 * then.
 */
private Integer language_Query;
private String osVersion_Query;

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

public <T> void sendRequest(final  UTFundsDetailsGeneralInfoRequest modal, final Callback<T> callBack)
        {
        // no-op
        }


        }
