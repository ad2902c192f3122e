/*
 * Describes one entry in OnefaAuthenticateResponse's twoFAUsers list: the strings nafUserName,
 * nric and spid, plus a list of Device objects from the twofaoutofbound package.
 */
package com.brivibex.poems.onefaauthenticate;

import com.brivibex.poems.twofaoutofbound.Device;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class TwoFAUser {

    /**
     * Starts empty, so a user with no devices gives an empty list until setDevice replaces it,
     * possibly with null.
     */
    private List<Device> device = new ArrayList<Device>();
    private String nafUserName;
    private String nric;
    private String spid;

    public List<Device> getDevice() {
        return device;
    }

    public String getNafUserName() {
        return nafUserName;
    }

    public String getNric() {
        return nric;
    }

    public String getSpid() {
        return spid;
    }

    public void setDevice(List<Device> device) {
        this.device = device;
    }

    public void setNafUserName(String nafUserName) {
        this.nafUserName = nafUserName;
    }

    public void setNric(String nric) {
        this.nric = nric;
    }

    public void setSpid(String spid) {
        this.spid = spid;
    }

}
