/*
 * Groups chart endpoints: historical and live URLs, each with a list of alternatives, a topic URL,
 * and a Boolean flag with a paired URL. Nothing here chooses between primary and alternative URLs
 * or reads the flag.
 */
package com.brivibex.poems.pmpsettings;

import java.util.ArrayList;
import java.util.List;

public class LiveChart {
    /**
     * The alternative lists start empty, so a caller looping over them needs no null check unless
     * a setter stored null; the setters keep the caller's list rather than copying it.
     */
    private List<String> alternativeHistoricalURLs = new ArrayList<>();
    private List<String> alternativeLiveURLs = new ArrayList<>();
    private String historicalURL;
    private String liveURL;
    private String phillipchartURL;
    /**
     * A Boolean wrapper, so an absent value stays null; testing it directly in an if statement
     * unboxes it and throws NullPointerException, while Boolean.TRUE.equals(...) treats null as
     * false.
     */
    private Boolean phillipchartflag;
    private String topicURL;

    public List<String> getAlternativeHistoricalURLs() {
        return alternativeHistoricalURLs;
    }

    public List<String> getAlternativeLiveURLs() {
        return alternativeLiveURLs;
    }

    public String getHistoricalURL() {
        return historicalURL;
    }

    public String getLiveURL() {
        return liveURL;
    }

    public String getPhillipchartURL() {
        return phillipchartURL;
    }

    public Boolean getPhillipchartflag() {
        return phillipchartflag;
    }

    public String getTopicURL() {
        return topicURL;
    }

    public void setAlternativeHistoricalURLs(List<String> alternativeHistoricalURLs) {
        this.alternativeHistoricalURLs = alternativeHistoricalURLs;
    }

    public void setAlternativeLiveURLs(List<String> alternativeLiveURLs) {
        this.alternativeLiveURLs = alternativeLiveURLs;
    }

    public void setHistoricalURL(String historicalURL) {
        this.historicalURL = historicalURL;
    }

    public void setLiveURL(String liveURL) {
        this.liveURL = liveURL;
    }

    public void setPhillipchartURL(String phillipchartURL) {
        this.phillipchartURL = phillipchartURL;
    }

    public void setPhillipchartflag(Boolean phillipchartflag) {
        this.phillipchartflag = phillipchartflag;
    }

    public void setTopicURL(String topicURL) {
        this.topicURL = topicURL;
    }
}
