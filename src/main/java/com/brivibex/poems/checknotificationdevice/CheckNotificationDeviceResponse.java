/*
 * Adds no members; all its state and behaviour come from BaseResponse.
 */
package com.brivibex.poems.checknotificationdevice;

import com.brivibex.json.BaseResponse;

public class CheckNotificationDeviceResponse extends BaseResponse {
}
