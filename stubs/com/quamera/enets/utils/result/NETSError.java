package com.quamera.enets.utils.result;

/**
 * Stands in for the part of the eNETS payment SDK (com.quamera.enets) that is not in the project:
 * a failed payment: the response code and the action code the merchant app acts on.
 */
public class NETSError {

    public final String responeCode;
    public final String actionCode;

    public NETSError(String responeCode, String actionCode) {
        this.responeCode = responeCode;
        this.actionCode = actionCode;
    }

    @Override
    public String toString() {
        return "NETSError{responeCode=" + responeCode + ", actionCode=" + actionCode + "}";
    }
}
