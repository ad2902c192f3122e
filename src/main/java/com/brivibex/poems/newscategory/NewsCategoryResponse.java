package com.brivibex.poems.newscategory;

import com.brivibex.json.BaseResponse;

/**
 * Response of the NewsCategory call: code and message (see BaseResponse).
 */
public class NewsCategoryResponse extends BaseResponse {
}
