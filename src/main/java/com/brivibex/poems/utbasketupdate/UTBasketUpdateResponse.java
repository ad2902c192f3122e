/*
 * Holds a list of UtBasketResult entries, each with basket ID, code, message and order number,
 * alongside whatever BaseResponse carries.
 */
package com.brivibex.poems.utbasketupdate;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class UTBasketUpdateResponse extends BaseResponse {
    
    /**
     * Initialised empty so the getter returns an empty list, not null, until a setter replaces it.
     */
    private List<UtBasketResult> utBasketResult = new ArrayList<UtBasketResult>();
    
    /**
     *
     * @return
     * The utBasketResult
     */
    public List<UtBasketResult> getUtBasketResult() {
        return utBasketResult;
    }
    
    /**
     *
     * @param utBasketResult
     * The utBasketResult
     */
    public void setUtBasketResult(List<UtBasketResult> utBasketResult) {
        this.utBasketResult = utBasketResult;
    }
    
}
