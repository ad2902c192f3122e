/*
 * Extends BaseResponse with one headline payload.
 */
package com.brivibex.poems.utnewsheadlines;

import com.brivibex.json.BaseResponse;

public class UTNewsHeadlinesResponse extends BaseResponse {
	/**
	 * Typed Object, so callers must check and cast its runtime type before use.
	 */
	private Object newsHeadline;

	public Object getNewsHeadline(){
	 return newsHeadline;
	}
	public void setNewsHeadline(Object newsHeadline){
	 this.newsHeadline = newsHeadline;
	}
}
