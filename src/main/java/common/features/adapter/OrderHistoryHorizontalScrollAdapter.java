/*
 * Feeds an order-history table whose first column and header row stay fixed while the body
 * scrolls, turning each OrderStatus in a list into cells. Columns come from an integer-keyed map
 * of column identifiers: scrolling column n reads key n + 1, and getHeader and getBody branch on
 * that identifier to choose the label and the content. Sorting strips header rows, reorders the
 * list and, when grouping by status, inserts synthetic header OrderStatus entries that getBody and
 * getFirstBody draw as section bars. Taps open the order's detail screen through the hosting
 * activity, and long presses open an order context menu or a column editor dialog; the row index
 * travels in each view's plain tag.
 */
package common.features.adapter;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.percentlayout.widget.PercentRelativeLayout;

import b2b.android.lib.pojo.order.OrderStatus;

import com.google.gson.Gson;
import com.renvivo.b2b.R;

import common.features.commonviews.CommonActivity;
import common.features.orderstatus.ColumnEditDialogOrderStatusFragment;
import common.features.orderstatus.IOrderHistoryViewPresenter;
import common.features.orderstatus.OrderStatusContextMenuDialog;
import common.features.orderstatus.SortingOrders;
import common.features.tableFixHeaders.TableFixHeaders;
import common.utils.PoemsMobileUtils;
import common.utils.ThemeChanger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import mobile.MainMobileActivity;

import tablet.MainTabletAcivity;

import utils.Constants;
import utils.MSFLog;
import utils.PoemsUtils;

/**
 * Every inflate and every navigation casts the context to CommonActivity, so the adapter needs
 * such a context; column widths and detail-screen containers differ between the mobile and tablet
 * activity types.
 */
public class OrderHistoryHorizontalScrollAdapter extends BaseHorizontalListViewAdapter {
    /**
     * Base sizes in dp; getWidth and getHeight multiply them by density, e.g. 100 at density 2.0
     * gives 200 px per scrolling column.
     */
    int columnWidth = 100;
    int height = 50;
    int hearderHeight = 20;
    /**
     * Column identifiers keyed by position; the constructor stores the caller's map itself, so
     * clearColumnValues and addAllColumnValues change that same map.
     */
    private HashMap<Integer, String> mColumnValues = new HashMap<>();
    /**
     * Rows to show, including synthetic status header entries after a status sort; every listener
     * looks a row up here by the index stored in a view tag, so if the list changes without a
     * redraw a tag can point at a different order.
     */
    private ArrayList<OrderStatus> orders = new ArrayList<OrderStatus>();
    private float density;
    private Context mContext;
    IOrderHistoryViewPresenter mOrderHistoryViewPresenter;
    /**
     * Set true by the status sort, after which getFirstBody prints the status text on header rows;
     * within this class only setIsSortingByStatus sets it back.
     */
    private boolean isSortingByStatus = false;
    private boolean isAscending = false;
    /**
     * Compared with column + 1 in getHeader to show the sort glyph; -2 matches no header there,
     * because column + 1 is at least 1.
     */
    private int sortPosition = -2;
    /**
     * The table view itself; moveToDetailScreen toggles its enabled state to block repeated taps.
     */
    private TableFixHeaders tableFixHeaders;
    /**
     * Keeps the passed list and map as references rather than copies; the presenter supplies the
     * fragment manager for the order menu and the password flag sent to both detail screen and
     * menu.
     */
    public OrderHistoryHorizontalScrollAdapter(Context context, ArrayList<OrderStatus> orders,
                                               HashMap<Integer, String> hashMap, IOrderHistoryViewPresenter mOrderHistoryViewPresenter, TableFixHeaders tableFixHeaders) {
        super(context);
        this.orders = orders;
        this.mContext = context;
        this.mColumnValues = hashMap;
        // Pixels per dp for this display, read once and used by getWidth and getHeight.
        density = mContext.getResources().getDisplayMetrics().density;
        this.mOrderHistoryViewPresenter = mOrderHistoryViewPresenter;
        this.tableFixHeaders = tableFixHeaders;
    }

    /**
     * Appends to the current list without triggering a redraw.
     */
    public void addAllRow(List<OrderStatus> list) {
        this.orders.addAll(list);
    }

    /**
     * Swaps in the given list as is, without copying; no redraw is triggered here.
     */
    public void setAllRow(ArrayList<OrderStatus> list) {
        this.orders = list;
    }

    public ArrayList<OrderStatus> getAllRow() {
        return orders;
    }
    /**
     * Plain ArrayList lookup, so a position outside 0 to getRowCount() - 1 throws
     * IndexOutOfBoundsException.
     */
    public OrderStatus getRow(int pos) {
        return orders.get(pos);
    }
    public void clearColumnValues() {
        this.mColumnValues.clear();
    }

    public void addAllColumnValues(HashMap<Integer, String> hashmap) {
        this.mColumnValues.putAll(hashmap);
    }

    /**
     * A quarter of the display width in pixels, e.g. a 1080 px wide display gives 270.
     */
    private int getScreenWidth() {
        Display display = ((WindowManager)
                mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float Width = outMetrics.widthPixels;
        int columnNo = 4;
        return (int) (Width / columnNo);
    }

    /**
     * Empties the list in place, so the list passed to the constructor is emptied too unless
     * setAllRow has replaced it.
     */
    public void clearRow() {
        orders.clear();
    }

    @Override
    public int getRowCount() {
        return orders.size();
    }

    @Override
    public int getColumnCount() {
        // One map entry is not a scrolling column, because scrolling column n reads key n + 1; a
        // map with keys 0 to 5 gives five columns that read keys 1 to 5.
        return mColumnValues.size() - 1;
    }

    @Override
    public int getWidth(int column) {
        // Column -1 is the fixed first column: on the mobile activity it takes half the screen
        // width in landscape and the full width in portrait, on the tablet activity the tablet
        // width, each passed through the shared getTypeValue conversion.
        if ((column == -1 & (mContext instanceof MainMobileActivity))) {
            if (mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                return (int) PoemsUtils.getTypeValue(PoemsUtils.getScreenWidth(mContext) / 2, mContext);
            } else {
                return (int) PoemsUtils.getTypeValue(PoemsUtils.getScreenWidth(mContext), mContext);
            }
        } else if ((column == -1 & (mContext instanceof MainTabletAcivity))) {
            return (int) PoemsUtils.getTypeValue(PoemsUtils.getScreenWidthTab(mContext), mContext);
        }

        // Any other column, and a column -1 under a context of neither activity type, uses 100 dp
        // scaled by density.
        return Math.round(columnWidth * density);
    }

    @Override
    public int getHeight(int row) {
        // Row -1 is the header row, sized from 20 + 20 = 40 passed through getTypeValue; body rows
        // are 50 dp, e.g. 150 px at density 3.0.
        if (row == -1)
            return (int) PoemsUtils.getTypeValue(hearderHeight + 20, mContext);

        return Math.round(height * density);
    }

    @Override
    public String getCellString(int row, int column) {
        // Returns the order's action whatever the column; only the row argument is used.
        return orders.get(row).getAction();
    }

    @Override
    public int getLayoutResource(int row, int column) {
        final int layoutResource;
        // getItemViewType yields only 0 to 3, so each cell kind maps to one layout here and the
        // default branch is not reached through it.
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
     * Holds the child views found once at inflation so a recycled cell skips repeated findViewById
     * calls; any field whose id the inflated layout lacks stays null.
     */
    static class ViewHolder {
        private TextView tvName;
        private RelativeLayout topLayout;
        private TextView action;
        private TextView orderSubQty;
        private TextView orderQty;
        private TextView orderAmount;
        private LinearLayout container;
        private TextView utAction;
        private PercentRelativeLayout actionContainer;
    }

    @Override
    public View getBody(int row, int column, View convertView, ViewGroup parent) {
        // Binds one scrolling cell: the identifier at key column + 1 decides whether it shows
        // plain text in tvName or the action, price and quantity block in container.
        View view = convertView;
        ViewHolder holder;
        // A recycled view already carries its holder in the plain tag, so only a fresh inflate
        // looks up the child views.
        if (convertView == null) {
            view = ((CommonActivity) mContext).getLayoutInflater().inflate(getLayoutResource(row, column), parent, false);
            holder = new ViewHolder();
            holder.tvName = view.findViewById(R.id.tvLtp);
            holder.topLayout = view.findViewById(com.brivibex.core.R.id.layout);
            holder.action = view.findViewById(R.id.tv_order_action);
            holder.orderSubQty = view.findViewById(R.id.tv_order_subqty);
            holder.orderQty = view.findViewById(R.id.tv_order_qty);
            holder.orderAmount = view.findViewById(R.id.tv_order_subamount);
            holder.container = view.findViewById(R.id.container_action);
            holder.utAction = view.findViewById(R.id.tv_UtAction);
            holder.actionContainer = view.findViewById(R.id.taggingLayout);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Recycled cells keep whatever styling the last binding left, so each bind resets the
        // typeface and, in the branches below, visibility, text and padding.
        holder.tvName.setTypeface(null,Typeface.NORMAL);
        // Synthetic header rows from the status sort become a blank header-coloured bar with both
        // listeners removed, so tapping a section bar does nothing.
        if (orders.get(row).getIsHeader() != null && orders.get(row).getIsHeader()) {
            holder.tvName.setVisibility(View.VISIBLE);
            holder.container.setVisibility(View.GONE);
            holder.tvName.setText("");
            holder.tvName.setPadding(0, 0, 0, 0);
            applyBackGroundColor(holder.topLayout, true);
            holder.tvName.setOnClickListener(null);
            holder.tvName.setOnLongClickListener(null);

        } else {
            applyBackGroundColor(holder.topLayout, false);

            // Identifier comparisons ignore case; a key with no map entry gives null, which
            // equalsIgnoreCase never matches, so such a cell keeps the content of its last
            // binding.
            if (Constants.STATUS.equalsIgnoreCase(mColumnValues.get(column + 1))) {
                holder.tvName.setVisibility(View.VISIBLE);
                holder.container.setVisibility(View.GONE);
                holder.tvName.setText(orders.get(row).getOrderStatusDesc());
                PoemsMobileUtils.applyStatusColor(
                        orders.get(row).getOrderStatusDesc(),
                        view.findViewById(R.id.tvLtp),
                        mContext);
                holder.tvName.setPadding(0, 0, 0, 0);
            } else if (Constants.ORDERSTATUS_SUBMITTED.equalsIgnoreCase(mColumnValues.get(column + 1))) {
                holder.tvName.setVisibility(View.GONE);
                holder.container.setVisibility(View.VISIBLE);
                // An action label longer than four characters drops to 10 sp, e.g. a five-letter
                // action gets 10 and a three-letter one 12.
                if (orders.get(row).getAction().length() > 4) {
                    holder.action.setTextSize(10.0f);
                } else {
                    holder.action.setTextSize(12.0f);
                }

                // setProperty sizes the price by the length of its text; an empty price text is
                // then shown as "-".
                setProperty(holder.orderSubQty, String.valueOf(orders.get(row).getSubmittedPrice()));
                holder.action.setText(orders.get(row).getAction());
                holder.orderSubQty.setText("".equalsIgnoreCase(orders.get(row).getSubmittedPrice().toString()) ? "-" :
                        orders.get(row).getSubmittedPrice().toString());

                // orderAmount holds the submitted quantity, sized by its text length, while
                // orderQty shows a fixed label from resources.
                setProperty(holder.orderAmount, orders.get(row).getSubmittedQty() + "");

                holder.orderQty.setText(mContext.getResources().getString(com.brivibex.core.R.string.ORDERQTY));
                holder.orderAmount.setText(orders.get(row).getSubmittedQty());
                // Submitted cells show the action tagging layout and hide utAction.
                holder.actionContainer.setVisibility(View.VISIBLE);
                holder.utAction.setVisibility(View.GONE);
                PoemsMobileUtils.applyActionColor(
                        orders.get(row).getAction(),
                        view.findViewById(R.id.tv_order_action),
                        mContext);
            } else if (Constants.ORDERSTATUS_EXECUTED.equalsIgnoreCase(mColumnValues.get(column + 1))) {
                holder.tvName.setVisibility(View.GONE);
                holder.container.setVisibility(View.VISIBLE);
                if (orders.get(row).getAction().length() > 4) {
                    holder.action.setTextSize(10.0f);
                } else {
                    holder.action.setTextSize(12.0f);
                }
                // Executed values appear only when the status description contains "done" or
                // "part" in any case, e.g. "Partially Filled"; other statuses show "-" through
                // setUpViews, which hides the action block again.
                if (!(orders.get(row).getOrderStatusDesc().toLowerCase().contains("Done".toLowerCase())) &&
                        !(orders.get(row).getOrderStatusDesc().toLowerCase().contains("Part".toLowerCase()))) {
                    setUpViews("-", holder.tvName, holder.container);
                } else {
                    setProperty(holder.orderSubQty, orders.get(row).getExecutedPrice() + "");
                    holder.action.setText(orders.get(row).getAction());
                    holder.orderSubQty.setText(orders.get(row).getExecutedPrice() + "");
                    holder.orderQty.setText(mContext.getResources().getString(com.brivibex.core.R.string.ORDERQTY));
                    holder.orderAmount.setText(orders.get(row).getExecutedQty());
                }
                PoemsMobileUtils.applyActionColor(
                        orders.get(row).getAction(),
                        view.findViewById(R.id.tv_order_action),
                        mContext);
            } else if (Constants.ORDERTYPE.equalsIgnoreCase(mColumnValues.get(column + 1))) {
                // Each remaining column shows its field as plain text, or "-" when the field is
                // null and, for text fields, also when it is empty.
                if (orders.get(row).getOrderType() != null)
                    setUpViews(orders.get(row).getOrderType(), holder.tvName, holder.container);
                else
                    setUpViews("-", holder.tvName, holder.container);
            } else if (Constants.ORDERSTATUS_DATESUBMITTED.equalsIgnoreCase(mColumnValues.get(column + 1))) {
                if (orders.get(row).getSubmittedTime() != null && !orders.get(row).getSubmittedTime().isEmpty())
                    setUpViews(orders.get(row).getSubmittedTime(), holder.tvName, holder.container);
                else
                    setUpViews("-", holder.tvName, holder.container);
            } else if (Constants.ORDERSTATUS_DATEUPDATED.equalsIgnoreCase(mColumnValues.get(column + 1))) {
                if (orders.get(row).getUpdatedTime() != null && !orders.get(row).getUpdatedTime().isEmpty())
                    setUpViews(orders.get(row).getUpdatedTime(), holder.tvName, holder.container);
                else
                    setUpViews("-", holder.tvName, holder.container);
            } else if (Constants.ORDERSTATUS_DATERECEIVED.equalsIgnoreCase(mColumnValues.get(column + 1))) {
                if (orders.get(row).getReceivedTime() != null && !orders.get(row).getReceivedTime().isEmpty())
                    setUpViews(orders.get(row).getReceivedTime(), holder.tvName, holder.container);
                else
                    setUpViews("-", holder.tvName, holder.container);
            } else if (Constants.ORDERSTATUS_ORDERNO.equalsIgnoreCase(mColumnValues.get(column + 1))) {
                // An order number equal to 0 shows "-".
                if (Integer.valueOf(orders.get(row).getOrderNo()) != 0)
                    setUpViews(orders.get(row).getOrderNo() + "", holder.tvName, holder.container);
                else
                    setUpViews("-", holder.tvName, holder.container);
            } else if (Constants.ORDERSTATUS_STOPPRICE.equalsIgnoreCase(mColumnValues.get(column + 1))) {
                if (orders.get(row).getStopPrice() != null)
                    setUpViews(orders.get(row).getStopPrice().toString(), holder.tvName, holder.container);
                else
                    setUpViews("-", holder.tvName, holder.container);
            } else if (Constants.ORDERSTATUS_TRAILINGSTOP.equalsIgnoreCase(mColumnValues.get(column + 1))) {
                if (orders.get(row).getTrailingStop() != null)
                    setUpViews(orders.get(row).getTrailingStop(), holder.tvName, holder.container);
                else
                    setUpViews("-", holder.tvName, holder.container);
            } else if (Constants.ORDERSTATUS_STOPLIMITPRICE.equalsIgnoreCase(mColumnValues.get(column + 1))) {
                if (orders.get(row).getStopLimitPrice() != null)
                    setUpViews(orders.get(row).getStopLimitPrice().toString(), holder.tvName, holder.container);
                else
                    setUpViews("-", holder.tvName, holder.container);
            } else if (Constants.TRADE_PREVIEW_FX_OCO_PRICE.equalsIgnoreCase(mColumnValues.get(column + 1))) {
                if (orders.get(row).getOcoPrice() != null && !orders.get(row).getOcoPrice().isEmpty())
                    setUpViews(orders.get(row).getOcoPrice(), holder.tvName, holder.container);
                else
                    setUpViews("-", holder.tvName, holder.container);
            }


            // Stores the column key under the taggingLayout tag id, separate from the plain tag
            // set next, which holds the row index read by gotoDetailsceeen and showOrderMenu.
            holder.tvName.setTag(R.id.taggingLayout,(column+1));
            holder.orderSubQty.setTag(R.id.taggingLayout,(column+1));

            holder.tvName.setTag(row);
            view.findViewById(R.id.container_action).setTag(row);
            // Both the action block and tvName get the same tap and long-press handlers, since
            // either may be the visible one for this column.
            view.findViewById(R.id.container_action).setOnClickListener(gotoDetailsceeen);
            view.findViewById(R.id.container_action).setOnLongClickListener(clickOfCell);
            holder.tvName.setOnClickListener(gotoDetailsceeen);
            holder.tvName.setOnLongClickListener(clickOfCell);
        }
        return view;
    }

    private void setProperty(TextView view, String s) {
        // Text over seven characters shrinks to 8 sp and centres vertically, e.g. "12345.678" with
        // nine characters; up to seven characters stays at 14 sp aligned to the top.
        if (s.length() > 7) {
            view.setTextSize(8.0f);
            view.setGravity(Gravity.CENTER_VERTICAL);
        } else {
            view.setGravity(Gravity.TOP);
            view.setTextSize(14.0f);
        }

    }

    /**
     * Shows s as plain text in place of the action block; a "-" placeholder gets 16 px of left
     * padding and real values none, and the text colour follows the theme, with theme 1 using the
     * white secondary colour and any other theme the black one.
     */
    private void setUpViews(String s, TextView tvName, LinearLayout container) {
        tvName.setVisibility(View.VISIBLE);
        container.setVisibility(View.GONE);
        tvName.setText(s);
        if ("-".equalsIgnoreCase(s)) {
            tvName.setPadding(16, 0, 0, 0);
        } else {
            tvName.setPadding(0, 0, 0, 0);
        }
        if (ThemeChanger.getsTheme(mContext) == 1) {
            tvName.setTextColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color.textColorSecondaryWhite));
        } else {
            tvName.setTextColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color.textColorSecondaryBlack));
        }
    }

    private void moveToDetailScreen(OrderStatus obj) {
        // Packs the order for the detail screen: its full JSON form plus the counter id, order
        // number, name, details URI, the false agreement string and the presenter's password flag.
        Bundle bundle = new Bundle();
        Gson gson = new Gson();
        String data = gson.toJson(obj);
        bundle.putString("counterID", obj.getCounterID());
        bundle.putString("OrderStatus", obj.getOrderNo() + "");
        bundle.putString("counter_name", obj.getName());
        bundle.putString("counterObj", data);
        bundle.putString("url", obj.getOrderDetailsURI());
        bundle.putString("isAgreed", mContext.getResources().getString(R.string.FALSE));
        bundle.putBoolean("passwordConfirmation",mOrderHistoryViewPresenter.getIsPasswordRequired());
        bundle.putString("c_orderNo",obj.getCOrderNo());
        // Navigation runs only while the table is enabled, and the table is then disabled for 700
        // ms, so a second tap inside that window opens nothing; the mobile activity uses
        // fl_contentLayout, the tablet one content_middle, and any other context navigates nowhere
        // but still disables the table.
        if (tableFixHeaders.isEnabled()) {
            if (mContext instanceof MainMobileActivity)
                ((CommonActivity) mContext).moveToOrderStatusDetailScreen(bundle, R.id.fl_contentLayout, true, false);
            else if (mContext instanceof MainTabletAcivity)
                ((CommonActivity) mContext).moveToOrderStatusDetailScreen(bundle, R.id.content_middle, true, false);
        }
        tableFixHeaders.setEnabled(false);
        tableFixHeaders.postDelayed(new Runnable() {
            @Override
            public void run() {
                tableFixHeaders.setEnabled(true);
            }
        }, 700);
    }

    /**
     * Long press on a scrolling cell or a first-column cell opens the order context menu; the
     * pressed view's plain tag must hold the Integer row index.
     */
    View.OnLongClickListener clickOfCell = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View view) {
            showOrderMenu(view);
            // Returning true consumes the long press, so the view does not run its normal click
            // handling afterward.
            return true;
        }
    };


    @Override
    public View getFirstBody(int row, int y, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = ((CommonActivity) mContext).getLayoutInflater().inflate(getLayoutResource(row, y), parent, false);
        }
        try {
            // Section header rows show the status description only during a status sort and
            // otherwise an empty label, and their listeners are cleared.
            if (orders.get(row).getIsHeader() != null && orders.get(row).getIsHeader()) {
                TextView nextTextView = view.findViewById(R.id.textViewProductFont);
                view.findViewById(R.id.scripName).setVisibility(View.GONE);
                ((TextView) view.findViewById(R.id.headerName)).setTextSize(14.0f);
                view.findViewById(R.id.headerName).setVisibility(View.VISIBLE);
                if (isSortingByStatus()) {
                    ((TextView) view.findViewById(R.id.headerName)).setText(orders.get(row).getOrderStatusDesc());
                    nextTextView.setVisibility(View.GONE);
                } else {
                    ((TextView) view.findViewById(R.id.headerName)).setText("");
                }
                applyBackGroundColor((RelativeLayout) view.findViewById(R.id.rllayout), true);
                view.findViewById(com.brivibex.core.R.id.layout).setOnClickListener(null);
                view.findViewById(com.brivibex.core.R.id.layout).setOnLongClickListener(null);
            } else {
                view.findViewById(R.id.scripName).setVisibility(View.VISIBLE);
                view.findViewById(R.id.headerName).setVisibility(View.GONE);
                applyBackGroundColor((RelativeLayout) view.findViewById(R.id.rllayout), false);
                ((TextView) view.findViewById(R.id.scripName)).setText(orders.get(row).getName());
                view.findViewById(R.id.scripName).setTag(row);

                // Tap opens details and long press the order menu, both finding the order through
                // the row tag set on this same layout.
                view.findViewById(com.brivibex.core.R.id.layout).setOnClickListener(listener);
                view.findViewById(com.brivibex.core.R.id.layout).setOnLongClickListener(clickOfCell);
                view.findViewById(com.brivibex.core.R.id.layout).setTag(row);
                ((TextView) view.findViewById(R.id.scripName)).setMaxLines(3);
                view.findViewById(R.id.scripDetail).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            MSFLog.error(Log.getStackTraceString(e));
        }
        return view;
    }

    private void setDelayIndicators(String key, TextView delay, String change) {
        delay.setText(change);
        delay.getText().length();
    }

    /**
     * Reads the row index from the tapped view's plain tag and opens that order; the tag must be
     * an Integer set during binding or the cast fails.
     */
    View.OnClickListener gotoDetailsceeen = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int row = (int) view.getTag();
            OrderStatus data = orders.get(row);
            moveToDetailScreen(data);
        }
    };

    /**
     * Same lookup as gotoDetailsceeen, attached to the first-column layout.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int row = (int) view.getTag();
            OrderStatus data = orders.get(row);
            moveToDetailScreen(data);
        }
    };

    /**
     * Header bars use the shared table header colouring; body cells use the dark background for
     * theme 1 and the light one for any other theme.
     */
    private void applyBackGroundColor(RelativeLayout lyt, boolean isHeader) {
        if (isHeader) {
            PoemsMobileUtils.changeBackgroundColorForTable(lyt, true, mContext);
        } else {
            {
                if (ThemeChanger.getsTheme(mContext) == 1) {
                    lyt.setBackgroundColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color.colorDgDark));
                } else {
                    lyt.setBackgroundColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color.colorBgLight));
                }
            }
        }
    }

    @Override
    public View getFirstHeader(int row, int column, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = ((CommonActivity) mContext)
                    .getLayoutInflater()
                    .inflate(this.getLayoutResource(row, column), parent, false);
        }

        TextView tvHeader = view.findViewById(R.id.tvLtp);
        tvHeader.setText(mContext.getResources().getString(com.brivibex.core.R.string.ORDERSTATUS_NAME));

        view.findViewById(R.id.container_firstbox).setOnLongClickListener(gotoEditOnLongPress);

        return view;
    }

    @Override
    public View getHeader(int row, int column, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = ((CommonActivity) mContext)
                    .getLayoutInflater()
                    .inflate(this.getLayoutResource(row, column), parent, false);
        }
        // Column -1 is the corner, drawn by getFirstHeader, so labels are set here only for
        // scrolling columns.
        if (column >= 0) {
            TextView tvHeader = view.findViewById(R.id.tvLtp);
            LinearLayout topLayout = view.findViewById(R.id.topHeaderLayout);

            // Maps the identifier at key column + 1 to its label, using the same keys as getBody
            // so each header sits over the matching cells; an unknown identifier leaves the
            // previous text in place.
            if (Constants.STATUS.equalsIgnoreCase(mColumnValues.get(column + 1))) {
                tvHeader.setText(mContext.getResources().getString(com.brivibex.core.R.string.STATUS));
            } else if (Constants.ORDERSTATUS_SUBMITTED.equalsIgnoreCase(mColumnValues.get(column + 1))) {
                tvHeader.setText(mContext.getResources().getString(com.brivibex.core.R.string.ORDERSTATUS_SUBMITTED));
            } else if (Constants.ORDERSTATUS_EXECUTED.equalsIgnoreCase(mColumnValues.get(column + 1))) {
                tvHeader.setText(mContext.getResources().getString(com.brivibex.core.R.string.ORDERSTATUS_EXECUTED));
            } else if (Constants.ORDERTYPE.equalsIgnoreCase(mColumnValues.get(column + 1))) {
                tvHeader.setText(mContext.getResources().getString(com.brivibex.core.R.string.ORDERTYPE));
            } else if (Constants.ORDERSTATUS_DATESUBMITTED.equalsIgnoreCase(mColumnValues.get(column + 1))) {
                tvHeader.setText(mContext.getResources().getString(com.brivibex.core.R.string.ORDERSTATUS_DATESUBMITTED));
            } else if (Constants.ORDERSTATUS_DATEUPDATED.equalsIgnoreCase(mColumnValues.get(column + 1))) {
                tvHeader.setText(mContext.getResources().getString(com.brivibex.core.R.string.ORDERSTATUS_DATEUPDATED));
            } else if (Constants.ORDERSTATUS_DATERECEIVED.equalsIgnoreCase(mColumnValues.get(column + 1))) {
                tvHeader.setText(mContext.getResources().getString(com.brivibex.core.R.string.ORDERSTATUS_DATERECEIVED));
            } else if (Constants.ORDERSTATUS_ORDERNO.equalsIgnoreCase(mColumnValues.get(column + 1))) {
                tvHeader.setText(mContext.getResources().getString(com.brivibex.core.R.string.ORDERSTATUS_ORDERNO));
            } else if (Constants.ORDERSTATUS_STOPPRICE.equalsIgnoreCase(mColumnValues.get(column + 1))) {
                tvHeader.setText(mContext.getResources().getString(com.brivibex.core.R.string.ORDERSTATUS_STOPPRICE));
            } else if (Constants.ORDERSTATUS_TRAILINGSTOP.equalsIgnoreCase(mColumnValues.get(column + 1))) {
                tvHeader.setText(mContext.getResources().getString(com.brivibex.core.R.string.ORDERSTATUS_TRAILINGSTOP));
            } else if (Constants.ORDERSTATUS_STOPLIMITPRICE.equalsIgnoreCase(mColumnValues.get(column + 1))) {
                tvHeader.setText(mContext.getResources().getString(com.brivibex.core.R.string.ORDERSTATUS_STOPLIMITPRICE));
            } else if (Constants.TRADE_PREVIEW_FX_OCO_PRICE.equalsIgnoreCase(mColumnValues.get(column + 1))) {
                tvHeader.setText(mContext.getResources().getString(com.brivibex.core.R.string.TRADE_PREVIEW_FX_OCO_PRICE));
            }

            // The tag holds the column index, and a long press on the header opens the column
            // editor.
            topLayout.setTag(column);
            topLayout.setOnLongClickListener(gotoEditOnLongPress);

            // The sort glyph is shown only on the column whose key equals sortPosition.
            if (sortPosition == column + 1) {
                TextView textview = topLayout.findViewById(R.id.textViewSort);
                // glyph rendered by the icon typeface
                textview.setText("l");
                ((CommonActivity) mContext).setTypefaceForIcon(textview);
                textview.setVisibility(View.VISIBLE);
            }
        }

        return view;
    }

    /**
     * Returns false, unlike clickOfCell, so the long press is not reported as consumed.
     */
    View.OnLongClickListener gotoEditOnLongPress = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View view) {
            showColumnDialog();
            return false;
        }
    };

    /**
     * Passes the full menu string array, joined into one string by the shared helper, under a key
     * read from resources; the dialog's class name serves as its fragment tag.
     */
    private void showColumnDialog() {
        Bundle obj = new Bundle();
        String arrayString[] = mContext.getResources().getStringArray(R.array.contextmenu_TODAYORDER);
        ArrayList<String> asList = new ArrayList<String>(Arrays.asList(arrayString));
        String columns = PoemsUtils.convertArrayListAsString(asList);
        FragmentManager fm = ((CommonActivity) mContext).getSupportFragmentManager();

        ColumnEditDialogOrderStatusFragment dialogFragment = new ColumnEditDialogOrderStatusFragment();
        obj.putString(mContext.getResources().getString(R.string.watchlist_key_popup_edit), columns);
        dialogFragment.setArguments(obj);

        dialogFragment.show(fm, dialogFragment.getClass().getSimpleName());
    }

    /**
     * Shown through the presenter's fragment manager with the tag CONTEXT_FG; the order goes as
     * JSON under counterObj with the same agreement and password flags as the detail screen.
     */
    private void showOrderMenu(View view) {
        FragmentManager fm = mOrderHistoryViewPresenter.getchildManager();
        OrderStatusContextMenuDialog dialogFragment = new OrderStatusContextMenuDialog();
        Gson gson = new Gson();
        Bundle bundle = new Bundle();
        String data = gson.toJson(orders.get((int) view.getTag()));
        bundle.putString("counterObj", data);
        bundle.putString("isAgreed", mContext.getResources().getString(R.string.FALSE));
        bundle.putBoolean("passwordConfirmation",mOrderHistoryViewPresenter.getIsPasswordRequired());
        dialogFragment.setArguments(bundle);

        dialogFragment.show(fm, "CONTEXT_FG");

    }

    /**
     * An empty list returns at once without a redraw. Otherwise header rows are stripped first so
     * they are never sorted as orders; then position 2 with a known identifier keeps the current
     * order, position 3 with a known identifier groups by status, position 1 sorts by updated
     * time, and anything else only redraws.
     */
    public void sortAccoringToColumnSelection(String about, boolean sortAscending, int position) {
        if (orders.size() == 0) {
            return;
        }
        orders = removeHeaders(orders);
        // a known column at position 2 leaves the current order unchanged
        if (!mColumnValues.containsValue(about) || position != 2) {
            if (mColumnValues.containsValue(about) && position == 3) {
                isSortingByStatus = true;
                // Collections.sort is stable, so sorting by updated time first and by status
                // second leaves each status group in updated-time order.
                Collections.sort(orders, SortingOrders.SORT_BY_ORDERUPDATEDTIME);
                Collections.sort(orders, SortingOrders.SORT_BY_STATUS_ALPHAPET);
                // Replaces the list with one holding a header before each status group;
                // isSortingByStatus makes getFirstBody label those headers.
                orders = addHeadersBaseOnStatus(orders);
            } else if (position == 1) {
                Collections.sort(orders, SortingOrders.SORT_BY_ORDERUPDATEDTIME);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Walks the list in place, inserting a header entry before the first order of each status
     * description not yet seen; because the caller sorted by status, each group is contiguous.
     * Trace [A, A, B]: i=0 inserts hA giving [hA, A, A, B] and moves on to i=2, then i=3 inserts
     * hB giving [hA, A, A, hB, B], and the loop ends at i=5.
     */
    private ArrayList<OrderStatus> addHeadersBaseOnStatus(ArrayList<OrderStatus> orders) {
        HashMap<String, Integer> indexs = new HashMap<>();
        for (int i = 0; i < orders.size(); i++) {
            if (!indexs.containsKey(orders.get(i).getOrderStatusDesc())) {
                OrderStatus data = new OrderStatus();
                data.setOrderStatusDesc(orders.get(i).getOrderStatusDesc());
                data.setIsHeader(true);
                orders.add(i, data);
                indexs.put(orders.get(i).getOrderStatusDesc(), i);
                // Together with the loop increment this skips both the new header and the order it
                // precedes, whose status is now recorded.
                i++;
            }
        }
        return orders;
    }

    public boolean isSortingByStatus() {
        return isSortingByStatus;
    }

    public void setIsSortingByStatus(boolean isSortingByStatus) {
        this.isSortingByStatus = isSortingByStatus;
    }

    /**
     * Removes header entries from the given list in place and returns that same list.
     */
    private ArrayList<OrderStatus> removeHeaders(ArrayList<OrderStatus> orders) {
        for (int index = 0; index < orders.size(); index++) {
            if (orders.get(index).getIsHeader() != null && orders.get(index).getIsHeader()) {
                orders.remove(index);
            }
        }
        return orders;
    }

    @Override
    public int getItemViewType(int row, int column) {
        // Row -1 with column -1 is the corner (0), row -1 alone a header cell (1), column -1 alone
        // a first-column body cell (2), and everything else a scrolling body cell (3);
        // getLayoutResource maps each to a layout.
        return row == -1 && column == -1 ? 0 : row == -1 ? 1 : column == -1 ? 2 : 3;
    }

    @Override
    public int getViewTypeCount() {
        return 5;
    }
}
