/*
 * Mutable request object that carries a Headers instance from this package, a language_Query
 * integer and an osVersion_Query string, each behind a plain accessor. It extends BaseResponse and
 * declares a generic sendRequest that takes a request of this type and a Retrofit Callback.
 */
package com.brivibex.poems.preloginwatchlistcommonresponse;

import com.brivibex.json.BaseResponse;

import retrofit2.Callback;

public class PreLoginWatchlistCommonResponseRequest extends BaseResponse {
    private Headers headers;
    /**
     * Boxed Integer, so it reads as null when no language value has been set.
     */
    private Integer language_Query;
    private String osVersion_Query;

 public Headers getHeaders() {
  return headers;
 }

 public Integer getLanguage_Query() {
  return language_Query;
 }

 public String getOsVersion_Query() {
  return osVersion_Query;
 }

 public void setHeaders(Headers headers) {
  this.headers = headers;
 }

 public void setLanguage_Query(Integer language_Query) {
  this.language_Query = language_Query;
 }

 public void setOsVersion_Query(String osVersion_Query) {
  this.osVersion_Query = osVersion_Query;
 }

 public <T> void sendRequest(final PreLoginWatchlistCommonResponseRequest request, final Callback<T> callback) {
 }
}
