package com.brivibex.poems.utbasketvalidate;

/**
 * One option in a validate response. The allowTrade flag is boxed and null when unset.
 */
public class DeclarationOption {
    
    private String alertMsg;
    /**
     * A null here throws if unboxed directly in a condition.
     */
    private Boolean allowTrade;
    private String desc;
    private String title;
    
    /**
     *
     * @return
     * The alertMsg
     */
    public String getAlertMsg() {
        return alertMsg;
    }
    
    /**
     *
     * @param alertMsg
     * The alertMsg
     */
    public void setAlertMsg(String alertMsg) {
        this.alertMsg = alertMsg;
    }
    
    /**
     *
     * @return
     * The allowTrade
     */
    public Boolean getAllowTrade() {
        return allowTrade;
    }
    
    /**
     *
     * @param allowTrade
     * The allowTrade
     */
    public void setAllowTrade(Boolean allowTrade) {
        this.allowTrade = allowTrade;
    }
    
    /**
     *
     * @return
     * The desc
     */
    public String getDesc() {
        return desc;
    }
    
    /**
     *
     * @param desc
     * The desc
     */
    public void setDesc(String desc) {
        this.desc = desc;
    }
    
    /**
     *
     * @return
     * The title
     */
    public String getTitle() {
        return title;
    }
    
    /**
     *
     * @param title
     * The title
     */
    public void setTitle(String title) {
        this.title = title;
    }
    
}
