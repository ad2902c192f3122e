package com.brivibex.poems.mynews;

import com.brivibex.json.BaseResponse;

/**
 * Response of the MyNews call: code and message (see BaseResponse).
 */
public class MyNewsResponse extends BaseResponse {
}
