/*
 * Extends BaseResponse with a pmpTopic string and a list of TopCounter rows.
 */
package com.brivibex.poems.topmoverforstocks;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class TopMoverForStocksResponse extends BaseResponse
{

  private String pmpTopic;
  /**
   * Initialised to an empty list so getTopCounters returns an empty list rather than null until
   * setTopCounters replaces it; the setter keeps the caller's list itself, null included.
   */
  private List<TopCounter> topCounters = new ArrayList<TopCounter>();

  /**
   * @return The pmpTopic
   */
  public String getPmpTopic()
  {
    return pmpTopic;
  }

  /**
   * @param pmpTopic The pmpTopic
   */
  public void setPmpTopic(String pmpTopic)
  {
    this.pmpTopic = pmpTopic;
  }

  /**
   * @return The topCounters
   */
  public List<TopCounter> getTopCounters()
  {
    return topCounters;
  }

  /**
   * @param topCounters The topCounters
   */
  public void setTopCounters(List<TopCounter> topCounters)
  {
    this.topCounters = topCounters;
  }

}
