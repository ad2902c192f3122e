/*
 * Extends BaseResponse with a list of asset strings.
 */
package com.brivibex.poems.topmoversutassets;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class TopMoversUTAssetsResponse extends BaseResponse{

        /**
         * Starts as an empty list, so readers get no null unless the setter is passed null.
         */
        private List<String> utAssetlist = new ArrayList<>();

        public List<String> getUtAssetlist() {
            return this.utAssetlist;
        }


    /**
     * Keeps the passed list itself, not a copy.
     */
    public void setUtAssetlist(List<String> utAssetlist) {
        this.utAssetlist =utAssetlist;
    }
}
