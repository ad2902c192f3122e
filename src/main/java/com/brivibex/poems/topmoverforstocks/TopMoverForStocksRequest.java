/*
 * Holds the parameters of one top-mover query as a mutable bean: exchange, market, type and top
 * strings plus a Headers object, a language code and an OS version string, each behind its own
 * getter and setter. Nothing is set at construction, so each field is null until its setter is
 * called.
 */
package com.brivibex.poems.topmoverforstocks;

import retrofit2.Callback;

public class TopMoverForStocksRequest
{

  private String exchange;

  /**
   * Uses the Headers class of this package, which is a separate type from the same-shaped Headers
   * in other request packages.
   */
  private Headers headers;

  /**
   * Boxed, so it may be null; unboxing it while unset throws a NullPointerException.
   */
  private Integer language_Query;

  private String market;

  private String osVersion_Query;

  private String top;

  private String type;

  public String getExchange()
  {
    return exchange;
  }

  public void setExchange(String exchange)
  {
    this.exchange = exchange;
  }

  public String getTop()
  {
    return top;
  }

  public void setTop(String top)
  {
    this.top = top;
  }

  public String getType()
  {
    return type;
  }

  public void setType(String type)
  {
    this.type = type;
  }

  public String getMarket()
  {
    return market;
  }

  public void setMarket(String market)
  {
    this.market = market;
  }

  /**
   * @return The headers
   */
  public Headers getHeaders()
  {
    return headers;
  }

  /**
   * @return The language_Query
   */
  public Integer getLanguage_Query()
  {
    return language_Query;
  }

  /**
   * @return The osVersion_Query
   */
  public String getOsVersion_Query()
  {
    return osVersion_Query;
  }

  /**
   * @param headers The headers
   */
  public void setHeaders(Headers headers)
  {
    this.headers = headers;
  }

  /**
   * @param language_Query The language_Query
   */
  public void setLanguage_Query(Integer language_Query)
  {
    this.language_Query = language_Query;
  }

  /**
   * @param osVersion_Query The osVersion_Query
   */
  public void setOsVersion_Query(String osVersion_Query)
  {
    this.osVersion_Query = osVersion_Query;
  }

  public <T> void sendRequest(TopMoverForStocksRequest topMoverForStocksRequest, Callback<T> callback)
  {
  };
}
