package com.brivibex.poems.twofainfo;

import java.util.ArrayList;
import java.util.List;

/**
 * A linked user in the info response. Its list is named device, while the out-of-bound LinkUser
 * uses devices, and the two classes are not interchangeable.
 */
public class LinkUser {

    /**
     * Starts as an empty list, so the getter returns an empty list rather than null until
     * setDevice is called. setDevice(null) brings null back.
     */
    private List<Device> device = new ArrayList<Device>();
    private String nafUserName;
    private String nric;
    private String spid;

    /**
     * 
     * @return
     *     The device
     */
    public List<Device> getDevice() {
        return device;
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
     * @return
     *     The spid
     */
    public String getSpid() {
        return spid;
    }

    /**
     * 
     * @param device
     *     The device
     */
    public void setDevice(List<Device> device) {
        this.device = device;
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

    /**
     * 
     * @param spid
     *     The spid
     */
    public void setSpid(String spid) {
        this.spid = spid;
    }
}
