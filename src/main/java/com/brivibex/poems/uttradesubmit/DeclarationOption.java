package com.brivibex.poems.uttradesubmit;

public class DeclarationOption {

    private String alertMsg;
    /**
     * A boxed Boolean, so it can be null as well as true or false. Writing if
     * (option.getAllowTrade()) throws NullPointerException on null, so Boolean.TRUE.equals(...) is
     * the null-tolerant test.
     */
    private Boolean allowTrade;
    private String desc;
    private String title;

    public String getAlertMsg() {
        return alertMsg;
    }

    public Boolean getAllowTrade() {
        return allowTrade;
    }

    public String getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }

    public void setAlertMsg(String alertMsg) {
        this.alertMsg = alertMsg;
    }

    public void setAllowTrade(Boolean allowTrade) {
        this.allowTrade = allowTrade;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
