/*
 * Holds four strings describing another account (acctNo, remisierCd, spelCd and a text value),
 * each null until set and returned exactly as stored.
 */
package com.brivibex.poems.stockswithdrawalforminfo;

public class OtherAccount {

    /**
     * No setter trims, checks or rejects null or empty input.
     */
    private String acctNo;
    private String remisierCd;
    private String spelCd;
    private String text;

    public String getAcctNo() {
        return acctNo;
    }

    public String getRemisierCd() {
        return remisierCd;
    }

    public String getSpelCd() {
        return spelCd;
    }

    public String getText() {
        return text;
    }

    public void setAcctNo(String acctNo) {
        this.acctNo = acctNo;
    }

    public void setRemisierCd(String remisierCd) {
        this.remisierCd = remisierCd;
    }

    public void setSpelCd(String spelCd) {
        this.spelCd = spelCd;
    }

    public void setText(String text) {
        this.text = text;
    }
}
