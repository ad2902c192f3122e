package com.brivibex.poems.cfdvalidateorder;

import com.brivibex.json.BaseResponse;

/**
 * Response of the CFDValidateOrder call: code and message (see BaseResponse).
 */
public class CFDValidateOrderResponse extends BaseResponse {
}
