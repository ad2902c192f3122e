/*
 * Mutable request object holding this package's Headers, a nullable Integer language_Query and a
 * String osVersion_Query, each behind plain accessors. It also declares a generic sendRequest that
 * takes a request of this type and a Retrofit Callback.
 */
package com.brivibex.poems.preloginwatchlistsgx;

import retrofit2.Callback;

public class PreLoginWatchlistSGXRequest {
    private Headers headers;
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

 public <T> void sendRequest(final PreLoginWatchlistSGXRequest request, final Callback<T> callback) {
 }
}
