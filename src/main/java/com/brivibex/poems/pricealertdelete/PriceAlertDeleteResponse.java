/*
 * Adds nothing to BaseResponse, so a delete reply carries only its inherited fields.
 */
package com.brivibex.poems.pricealertdelete;

import com.brivibex.json.BaseResponse;

public class PriceAlertDeleteResponse extends BaseResponse {
}
