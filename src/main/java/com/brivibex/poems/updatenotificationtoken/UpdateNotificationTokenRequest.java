/*
 * Holds the same five fields as the notification-device request: headers, language code, token, OS
 * version and update flag. Its Headers type comes from this package, though, so the two request
 * classes cannot share one Headers instance.
 */
package com.brivibex.poems.updatenotificationtoken;

import retrofit2.Callback;

public class UpdateNotificationTokenRequest{
    private Headers headers;
    /**
     * An Integer wrapper: null until set, and unboxing it to int before then throws
     * NullPointerException.
     */
    private Integer language_Query;
    private String notificationToken;
    private String osVersion_Query;
    /**
     * May be true, false or null; only an explicit setUpdateDevice call gives it a value.
     */
    private Boolean updateDevice;

    public Headers getHeaders(){
        return headers;
    }

    public Integer getLanguage_Query(){
        return language_Query;
    }

    public String getNotificationToken(){
        return notificationToken;
    }

    public String getOsVersion_Query(){
        return osVersion_Query;
    }

    public Boolean getUpdateDevice(){
        return updateDevice;
    }

    public<T> void sendRequest(UpdateNotificationTokenRequest updateNotificationTokenRequest, Callback<T> callback){
    }

    public void setHeaders(Headers headers){
        this.headers=headers;
    }

    public void setLanguage_Query(Integer language_Query){
        this.language_Query=language_Query;
    }

    public void setNotificationToken(String notificationToken){
        this.notificationToken=notificationToken;
    }

    public void setOsVersion_Query(String osVersion_Query){
        this.osVersion_Query=osVersion_Query;
    }

    public void setUpdateDevice(Boolean updateDevice){
        this.updateDevice=updateDevice;
    }
}
