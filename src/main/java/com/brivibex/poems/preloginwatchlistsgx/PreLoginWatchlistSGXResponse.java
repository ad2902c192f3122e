/*
 * Response object extending BaseResponse that holds a list of Column entries and a list of
 * CounterData rows. Unlike the FX response it has no pmpURL, and its CounterData comes from the
 * preloginwatchlistcommon package rather than this one.
 */
package com.brivibex.poems.preloginwatchlistsgx;

import com.brivibex.poems.preloginwatchlistcommon.CounterData;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class PreLoginWatchlistSGXResponse extends BaseResponse {
    /**
     * Both lists start empty, so getters return empty lists, not null, until a setter replaces
     * them.
     */
    private List<Column> columns = new ArrayList<>();
    private List<CounterData> counterData = new ArrayList<>();

 public List<Column> getColumns() {
  return columns;
 }

 public List<CounterData> getCounterData() {
  return counterData;
 }

 public void setColumns(List<Column> columns) {
  this.columns = columns;
 }

 public void setCounterData(List<CounterData> counterData) {
  this.counterData = counterData;
 }
}
