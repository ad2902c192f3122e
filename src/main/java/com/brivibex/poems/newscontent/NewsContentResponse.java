package com.brivibex.poems.newscontent;

import com.brivibex.json.BaseResponse;

/**
 * Response of the NewsContent call: code and message (see BaseResponse).
 */
public class NewsContentResponse extends BaseResponse {
}
