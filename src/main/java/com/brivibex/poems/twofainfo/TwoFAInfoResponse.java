package com.brivibex.poems.twofainfo;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Info response that adds linked users, two flags and a list of TwofaRA items to BaseResponse.
 */
public class TwoFAInfoResponse extends BaseResponse{

    /**
     * Both lists start empty, so reading them before any set gives an empty list, not null.
     * Passing null to a setter replaces the list with null.
     */
    private List<LinkUser> linkUsers = new ArrayList<LinkUser>();
    /**
     * Boxed Booleans, so each flag has three states. Null means it was never set, and unboxing a
     * null flag throws.
     */
    private Boolean rasflag;
    private Boolean status;
    private List<TwofaRA> twofaRAS = new ArrayList<TwofaRA>();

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
     *     The rasflag
     */
    public Boolean getRasflag() {
        return rasflag;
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
     * @return
     *     The twofaRAS
     */
    public List<TwofaRA> getTwofaRAS() {
        return twofaRAS;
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
     * @param rasflag
     *     The rasflag
     */
    public void setRasflag(Boolean rasflag) {
        this.rasflag = rasflag;
    }

    /**
     * 
     * @param status
     *     The status
     */
    public void setStatus(Boolean status) {
        this.status = status;
    }

    /**
     * 
     * @param twofaRAS
     *     The twofaRAS
     */
    public void setTwofaRAS(List<TwofaRA> twofaRAS) {
        this.twofaRAS = twofaRAS;
    }
}
