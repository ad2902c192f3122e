/*
 * Holds one response's two kinds of history entries, FX invest entries and online withdrawal
 * entries, in lists that start empty and can be read or replaced.
 */
package com.brivibex.poems.fxinvesthistory;

import java.util.ArrayList;
import java.util.List;

public class Data {
    private List<FxInvest> fxInvest = new ArrayList<>();
    private List<OnlineWithdrawal> onlineWithdrawal = new ArrayList<>();

    /**
     * Returns the stored list itself, so items a caller adds or removes change this holder's
     * contents too.
     */
    public List<FxInvest> getFxInvest() {
        return fxInvest;
    }

    public List<OnlineWithdrawal> getOnlineWithdrawal() {
        return onlineWithdrawal;
    }

    public void setFxInvest(List<FxInvest> fxInvest) {
        this.fxInvest = fxInvest;
    }

    public void setOnlineWithdrawal(List<OnlineWithdrawal> onlineWithdrawal) {
        this.onlineWithdrawal = onlineWithdrawal;
    }
}
