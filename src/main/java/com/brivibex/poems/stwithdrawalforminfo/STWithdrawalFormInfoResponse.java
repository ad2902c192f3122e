/*
 * Models the withdrawal form info reply on top of BaseResponse. It holds lists of other accounts,
 * process dates, reward options and per-currency withdrawal types, plus passwordRequire and
 * twoFARequire flags. Each list starts empty and is handed out by reference, so edits made through
 * a getter change this object.
 */
package com.brivibex.poems.stwithdrawalforminfo;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class STWithdrawalFormInfoResponse extends BaseResponse {

    private List<OtherAccount> otherAccounts = new ArrayList<OtherAccount>();
    /**
     * A boxed Boolean that is null until set. Testing it with Boolean.TRUE.equals avoids the
     * NullPointerException that direct unboxing would throw.
     */
    private Boolean passwordRequire;
    /**
     * Dates are kept as raw strings, with no parsing, sorting or duplicate removal applied here.
     */
    private List<String> processDates = new ArrayList<String>();
    private List<RewardOption> rewardOptions = new ArrayList<RewardOption>();
    private Boolean twoFARequire;
    /**
     * Each entry pairs one currency with the withdrawal types supported for it.
     */
    private List<WithdrawalType> withdrawalTypes = new ArrayList<WithdrawalType>();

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

    public List<WithdrawalType> getWithdrawalTypes() {
        return withdrawalTypes;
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

    public void setWithdrawalTypes(List<WithdrawalType> withdrawalTypes) {
        this.withdrawalTypes = withdrawalTypes;
    }
}
