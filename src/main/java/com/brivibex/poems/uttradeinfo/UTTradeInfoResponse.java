/*
 * Extends BaseResponse with trade details for one counter: actions, available cash, bid price,
 * dealing date, fund code and name, password and two-factor flags, and one BuyInfo. It also holds
 * lists of SellInfoList and SwitchInfoList entries. The list fields start as empty ArrayLists
 * while buyInfo starts null, so a reader must null-check buyInfo. The lists can be iterated safely
 * unless a setter stores null in them. Getters return the stored lists, not copies.
 */
package com.brivibex.poems.uttradeinfo;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class UTTradeInfoResponse extends BaseResponse {
    private List<Action> actions = new ArrayList<>();
    /**
     * Cash and price values are strings, so no numeric format is enforced here.
     */
    private String availableCash;
    private String bidPrice;
    /**
     * Not initialised, unlike the lists, so getBuyInfo returns null until setBuyInfo is called.
     */
    private BuyInfo buyInfo;
    private String counterID;
    private String dealingDate;
    private String fundCode;
    private String name;
    /**
     * A boxed Boolean that stays null when unset. Using it directly in an if unboxes it and throws
     * NullPointerException on null, whereas Boolean.TRUE.equals on it does not.
     */
    private Boolean passwordRequire;
    private List<SellInfoList> sellInfoList = new ArrayList<>();
    private Boolean twoFARequire;
    private List<SwitchInfoList> switchInfoList = new ArrayList<>();

    public List<Action> getActions() {
        return actions;
    }

    public String getAvailableCash() {
        return availableCash;
    }

    public String getBidPrice() {
        return bidPrice;
    }

    public BuyInfo getBuyInfo() {
        return buyInfo;
    }

    public String getCounterID() {
        return counterID;
    }

    public String getDealingDate() {
        return dealingDate;
    }

    public String getFundCode() {
        return fundCode;
    }

    public String getName() {
        return name;
    }

    public Boolean getPasswordRequire() {
        return passwordRequire;
    }

    public List<SellInfoList> getSellInfoList() {
        return sellInfoList;
    }

    public List<SwitchInfoList> getSwitchInfoList() {
        return switchInfoList;
    }

    public Boolean getTwoFARequire() {
        return twoFARequire;
    }

    public void setActions (List<Action> actions) {
        this.actions = actions;
    }

    public void setAvailableCash (String availableCash) {
        this.availableCash = availableCash;
    }

    public void setBidPrice (String bidPrice) {
        this.bidPrice = bidPrice;
    }

    public void setBuyInfo (BuyInfo buyInfo) {
        this.buyInfo = buyInfo;
    }

    public void setCounterID (String counterID) {
        this.counterID = counterID;
    }

    public void setDealingDate (String dealingDate) {
        this.dealingDate = dealingDate;
    }

    public void setFundCode (String fundCode) {
        this.fundCode = fundCode;
    }

    public void setName (String name) {
        this.name = name;
    }

    public void setPasswordRequire (Boolean passwordRequire) {
        this.passwordRequire = passwordRequire;
    }

    public void setSellInfoList (List<SellInfoList> sellInfoList) {
        this.sellInfoList = sellInfoList;
    }

    public void setSwitchInfoList (List<SwitchInfoList> switchInfoList) {
        this.switchInfoList = switchInfoList;
    }

    public void setTwoFARequire (Boolean twoFARequire) {
        this.twoFARequire = twoFARequire;
    }
}
