/*
 * Wraps a single remisier list on top of BaseResponse; it starts empty, so getRemisier returns a
 * non-null list until setRemisier stores null.
 */
package com.brivibex.poems.callbroker;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class CallBrokerResponse extends BaseResponse {

    private List<Remisier> remisier = new ArrayList<Remisier>();

    public List<Remisier> getRemisier() {
        return remisier;
    }

    public void setRemisier(List<Remisier> remisier) {
        this.remisier = remisier;
    }

}
