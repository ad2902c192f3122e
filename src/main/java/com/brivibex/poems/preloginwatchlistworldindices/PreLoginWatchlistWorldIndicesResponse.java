/*
 * Response object extending BaseResponse that pairs a list of Column entries with a list of this
 * package's CounterData rows. Both lists start empty, so the getters return empty lists rather
 * than null until a setter replaces them.
 */
package com.brivibex.poems.preloginwatchlistworldindices;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class PreLoginWatchlistWorldIndicesResponse extends BaseResponse {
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
