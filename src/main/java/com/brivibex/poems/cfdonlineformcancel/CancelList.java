/*
 * One entry of the cancel response's list, pairing an online form type with a process number; both
 * are plain strings set and read without checks.
 */
package com.brivibex.poems.cfdonlineformcancel;

public class CancelList {
    private String onlineFormType;
    private String processNo;

    public String getOnlineFormType() {
        return onlineFormType;
    }

    public String getProcessNo() {
        return processNo;
    }

    public void setOnlineFormType(String onlineFormType) {
        this.onlineFormType = onlineFormType;
    }

    public void setProcessNo(String processNo) {
        this.processNo = processNo;
    }
}
