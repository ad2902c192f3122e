/*
 * Response object extending BaseResponse that holds one list of PreloginList entries. The list is
 * initialised empty, so the getter gives an empty list rather than null until setPreloginList
 * replaces it.
 */
package com.brivibex.poems.preloginwatchlistgetgroups;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class PreLoginWatchlistGetGroupsResponse extends BaseResponse {
    private List<PreloginList> preloginList = new ArrayList<>();

 public List<PreloginList> getPreloginList() {
  return preloginList;
 }

 public void setPreloginList(List<PreloginList> preloginList) {
  this.preloginList = preloginList;
 }
}
