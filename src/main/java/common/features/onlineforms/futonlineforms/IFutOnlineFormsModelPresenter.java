/*
 * The contract the fragment uses to hand its arguments bundle to the model, which starts the terms
 * load.
 */
package common.features.onlineforms.futonlineforms;

import android.os.Bundle;

public interface IFutOnlineFormsModelPresenter {
    void handleArquments(Bundle bundle);
}
