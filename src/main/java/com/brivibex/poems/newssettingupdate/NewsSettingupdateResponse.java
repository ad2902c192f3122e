/*
 * Adds no fields to BaseResponse and only gives the settings-update call its own response type.
 */
package com.brivibex.poems.newssettingupdate;

import com.brivibex.json.BaseResponse;

@SuppressWarnings("unused")
public class NewsSettingupdateResponse extends BaseResponse {


    public NewsSettingupdateResponse() {
    }

}
