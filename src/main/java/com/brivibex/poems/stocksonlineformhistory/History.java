/*
 * One entry in an online-form history: a process number, form type, status, time, description,
 * three kinds of remark and a cancellable flag. All values are mutable fields read and written
 * through getters and setters without checks. Time is a plain string, so no date parsing or
 * ordering happens here, and sorting by it as text may not follow time order.
 */
package com.brivibex.poems.stocksonlineformhistory;

public class History {

    private String adminRemark;

    /**
     * A boxed Boolean: null means the value was never set, which is different from false. Handle
     * null before unboxing, or a NullPointerException is thrown.
     */
    private Boolean cancellable;

    private String clientRemark;

    private String description;

    private String formType;

    private String processNo;

    /**
     * Kept separate from adminRemark and clientRemark; each of the three remark fields is stored
     * and read on its own, and nothing here merges them.
     */
    private String remarks;

    private String status;

    /**
     * Stored as received, with no time zone or format applied.
     */
    private String time;

    public String getAdminRemark() {
        return this.adminRemark;
    }

    public Boolean getCancellable() {
        return this.cancellable;
    }

    public String getClientRemark() {
        return this.clientRemark;
    }

    public String getDescription() {
        return this.description;
    }

    public String getFormType() {
        return this.formType;
    }

    public String getProcessNo() {
        return this.processNo;
    }

    public String getRemarks() {
        return this.remarks;
    }

    public String getStatus() {
        return this.status;
    }

    public String getTime() {
        return this.time;
    }

    public void setAdminRemark(String adminRemark) {
        this.adminRemark = adminRemark;
    }

    public void setCancellable(Boolean cancellable) {
        this.cancellable = cancellable;
    }

    public void setClientRemark(String clientRemark) {
        this.clientRemark = clientRemark;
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
