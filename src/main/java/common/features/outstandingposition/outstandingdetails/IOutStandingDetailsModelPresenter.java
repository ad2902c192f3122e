/*
 * Model side of the outstanding details screen: handleArguments takes the opening Bundle, and the
 * getters then expose the position's stored fields.
 */
package common.features.outstandingposition.outstandingdetails;

import android.os.Bundle;

public interface IOutStandingDetailsModelPresenter {
    void handleArguments(Bundle bundle);
    String getProductIcon();
    String getCounterID();
    void setCounterID(String counterID);
    String getCounterName();
    String getProductType();
    boolean getIsTradable();

}
