/*
 * Declares nothing beyond what it inherits from BaseResponse.
 */
package com.brivibex.poems.updatenotificationdevice;

import com.brivibex.json.BaseResponse;

public class UpdateNotificationDeviceResponse extends BaseResponse{
}
