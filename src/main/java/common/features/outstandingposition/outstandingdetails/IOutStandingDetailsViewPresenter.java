/*
 * View-side callbacks the model drives: setUpContraAdapter receives an expandable contract list
 * plus its summary layout, while updateDetailView receives an ordered label-to-value map with
 * counter details.
 */
package common.features.outstandingposition.outstandingdetails;

import android.widget.LinearLayout;

import common.features.base.IBasePresenter;
import common.features.menu.MSFExpandableListAdapter;

import java.util.LinkedHashMap;

public interface IOutStandingDetailsViewPresenter extends IBasePresenter {
    void setUpContraAdapter(MSFExpandableListAdapter<Integer, ContraModel> adapter, LinearLayout layout);
    void updateDetailView(LinkedHashMap<String,String> responseMap,String counterId, String counterName, String productType, boolean isTradable);

}
