/*
 * Adds two untyped Object values, autoDetect and required, to BaseResponse. Both stay null until
 * set, and nothing here fixes their runtime type, so callers must check it before casting.
 */
package com.brivibex.poems.newssetting;

import com.brivibex.json.BaseResponse;

@SuppressWarnings("unused")
public class NewsSettingResponse extends BaseResponse {

    private Object autoDetect;
    private Object required;

    public NewsSettingResponse() {
    }

    public Object getAutoDetect() {
        return autoDetect;
    }

    public Object getRequired() {
        return required;
    }

    public void setAutoDetect(Object autoDetect) {
        this.autoDetect = autoDetect;
    }

    public void setRequired(Object required) {
        this.required = required;
    }

}
