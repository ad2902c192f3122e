/*
 * Plain holder for a device's id, spid and type strings, each null until its setter runs and
 * returned unchanged by its getter.
 */
package com.brivibex.poems.twofaoutofbound;

public class Device {
    private String id;
    private String spid;
    private String type;

    public String getId() {
        return id;
    }

    public String getSpid() {
        return spid;
    }

    public String getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSpid(String spid) {
        this.spid = spid;
    }

    public void setType(String type) {
        this.type = type;
    }

}
