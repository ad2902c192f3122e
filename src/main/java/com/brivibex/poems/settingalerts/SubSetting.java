/*
 * Mutable holder for one sub setting, with a getter and setter per field; display and key are
 * Strings and messageType is a boxed Integer, all null until set.
 */
package com.brivibex.poems.settingalerts;

/**
 * One sub setting of an alert setting.
 */
public class SubSetting {

    private String display;
    private String key;
    /**
     * Boxed Boolean with three states, true, false and null when unset; unboxing a null value into
     * a boolean throws NullPointerException.
     */
    private Boolean value;
    private Integer messageType;

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Boolean getValue() {
        return value;
    }

    public void setValue(Boolean value) {
        this.value = value;
    }

    public Integer getMessageType() {
        return messageType;
    }

    public void setMessageType(Integer messageType) {
        this.messageType = messageType;
    }

    @Override
    public String toString() {
        return "SubSetting{" + "display=" + display + ", " + "key=" + key + ", " + "value=" + value + ", " + "messageType=" + messageType + "}";
    }
}
