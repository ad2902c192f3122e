/*
 * Describes one online-form history entry: a description, form type, status, remarks, process
 * number and time as strings, plus a cancellable flag.
 */
package com.brivibex.poems.cfdonlineformhistory;

public class History {
    private String description;
    private String formType;
    /**
     * Boxed Boolean, so it can be null as well as true or false; callers testing it with a plain
     * if must handle null to avoid an unboxing NullPointerException.
     */
    private Boolean cancellable;
    private String status;
    private String remarks;
    private String processNo;
    /**
     * The time is kept as text; nothing here parses it or fixes its format.
     */
    private String time;

    public Boolean getCancellable() {
        return cancellable;
    }

    public String getDescription() {
        return description;
    }

    public String getFormType() {
        return formType;
    }

    public String getProcessNo() {
        return processNo;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public void setCancellable(Boolean cancellable) {
        this.cancellable = cancellable;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFormType(String formType) {
        this.formType = formType;
    }

    public void setProcessNo(String processNo) {
        this.processNo = processNo;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
