package com.brivibex.poems.quotemultigetcountesinfo;

import com.brivibex.json.BaseResponse;
import java.util.List;

/**
 * Response of the QuoteMultiGetCountesInfo call: code and message (see BaseResponse), and its priceList.
 */
public class QuoteMultiGetCountesInfoResponse extends BaseResponse {
    private List<PriceList> priceList;

    public List<PriceList> getPriceList() {
        return this.priceList;
    }

    public void setPriceList(List<PriceList> priceList) {
        this.priceList = priceList;
    }
}
