/*
 * Response model that adds a total page count and a list of TimeSale entries to what BaseResponse
 * holds.
 */
package com.brivibex.poems.stockstimesales;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class StocksTimeSalesResponse extends BaseResponse {

    private Integer totalPage;
    /**
     * Starts as an empty list, so the getter returns a non-null list until setTimeSales replaces
     * it, possibly with null.
     */
    private List<TimeSale> timeSales = new ArrayList();

    public List<TimeSale> getTimeSales() {
        return timeSales;
    }

    public Integer getTotalPage() {
        return totalPage;
    }

    public void setTimeSales(List<TimeSale> timeSales) {
        this.timeSales = timeSales;
    }

    public void setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
    }
}
