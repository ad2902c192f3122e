/*
 * Adds no fields or methods; its content is all inherited from BaseResponse.
 */
package com.brivibex.poems.updatenotificationtoken;

import com.brivibex.json.BaseResponse;

public class UpdateNotificationTokenResponse extends BaseResponse{
}
