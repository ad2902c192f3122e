// Stand-in for com.quamera.enets.utils.result.PaymentResponse (eNETS mobile payment SDK, not
// served by any registry): the common type of the results handed to PaymentCallback.onResult.
package com.quamera.enets.utils.result;

import java.io.Serializable;

public abstract class PaymentResponse implements Serializable {
}
