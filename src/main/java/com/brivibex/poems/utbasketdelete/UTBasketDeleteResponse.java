/*
 * Extends BaseResponse with a list of per-basket results.
 */
package com.brivibex.poems.utbasketdelete;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class UTBasketDeleteResponse extends BaseResponse{
    /**
     * Starts as an empty ArrayList, so the getter returns non-null until setUtBasketResult(null)
     * replaces it.
     */
    private List<UtBasketResult> utBasketResult=new ArrayList<>();

    public List<UtBasketResult> getUtBasketResult(){
        return utBasketResult;
    }

    public void setUtBasketResult(List<UtBasketResult> utBasketResult){
        this.utBasketResult=utBasketResult;
    }
}
