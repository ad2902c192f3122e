package com.brivibex.poems.newsforexheadlines;

import com.brivibex.json.BaseResponse;

/**
 * Response of the NewsForexHeadlines call: code and message (see BaseResponse).
 */
public class NewsForexHeadlinesResponse extends BaseResponse {
}
