// Stand-in for com.quamera.enets.utils.result.NETSError (eNETS mobile payment SDK, not served by
// any registry): why a payment did not complete, as the gateway's response code and action code.
package com.quamera.enets.utils.result;

import java.io.Serializable;

public class NETSError implements Serializable {
    public final String responeCode;
    public final String actionCode;

    public NETSError(String responeCode, String actionCode) {
        this.responeCode = responeCode;
        this.actionCode = actionCode;
    }
}
