package com.brivibex.poems.newsfxcontent;

import com.brivibex.json.BaseResponse;

/**
 * Response of the NewsFxContent call: code and message (see BaseResponse).
 */
public class NewsFxContentResponse extends BaseResponse {
}
