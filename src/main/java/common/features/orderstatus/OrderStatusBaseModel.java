/*
 * Builds adapters for the live order status screen and hands them to the view presenter: a context
 * menu list that highlights the last selected row, and a two-entry grouping spinner.
 * mLastSelectdPostion is read by the menu's row callback each time a row is drawn, so
 * setLastSelectedPosition affects only rows drawn after the call.
 */
package common.features.orderstatus;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.renvivo.b2b.R;

import common.features.adapter.SpinnerAdapter;
import common.features.commonviews.CommonActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ui.IMSFPopulationListener;
import ui.MSFCommonAdapter;

import utils.PoemsUtils;

/**
 * To hold the Live Order status data model
 * 
 */
public class OrderStatusBaseModel implements IOrderStatusBaseModelPresenter {
    
    private Context mContext;
    private IOrderStatusBaseViewPresenter mOrderStatusBaseViewPresenter;
    /**
     * Starts at 0, so the first menu entry is highlighted until a selection is set.
     */
    private int mLastSelectdPostion = 0;
    
    public OrderStatusBaseModel(IOrderStatusBaseViewPresenter view, Context context) {
        mOrderStatusBaseViewPresenter = view;
        mContext = context;
    }
    
    /**
     * Menu labels come from contextmenu_ORDERSTATUSCONTEXTMENU. The row layout binds two text
     * views: views[0] holds the label and views[1] the indicator.
     */
    @Override
    public void handleContextMenu() {
        String[] commaSeperatedString = mContext.getResources().getStringArray(R.array.contextmenu_ORDERSTATUSCONTEXTMENU);
        List<String> itemsList = new ArrayList<>(Arrays.asList(commaSeperatedString));
        MSFCommonAdapter<String> contextMenuAdapter = new MSFCommonAdapter<String>(mContext, itemsList);
        contextMenuAdapter.setLayoutTextViews(R.layout.item_orderdetails_contextmenu, new int[] { R.id.tv_menuvalue, R.id.tv_indicater });
        contextMenuAdapter.setPopulationListener(new IMSFPopulationListener<String>() {
            
            @Override
            public void populateFrom(View convertView, int position, String object, View[] views) {
                // The selected row gets an orange label and a visible indicator whose "_" text is
                // drawn with the icon typeface; other rows use the theme's primary text color.
                if (mLastSelectdPostion == position) {
                    ((TextView) views[0]).setTextColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color.colorOrange));
                    views[1].setVisibility(View.VISIBLE);
                    ((TextView) views[1]).setText("_");
                    ((CommonActivity)mContext).setTypefaceForIcon((TextView) views[1]);
                }
                else {
                    ((TextView) views[0]).setTextColor(PoemsUtils.getCustomDefinedColor(mContext, android.R.attr.textColorPrimary));
                    // INVISIBLE rather than GONE keeps the indicator's space, so labels stay
                    // aligned across rows.
                    views[1].setVisibility(View.INVISIBLE);
                }
                ((TextView) views[0]).setText(object);
            }
            
            // No per-row setup is needed; all styling happens in populateFrom.
            @Override
            public void onRowCreate(View rowView, int position, String object, View[] views) {
                
            }
        });
        mOrderStatusBaseViewPresenter.updateContextMenu(contextMenuAdapter);
    }
    
    @Override
    public void setLastSelectedPosition(int pos) {
        mLastSelectdPostion = pos;
    }

    /**
     * Spinner position 0 means no grouping and position 1 means grouping by status.
     */
    @Override
    public void setUpTabGroupSpinnerAdapter() {
        List<String> arrayList = new ArrayList<>();
        arrayList.add(mContext.getResources().getString(com.brivibex.core.R.string.ORDER_STATUS_GROUPING_NOGROUP));
        arrayList.add(mContext.getResources().getString(com.brivibex.core.R.string.ORDER_STATUS_GROUPING_STATUS));
        SpinnerAdapter spinnerAdapter = new SpinnerAdapter<String>(mContext, arrayList);
        spinnerAdapter.setPopulationListener(null, null);
        mOrderStatusBaseViewPresenter.setTabGroupingAdapter(spinnerAdapter);
    }

    /**
     * Same orientation release as the history model; the context must be a CommonActivity.
     */
    @Override
    public void enableOrientationSensor() {
        ((CommonActivity)mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        if (((CommonActivity)mContext).getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            ((CommonActivity)mContext).getRequestedOrientation();
        }
    }
}
