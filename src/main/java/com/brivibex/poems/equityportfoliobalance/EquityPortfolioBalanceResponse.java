/*
 * Groups a client's BalanceInfo rows with the client name, account type, a total and disclaimer
 * data, adding these to what BaseResponse provides. The total is its own String field and is not
 * computed from the rows. It agrees with them only if the setter was given a matching value.
 */
package com.brivibex.poems.equityportfoliobalance;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class EquityPortfolioBalanceResponse extends BaseResponse {

    /**
     * Both lists begin empty, so a new instance can be iterated at once. The getters hand back the
     * live list objects rather than copies.
     */
    private List<String> disclaimers = new ArrayList<>();
    private List<BalanceInfo> balanceInfo = new ArrayList<>();
    private String clientName;
    private String accountType;
    /**
     * Null when unset, so treat null separately from false before unboxing.
     */
    private Boolean needDisclaimer;
    private String total;

    public String getAccountType() {
        return accountType;
    }

    public List<BalanceInfo> getBalanceInfo() {
        return balanceInfo;
    }

    public String getClientName() {
        return clientName;
    }

    public List<String> getDisclaimers() {
        return disclaimers;
    }

    public Boolean getNeedDisclaimer() {
        return needDisclaimer;
    }

    public String getTotal() {
        return total;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setBalanceInfo(List<BalanceInfo> balanceInfo) {
        this.balanceInfo = balanceInfo;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setDisclaimers(List<String> disclaimers) {
        this.disclaimers = disclaimers;
    }

    public void setNeedDisclaimer(Boolean needDisclaimer) {
        this.needDisclaimer = needDisclaimer;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
