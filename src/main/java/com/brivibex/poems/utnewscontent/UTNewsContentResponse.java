/*
 * Types the news-content result as a BaseResponse, adding no fields of its own.
 */
package com.brivibex.poems.utnewscontent;

import com.brivibex.json.BaseResponse;

public class UTNewsContentResponse extends BaseResponse {
}
