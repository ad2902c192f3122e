package com.brivibex.poems.topcounters;

import retrofit2.Callback;

/**
 * Request object for the top counters call. Headers, the language number and the OS version are
 * stored as given and may stay null.
 */
public class TopCountersRequest
{

  private Headers headers;
  private Integer language_Query;
  private String osVersion_Query;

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

  /**
   * The body is empty, so calling this sends nothing and the callback is never invoked. The
   * instance it is called on is not read; only the argument would be used.
   */
  public <T> void sendRequest(TopCountersRequest topCountersRequest, Callback<T> callback)
  {
  }

}
