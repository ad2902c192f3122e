/*
 * Adds to BaseResponse a list of CounterList search entries.
 */
package com.brivibex.poems.searchgetsearchlist;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class SearchGetSearchListResponse extends BaseResponse {

    /**
     * Starts as an empty ArrayList, so getCounterList returns an empty list until a setter runs.
     * The getter hands back this same list, not a copy, and setCounterList stores whatever it is
     * given, null included.
     */
    private List<CounterList> counterList = new ArrayList<>();

    public List<CounterList> getCounterList() {
        return counterList;
    }

    public void setCounterList(List<CounterList> counterList) {
        this.counterList = counterList;
    }

}
