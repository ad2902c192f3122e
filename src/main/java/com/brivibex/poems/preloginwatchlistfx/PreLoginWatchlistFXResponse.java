/*
 * Response object extending BaseResponse that holds a list of Column entries, a list of this
 * package's CounterData rows and a pmpURL string.
 */
package com.brivibex.poems.preloginwatchlistfx;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class PreLoginWatchlistFXResponse extends BaseResponse {
    /**
     * Starts as an empty list, so getColumns returns an empty list rather than null until a setter
     * replaces it; setColumns can still store null.
     */
    private List<Column> columns = new ArrayList<>();
    private List<CounterData> counterData = new ArrayList<>();
    private String pmpURL;

 public List<Column> getColumns() {
  return columns;
 }

 public List<CounterData> getCounterData() {
  return counterData;
 }

 public String getPmpURL() {
  return pmpURL;
 }

 public void setColumns(List<Column> columns) {
  this.columns = columns;
 }

 public void setCounterData(List<CounterData> counterData) {
  this.counterData = counterData;
 }

 public void setPmpURL(String pmpURL) {
  this.pmpURL = pmpURL;
 }

}
