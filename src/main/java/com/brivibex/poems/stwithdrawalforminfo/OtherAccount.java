/*
 * Holds one other-account entry as four strings: acctNo, remisierCd, spelCd and text. They are
 * stored without validation and stay null until set. STWithdrawalFormInfoResponse keeps a list of
 * these in otherAccounts.
 */
package com.brivibex.poems.stwithdrawalforminfo;

public class OtherAccount {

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
