/*
 * Response model that adds an auth code and one ContractInfo to whatever BaseResponse supplies;
 * both are null until set, so readers should check contractInfo before reaching into its fields.
 */
package com.brivibex.poems.pmpchartpreauth;

import com.brivibex.json.BaseResponse;

public class PMPChartPreAuthResponse extends BaseResponse {
    private String authCode;
    private ContractInfo contractInfo;

    public String getAuthCode() {
        return authCode;
    }

    public ContractInfo getContractInfo() {
        return contractInfo;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setContractInfo(ContractInfo contractInfo) {
        this.contractInfo = contractInfo;
    }
}
