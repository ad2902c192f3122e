/*
 * Bundles a notification-device update: this package's Headers, a language code, a notification
 * token, an OS version and an update flag. Each value is kept in a field with a plain getter and
 * setter.
 */
package com.brivibex.poems.updatenotificationdevice;

import retrofit2.Callback;

public class UpdateNotificationDeviceRequest{
    private Headers headers;
    /**
     * An Integer, not the String used by the client-settings request, so an unset value is null
     * rather than zero.
     */
    private Integer language_Query;
    private String notificationToken;
    private String osVersion_Query;
    /**
     * A Boolean wrapper with three states, so writing if (getUpdateDevice()) on an unset request
     * unboxes null and throws NullPointerException.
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

    public<T> void sendRequest(UpdateNotificationDeviceRequest updateNotificationDeviceRequest, Callback<T> callback){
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
