/*
 * Holds the result of a UT account alert call beyond the BaseResponse fields: a cash amount and
 * date, a cpf date with cpfoa and cpfsa amounts, and an srs amount, all as unparsed strings.
 * Unlike the ST alert response it has no list, so every field stays null until set.
 */
package com.brivibex.poems.alertutaccountalert;

import com.brivibex.json.BaseResponse;

public class AlertUTAccountAlertResponse extends BaseResponse {

    private String cashAmount;
    private String cashDate;
    private String cpfDate;
    private String cpfoaAmount;
    private String cpfsaAmount;
    private String srsAmount;
    /**
     * Typed as Object rather than String, so callers must check its runtime type before using it
     * as text.
     */
    private Object timeStamp;

    public String getCashAmount() {
        return cashAmount;
    }

    public String getCashDate() {
        return cashDate;
    }

    public String getCpfDate() {
        return cpfDate;
    }

    public String getCpfoaAmount() {
        return cpfoaAmount;
    }

    public String getCpfsaAmount() {
        return cpfsaAmount;
    }

    public String getSrsAmount() {
        return srsAmount;
    }

    public Object getTimeStamp() {
        return timeStamp;
    }

    public void setCashAmount(String cashAmount) {
        this.cashAmount = cashAmount;
    }

    public void setCashDate(String cashDate) {
        this.cashDate = cashDate;
    }

    public void setCpfDate(String cpfDate) {
        this.cpfDate = cpfDate;
    }

    public void setCpfoaAmount(String cpfoaAmount) {
        this.cpfoaAmount = cpfoaAmount;
    }

    public void setCpfsaAmount(String cpfsaAmount) {
        this.cpfsaAmount = cpfsaAmount;
    }

    public void setSrsAmount(String srsAmount) {
        this.srsAmount = srsAmount;
    }

    public void setTimeStamp(Object timeStamp) {
        this.timeStamp = timeStamp;
    }

}
