/*
 * Holds one contract's details as plain strings: codes and a name, several date values, and server
 * and topic strings grouped into historical daily, historical minutely and live minutely sets.
 * Each getter and setter reads or writes its field directly, with no checks, defaults or
 * conversion, so every field is null until set. PMPChartPreAuthResponse holds one of these next to
 * its auth code.
 */
package com.brivibex.poems.pmpchartpreauth;

public class ContractInfo {

    private String contractCode;
    private String contractName;
    private String exchangeCode;
    /**
     * The three date-named fields are kept as strings, so no format is checked or parsed here; any
     * comparison or date arithmetic must parse them first, and a bad value only shows up then.
     */
    private String historyDayDate;
    private String historyMinDate;
    private String marketCode;
    private String pmpPublishDate;
    /**
     * Server fields come in pairs, a plain name and a D-suffixed twin, for each of historical
     * daily, historical minutely and live minutely; the two are set and read separately, and
     * nothing here keeps them consistent or falls back from one to the other.
     */
    private String serverHisDaily;
    private String serverHisDailyD;
    private String serverHisMinutely;
    private String serverHisMinutelyD;
    private String serverLiveMinutely;
    private String serverLiveMinutelyD;
    /**
     * Topic fields follow the same three groups as the server fields but have no D twin, so there
     * is one topic string per group whichever server string of the pair is used.
     */
    private String topicHisDaily;
    private String topicHisMinutely;
    private String topicLiveMinutely;

    public String getContractCode() {
        return contractCode;
    }

    public String getContractName() {
        return contractName;
    }

    public String getExchangeCode() {
        return exchangeCode;
    }

    public String getHistoryDayDate() {
        return historyDayDate;
    }

    public String getHistoryMinDate() {
        return historyMinDate;
    }

    public String getMarketCode() {
        return marketCode;
    }

    public String getPmpPublishDate() {
        return pmpPublishDate;
    }

    public String getServerHisDaily() {
        return serverHisDaily;
    }

    public String getServerHisDailyD() {
        return serverHisDailyD;
    }

    public String getServerHisMinutely() {
        return serverHisMinutely;
    }

    public String getServerHisMinutelyD() {
        return serverHisMinutelyD;
    }

    public String getServerLiveMinutely() {
        return serverLiveMinutely;
    }

    public String getServerLiveMinutelyD() {
        return serverLiveMinutelyD;
    }

    public String getTopicHisDaily() {
        return topicHisDaily;
    }

    public String getTopicHisMinutely() {
        return topicHisMinutely;
    }

    public String getTopicLiveMinutely() {
        return topicLiveMinutely;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public void setExchangeCode(String exchangeCode) {
        this.exchangeCode = exchangeCode;
    }

    public void setHistoryDayDate(String historyDayDate) {
        this.historyDayDate = historyDayDate;
    }

    public void setHistoryMinDate(String historyMinDate) {
        this.historyMinDate = historyMinDate;
    }

    public void setMarketCode(String marketCode) {
        this.marketCode = marketCode;
    }

    public void setPmpPublishDate(String pmpPublishDate) {
        this.pmpPublishDate = pmpPublishDate;
    }

    public void setServerHisDaily(String serverHisDaily) {
        this.serverHisDaily = serverHisDaily;
    }

    public void setServerHisDailyD(String serverHisDailyD) {
        this.serverHisDailyD = serverHisDailyD;
    }

    public void setServerHisMinutely(String serverHisMinutely) {
        this.serverHisMinutely = serverHisMinutely;
    }

    public void setServerHisMinutelyD(String serverHisMinutelyD) {
        this.serverHisMinutelyD = serverHisMinutelyD;
    }

    public void setServerLiveMinutely(String serverLiveMinutely) {
        this.serverLiveMinutely = serverLiveMinutely;
    }

    public void setServerLiveMinutelyD(String serverLiveMinutelyD) {
        this.serverLiveMinutelyD = serverLiveMinutelyD;
    }

    public void setTopicHisDaily(String topicHisDaily) {
        this.topicHisDaily = topicHisDaily;
    }

    public void setTopicHisMinutely(String topicHisMinutely) {
        this.topicHisMinutely = topicHisMinutely;
    }

    public void setTopicLiveMinutely(String topicLiveMinutely) {
        this.topicLiveMinutely = topicLiveMinutely;
    }
}
