package com.brivibex.poems.onlinegetwithdrawaltypes;

import com.brivibex.json.BaseResponse;

import java.util.List;

/**
 * Response of the OnlineGetWithdrawalTypes call: code and message (see BaseResponse) and the listed items.
 */
public class OnlineGetWithdrawalTypesResponse extends BaseResponse {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }
}
