/*
 * Response model extending BaseResponse with password and two-factor flags and five lists:
 * withdrawal types, currency strings, reward options, process date strings and other accounts.
 * Each list gets an empty ArrayList at field initialization, so a fresh instance returns non-null
 * empty lists, while the two flags start as null.
 */
package com.brivibex.poems.stockswithdrawalforminfo;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class StocksWithdrawalFormInfoResponse extends BaseResponse {

    /**
     * The flags are boxed Booleans, so unboxing a null one in a condition throws
     * NullPointerException.
     */
    private Boolean passwordRequire;
    private Boolean twoFARequire;
    private List<WithdrawalType> withdrawalType = new ArrayList<>();
    private List<String> currencies = new ArrayList<>();
    private List<RewardOption> rewardOptions = new ArrayList<>();
    private List<String> processDates = new ArrayList<>();
    private List<OtherAccount> otherAccounts = new ArrayList<>();

    /**
     * Getters return the stored list itself, so callers that modify it change this response.
     * Setters store the given reference, including null, which then replaces the empty default.
     */
    public List<String> getCurrencies() {
        return currencies;
    }

    public List<OtherAccount> getOtherAccounts() {
        return otherAccounts;
    }

    public Boolean getPasswordRequire() {
        return passwordRequire;
    }

    public List<String> getProcessDates() {
        return processDates;
    }

    public List<RewardOption> getRewardOptions() {
        return rewardOptions;
    }

    public Boolean getTwoFARequire() {
        return twoFARequire;
    }

    public List<WithdrawalType> getWithdrawalType() {
        return withdrawalType;
    }

    public void setCurrencies(List<String> currencies) {
        this.currencies = currencies;
    }

    public void setOtherAccounts(List<OtherAccount> otherAccounts) {
        this.otherAccounts = otherAccounts;
    }

    public void setPasswordRequire(Boolean passwordRequire) {
        this.passwordRequire = passwordRequire;
    }

    public void setProcessDates(List<String> processDates) {
        this.processDates = processDates;
    }

    public void setRewardOptions(List<RewardOption> rewardOptions) {
        this.rewardOptions = rewardOptions;
    }

    public void setTwoFARequire(Boolean twoFARequire) {
        this.twoFARequire = twoFARequire;
    }

    public void setWithdrawalType(List<WithdrawalType> withdrawalType) {
        this.withdrawalType = withdrawalType;
    }
}
