package com.brivibex.poems.newsfxcategory;

import com.brivibex.json.BaseResponse;

/**
 * Response of the NewsFxCategory call: code and message (see BaseResponse).
 */
public class NewsFxCategoryResponse extends BaseResponse {
}
