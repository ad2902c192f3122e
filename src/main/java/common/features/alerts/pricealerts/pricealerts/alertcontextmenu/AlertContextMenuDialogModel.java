/*
 * Builds and handles the long-press menu for one alert row, which is either a price alert or an
 * order alert. handleBundleData decodes the row from JSON in the incoming Bundle, keeps it in one
 * of two fields and hands the view presenter a list adapter of menu labels. A later tap comes back
 * through moveToScreen for price alerts or moveToOrderScreen for order alerts; both match the
 * tapped label against string resources and route to trade, chart, edit, delete or order-detail
 * navigation. The tap handlers read the stored row, so handleBundleData must run first.
 */
package common.features.alerts.pricealerts.pricealerts.alertcontextmenu;

import android.content.Context;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.google.gson.Gson;
import com.brivibex.poems.orderalertlist.OrderAlert;
import com.renvivo.b2b.R;

import common.features.alerts.pricealerts.AlertsBasefragment;
import common.features.alerts.pricealerts.pricealerts.PriceListCustomModel;
import common.features.commonviews.CommonActivity;
import common.features.commonviews.CommonFragment;
import common.utils.PoemsMobileUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AlertContextMenuDialogModel implements IAlertContextMenuModelPresenter {
    /**
     * Used for string resources and menu adapters, and cast to CommonActivity for trade and
     * order-detail navigation, so it must be that activity type.
     */
    private Context mContext = null;
    /**
     * Receives the built adapter and most navigation requests; order details go straight to the
     * activity instead.
     */
    private IAlertContextMenuViewPresenter iAlertContextMenuViewPresenter = null;

    /**
     * Set only by the price-alert branch of handleBundleData; it stays null if the menu was opened
     * for an order alert, yet the price-alert routes dereference it.
     */
    private PriceListCustomModel mPriceListCustomModel=null;

    /**
     * Set only by the order-alert branch of handleBundleData; the order-alert routes read it.
     */
    private OrderAlert mOrderAlert=null;

    public AlertContextMenuDialogModel(IAlertContextMenuViewPresenter iAlertContextMenuViewPresenter, Context mContext) {
        this.iAlertContextMenuViewPresenter = iAlertContextMenuViewPresenter;
        this.mContext = mContext;
    }
    public PriceListCustomModel getmPriceListCustomModel() {
        return mPriceListCustomModel;
    }

    public void setmPriceListCustomModel(PriceListCustomModel m_priceListCustomModel) {
        this.mPriceListCustomModel = m_priceListCustomModel;
    }
    /**
     * Chooses the menu by Bundle key. Key "2" carries a price alert as JSON and gets the full menu
     * from the contextmenu_ALERT array. Otherwise the "Order Details" key is read as an order
     * alert and gets a fixed three-item menu. The adapter goes to the view with the decoded row in
     * its matching slot and null in the other.
     */
    @Override
    public void handleBundleData(Bundle bundle) {
        Gson gson = new Gson();
        if (bundle.containsKey("2")) {
            PriceListCustomModel data1=gson.fromJson(bundle.getString("2"), PriceListCustomModel.class);
            setmPriceListCustomModel(data1);
            String[] contextMenuArray= mContext.getResources().getStringArray(R.array.contextmenu_ALERT);
            // Copied into an ArrayList so the adapter's backing list is resizable; Arrays.asList
            // alone is fixed-size, and adapter add or remove calls on it would throw.
            List<String> contextMenuArrayList = new ArrayList<String>(Arrays.asList(contextMenuArray));
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext, android.R.layout.simple_list_item_1, contextMenuArrayList);
            iAlertContextMenuViewPresenter.updateMenuAdapter(adapter,data1,null);
        } else{
            OrderAlert data1=gson.fromJson(bundle.getString("Order Details"), OrderAlert.class);
            setmOrderAlert(data1);
            // Order details, trade, chart in that order; these labels must match the strings
            // compared in moveToOrderScreen or a tap does nothing.
            List<String> contextMenuArrayList = new ArrayList<String>();
            contextMenuArrayList.add(mContext.getResources().getString(com.brivibex.core.R.string.ORDER_DETAILS));
            contextMenuArrayList.add(mContext.getResources().getString(com.brivibex.core.R.string.WAT_LIST_CTX_MNU_TRADE));
            contextMenuArrayList.add(mContext.getResources().getString(com.brivibex.core.R.string.ORDER_STATUS_POPUP_CHART));
            ArrayAdapter<String> adapter = new ArrayAdapter<>(mContext,android.R.layout.simple_list_item_1, contextMenuArrayList);
            iAlertContextMenuViewPresenter.updateMenuAdapter(adapter,null,data1);
        }
    }

    /**
     * Routes a price-alert menu tap by its label and ignores position. Labels are compared
     * case-insensitively against resource strings, so if the trade string reads "Trade", a tapped
     * "TRADE" still matches. The first matching branch wins, and an unmatched label does nothing.
     */
    @Override
    public void moveToScreen(int position, String itemName) {
        Gson gson = new Gson();
        // The stored price alert is serialized once here and passed to whichever route runs.
        String counterObj = gson.toJson(getmPriceListCustomModel());
        if (mContext.getResources().getString(com.brivibex.core.R.string.WAT_LIST_CTX_MNU_TRADE).equalsIgnoreCase(itemName)) {
            moveToTradeScreen(counterObj,null);

        } else if (mContext.getResources().getString(com.brivibex.core.R.string.ALERT_DETAILS).equalsIgnoreCase(itemName)) {
            moveToCounterDetailsScreen(counterObj);

        } else if (mContext.getResources().getString(com.brivibex.core.R.string.ORDER_STATUS_POPUP_CHART).equalsIgnoreCase(itemName)) {
            moveToChartScreen(counterObj);

        } else if (mContext.getResources().getString(com.brivibex.core.R.string.ALERT_EDIT).equalsIgnoreCase(itemName)) {
            moveToEditScreen(counterObj);

        } else if (mContext.getResources().getString(com.brivibex.core.R.string.ALERT_DELETEALERT).equalsIgnoreCase(itemName)) {
            moveToDeleteScreen(counterObj);
        }
    }

    /**
     * Opens the chart only when a serialized row was passed; the chart call takes every argument
     * from the stored price alert, including its market and delay indicator.
     */
    private void moveToChartScreen(String counterObj) {
        Bundle bundle = new Bundle();

        if(counterObj!=null) {
            bundle.putString("counterID", getmPriceListCustomModel().getCounterID());
            bundle.putString("OrderStatus", "");
            bundle.putString("counter_name", getmPriceListCustomModel().getCounterName());
            bundle.putString("All", getmPriceListCustomModel().getProductIcon());
            bundle.putString("counter_type", getmPriceListCustomModel().getProduct());
            bundle.putString("counterObj", counterObj);
            iAlertContextMenuViewPresenter.moveChart(getmPriceListCustomModel().getCounterID(), getmPriceListCustomModel().getProduct(), getmPriceListCustomModel().getCounterName(),getmPriceListCustomModel().getMarket(),getmPriceListCustomModel().getDelayIndicator());
        }
    }

    /**
     * Guards on the stored order alert rather than on the argument; an order alert supplies no
     * market, so an empty string is passed in that position.
     */
    private void moveToChartScreenFromOrderAlert(String counterObj) {
        Bundle bundle = new Bundle();

        if(getmOrderAlert()!=null) {
            bundle.putString("counterID", getmOrderAlert().getCounterID());
            bundle.putString("OrderStatus", "");
            bundle.putString("counter_name", getmOrderAlert().getCounterName());
            bundle.putString("All", getmOrderAlert().getProductIcon());
            bundle.putString("counter_type", getmOrderAlert().getProduct());
            bundle.putString("counterObj", counterObj);
            iAlertContextMenuViewPresenter.moveChart(getmOrderAlert().getCounterID(), getmOrderAlert().getProduct(),getmOrderAlert().getCounterName(),"",getmOrderAlert().getDelayIndicator());
        }
    }
    /**
     * Order-alert counterpart of moveToScreen: the same case-insensitive label matching over the
     * three labels built in handleBundleData, with the stored order alert serialized for the trade
     * and detail routes.
     */
    @Override
    public void moveToOrderScreen(int position,String itemName) {
        Gson gson = new Gson();
        String counterObj = gson.toJson(getmOrderAlert());
        if (mContext.getResources().getString(com.brivibex.core.R.string.WAT_LIST_CTX_MNU_TRADE).equalsIgnoreCase(itemName)) {
            moveToTradeScreen(null,counterObj);

        }  else if (mContext.getResources().getString(com.brivibex.core.R.string.ORDER_DETAILS).equalsIgnoreCase(itemName)) {
            moveToOrderDetailScreen(counterObj);

        } else if (mContext.getResources().getString(com.brivibex.core.R.string.ORDER_STATUS_POPUP_CHART).equalsIgnoreCase(itemName)) {
            moveToChartScreenFromOrderAlert(itemName);

        }
    }

    /**
     * Unlike the other routes, this one puts the order number under "OrderStatus" and sets
     * "isAgreed" from the true_value resource, then asks the hosting CommonActivity directly to
     * show the order status detail screen. It dereferences the stored order alert without a null
     * check.
     */
    private void moveToOrderDetailScreen(String orderObj) {
        Bundle bundle = new Bundle();
        Gson gson = new Gson();
        String counterObj =gson.toJson(orderObj);
        bundle.putString("counterID", getmOrderAlert().getCounterID());
        bundle.putString("OrderStatus", getmOrderAlert().getOrderNo());
        bundle.putString("counter_name", getmOrderAlert().getCounterName());
        bundle.putString("All", getmOrderAlert().getProductIcon());
        bundle.putString("counter_type", getmOrderAlert().getProduct());
        bundle.putString("counterObj", counterObj);
        bundle.putString("isAgreed", mContext.getResources().getString(R.string.true_value));

        // Tablets place the detail screen in the middle pane container, phones in the main content
        // container.
        if (PoemsMobileUtils.isTablet(mContext)) {
            ((CommonActivity) mContext).moveToOrderStatusDetailScreen(bundle, R.id.content_middle, true, false);
        } else {
            ((CommonActivity) mContext).moveToOrderStatusDetailScreen(bundle, R.id.fl_contentLayout, true, false);
        }
    }

    private void moveToCounterDetailsScreen(String counterObj) {
        Bundle bundle = new Bundle();
        bundle.putString("counterObj", counterObj);
    }


    /**
     * The whole serialized price alert travels under the "counter_name" key, not just the
     * counter's name.
     */
    private void moveToDeleteScreen(String counterObj) {
        Bundle bundle = new Bundle();
        bundle.putString("counter_name", counterObj);
        iAlertContextMenuViewPresenter.moveToDelete(bundle);
    }


    /**
     * Edit receives the serialized price alert under "PRICELIST".
     */
    private void moveToEditScreen(String counterObj) {
        Bundle bundle = new Bundle();
        bundle.putString("PRICELIST", counterObj);
        iAlertContextMenuViewPresenter.moveToEdit(bundle);
    }

    /**
     * Fills one trade Bundle from whichever row was passed. A non-null counterObj takes precedence
     * over orderObj, and if both are null the Bundle stays empty.
     */
    private void moveToTradeScreen(String counterObj,String orderObj) {
        Bundle bundle = new Bundle();
        if(counterObj!=null) {
            bundle.putString("counterID", getmPriceListCustomModel().getCounterID());
            bundle.putString("OrderStatus", "");
            bundle.putString("counter_name", getmPriceListCustomModel().getCounterName());
            bundle.putString("All", getmPriceListCustomModel().getProductIcon());
            bundle.putString("counter_type", getmPriceListCustomModel().getProduct());
            bundle.putString("counterObj", counterObj);
        }else if(orderObj!=null){
            bundle.putString("counterID", getmOrderAlert().getCounterID());
            bundle.putString("OrderStatus", "");
            bundle.putString("counter_name", getmOrderAlert().getCounterName());
            bundle.putString("All", getmOrderAlert().getProductIcon());
            bundle.putString("counter_type", getmOrderAlert().getProduct());
            bundle.putString("counterObj", orderObj);
        }
        // The alerts base fragment is looked up in the hosting activity and offered the Bundle
        // first. Only when openTwoFaDialog returns false does the trade screen open here; a true
        // result ends this method without opening trade.
        if (!((CommonFragment)(((CommonActivity) mContext).getFragmentWithClass(AlertsBasefragment.class))).openTwoFaDialog(bundle)) {
            // Same precedence as above: the price alert's fields are used when counterObj was
            // given, otherwise the stored order alert's.
            if(counterObj!=null) {
                iAlertContextMenuViewPresenter.moveToTrade(getmPriceListCustomModel().getCounterID(), getmPriceListCustomModel().getProduct(), getmPriceListCustomModel().getCounterName(), bundle);
            }else {
                iAlertContextMenuViewPresenter.moveToTrade(getmOrderAlert().getCounterID(), getmOrderAlert().getProduct(), getmOrderAlert().getCounterName(), bundle);
            }

        }
    }
    /**
     * Read by the order-alert routes; null until handleBundleData takes its branch without key
     * "2".
     */
    public OrderAlert getmOrderAlert() {
        return mOrderAlert;
    }

    public void setmOrderAlert(OrderAlert mOrderAlert) {
        this.mOrderAlert = mOrderAlert;
    }

}
