/*
 * Holds one row of five strings (change, changePercent, counterID, lastDone and name), each behind
 * a plain getter and setter with no parsing or checks.
 */
package com.brivibex.poems.preloginwatchlistworldindices;

public class CounterData {
    private String change;
    /**
     * Stored apart from change and lastDone; nothing here derives one from the others, so separate
     * setter calls can leave them out of step.
     */
    private String changePercent;
    private String counterID;
    private String lastDone;
    private String name;

 public String getChange() {
  return change;
 }

 public String getChangePercent() {
  return changePercent;
 }

 public String getCounterID() {
  return counterID;
 }

 public String getLastDone() {
  return lastDone;
 }

 public String getName() {
  return name;
 }

 public void setChange(String change) {
  this.change = change;
 }

 public void setChangePercent(String changePercent) {
  this.changePercent = changePercent;
 }

 public void setCounterID(String counterID) {
  this.counterID = counterID;
 }

 public void setLastDone(String lastDone) {
  this.lastDone = lastDone;
 }

 public void setName(String name) {
  this.name = name;
 }
}
