package com.brivibex.poems.utnewscategory;

import com.brivibex.json.BaseResponse;

/**
 * Response of the UTNewsCategory call: code and message (see BaseResponse).
 */
public class UTNewsCategoryResponse extends BaseResponse {
}
