/*
 * Holds the parameters of one ranking query as a mutable bean: a Headers object, a language code,
 * an OS version string and four ranking fields, each with its own getter and setter. No
 * constructor sets anything, so every field is null until its setter runs.
 */
package com.brivibex.poems.topcountersuttopmover;

import retrofit2.Callback;

public class TopCountersUTTopMoverRequest
{

    private String assets;

    /**
     * Typed as the Headers class of this same package, not the identically shaped Headers classes
     * in sibling packages, so those cannot be passed here.
     */
    private Headers headers;


    /**
     * Boxed Integer, so it can be null; a caller unboxing it to int before setLanguage_Query has
     * run gets a NullPointerException.
     */
    private Integer language_Query;


    private String osVersion_Query;


    private String rankOption;


    private String rankType;

    private String top;

    public String getRankOption()
    {
        return rankOption;
    }

    public void setRankOption(String rankOption)
    {
        this.rankOption = rankOption;
    }

    public String getAssets()
    {
        return assets;
    }

    public void setAssets(String assets)
    {
        this.assets = assets;
    }

    public String getTop()
    {
        return top;
    }

    public void setTop(String top)
    {
        this.top = top;
    }

    public String getRankType()
    {
        return rankType;
    }

    public void setRankType(String rankType)
    {
        this.rankType = rankType;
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

    public <T> void sendRequest(TopCountersUTTopMoverRequest topCountersUTTopMoverRequest, Callback<T> callback)
    {
    }

}
