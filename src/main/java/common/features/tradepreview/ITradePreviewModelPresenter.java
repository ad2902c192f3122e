/*
 * Declares the model presenter's entry points for loading preview data and submitting orders.
 */
package common.features.tradepreview;

import android.os.Bundle;

public interface ITradePreviewModelPresenter {

    void handleReceivedData(Bundle bundle);

    void submitTradeOrder();

    void submitUTTradeOrder(boolean isSwitch);
}
