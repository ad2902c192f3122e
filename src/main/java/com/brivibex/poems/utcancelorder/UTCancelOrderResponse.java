package com.brivibex.poems.utcancelorder;

import com.brivibex.json.BaseResponse;

/**
 * Response to a cancel-order request; both flags are boxed and stay null when the server omits
 * them.
 */
public class UTCancelOrderResponse extends BaseResponse {
/**
 * A null value is neither true nor false, so unboxing it directly throws a NullPointerException.
 */
private Boolean passwordRequire;
private Boolean twoFARequire;

/**
*
* @return
* The passwordRequire
*/
public Boolean getPasswordRequire() {
return passwordRequire;
}

/**
*
* @return
* The twoFARequire
*/
public Boolean getTwoFARequire() {
return twoFARequire;
}

/**
*
* @param passwordRequire
* The passwordRequire
*/
public void setPasswordRequire(Boolean passwordRequire) {
this.passwordRequire = passwordRequire;
}

/**
*
* @param twoFARequire
* The twoFARequire
*/
public void setTwoFARequire(Boolean twoFARequire) {
this.twoFARequire = twoFARequire;
}

}
