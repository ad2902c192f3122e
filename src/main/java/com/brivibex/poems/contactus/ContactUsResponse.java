/*
 * Adds no members; all its state and behaviour come from BaseResponse.
 */
package com.brivibex.poems.contactus;

import com.brivibex.json.BaseResponse;

public class ContactUsResponse extends BaseResponse {
}
