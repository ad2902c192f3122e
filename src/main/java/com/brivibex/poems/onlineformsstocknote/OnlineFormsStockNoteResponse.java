package com.brivibex.poems.onlineformsstocknote;

import com.brivibex.json.BaseResponse;

/**
 * Response of the OnlineFormsStockNote call: code and message (see BaseResponse).
 */
public class OnlineFormsStockNoteResponse extends BaseResponse {
}
