/*
 * Extends BaseResponse with a list of Remisier entries.
 */
package com.brivibex.poems.remisier;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class RemisierResponse extends BaseResponse {

    private List<Remisier> remisier;

    /**
     * The list begins empty rather than null. The getter returns this same list object, so changes
     * a caller makes to it show up in the response.
     */
    public RemisierResponse() {
        this.remisier = new ArrayList<>();
    }

    public List<Remisier> getRemisier() {
        return remisier;
    }

    public void setRemisier(List<Remisier> remisier) {
        this.remisier = remisier;
    }
}
