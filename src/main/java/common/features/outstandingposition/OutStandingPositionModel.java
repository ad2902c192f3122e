/*
 * Fetches the outstanding-position list, turns it into due-date groups for an expandable list, and
 * handles taps on the position rows. sendGetOutStandingPositionList starts the service call. When
 * a response arrives while the fragment is still available, handleResponse sorts the groups and
 * builds header and child models. setUpAdapter then binds those models through header and child
 * population listeners and hands the adapter to the view presenter. Each response's disclaimers
 * are copied into disclaimerList for getDisClaimer, and the click listeners read the PositionsList
 * that the child binder stores in each row's tag.
 */
package common.features.outstandingposition;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import b2b.android.lib.b2bapi.ResponseCallback;
import b2b.android.lib.b2bapi.global.OutStandingCall;
import b2b.android.lib.pojo.acctmgt.outstanding.Osposition;
import b2b.android.lib.pojo.acctmgt.outstanding.OutStandingResult;
import b2b.android.lib.pojo.acctmgt.outstanding.PositionsList;

import com.google.gson.Gson;
import com.brivibex.core.R;
import com.brivibex.poems.portfoliobase.PortfolioBaseRequestRequest;
import com.brivibex.poems.topcountersuttopmover.UtTopCounter;
import com.brivibex.poems.topmoverforstocks.TopCounter;
import com.brivibex.poems.watchlistgetgroups.WatchlistDataList;
import com.brivibex.poems.watchlistgetgroups.WatchlistGetGroupsResponse;

import common.features.base.BaseModel;
import common.features.commonviews.CommonActivity;
import common.features.menu.MSFExpandableListAdapter;
import common.features.orderstatus.TodayOrdersSorting;
import common.features.topmovers.topmoverscontextmenu.TopMoversContextMenuDialog;
import common.ui.MSFDialog;
import common.utils.PoemsMobileUtils;
import common.utils.ThemeChanger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import mobile.MainMobileActivity;

import tablet.MainTabletAcivity;

import ui.IMSFExpandableChildListener;
import ui.IMSFExpandablePopulationListener;
import ui.IMSFPopulationListener;
import ui.MSFCommonAdapter;

import utils.MSFLog;
import utils.PoemsUtils;

public class OutStandingPositionModel extends BaseModel implements IOutStandingPositionModelPresenter {
    /**
     * View presenter of the outstanding positions screen
     */
    private IOutStandingPositionViewPresenter iOutStandingPositionViewPresenter;
    /**
     * Used for resources, theme and language lookups, and cast to MainMobileActivity,
     * MainTabletAcivity or CommonActivity when a fragment manager or icon typeface is needed, so
     * it must be an activity of those types.
     */
    private Context mContext = null;
    /**
     * List that contains the disclaimer details
     */
    private ArrayList<String> disclaimerList;


    public OutStandingPositionModel(IOutStandingPositionViewPresenter iOutStandingPositionViewPresenter, Context con) {
        this.iOutStandingPositionViewPresenter = iOutStandingPositionViewPresenter;
        this.mContext = con;
    }


    /**
     * Shows progress first; the progress indicator is hidden again in one of the two callbacks
     * below, but only while the fragment is still available.
     */
    public void sendGetOutStandingPositionList() {
        iOutStandingPositionViewPresenter.showProgress();

        new OutStandingCall().getOutStanndingPositionList(PoemsMobileUtils.getLanguage(mContext), new ResponseCallback<OutStandingResult>() {
            @Override
            protected void onResponse(OutStandingResult result) throws CloneNotSupportedException {
                // A response that arrives after the fragment is gone is dropped, so no view is
                // touched and progress is left as it was.
                if (iOutStandingPositionViewPresenter.isFragmentAvailable()) {
                    handleResponse(result);
                    iOutStandingPositionViewPresenter.hideProgress();
                }
            }

            @Override
            protected void onError(int retCode, Throwable error) {
                if (iOutStandingPositionViewPresenter.isFragmentAvailable()) {
                    iOutStandingPositionViewPresenter.hideProgress();
                    // Progress is hidden before the shared error handling runs, so any dialog it
                    // shows is not hidden behind the progress view.
                    handleReponseError(retCode, error, mContext);
                }

            }
        });
    }

    private void handleResponse(OutStandingResult result) {


        // An empty or null position list shows the empty view and still records disclaimers
        // and the last-update time.
        if (result.getOsposition() == null || result.getOsposition().isEmpty()) {
            // The caller hides progress again after this returns; both calls happen for an empty
            // list.
            iOutStandingPositionViewPresenter.hideProgress();
            iOutStandingPositionViewPresenter.updateEmptyView();
            setDisClaimer(result.getDisclaimers());
            iOutStandingPositionViewPresenter.updateLastUpdate(result.getLastUpdated());
            return;
        }
        setDisClaimer(result.getDisclaimers());


        // A cast does not copy, so sorting orderslist also reorders result.getOsposition(), and
        // every later get(index) in the loop reads the sorted order.
        ArrayList<Osposition> orderslist = (ArrayList<Osposition>) result.getOsposition();

        Collections.sort(orderslist, TodayOrdersSorting.SORT_BY_DUEDATE);

        List<OutstandingPositionHeaderModel> listOfHeaders = new ArrayList<>();


        // Keyed by group index, so key n holds the child rows for header n in listOfHeaders.
        HashMap<Integer, List<OutstandingPositionHeaderModel>> childItems = new HashMap<>();


        try {
            // Each group's inner lists become child rows. A group with two inner lists holding 2
            // and 1 positions gives five children: position, position, subtotal, position,
            // subtotal.
            for (int index = 0; index < orderslist.size(); index++) {
                List<OutstandingPositionHeaderModel> listOfChild = new ArrayList<>();
                OutstandingPositionHeaderModel outstandingPositionHeaderModel = new OutstandingPositionHeaderModel();
                outstandingPositionHeaderModel.setGroupHeader(result.getOsposition().get(index).getDueDate());
                // The header keeps the raw inner lists, while the flattened rows the adapter shows
                // are built below into listOfChild.
                outstandingPositionHeaderModel.setmChildItems(result.getOsposition().get(index).getList());


                for (int inner = 0; inner < result.getOsposition().get(index).getList().size(); inner++) {
                    for (int deepInner = 0; deepInner < result.getOsposition().get(index).getList().get(inner).getList().size(); deepInner++) {
                        OutstandingPositionHeaderModel innerM = new OutstandingPositionHeaderModel();
                        // The subtotal stays null; the PositionsList is what marks this entry as a
                        // position row when the child is rendered.
                        innerM.setSubTotal(null);
                        innerM.setPositionsList(result.getOsposition().get(index).getList().get(inner).getList().get(deepInner));
                        innerM.setmChildItems(result.getOsposition().get(index).getList());
                        listOfChild.add(innerM);
                    }
                    // A row with only a subtotal and currency, and no PositionsList, closes each
                    // inner list; the child binder uses that missing PositionsList to draw it as a
                    // subtotal row.
                    OutstandingPositionHeaderModel subTotalModel = new OutstandingPositionHeaderModel();
                    subTotalModel.setSubTotal(result.getOsposition().get(index).getList().get(inner).getSubTotal());
                    subTotalModel.setSubTotalCurrency(result.getOsposition().get(index).getList().get(inner).getCurrency());
                    listOfChild.add(subTotalModel);
                    // The same list reference is stored again after each inner list, so the map
                    // ends up holding the complete list. A group with no inner lists gets no entry
                    // in the map.
                    childItems.put(index, listOfChild);

                }
                listOfHeaders.add(outstandingPositionHeaderModel);
            }

        } catch (Exception e) {
            // An exception stops the loop at the failing group. Headers and child lists built
            // before it are still passed on, so the screen shows the groups that completed.
            MSFLog.error(Log.getStackTraceString(e));
        }
        setUpAdapter(listOfHeaders, childItems, result.getLastUpdated());

    }

    /**
     * The id arrays fix the indexes of renderedViews in the listeners. Header views are title 0,
     * summary 1, arrow 2 and parent 3. Child views are icon 0, name 1, detail 2, row layout 3,
     * divider 4, content layout 5, subtotal label 6 and subtotal value 7.
     */
    private void setUpAdapter(List<OutstandingPositionHeaderModel> listOfHeaders, HashMap<Integer, List<OutstandingPositionHeaderModel>> chhilditems, String lastUpdated) {
        MSFExpandableListAdapter adapter = new MSFExpandableListAdapter(mContext, listOfHeaders, chhilditems);
        adapter.setLayoutTextViews(com.renvivo.b2b.R.layout.item_outstanding, com.renvivo.b2b.R.layout.item_ospositionchild
                , new int[]{com.renvivo.b2b.R.id.tv_os_headertitle, com.renvivo.b2b.R.id.tv_os_headerSummary, com.renvivo.b2b.R.id.tv_os_headerIcon, R.id.parent},
                new int[]{com.renvivo.b2b.R.id.textViewProductFont, com.renvivo.b2b.R.id.scripName, com.renvivo.b2b.R.id.scripDetail, com.renvivo.b2b.R.id.rllayout, com.renvivo.b2b.R.id.div_os, R.id.layout, com.renvivo.b2b.R.id.osPos_subTotal, com.renvivo.b2b.R.id.osPos_subTotalValue});

        IMSFExpandablePopulationListener<OutstandingPositionHeaderModel> headerInterface = new IMSFExpandablePopulationListener<OutstandingPositionHeaderModel>() {
            public void onRowCreate(int position, boolean isExpand, View convertView, ViewGroup parent, OutstandingPositionHeaderModel model, View[] renderedViews) {

                // The arrow is set both when the row is created and on every populate, so a reused
                // view shows the current expand state.
                PoemsMobileUtils.setUpArrow(isExpand, renderedViews[2], mContext);
            }

            public void populateFrom(int position, boolean isExpand, View convertView, ViewGroup parent, OutstandingPositionHeaderModel model, final View[] renderedViews) {
                ((TextView) renderedViews[0]).setText(mContext.getResources().getString(R.string.OS_DUE) + " :  " + model.getGroupHeader());

                // The group position is stored on the parent view, where other code can read which
                // group was touched.
                renderedViews[3].setTag(position);

                // Theme value 1 gets white header text; any other theme value gets black.
                if (ThemeChanger.getsTheme(mContext) == 1) {
                    ((TextView) renderedViews[0]).setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
                } else {
                    ((TextView) renderedViews[0]).setTextColor(ContextCompat.getColor(mContext, com.renvivo.b2b.R.color.colorBlack));
                }

                PoemsMobileUtils.changeBackgroundColorForTable(renderedViews[3], true, mContext);
                PoemsMobileUtils.setUpArrow(isExpand, renderedViews[2], mContext);


            }
        };
        IMSFExpandableChildListener<OutstandingPositionHeaderModel> childInterface = new IMSFExpandableChildListener<OutstandingPositionHeaderModel>() {
            public void onRowCreate(int groupPosition, int childPosition, boolean isExpand, View convertView, ViewGroup parent, OutstandingPositionHeaderModel innerModel, View[] renderedViews) {


            }

            public void populateFrom(int groupPosition, int position, boolean isExpand, View convertView, ViewGroup parent, OutstandingPositionHeaderModel innerModel, View[] renderedViews) {

                // The divider is hidden for every child row, whether it shows a position or a
                // subtotal.
                renderedViews[4].setVisibility(View.GONE);


                // Rows without a PositionsList are subtotal rows; everything else is treated as
                // a position row.
                if (innerModel.getPositionsList() == null) {
                    // For a subtotal row the position layout is hidden and both subtotal views are
                    // shown, so one row layout serves both kinds.
                    renderedViews[5].setVisibility(View.GONE);
                    renderedViews[6].setVisibility(View.VISIBLE);
                    renderedViews[7].setVisibility(View.VISIBLE);
                    PoemsMobileUtils.changeBackgroundColorForTable(renderedViews[6], false, mContext);
                    PoemsMobileUtils.changeBackgroundColorForTable(renderedViews[7], false, mContext);
                    // Padding is reset on each bind because a recycled view may still carry the
                    // right padding set by a position row.
                    renderedViews[3].setPadding(0, 0, 0, 0);


                    ((TextView) renderedViews[6]).setText(mContext.getResources().getString(R.string.PORTFOLIO_SUB_TOTAL) + " ( " + innerModel.getSubTotalCurrency() + " )  : ");
                    ((TextView) renderedViews[7]).setText(innerModel.getSubTotal());
                    // Colours the subtotal by its sign after the text is set.
                    setUpSubTotalColor(((TextView) renderedViews[7]), innerModel.getSubTotal());


                } else {
                    renderedViews[5].setVisibility(View.VISIBLE);
                    renderedViews[6].setVisibility(View.GONE);
                    renderedViews[7].setVisibility(View.GONE);
                    ((TextView) renderedViews[0]).setText(innerModel.getPositionsList().getProductIcon());
                    ((TextView) renderedViews[1]).setText(innerModel.getPositionsList().getName());
                    ((TextView) renderedViews[2]).setText(innerModel.getPositionsList().getAmountDue() + " " + innerModel.getPositionsList().getCurrency());
                    // setPadding takes pixels, so this gives position rows 8 pixels of right
                    // padding that subtotal rows do not have.
                    renderedViews[3].setPadding(0, 0, 8, 0);
                    PoemsMobileUtils.applyAmountDueColor(innerModel.getPositionsList().getAmountDueColor(), ((TextView) renderedViews[2]), mContext);

                    // The product icon glyph is chosen from the product code and icon value and
                    // drawn into the icon text view.
                    PoemsMobileUtils.setProductIcon(mContext, innerModel.getPositionsList().getProduct(), innerModel.getPositionsList().getProductIcon(), (TextView) renderedViews[0]);
                    renderedViews[0].setTag(position);
                    // The PositionsList stored here is what childclik and
                    // osPositionLongClickListner cast back from the tag, so both listeners depend
                    // on this tag being set.
                    renderedViews[5].setTag(innerModel.getPositionsList());
                    renderedViews[5].setOnLongClickListener(osPositionLongClickListner);
                    renderedViews[5].setOnClickListener(childclik);
                }
            }
        };


        adapter.setPopulationListener(headerInterface, childInterface);
        iOutStandingPositionViewPresenter.setUpAdapter(adapter, lastUpdated);
    }

    /**
     * Commas are stripped before parsing, so "1,250.50" becomes 1250.5 and turns dark green, while
     * "-30" turns dark red. Zero leaves the current colour. Null or empty text skips colouring,
     * and any other non-numeric text makes parseDouble throw NumberFormatException.
     */
    private void setUpSubTotalColor(TextView textView, String content) {
        if (content != null && !content.isEmpty()) {
            double value = Double.valueOf(Double.parseDouble(content.replace(",", "")));


            if (value > 0.0) {
                textView.setTextColor(ContextCompat.getColor(mContext, com.renvivo.b2b.R.color.colorGreen_dark));

            } else if (value < 0.0) {
                textView.setTextColor(ContextCompat.getColor(mContext, com.renvivo.b2b.R.color.colorRed_dark));

            }
        }
    }

    /**
     * Passes the tapped position to the view presenter both as a Gson JSON string and as the
     * object itself.
     */
    View.OnClickListener childclik = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            PositionsList positionsList = (PositionsList) view.getTag();
            Gson gson = new Gson();
            String result = gson.toJson(positionsList);
            iOutStandingPositionViewPresenter.handleChildClick(result, positionsList);
        }
    };

    // Long click listener of a child row

    View.OnLongClickListener osPositionLongClickListner = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            // The tag holds the PositionsList set by the child binder for position rows; subtotal
            // rows have no listener attached.
            PositionsList positionsList = (PositionsList) v.getTag();
            // An empty counter id, or a missing one outside unit trusts, consumes the long click
            // without opening anything.
            if ("".equals(positionsList.getCounterID()) || (positionsList.getCounterID() == null && !"UT".equalsIgnoreCase(positionsList.getProduct()))) {
                return true;
            }
            // Only "ST" and "UT" products open a menu; other products fall through to the return
            // below without action.
            if ("ST".equalsIgnoreCase(positionsList.getProduct())) {
                openContextMenuWithSt(positionsList);
            } else if ("UT".equalsIgnoreCase(positionsList.getProduct())) {
                // Since an empty id has already returned above, the else branch is reached only
                // when the id is null.
                if (positionsList.getCounterID() != null && !"".equalsIgnoreCase(positionsList.getCounterID())) {
                    openContextMenuWithUt(positionsList);
                } else {
                    // The two literals compared here differ, so the dialog title is always
                    // POEMS_LBL_TITLE_ITS.
                    MSFDialog.alertDialogOnly(mContext, ("ITS".equalsIgnoreCase("b2b")) ? mContext.getResources().getString(R.string.POEMS_LBL_TITLE) : mContext.getResources().getString(R.string.POEMS_LBL_TITLE_ITS)
                            , mContext.getString(com.renvivo.b2b.R.string.POEMS_NO_DATA_AVAILABLE));
                }
            }
            // The long click is consumed for stock and unit trust rows; other rows let it reach
            // other handlers.
            return "ST".equalsIgnoreCase(positionsList.getProduct()) || "UT".equalsIgnoreCase(positionsList.getProduct());
        }
    };

    /**
     * Any context that is not MainMobileActivity is cast to MainTabletAcivity. The counter fields
     * are copied into a TopCounter and sent as JSON under "counterObj", and the full position is
     * sent as JSON under "BUNDLE_FRAGMENT".
     */
    private void openContextMenuWithSt(PositionsList positionsList) {
        FragmentManager fragmentManager;

        if (mContext instanceof MainMobileActivity) {
            fragmentManager = ((MainMobileActivity) mContext).getSupportFragmentManager();
        } else {
            fragmentManager = ((MainTabletAcivity) mContext).getSupportFragmentManager();
        }
        TopMoversContextMenuDialog contextDialog = new TopMoversContextMenuDialog();
        Bundle bundle = new Bundle();
        Gson gson = new Gson();
        TopCounter counterObject = new TopCounter();
        counterObject.setProduct(positionsList.getProduct());
        counterObject.setCounterID(positionsList.getCounterID());
        counterObject.setCounterName(positionsList.getName());
        counterObject.setProductIcon(positionsList.getProductIcon());
        counterObject.setMarket(positionsList.getMarket());
        counterObject.setDelayIndiciator(positionsList.getDelayIndicator());
        String counterInfo = gson.toJson(counterObject);
        String orderInfo = gson.toJson(positionsList);

        bundle.putString("counterObj", counterInfo);
        // The "UT" key carries "EQ" on this path, while openContextMenuWithUt puts "UT" under the
        // same key; this is how the two menus differ for the dialog.
        bundle.putString("UT", "EQ");
        bundle.putString("TRADE_DATA_INPUT", "OSPayment");
        bundle.putString("BUNDLE_FRAGMENT", orderInfo);
        contextDialog.setArguments(bundle);
        // The "CONTEXT_FG" tag is the same for both product types.
        contextDialog.show(fragmentManager, "CONTEXT_FG");
    }

    /**
     * Matches openContextMenuWithSt except that the counter goes into a UtTopCounter, whose setter
     * is setDelayIndicator, and the "UT" key carries "UT".
     */
    private void openContextMenuWithUt(PositionsList positionsList) {
        FragmentManager fragmentManager;

        if (mContext instanceof MainMobileActivity) {
            fragmentManager = ((MainMobileActivity) mContext).getSupportFragmentManager();
        } else {
            fragmentManager = ((MainTabletAcivity) mContext).getSupportFragmentManager();
        }
        TopMoversContextMenuDialog contextDialog = new TopMoversContextMenuDialog();
        Bundle bundle = new Bundle();
        Gson gson = new Gson();
        UtTopCounter counterObject = new UtTopCounter();
        counterObject.setProduct(positionsList.getProduct());
        counterObject.setCounterID(positionsList.getCounterID());
        counterObject.setCounterName(positionsList.getName());
        counterObject.setProductIcon(positionsList.getProductIcon());
        counterObject.setMarket(positionsList.getMarket());
        counterObject.setDelayIndicator(positionsList.getDelayIndicator());
        String counterInfo = gson.toJson(counterObject);
        String orderInfo = gson.toJson(positionsList);
        String prod = "UT";
        bundle.putString("counterObj", counterInfo);
        bundle.putString("UT", prod);
        bundle.putString("TRADE_DATA_INPUT", "OSPayment");
        bundle.putString("BUNDLE_FRAGMENT", orderInfo);
        contextDialog.setArguments(bundle);
        contextDialog.show(fragmentManager, "CONTEXT_FG");
    }


    /**
     * {@inheritDoc}
     */
    public void getDisclaimer(String hashToken, String sessiontoken) {
        PortfolioBaseRequestRequest todayOrdersRequestRequest = new PortfolioBaseRequestRequest();


        // The OS version and language are set on a request object that exists only inside this
        // method.
        todayOrdersRequestRequest.setOsVersion_Query(PoemsUtils.getOSVersion(mContext));
        todayOrdersRequestRequest.setLanguage_Query(PoemsMobileUtils.getLanguage(mContext));


    }


    @Override
    public void handleWatchListGroupResponse(WatchlistGetGroupsResponse watchlistDataList, String groupName) {

        // The spinner adapter shows the watchlist groups from the response; the selected row is
        // marked by the adapter's selected position.
        final MSFCommonAdapter watchListGroupSpinnerAdapter = new MSFCommonAdapter<WatchlistDataList>(mContext, watchlistDataList.getWatchlistDataList());
        watchListGroupSpinnerAdapter.setLayoutTextViews(com.renvivo.b2b.R.layout.item_watchlistgroupspinner, new int[]{com.renvivo.b2b.R.id.spinnerTitle_txt, com.renvivo.b2b.R.id.spinnerTitle_txt_font});
        watchListGroupSpinnerAdapter.setPopulationListener(new IMSFPopulationListener<WatchlistDataList>() {

            @Override
            public void onRowCreate(View convertView, int position, WatchlistDataList arg2, View[] renderedViews) {
            }

            @Override
            public void populateFrom(View convertView, int position, WatchlistDataList arg2, View[] renderedViews) {

                // The selected group gets orange text and a visible "_" glyph drawn in the icon
                // typeface. The cast to CommonActivity means the context must be one.
                if (watchListGroupSpinnerAdapter.getmSelectedPos() == position) {
                    ((TextView) renderedViews[0]).setTextColor(ContextCompat.getColor(mContext, R.color.colorOrange));
                    renderedViews[1].setVisibility(View.VISIBLE);
                    ((TextView) renderedViews[1]).setText("_");
                    ((CommonActivity) mContext).setTypefaceForIcon(((TextView) renderedViews[1]));
                } else {
                    ((TextView) renderedViews[0]).setTextColor(ContextCompat.getColor(mContext, com.renvivo.b2b.R.color.colorBlack));
                    // INVISIBLE rather than GONE keeps the icon's space, so group names in
                    // selected and unselected rows line up.
                    renderedViews[1].setVisibility(View.INVISIBLE);

                }
                ((TextView) renderedViews[0]).setText(arg2.getName());
            }
        });
        // The group name goes along with the adapter so the view presenter can apply it to the
        // spinner.
        iOutStandingPositionViewPresenter.setWatchlistGroupAdapter(watchListGroupSpinnerAdapter, groupName);
    }

    @Override
    public void sendAddWatchlistRequest(String type, String product, String counterId) {

    }


    @Override
    public ArrayList<String> getDisClaimer() {
        // Returns null until the first response has stored its disclaimers, because the field is
        // never initialised.
        return disclaimerList;
    }

    public void setDisClaimer(List<String> disClaimer) {
        // Copying into a new ArrayList means later changes to the response list do not affect it.
        // A null argument makes the ArrayList constructor throw NullPointerException, so the
        // response must always carry a disclaimer list, even an empty one.
        this.disclaimerList = new ArrayList<>(disClaimer);
    }


}
