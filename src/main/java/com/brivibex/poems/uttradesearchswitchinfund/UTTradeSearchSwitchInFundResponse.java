package com.brivibex.poems.uttradesearchswitchinfund;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class UTTradeSearchSwitchInFundResponse extends BaseResponse{

    /**
     * Starts as an empty ArrayList, so getCounterList returns an empty list rather than null
     * unless setCounterList is given null.
     */
    private List<CounterList> counterList = new ArrayList<>();

    public List<CounterList> getCounterList() {
        return counterList;
    }

    public void setCounterList(List<CounterList> counterList) {
        this.counterList = counterList;
    }
}
