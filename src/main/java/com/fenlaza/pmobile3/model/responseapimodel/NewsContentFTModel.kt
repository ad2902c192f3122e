/*
 * Response type extending BaseResponseModel with one nullable NewsContentFT payload.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class NewsContentFTModel(val data: NewsContentFT?): BaseResponseModel()
