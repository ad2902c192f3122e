/*
 * Holds a device's id, spid and type as plain strings with getters and setters and no checks.
 * Fields stay null until set, and toString prints all three.
 */
package com.brivibex.poems.twofainfo;

/**
 * A device linked to the user's 2FA.
 */
public class Device {

    private String id;
    /**
     * Used under this name as it stands. It is a plain string with no validation.
     */
    private String spid;
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSpid() {
        return spid;
    }

    public void setSpid(String spid) {
        this.spid = spid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "Device{" + "id=" + id + ", " + "spid=" + spid + ", " + "type=" + type + "}";
    }
}
