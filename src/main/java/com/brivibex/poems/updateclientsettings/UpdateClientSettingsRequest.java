/*
 * Carries one client-settings change: a Headers object from this package plus language, OS
 * version, setting type and setting value. Each of these is a plain string with a getter and
 * setter.
 */
package com.brivibex.poems.updateclientsettings;

import retrofit2.Callback;

public class UpdateClientSettingsRequest{
    /**
     * This must be this package's Headers; the same-named classes in the other packages are
     * distinct types and will not compile here.
     */
    private Headers headers;
    private String language;
    private String osVersion;
    private String settingType;
    private String settingValue;

    public Headers getHeaders(){
        return headers;
    }

    public String getLanguage(){
        return language;
    }

    public String getOsVersion(){
        return osVersion;
    }

    public String getSettingType(){
        return settingType;
    }

    public String getSettingValue(){
        return settingValue;
    }

    public<T> void sendRequest(UpdateClientSettingsRequest updateClientSettingsRequest, Callback<T> callback){
    }

    /**
     * Stores the reference as given, so later edits to that Headers object show up through
     * getHeaders.
     */
    public void setHeaders(Headers headers){
        this.headers=headers;
    }

    public void setLanguage(String language){
        this.language=language;
    }

    public void setOsVersion(String osVersion){
        this.osVersion=osVersion;
    }

    public void setSettingType(String settingType){
        this.settingType=settingType;
    }

    public void setSettingValue(String settingValue){
        this.settingValue=settingValue;
    }
}
