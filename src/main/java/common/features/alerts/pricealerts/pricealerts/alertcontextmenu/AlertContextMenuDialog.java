/*
 * Shows a context menu for one alert row, either a price alert or an order alert, and passes the
 * chosen action to the hosting fragment. On setup it creates an AlertContextMenuDialogModel, which
 * reads the JSON in the arguments, builds the menu labels and calls back updateMenuAdapter to fill
 * the header and list. A tapped entry goes back to the model, which picks the action and calls
 * moveToTrade, moveToDelete, moveToEdit or moveChart here. Those hand a Bundle to the parent
 * fragment through AlertDialogListener, keyed by a screen-name string.
 */
package common.features.alerts.pricealerts.pricealerts.alertcontextmenu;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.brivibex.poems.orderalertlist.OrderAlert;
import com.renvivo.b2b.R;

import common.features.alerts.pricealerts.pricealerts.PriceListCustomModel;
import common.features.commonviews.CommonDialogFragment;
import common.features.two2fa.TwoFAFragment;
import common.utils.PoemsMobileUtils;

@SuppressWarnings("ALL")
public class AlertContextMenuDialog extends CommonDialogFragment implements IAlertContextMenuViewPresenter,TwoFAFragment.ITwoFAResultListener{


    @BindView(R.id.contextMenuList)
    ListView listView;

    @BindView(R.id.cMenuCounterName)
    TextView tvCounterName;

    @BindView(R.id.cMenuProductIcon)
    TextView tvProductIcon;


    /**
     * Created in initVariables and null before then, so clicks and callbacks depend on that setup
     * having run.
     */
    private IAlertContextMenuModelPresenter iAlertContextMenuModelPresenter = null;

    /**
     * Contract the parent fragment implements to receive the chosen action. fragmentName names the
     * target screen (a resource string such as the trade or edit label, or "Context_menu" for
     * charts), and bundle carries its arguments.
     */
    public interface AlertDialogListener {
        public void dataPassDataBackToFragment(String fragmentName, Bundle bundle);
    }

    /**
     * Set in initVariables only when the dialog has a parent fragment; otherwise it stays null.
     */
    public AlertDialogListener alertDialogListener;

    @Override
    protected void OnDialogFragmentStart() {

    }

    @Override
    protected void OnDialogFragmentResume() {

    }

    @Override
    protected void initVariables(View view) {

        // A parent fragment that does not implement AlertDialogListener makes setup fail with a
        // ClassCastException whose message is the parent's toString.
        if (getParentFragment() != null) {
            try {
                alertDialogListener = (AlertDialogListener) getParentFragment();
            } catch (ClassCastException e) {
                throw new ClassCastException(getParentFragment().toString() );
            }
        }
        // The click listener is attached before handleBundleData runs, because that call
        // synchronously fills the list through updateMenuAdapter.
        iAlertContextMenuModelPresenter = new AlertContextMenuDialogModel(this, getActivity());
        listView.setOnItemClickListener(menuClickListner);
        if (getArguments() != null) {
            iAlertContextMenuModelPresenter.handleBundleData(getArguments());
        }
    }


    //handling clicks
    private AdapterView.OnItemClickListener menuClickListner = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The argument key present at setup decides the route. "2" means a price alert handled
            // by moveToScreen, and "Order Details" means an order alert handled by
            // moveToOrderScreen. The dialog is dismissed after either route, and also when neither
            // key is present.
            if (getArguments() != null) {
                String itemValue = (String) parent.getAdapter().getItem(position);
                if (getArguments().containsKey("2")) {
                    iAlertContextMenuModelPresenter.moveToScreen(position, itemValue);
                } else if (getArguments().containsKey("Order Details")) {
                    iAlertContextMenuModelPresenter.moveToOrderScreen(position, itemValue);
                }
                getDialog().dismiss();
            }
        }
    };

    @Override
    protected int setContentViewLayout() {
        return R.layout.context_menu;
    }

    @Override
    public void updateMenuAdapter(ArrayAdapter<String> adapter, PriceListCustomModel priceListCustomModel, OrderAlert orderAlert) {
        // A price-list model takes precedence if both are passed. Its header is the delay
        // indicator joined directly to the counter name, so "D" and "ABC" give "DABC".
        if (priceListCustomModel != null) {
            tvCounterName.setText(priceListCustomModel.getDelayIndicator() + priceListCustomModel.getCounterName());
            PoemsMobileUtils.setProductIcon(getActivity(), priceListCustomModel.getProduct(), priceListCustomModel.getProductIcon(), tvProductIcon);
        } else if (orderAlert != null) {
            tvCounterName.setText(orderAlert.getCounterName());
            PoemsMobileUtils.setProductIcon(getActivity(), orderAlert.getProduct(), orderAlert.getProductIcon(), tvProductIcon);
        }

        listView.setAdapter(adapter);
    }

    @Override
    public void moveToTrade(String counterID, String product, String counterName, Bundle bundle) {
        // Only the bundle reaches the parent. counterID, product and counterName are not forwarded
        // separately, so the bundle must already carry them.
        alertDialogListener.dataPassDataBackToFragment(getActivity().getResources().getString(com.brivibex.core.R.string.TRADE), bundle);
    }

    @Override
    public void moveToDelete(Bundle bundle) {
        alertDialogListener.dataPassDataBackToFragment(getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_DELETEALERT), bundle);

    }

    @Override
    public void moveToEdit(Bundle bundle) {
        alertDialogListener.dataPassDataBackToFragment(getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_EDIT), bundle);
    }

    /**
     * securityID must contain a '/', because the part after the first one is stored under "SG";
     * for example, "X/Y" stores "Y". The "symbol" entry is always empty.
     */
    @Override
    public void moveChart(String securityID,String product, String counterName, String market,String delayIndicator) {

        Bundle bundle = new Bundle();
        String[] data = securityID.split("/");
        bundle.putString("counterID", securityID);
        bundle.putString("counter_name", counterName);
        bundle.putString("counter_type", product);
        bundle.putString("SG", data[1]);
        bundle.putString("*", delayIndicator);
        bundle.putString("symbol", "");
        alertDialogListener.dataPassDataBackToFragment("Context_menu", bundle);
    }

    /**
     * Returns whatever openTwoFaDialog returns for this bundle.
     */
    @Override
    public boolean checkTwoFaDoneOrNot(Bundle bundle) {
        return openTwoFaDialog(bundle);
    }

    @Override
    public void onFailure(CommonDialogFragment fragment) {

    }

    /**
     * A successful two-factor result just closes this menu.
     */
    @Override
    public void onSuccessDialog(CommonDialogFragment fragment, Bundle resultData) {
        getDialog().dismiss();
    }

}
