package com.brivibex.poems.twofaoutofbound;

import java.util.ArrayList;
import java.util.List;

/**
 * A linked user in the out-of-bound response. It holds a devices list but, unlike the info
 * LinkUser, has no spid field.
 */
public class LinkUser {

    /**
     * Starts as an empty list, so the getter does not return null unless setDevices(null) was
     * called.
     */
    private List<Device> devices = new ArrayList<Device>();
    private String nafUserName;
    private String nric;

    /**
     * 
     * @return
     *     The devices
     */
    public List<Device> getDevices() {
        return devices;
    }

    /**
     * 
     * @return
     *     The nafUserName
     */
    public String getNafUserName() {
        return nafUserName;
    }

    /**
     * 
     * @return
     *     The nric
     */
    public String getNric() {
        return nric;
    }

    /**
     * 
     * @param devices
     *     The devices
     */
    public void setDevices(List<Device> devices) {
        this.devices = devices;
    }

    /**
     * 
     * @param nafUserName
     *     The nafUserName
     */
    public void setNafUserName(String nafUserName) {
        this.nafUserName = nafUserName;
    }

    /**
     * 
     * @param nric
     *     The nric
     */
    public void setNric(String nric) {
        this.nric = nric;
    }
}
