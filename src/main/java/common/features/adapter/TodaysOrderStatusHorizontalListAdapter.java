/*
 * Supplies the cells of a scrollable table of today's orders: a fixed first column with each row's
 * name, a header row of column titles, and body cells whose content is chosen by looking up the
 * column's key in a shared integer-to-name map. Rows come from a list of OrderStatus entries. Some
 * of these are synthetic header rows flagged with isHeader, which draw as section bars instead of
 * orders. A tap on a row builds a bundle and asks the hosting activity to open the detail screen,
 * a long press on a cell opens a context menu dialog, and a long press on a column title opens a
 * column edit dialog. Sorting rearranges the same list in place, optionally inserting one status
 * header per group, and then calls notifyDataSetChanged so the table redraws.
 */
package common.features.adapter;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.percentlayout.widget.PercentRelativeLayout;

import b2b.android.lib.pojo.order.OrderStatus;

import com.google.gson.Gson;
import com.brivibex.poems.orderstatustodayorderstatuslist.Order;
import com.renvivo.b2b.R;

import common.features.commonviews.CommonActivity;
import common.features.orderstatus.ColumnEditDialogOrderStatusFragment;
import common.features.orderstatus.IOrderStatusViewPresenter;
import common.features.orderstatus.OrderStatusContextMenuDialog;
import common.features.orderstatus.TodayOrdersSorting;
import common.features.tableFixHeaders.TableFixHeaders;
import common.utils.PoemsMobileUtils;
import common.utils.ThemeChanger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mobile.MainMobileActivity;

import tablet.MainTabletAcivity;

import utils.Constants;
import utils.MSFLog;
import utils.PoemsUtils;

/**
 * In this adapter, row -1 and column -1 select the header row and the fixed first column;
 * getItemViewType maps those combinations onto four layouts, and every body lookup reads the order
 * at the row index and the column key at column + 1.
 */
public class TodaysOrderStatusHorizontalListAdapter extends BaseHorizontalListViewAdapter {
    /**
     * Base body column width before density scaling; with density 2.0, getWidth returns
     * Math.round(2.0 * 100) = 200 pixels.
     */
    int columnWidth = 100;
    /**
     * Base body row height, scaled the same way: density 1.5 gives Math.round(75.0) = 75 pixels.
     */
    int height = 50;
    /**
     * Input to the header row height; getHeight passes 20 + 40 - 20 = 40 to
     * PoemsUtils.getTypeValue.
     */
    int hearderHeight = 20;
    /**
     * Presenter that supplies the child fragment manager and the password flag used when the order
     * context menu is shown.
     */
    IOrderStatusViewPresenter mOrderStatusPresenter;
    /**
     * Table this adapter feeds; its enabled flag also serves as a short lock that stops repeated
     * taps from opening several detail screens.
     */
    private TableFixHeaders tableFixHeaders;
    /**
     * Display density, read once in the constructor and used to turn the base sizes into pixels.
     */
    private float density;
    private Context mContext;

    /**
     * Column keys mapped to column names; body and header cells read key column + 1.
     */
    private HashMap<Integer, String> mColumnValues = new HashMap<>();
    /**
     * Rows of the table, including synthetic header rows; the constructor stores the caller's list
     * itself, so sorting here reorders that same list.
     */
    private ArrayList<OrderStatus> orders = new ArrayList<>();
    /**
     * While true, header rows in the first column show their status text; the status sort sets it.
     */
    private boolean isSortingByStatus=false;
    private boolean isAscending=false;
    /**
     * Column key whose header shows the sort marker; it starts at -2, and header keys are column +
     * 1 (at least 1), so at first no header shows the marker.
     */
    private int sortPosition=-2;

    /**
     * Keeps the given list and map by reference rather than copying them, so later changes made
     * through clearColumnValues, addAllColumnValues or clearRow also reach the caller's objects.
     */
    public TodaysOrderStatusHorizontalListAdapter(Context context, ArrayList<OrderStatus> orders, HashMap<Integer, String> mColumnValues, IOrderStatusViewPresenter mOrderStatusPresenter, TableFixHeaders tableFixHeaders) {
        super(context);
        this.orders = orders;
        this.mContext = context;
        this.mColumnValues = mColumnValues;
        density = context.getResources().getDisplayMetrics().density;
        this.mOrderStatusPresenter = mOrderStatusPresenter;
        this.tableFixHeaders = tableFixHeaders;
    }

    /**
     * Appends to the current list in place; no redraw is requested here.
     */
    public void addAllRow(List<OrderStatus> orders) {
        this.orders.addAll(orders);
    }

    /**
     * Swaps the list reference; later sorting and clearing act on the new list, not the one passed
     * to the constructor.
     */
    public void setAllRow(ArrayList<OrderStatus> orders) {
        this.orders = orders;
    }

    public ArrayList<OrderStatus> getAllRow() {
        return orders;
    }

    /**
     * Returns the order at this index of the row list, header rows included.
     */
    public OrderStatus getRow(int column) {
        return orders.get(column);
    }

    /**
     * Clears the map in place, which is the same map object the constructor received.
     */
    public void clearColumnValues() {
        mColumnValues.clear();
    }

    /**
     * Merges entries into the existing map; a key already present takes the new value.
     */
    public void addAllColumnValues(HashMap<Integer, String> mColumnValues) {
        this.mColumnValues.putAll(mColumnValues);
    }

    public void clearRow() {
        this.orders.clear();
    }

    @Override
    public int getRowCount() {
        return orders.size();
    }

    /**
     * Scrolling column n reads key n + 1, so a map with keys 0 to 5 gives 5 columns that read keys
     * 1 to 5.
     */
    @Override
    public int getColumnCount() {
         return mColumnValues.size() - 1;
    }



    /**
     * Only the fixed first column gets a screen-based width. On the phone activity it is the full
     * screen width in portrait and half of it in landscape, and on the tablet activity it comes
     * from the tablet screen width; each value passes through PoemsUtils.getTypeValue. Every other
     * column, and the first column under any other activity, uses the density-scaled base width.
     */
    @Override
    public int getWidth(int column) {
        if (column == -1 & mContext instanceof MainMobileActivity) {
            if (mContext.getResources().getConfiguration().orientation ==
                    Configuration.ORIENTATION_LANDSCAPE) {
                return (int) PoemsUtils.getTypeValue((PoemsUtils.getScreenWidth(mContext) / 2), mContext);
            } else {
                return (int) PoemsUtils.getTypeValue(PoemsUtils.getScreenWidth(mContext), mContext);
            }

        } else if (column == -1 & mContext instanceof MainTabletAcivity) {
            return (int) PoemsUtils.getTypeValue(PoemsUtils.getScreenWidthTab(mContext), mContext);
        } else {
            return Math.round(density * columnWidth);
        }
    }

    /**
     * Row -1, the header row, uses the fixed header height; all body rows share the density-scaled
     * base height.
     */
    @Override
    public int getHeight(int row) {
        if (row == -1) {
            return (int) PoemsUtils.getTypeValue(hearderHeight + 40 - 20, mContext);
        }
        return Math.round(density * height);
    }

    /**
     * Returns the row's action text, whatever the column is.
     */
    @Override
    public String getCellString(int row, int column) {
        return orders.get(row).getAction();
    }

    /**
     * Picks the layout from the view type: type 0 for row and column -1, type 1 for the rest of
     * row -1, type 2 for the rest of column -1, and type 3 for body cells. Any other type throws,
     * so a new view type needs a case here.
     */
    @Override
    public int getLayoutResource(int row, int column) {

        final int layoutResource;
        switch (getItemViewType(row, column)) {
            case 0:
                layoutResource = R.layout.orderstatus_first_header;
                break;
            case 1:
                layoutResource = R.layout.orderstatus_scripheader;
                break;
            case 2:
                layoutResource = R.layout.watchlist_landscape_immovableitems;
                break;
            case 3:
                layoutResource = R.layout.item_orderstatus_movableitems;
                break;
            default:
                throw new RuntimeException("RuntimeException?");
        }
        return layoutResource;
    }


    /**
     * Fills one scrolling cell. The ViewHolder caches child views on the first inflation, so
     * recycled views skip the lookups. The branches set visibility, text and padding on both the
     * single text view and the action container, because a recycled view may still carry the state
     * of a different column or of a header row.
     */
    @Override
    public View getBody(int row, int column, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            convertView = ((CommonActivity) mContext).getLayoutInflater().inflate(getLayoutResource(row, column), parent, false);
            holder = new ViewHolder();
            holder.topLayout = (RelativeLayout) convertView.findViewById(com.brivibex.core.R.id.layout);
            holder.tvName = (TextView) convertView.findViewById(R.id.tvLtp);
            holder.action = (TextView) convertView.findViewById(R.id.tv_order_action);
            holder.orderSubQty = (TextView) convertView.findViewById(R.id.tv_order_subqty);
            holder.orderQty = (TextView) convertView.findViewById(R.id.tv_order_qty);
            holder.orderAmount = (TextView) convertView.findViewById(R.id.tv_order_subamount);
            holder.container = (LinearLayout) convertView.findViewById(R.id.container_action);
            holder.utAction = (TextView) convertView.findViewById(R.id.tv_UtAction);
            holder.actionContainer = (PercentRelativeLayout) convertView.findViewById(R.id.taggingLayout);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Resets the typeface first, since a recycled view may carry another style.
        holder.tvName.setTypeface(null, Typeface.NORMAL);
        // A header row is drawn as a blank bar with the header background. Its listeners are
        // cleared and it returns early, so it gets no row tag and opens neither the details nor
        // the menu.
        if (orders.get(row).getIsHeader() != null && orders.get(row).getIsHeader()) {
            holder.tvName.setVisibility(View.VISIBLE);
            holder.container.setVisibility(View.GONE);
            holder.tvName.setText("");
            holder.tvName.setPadding(0, 0, 0, 0);
            applyBackGroundColor(holder.topLayout, true);
            holder.tvName.setOnClickListener(null);
            holder.tvName.setOnLongClickListener(null);
            return convertView;
        } else {
            applyBackGroundColor(holder.topLayout, false);

        }

        // The column key at column + 1 names what this cell shows, compared ignoring case; the
        // status cell shows the description, coloured by PoemsMobileUtils.applyStatusColor.
        if (Constants.STATUS.equalsIgnoreCase(mColumnValues.get(column + 1))) {
            holder.tvName.setVisibility(View.VISIBLE);
            holder.container.setVisibility(View.GONE);
            holder.tvName.setText(orders.get(row).getOrderStatusDesc());
            PoemsMobileUtils.applyStatusColor(orders.get(row).getOrderStatusDesc(), holder.tvName, mContext);
            holder.tvName.setPadding(0, 0, 0, 0);
        } else if (Constants.ORDERSTATUS_SUBMITTED.equalsIgnoreCase(mColumnValues.get(column + 1))) {

            // An action longer than four characters drops to 10sp so that it fits: a
            // five-character action gets 10, a four-character one gets 12.
            if (orders.get(row).getAction().length() > 4) {
                holder.action.setTextSize(10);
            } else {
                holder.action.setTextSize(12);
            }
            holder.tvName.setVisibility(View.GONE);
            holder.container.setVisibility(View.VISIBLE);
            // setProperty sizes the amount view from the submitted quantity text before the text
            // is set; the price view is sized the same way below.
            setProperty(holder.orderAmount,orders.get(row).getSubmittedQty()+"");
            holder.orderQty.setText(mContext.getResources().getString(com.brivibex.core.R.string.ORDERQTY));
            holder.orderAmount.setText(orders.get(row).getSubmittedQty());
            holder.actionContainer.setVisibility(View.VISIBLE);
            holder.utAction.setVisibility(View.GONE);
            setProperty(holder.orderSubQty,orders.get(row).getSubmittedPrice()+"");
            holder.action.setText(orders.get(row).getAction());
            PoemsMobileUtils.applyActionColor(orders.get(row).getAction(), holder.action, mContext);
            // An empty submitted price shows as "-" rather than leaving the cell blank.
            holder.orderSubQty.setText("".equalsIgnoreCase(orders.get(row).getSubmittedPrice().toString()) ? "-" : orders.get(row).getSubmittedPrice().toString());
        } else if (Constants.ORDERSTATUS_EXECUTED.equalsIgnoreCase(mColumnValues.get(column + 1))) {
            holder.tvName.setVisibility(View.GONE);
            holder.container.setVisibility(View.VISIBLE);

            if (orders.get(row).getAction().length() > 4) {
                holder.action.setTextSize(10);
            } else {
                holder.action.setTextSize(12);
            }
            // Execution figures appear only when the status description contains "done" or "part"
            // in any case, for example a description containing "Partial"; any other status shows
            // "-" in the single text view.
            if (orders.get(row).getOrderStatusDesc().toLowerCase().contains("Done".toLowerCase()) ||
                    orders.get(row).getOrderStatusDesc().toLowerCase().contains("Part".toLowerCase())) {
                setProperty(holder.orderSubQty,orders.get(row).getExecutedPrice()+"");
                holder.action.setText(orders.get(row).getAction());
                holder.orderSubQty.setText("" + orders.get(row).getExecutedPrice());
                holder.orderQty.setText(mContext.getResources().getString(com.brivibex.core.R.string.ORDERQTY));
                holder.orderAmount.setText(orders.get(row).getExecutedQty());
            } else {
                setUpViews("-", holder.tvName, holder.container);
            }
            PoemsMobileUtils.applyActionColor(orders.get(row).getAction(), holder.action, mContext);
        } else if (Constants.ORDERTYPE.equalsIgnoreCase(mColumnValues.get(column + 1))) {
            if (orders.get(row).getOrderType() != null) {
                setUpViews(orders.get(row).getOrderType(), holder.tvName, holder.container);
            } else {
                setUpViews("-", holder.tvName, holder.container);
            }
        } else if (Constants.ORDERSTATUS_DATESUBMITTED.equalsIgnoreCase(mColumnValues.get(column + 1))) {
            // A null or empty time falls back to "-"; the same rule holds for the updated and
            // received times below.
            if (orders.get(row).getSubmittedTime() != null && !orders.get(row).getSubmittedTime().equalsIgnoreCase("")) {
                setUpViews(orders.get(row).getSubmittedTime(), holder.tvName, holder.container);
            } else {
                setUpViews("-", holder.tvName, holder.container);
            }
        } else if (Constants.ORDERSTATUS_DATEUPDATED.equalsIgnoreCase(mColumnValues.get(column + 1))) {
            if (orders.get(row).getUpdatedTime() != null && !orders.get(row).getUpdatedTime().equalsIgnoreCase("")) {
                setUpViews(orders.get(row).getUpdatedTime(), holder.tvName, holder.container);
            } else {
                setUpViews("-", holder.tvName, holder.container);
            }
        } else if (Constants.ORDERSTATUS_DATERECEIVED.equalsIgnoreCase(mColumnValues.get(column + 1))) {
            if (orders.get(row).getReceivedTime() != null && !orders.get(row).getReceivedTime().equalsIgnoreCase("")) {
                setUpViews(orders.get(row).getReceivedTime(), holder.tvName, holder.container);
            } else {
                setUpViews("-", holder.tvName, holder.container);
            }
        } else if (Constants.ORDERSTATUS_ORDERNO.equalsIgnoreCase(mColumnValues.get(column + 1))) {
            // The order number is parsed after trimming, so " 0 " counts as zero and shows "-";
            // any nonzero number shows its own text, untrimmed.
            int orderNo = Integer.valueOf(orders.get(row).getOrderNo().trim());
            if (orderNo != 0)
                setUpViews(orders.get(row).getOrderNo()+"", holder.tvName, holder.container);
            else
                setUpViews("-", holder.tvName, holder.container);
        } else if (Constants.ORDERSTATUS_STOPPRICE.equalsIgnoreCase(mColumnValues.get(column + 1))) {
            // Only a null stop price falls back to "-"; the trailing stop and stop limit price
            // below follow the same rule.
            if (orders.get(row).getStopPrice() != null)
                setUpViews(orders.get(row).getStopPrice()+"", holder.tvName, holder.container);
            else
                setUpViews("-", holder.tvName, holder.container);
        } else if (Constants.ORDERSTATUS_TRAILINGSTOP.equalsIgnoreCase(mColumnValues.get(column + 1))) {
            if (orders.get(row).getTrailingStop() != null)
                setUpViews(orders.get(row).getTrailingStop(), holder.tvName, holder.container);
            else
                setUpViews("-", holder.tvName, holder.container);
        } else if (Constants.ORDERSTATUS_STOPLIMITPRICE.equalsIgnoreCase(mColumnValues.get(column + 1))) {
            if (orders.get(row).getStopLimitPrice() != null)
                setUpViews(orders.get(row).getStopLimitPrice()+"", holder.tvName, holder.container);
            else
                setUpViews("-", holder.tvName, holder.container);
        } else if (Constants.TRADE_PREVIEW_FX_OCO_PRICE.equalsIgnoreCase(mColumnValues.get(column + 1))) {
            // The OCO price treats both null and empty as missing.
            if (orders.get(row).getOcoPrice() != null && !orders.get(row).getOcoPrice().isEmpty()) {
                setUpViews(orders.get(row).getOcoPrice(), holder.tvName, holder.container);
            } else {
                setUpViews("-", holder.tvName, holder.container);
            }
        }

            // The keyed tag carries the column key and the plain tag carries the row index.
            // gotoDetailsceeen and clickOfCell read the plain tag to find the order, so it is set
            // on every bind of a non-header cell.
            holder.tvName.setTag(R.id.taggingLayout, column + 1);
            holder.orderSubQty.setTag(R.id.taggingLayout, column + 1);
            holder.tvName.setTag(row);
            convertView.findViewById(R.id.container_action).setTag(row);
            // The same click and long-press handlers go on both the action container and the
            // single text view, so whichever one is visible reacts.
            convertView.findViewById(R.id.container_action).setOnClickListener(gotoDetailsceeen);
            convertView.findViewById(R.id.container_action).setOnLongClickListener(clickOfCell);
            holder.tvName.setOnClickListener(gotoDetailsceeen);
            holder.tvName.setOnLongClickListener(clickOfCell);


        return convertView;
    }

    /**
     * A value longer than seven characters (for example "12345.678", with nine) gets 10sp text,
     * centred vertically, with 2-pixel top and bottom padding. A shorter one gets 14sp,
     * top-aligned, with no padding. Both branches set all three properties, so a recycled view
     * does not keep its old size.
     */
    private void setProperty(TextView orderSubQty, String value) {
        if(value.length()>7){
            orderSubQty.setTextSize(10);
            orderSubQty.setGravity(Gravity.CENTER_VERTICAL);
            orderSubQty.setPadding(0,2,0,2);
        }else{
            orderSubQty.setGravity(Gravity.TOP);
            orderSubQty.setTextSize(14);
            orderSubQty.setPadding(0,0,0,0);
        }

    }


    /**
     * Shows a plain text cell by hiding the action container. Text colour follows the theme: theme
     * 1 uses the white secondary colour and any other theme the black one. A bare "-" gets 16
     * pixels of left padding, while real values sit flush.
     */
    private void setUpViews(String title, TextView tvName,LinearLayout container) {
        tvName.setVisibility(View.VISIBLE);
        if("-".equalsIgnoreCase(title)){
            tvName.setPadding(16, 0, 0, 0);
        }else{
            tvName.setPadding(0, 0, 0, 0);
        }
        container.setVisibility(View.GONE);
        tvName.setText(title);
        if (ThemeChanger.getsTheme(mContext) == 1) {
            tvName.setTextColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color.textColorSecondaryWhite));
        } else {
            tvName.setTextColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color.textColorSecondaryBlack));
        }
    }


    /**
     * Fills the fixed first column, using the same layout for header rows and order rows and
     * toggling which name view is visible.
     */
    @Override
    public View getFirstBody(int row, int column, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = ((CommonActivity) mContext).getLayoutInflater().inflate(getLayoutResource(row, column), parent, false);
        }
        // Any exception while binding is logged and the view is still returned, so one bad row
        // does not stop the table from drawing.
        try {
            if (orders.get(row).getIsHeader() != null && orders.get(row).getIsHeader()) {
                TextView productIcon = (TextView) convertView.findViewById(R.id.textViewProductFont);
                convertView.findViewById(R.id.scripName).setVisibility(View.GONE);
                ((TextView) convertView.findViewById(R.id.headerName)).setTextSize(14f);
                convertView.findViewById(R.id.headerName).setVisibility(View.VISIBLE);
                // Header rows get a title only under the status sort, showing the group's status
                // description with the product icon hidden; otherwise the title is empty.
                if (isSortingByStatus()) {
                    ((TextView) convertView.findViewById(R.id.headerName)).setText(orders.get(row).getOrderStatusDesc());
                    productIcon.setVisibility(View.GONE);
                } else {
                    ((TextView) convertView.findViewById(R.id.headerName)).setText("");
                }
                applyBackGroundColor((RelativeLayout) convertView.findViewById(R.id.rllayout), true);
                // Listeners are cleared so that a recycled header cell does not keep the handlers
                // of a previous order row.
                convertView.findViewById(com.brivibex.core.R.id.layout).setOnClickListener(null);
                convertView.findViewById(com.brivibex.core.R.id.layout).setOnLongClickListener(null);
                ((TextView) convertView.findViewById(R.id.headerName)).setTextSize(14f);

            }
            else {
                applyBackGroundColor((RelativeLayout) convertView.findViewById(R.id.rllayout), false);
                convertView.findViewById(R.id.headerName).setVisibility(View.GONE);
                convertView.findViewById(R.id.scripName).setVisibility(View.VISIBLE);
                // The shown name is the delay indicator text followed directly by the row's name.
                setDelayIndicator(orders.get(row).getDelayIndicator(), ((TextView) convertView.findViewById(R.id.scripName)), orders.get(row).getName());
                convertView.findViewById(R.id.scripName).setTag(row);
                // A tap opens the details through listener and a long press opens the order menu;
                // both find the order from the row tag set here.
                convertView.findViewById(com.brivibex.core.R.id.layout).setOnClickListener(listener);
                convertView.findViewById(com.brivibex.core.R.id.layout).setOnLongClickListener(clickOfCell);
                convertView.findViewById(com.brivibex.core.R.id.layout).setTag(row);
                ((TextView) convertView.findViewById(R.id.scripName)).setMaxLines(3);
                ((TextView) convertView.findViewById(R.id.scripName)).setTextSize(14f);
                convertView.findViewById(R.id.scripDetail).setVisibility(View.GONE);
            }

        } catch (Exception e) {
            MSFLog.error(Log.getStackTraceString(e));
        }
        return convertView;
    }

    /**
     * Joins indicator and name with no separator between them.
     */
    private void setDelayIndicator(String delayIndicator, TextView textView, String name) {
        textView.setText(delayIndicator + name);
    }



    /**
     * Corner cell: sets the name title and lets a long press open the column edit dialog.
     */
    @Override
    public View getFirstHeader(int row, int column, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = ((CommonActivity) mContext).getLayoutInflater().inflate(getLayoutResource(row, column), parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tvLtp)).setText(mContext.getResources().getString(com.brivibex.core.R.string.ORDERSTATUS_NAME));
        convertView.findViewById(R.id.container_firstbox).setOnLongClickListener(gotoEditOnLongPress);
        return convertView;

    }

    /**
     * Column titles use the same key lookup as body cells; a key matching no known name leaves the
     * title text untouched.
     */
    @Override
    public View getHeader(int row, int column, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = ((CommonActivity) mContext).getLayoutInflater().inflate(getLayoutResource(row, column), parent, false);
        }
        // Column -1 gets no title in this method.
        if (column >= 0) {
            TextView headerTitle = ((TextView) convertView.findViewById(R.id.tvLtp));
            LinearLayout heaCont = (LinearLayout) convertView.findViewById(R.id.topHeaderLayout);
            if (Constants.STATUS.equalsIgnoreCase(mColumnValues.get(column + 1))) {
                headerTitle.setText(mContext.getResources().getString(com.brivibex.core.R.string.STATUS));
            } else if (Constants.ORDERSTATUS_SUBMITTED.equalsIgnoreCase(mColumnValues.get(column + 1))) {
                headerTitle.setText(mContext.getResources().getString(com.brivibex.core.R.string.ORDERSTATUS_SUBMITTED));
            } else if (Constants.ORDERSTATUS_EXECUTED.equalsIgnoreCase(mColumnValues.get(column + 1))) {
                headerTitle.setText(mContext.getResources().getString(com.brivibex.core.R.string.ORDERSTATUS_EXECUTED));
            } else if (Constants.ORDERTYPE.equalsIgnoreCase(mColumnValues.get(column + 1))) {
                headerTitle.setText(mContext.getResources().getString(com.brivibex.core.R.string.ORDERTYPE));
            } else if (Constants.ORDERSTATUS_DATESUBMITTED.equalsIgnoreCase(mColumnValues.get(column + 1))) {
                headerTitle.setText(mContext.getResources().getString(com.brivibex.core.R.string.ORDERSTATUS_DATESUBMITTED));
            } else if (Constants.ORDERSTATUS_DATEUPDATED.equalsIgnoreCase(mColumnValues.get(column + 1))) {
                headerTitle.setText(mContext.getResources().getString(com.brivibex.core.R.string.ORDERSTATUS_DATEUPDATED));
            } else if (Constants.ORDERSTATUS_DATERECEIVED.equalsIgnoreCase(mColumnValues.get(column + 1))) {
                headerTitle.setText(mContext.getResources().getString(com.brivibex.core.R.string.ORDERSTATUS_DATERECEIVED));
            } else if (Constants.ORDERSTATUS_ORDERNO.equalsIgnoreCase(mColumnValues.get(column + 1))) {
                headerTitle.setText(mContext.getResources().getString(com.brivibex.core.R.string.ORDERSTATUS_ORDERNO));
            } else if (Constants.ORDERSTATUS_STOPPRICE.equalsIgnoreCase(mColumnValues.get(column + 1))) {
                headerTitle.setText(mContext.getResources().getString(com.brivibex.core.R.string.ORDERSTATUS_STOPPRICE));
            } else if (Constants.ORDERSTATUS_TRAILINGSTOP.equalsIgnoreCase(mColumnValues.get(column + 1))) {
                headerTitle.setText(mContext.getResources().getString(com.brivibex.core.R.string.ORDERSTATUS_TRAILINGSTOP));
            } else if (Constants.ORDERSTATUS_STOPLIMITPRICE.equalsIgnoreCase(mColumnValues.get(column + 1))) {
                headerTitle.setText(mContext.getResources().getString(com.brivibex.core.R.string.ORDERSTATUS_STOPLIMITPRICE));
            }else if (Constants.TRADE_PREVIEW_FX_OCO_PRICE.equalsIgnoreCase(mColumnValues.get(column + 1))) {
                headerTitle.setText(mContext.getResources().getString(com.brivibex.core.R.string.TRADE_PREVIEW_FX_OCO_PRICE));
            }
            // The header container is tagged with the plain column index, not column + 1.
            heaCont.setTag(column);
            heaCont.setOnLongClickListener(gotoEditOnLongPress);
            // The sort marker is a glyph drawn with the activity's icon typeface.
            if(sortPosition==(column + 1)){
                TextView textViewSort = (TextView) heaCont.findViewById(R.id.textViewSort);

                textViewSort.setText("l");
                ((CommonActivity)mContext).setTypefaceForIcon(textViewSort);
                textViewSort.setVisibility(View.VISIBLE);

            }
        }
        return convertView;
    }

    /**
     * The cell handler consumes the press, so the click does not also open the details.
     */
    View.OnLongClickListener clickOfCell = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View view) {
            // The row index comes from the tag set while binding the cell.
            showOrderMenu(view);
            return true;
        }
    };
    /**
     * Returns false, so the long press is not reported as consumed.
     */
    View.OnLongClickListener gotoEditOnLongPress = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View view) {
            showColumnDialog();
            return false;
        }
    };
    /**
     * Looks up the tapped order by the row index stored as the view's tag, then opens its details.
     */
    View.OnClickListener gotoDetailsceeen = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            OrderStatus selectedData = orders.get((int) view.getTag());
            moveToDetailScreen(selectedData);

        }
    };

    /**
     * Does the same as gotoDetailsceeen; it is attached to the first-column layout.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            OrderStatus selectedData = orders.get((int) view.getTag());
            moveToDetailScreen(selectedData);
        }
    };


    /**
     * Turns the resource string array into one string with PoemsUtils.convertArrayListAsString and
     * passes it under a key read from resources. The dialog is shown on the activity's support
     * fragment manager, tagged with its class name.
     */
    private void showColumnDialog() {

        Bundle arg = new Bundle();
        String arg_remove[] = mContext.getResources().getStringArray(R.array.contextmenu_TODAYORDER);
        String arrlist_string = PoemsUtils.convertArrayListAsString((new ArrayList<String>(Arrays.asList(arg_remove))));
        FragmentManager ft = ((CommonActivity) mContext).getSupportFragmentManager();
        ColumnEditDialogOrderStatusFragment mFragment = new ColumnEditDialogOrderStatusFragment();
        // give your data to Bundle object
        arg.putString(mContext.getResources().getString(R.string.watchlist_key_popup_edit), arrlist_string);
        mFragment.setArguments(arg);
        mFragment.show(ft, mFragment.getClass().getSimpleName());

    }


    /**
     * Serialises the pressed row's order to JSON with Gson and passes it along with the agreement
     * flag and the presenter's password requirement. The dialog is shown on the presenter's child
     * fragment manager under the tag "CONTEXT_FG".
     */
    private void showOrderMenu(View v) {
        FragmentManager ft = mOrderStatusPresenter.getchildManager();
        OrderStatusContextMenuDialog dialog = new OrderStatusContextMenuDialog();
        Bundle data = new Bundle();
        String todayOrderDetail = new Gson().toJson(orders.get((Integer) v.getTag()));
        data.putString("counterObj", todayOrderDetail);

        data.putString("isAgreed", mContext.getResources().getString(R.string.true_value));
        data.putBoolean("passwordConfirmation", mOrderStatusPresenter.getIsPasswordRequired());
        dialog.setArguments(data);
        dialog.show(ft, "CONTEXT_FG");

    }


    /**
     * Reorders rows for a clicked column. An empty list returns at once, without a redraw.
     */
    public void sortAccoringToColumnSelection(String clickedColumnName, boolean isAscending, int clickedColumnPosition) {
        if(orders.size()==0){
            return;
        }
         // Headers are stripped first so they are never sorted among the orders.
         orders = removeHeaders(orders);
        // Position 2 keeps the stripped list as it is, so status headers from an earlier sort are
        // gone after the redraw.
        if (mColumnValues.containsValue(clickedColumnName) && clickedColumnPosition == 2) {
            // this column keeps the current order
        } else if (mColumnValues.containsValue(clickedColumnName) && clickedColumnPosition == 3) {
            setIsSortingByStatus(true);
            // Collections.sort is stable, so sorting by updated time and then by status leaves
            // each status group in updated-time order; the two sorts must run in this order.
            Collections.sort(orders, TodayOrdersSorting.SORT_BY_ORDERUPDATEDTIME);
            Collections.sort(orders, TodayOrdersSorting.SORT_BY_STATUS_ALPHAPET);
           // Headers are added after grouping, one before the first row of each status.
           orders =  addHeadersBaseOnStatus(orders);
        }else if (clickedColumnPosition == 1) {
            // Position 1 sorts by updated time alone and adds no headers.
            Collections.sort(orders, TodayOrdersSorting.SORT_BY_ORDERUPDATEDTIME);

        }

        notifyDataSetChanged();
    }


    /**
     * Inserts a header before the first row of each product, copying product and icon. Trace for
     * products A, A, B: a header goes in at 0 and itr skips to 2; then B at 3 gets a header at 3,
     * ending as hA, A, A, hB, B. This gives one header per product only when each product's rows
     * are contiguous.
     */
    private ArrayList<Order> addHeaders(ArrayList<Order> orderlist) {
        Map<String, Integer> seenHeader = new HashMap<>();
        for (int itr = 0; itr < orderlist.size(); itr++) {
            if (!seenHeader.containsKey(orderlist.get(itr).getProduct())) {
                Order order = new Order();
                order.setProduct(orderlist.get(itr).getProduct());
                order.setProductIcon(orderlist.get(itr).getProductIcon());
                order.setIsHeader(true);
                orderlist.add(itr, order);
                seenHeader.put(orderlist.get(itr).getProduct(), itr);
                itr++;
            }
        }
        return orderlist;
    }

    /**
     * Same scheme keyed by status description; the header carries only the description and the
     * header flag, which getFirstBody shows as the section title.
     */
    private ArrayList<OrderStatus> addHeadersBaseOnStatus(ArrayList<OrderStatus> orderlist) {
        Map<String, Integer> seenHeader = new HashMap<>();
        for (int itr = 0; itr < orderlist.size(); itr++) {
            if (!seenHeader.containsKey(orderlist.get(itr).getOrderStatusDesc())) {
                OrderStatus order = new OrderStatus();
                order.setOrderStatusDesc(orderlist.get(itr).getOrderStatusDesc());
                order.setIsHeader(true);
                // After the insert, the header sits at itr and the original row moves to itr + 1;
                // the extra increment steps past that row so it is not processed again.
                orderlist.add(itr, order);
                seenHeader.put(orderlist.get(itr).getOrderStatusDesc(), itr);
                itr++;
            }
        }
        return orderlist;
    }


    /**
     * Deletes entries flagged as headers from the list in place and returns the same list.
     */
    private ArrayList<OrderStatus> removeHeaders(ArrayList<OrderStatus> orderlist) {
        for (int index = 0; index < orderlist.size(); index++) {
            if (orderlist.get(index).getIsHeader() != null && orderlist.get(index).getIsHeader()) {
                orderlist.remove(index);
            }
        }
        return orderlist;
    }


    /**
     * Packs the order's identifiers, name, JSON form, details URI and agreement flag into a bundle
     * for the detail screen.
     */
    private void moveToDetailScreen(OrderStatus selectedData) {
        Bundle orderDetailsBundle = new Bundle();
        String selectedOrdersJson= new Gson().toJson(selectedData);

        orderDetailsBundle.putString("counterID", selectedData.getCounterID());
        orderDetailsBundle.putString("OrderStatus", selectedData.getOrderNo()+"");
        orderDetailsBundle.putString("counter_name", selectedData.getName());
        orderDetailsBundle.putString("counterObj", selectedOrdersJson);
        orderDetailsBundle.putString("url", selectedData.getOrderDetailsURI());
        orderDetailsBundle.putString("isAgreed", mContext.getResources().getString(R.string.true_value));
        orderDetailsBundle.putString("c_orderNo", selectedData.getCOrderNo());
        // Navigation happens only while the table is enabled; the phone activity places the screen
        // in fl_contentLayout, and any other activity places it in content_middle.
        if (tableFixHeaders.isEnabled()) {
            if (mContext instanceof MainMobileActivity) {
                ((CommonActivity) mContext).moveToOrderStatusDetailScreen(orderDetailsBundle, R.id.fl_contentLayout, true, false);
            } else {
                ((CommonActivity) mContext).moveToOrderStatusDetailScreen(orderDetailsBundle, R.id.content_middle, true, false);
            }

        }
        // The table is then disabled for 700 ms, so a second tap inside that window opens nothing;
        // re-enabling is posted on the table's own queue.
        tableFixHeaders.setEnabled(false);
        tableFixHeaders.postDelayed(new Runnable() {
            public void run() {
                tableFixHeaders.setEnabled(true);
            }
        }, 700);
    }

    /**
     * Header bars take the table header colour from PoemsMobileUtils; order rows use the dark
     * background under theme 1 and the light one otherwise.
     */
    private void applyBackGroundColor(RelativeLayout rlcontainer, boolean isHeader) {
        if (isHeader) {
            PoemsMobileUtils.changeBackgroundColorForTable(rlcontainer, true, mContext);
        } else {
            if (ThemeChanger.getsTheme(mContext) == 1) {
                rlcontainer.setBackgroundColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color.colorDgDark));
            } else {
                rlcontainer.setBackgroundColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color.colorBgLight));
            }
        }
    }

    public boolean isSortingByStatus() {
        return isSortingByStatus;
    }

    /**
     * The status sort sets this flag to true.
     */
    public void setIsSortingByStatus(boolean isSectionEnabled) {
        this.isSortingByStatus = isSectionEnabled;
    }

    /**
     * getItemViewType returns values from 0 to 3, all below this count.
     */
    @Override
    public int getViewTypeCount() {
        return 5;
    }

    /**
     * Child views looked up once per inflated body cell and kept in the view's tag.
     */
    static class ViewHolder {
        TextView tvName;
        TextView utAction;
        TextView orderSubQty;
        TextView orderAmount;
        TextView action;
        TextView orderQty;
        RelativeLayout topLayout;
        LinearLayout container;
        PercentRelativeLayout actionContainer;
    }
    /**
     * Examples: (-1, -1) gives 0, (-1, 4) gives 1, (7, -1) gives 2, and (7, 4) gives 3.
     */
    @Override
    public int getItemViewType(int row, int column) {
        if (row == -1 && column == -1)
            return 0;
        else if (row == -1)
            return 1;
        else if (column == -1)
            return 2;
        return 3;
    }

}
