/*
 * Adds no members of its own; everything it carries comes from BaseResponse.
 */
package com.brivibex.poems.updateclientsettings;

import com.brivibex.json.BaseResponse;

public class UpdateClientSettingsResponse extends BaseResponse{
}
