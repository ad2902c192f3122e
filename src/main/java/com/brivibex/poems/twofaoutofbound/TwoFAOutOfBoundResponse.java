/*
 * Response holder for the out-of-bound two-factor call, adding a challenge string, a security
 * code, a status flag and a list of linked users to the fields inherited from BaseResponse. Each
 * linked user carries a list of Device entries from this package. Setters store what they are
 * given, and getters return the same references.
 */
package com.brivibex.poems.twofaoutofbound;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class TwoFAOutOfBoundResponse extends BaseResponse {

    private String challenge;
    /**
     * Starts as an empty list, so getLinkUsers returns non-null unless setLinkUsers is passed
     * null. The list itself is returned, so adding to it changes this response.
     */
    private List<LinkUser> linkUsers = new ArrayList<LinkUser>();
    private String securityCode;
    /**
     * Boxed Boolean, so it has three states: true, false and null when never set. Unboxing it
     * while null throws NullPointerException.
     */
    private Boolean status;

    /**
     * 
     * @return
     *     The challenge
     */
    public String getChallenge() {
        return challenge;
    }

    /**
     * 
     * @return
     *     The linkUsers
     */
    public List<LinkUser> getLinkUsers() {
        return linkUsers;
    }

    /**
     * 
     * @return
     *     The securityCode
     */
    public String getSecurityCode() {
        return securityCode;
    }

    /**
     * 
     * @return
     *     The status
     */
    public Boolean getStatus() {
        return status;
    }

    /**
     * 
     * @param challenge
     *     The challenge
     */
    public void setChallenge(String challenge) {
        this.challenge = challenge;
    }

    /**
     * 
     * @param linkUsers
     *     The linkUsers
     */
    public void setLinkUsers(List<LinkUser> linkUsers) {
        this.linkUsers = linkUsers;
    }

    /**
     * 
     * @param securityCode
     *     The securityCode
     */
    public void setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
    }

    /**
     * 
     * @param status
     *     The status
     */
    public void setStatus(Boolean status) {
        this.status = status;
    }
}
