/*
 * Shows the details of one outstanding position and loads them from the server. The fragment's
 * arguments carry the position as JSON. handleArguments reads it, stores its name, product, icon
 * and tradable flag for the presenter to read back, and then sends either a contract request or a
 * contra request, chosen by the position's detail URI. A contract reply is turned into an ordered
 * label-to-value map and handed to the view. A contra reply is built into a header layout of
 * summary fields plus an expandable adapter with one group per linked contract. Each callback
 * touches the view only while the presenter reports its fragment as available.
 */
package common.features.outstandingposition.outstandingdetails;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import b2b.android.lib.b2bapi.ResponseCallback;
import b2b.android.lib.b2bapi.global.OutStandingCall;
import b2b.android.lib.pojo.acctmgt.outstanding.Contract;
import b2b.android.lib.pojo.acctmgt.outstanding.OutStandingContraDetailsResult;
import b2b.android.lib.pojo.acctmgt.outstanding.OutStandingDetailResult;
import b2b.android.lib.pojo.acctmgt.outstanding.PositionsList;

import com.google.gson.Gson;
import com.renvivo.b2b.R;

import common.features.base.BaseModel;
import common.features.menu.MSFExpandableListAdapter;
import common.utils.PoemsMobileUtils;
import common.utils.ThemeChanger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ui.IMSFExpandableChildListener;
import ui.IMSFExpandablePopulationListener;

import utils.MSFLog;

/**
 * Model half of the outstanding-details screen; it reads arguments, makes the network calls and
 * shapes their replies into views or maps for the view presenter.
 */
public class OutStandingDetailsModel extends BaseModel implements IOutStandingDetailsModelPresenter {

    /**
     * View-side presenter that receives progress, error and result updates; it must outlive any
     * request this model sends.
     */
    private IOutStandingDetailsViewPresenter iOutStandingDetailsViewPresenter;
    /**
     * Used for string resources, layout inflation, device-type checks and the language sent with
     * each request.
     */
    private Context mContext= null;
    /**
     * Set only through setCounterID from outside this class; nothing in handleArguments fills it.
     */
    private String counterID;
    private String counterName;
    private String productType;
    private String productIcon;
    /**
     * Copied from the position's tradable flag in handleArguments and read back through
     * getIsTradable.
     */
    private boolean isTradable;

    public OutStandingDetailsModel(IOutStandingDetailsViewPresenter iOutStandingDetailsViewPresenter, Context mContext) {
        super();
        this.iOutStandingDetailsViewPresenter = iOutStandingDetailsViewPresenter;
        this.mContext = mContext;
    }

    @Override
    public void handleArguments(Bundle bundle) {
        String strContractDetail = bundle.getString("BUNDLE_FRAGMENT");
        Gson gson = new Gson();
        PositionsList positionsList = gson.fromJson(strContractDetail,PositionsList.class);
        setIsTradable(positionsList.getTradable());
        setCounterName(positionsList.getName());
        setProductType(positionsList.getProduct());
        setProductIcon(positionsList.getProductIcon());
        sendOutstandingDetailsRequest(positionsList);
    }

    @Override
    public String getProductIcon() {
        return productIcon;
    }

    public void setProductIcon(String productIcon) {
        this.productIcon = productIcon;
    }

    private void sendOutstandingDetailsRequest(PositionsList positionsList) {
        // The detail URI must be non-null, since toLowerCase is called on it directly; matching is
        // by substring against resource strings, which are not lower-cased here.
        String item = positionsList.getDetailURI().toLowerCase();
        // The contract check runs first, so a URI containing both resource strings takes the
        // contract path; a URI matching neither sends no request and leaves the screen unfilled.
        if( item.contains(mContext.getResources().getString(R.string.OS_CONTRACT))){
            sendContractRequest(positionsList.getId());
        }else if (item.contains(mContext.getResources().getString(R.string.OS_CONTRA))){
            sendContraRequest(positionsList.getId());
        }
    }

    private void sendContraRequest(String id) {
        // Progress is shown before the call; both callbacks below hide it, but only while the
        // fragment is still available.
        iOutStandingDetailsViewPresenter.showProgress();
        final OutStandingCall outStandingCall = new OutStandingCall();
        // The fixed "V" argument is passed as the call requires; the language comes from the app
        // settings on each request.
        outStandingCall.getOutStandingPositionContraDetails(id, PoemsMobileUtils.getLanguage(mContext),"V", new ResponseCallback<OutStandingContraDetailsResult>() {
            @Override
            protected void onResponse(OutStandingContraDetailsResult outStandingDetailResult) throws CloneNotSupportedException {
                // Skipping the update when the fragment is gone keeps a late reply from inflating
                // views or touching a detached screen.
                if(iOutStandingDetailsViewPresenter.isFragmentAvailable()) {
                    handleResponse(outStandingDetailResult);
                    iOutStandingDetailsViewPresenter.hideProgress();
                }
            }

            @Override
            protected void onError(int responseCode, Throwable responseThrowable) {
                if(iOutStandingDetailsViewPresenter.isFragmentAvailable()) {
                    iOutStandingDetailsViewPresenter.hideProgress();
                    // The progress is hidden before the error is handled, so an error dialog does
                    // not appear under a spinner.
                    handleReponseError(responseCode,responseThrowable,mContext);
                }
            }
        });
    }

    /**
     * Builds the contra summary as labelled fields and then lays them out, two per row on tablets
     * and one per row on phones, before passing the layout to the contract-list adapter setup.
     */
    private void handleResponse(OutStandingContraDetailsResult  outStandingDetailResult) {
        // A LinkedHashMap keeps insertion order, so fields appear in exactly the order they are
        // put below; a repeated label would overwrite the earlier value and keep the earlier
        // position.
        LinkedHashMap<String,String> detailsMap = new LinkedHashMap<String,String>();
        detailsMap.put((mContext.getResources().getString(com.brivibex.core.R.string.OS_CONTRANO)),(outStandingDetailResult.getContraNo()));
        detailsMap.put((mContext.getResources().getString(com.brivibex.core.R.string.OS_CON_DATE)),(outStandingDetailResult.getDate()));
        detailsMap.put((mContext.getResources().getString(com.brivibex.core.R.string.OS_DUE_DATE)),(outStandingDetailResult.getDueDate()));
        detailsMap.put((mContext.getResources().getString(com.brivibex.core.R.string.OS_EXCHANGE_RATE)),(outStandingDetailResult.getExchangeRate()));
        detailsMap.put((mContext.getResources().getString(com.brivibex.core.R.string.OS_PAYMENT_MODE)),outStandingDetailResult.getPaymentMode());
        detailsMap.put((mContext.getResources().getString(com.brivibex.core.R.string.OS_PAYMENT_DUE)),(outStandingDetailResult.getPaymentDue()));

        LinearLayout linearLayout = new LinearLayout(mContext);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        if (PoemsMobileUtils.isTablet(mContext)) {

            List<String> listKeys = new ArrayList<>();
            Collections.reverse(listKeys);
            // Copies the labels into an indexed list so the row loop can address the entries by
            // position.
            for (Map.Entry<String,String> entry : detailsMap.entrySet()){
                listKeys.add(entry.getKey());
            }

            TextView leftText;
            TextView rightText;
            TextView leftTitle;
            TextView rightTitle;
            View item;
            int i;

            // Two entries per row: left and right columns
            for (i = 0; i < detailsMap.size(); i++) {
                item = LayoutInflater.from(mContext).inflate(R.layout.item_orderdetailsland, null, false);
                leftTitle = item.findViewById(R.id.left_titleText);
                leftTitle.setText(listKeys.get(i));
                leftText = item.findViewById(R.id.left_detailText);
                // A null or empty value shows as "-"; the phone branch compares against
                // POEMS_EMPTY instead.
                leftText.setText(TextUtils.isEmpty(detailsMap.get(listKeys.get(i))) ? "-" : detailsMap.get(listKeys.get(i)));
                // Only the payment-due field gets the server-supplied due colour; the label is
                // matched case-insensitively against the resource string.
                if(mContext.getResources().getString(com.brivibex.core.R.string.OS_PAYMENT_DUE).equalsIgnoreCase(listKeys.get(i))){
                    PoemsMobileUtils.applyAmountDueColor(outStandingDetailResult.getPaymentDueColor(),leftText,mContext);
                }

                // The pre-increment moves i to the right-hand entry; with an odd count such as
                // five, the last row at i = 4 makes i 5, the test fails, and the right column
                // keeps its layout defaults.
                if (detailsMap.size() > ++i) {
                    rightTitle = item.findViewById(R.id.right_titleText);
                    rightTitle.setText(listKeys.get(i));
                    rightText = item.findViewById(R.id.right_detailText);
                    rightText.setText(TextUtils.isEmpty(detailsMap.get(listKeys.get(i))) ? "-" : detailsMap.get(listKeys.get(i)));
                    if(mContext.getResources().getString(com.brivibex.core.R.string.OS_PAYMENT_DUE).equalsIgnoreCase(listKeys.get(i))){
                        PoemsMobileUtils.applyAmountDueColor(outStandingDetailResult.getPaymentDueColor(),rightText,mContext);
                    }
                }
                // The row is added whether or not the right column was filled, so an odd count
                // still shows its last entry.
                linearLayout.addView(item);
            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT); // Layout Params
            layoutParams.setMargins(3, 300, 3, 3); //Margin for Parent Layout
            // These params apply only on tablets; the phone layout keeps the defaults given when
            // it is added to its parent.
            linearLayout.setLayoutParams(layoutParams);

        }else {
            for (Map.Entry<String,String> entry : detailsMap.entrySet()){
                // Inflating against the parent with attachToRoot false gives the row the parent's
                // layout params without adding it twice; addView below does the attaching.
                View newItem = LayoutInflater.from(mContext).inflate(R.layout.item_orderdetails,linearLayout,false);
                TextView title = (TextView) newItem.findViewById(R.id.title_txt);
                title.setText(entry.getKey());

                TextView titleText = (TextView) newItem.findViewById(R.id.detail_txt);
                // A value equal to the empty-marker resource string shows "-"; a null value does
                // not equal it, so it falls through and is set as is.
                if (!mContext.getResources().getString(R.string.POEMS_EMPTY)
                        .equalsIgnoreCase(detailsMap.get(entry.getKey()))) {
                    if(mContext.getResources().getString(com.brivibex.core.R.string.OS_PAYMENT_DUE)
                            .equalsIgnoreCase(entry.getKey())){
                        // Only the payment-due value gets the currency appended, for example
                        // "120.50" followed by a space and the reply's currency code.
                        titleText.setText(detailsMap.get(entry.getKey())+" "+outStandingDetailResult.getCurrency());
                    }else {
                        titleText.setText(detailsMap.get(entry.getKey()));
                    }
                } else {
                    titleText.setText("-");
                }
                // The due colour is applied even when the value showed "-", so the dash takes the
                // same colour.
                if(mContext.getResources().getString(com.brivibex.core.R.string.OS_PAYMENT_DUE).equalsIgnoreCase(entry.getKey())){
                    PoemsMobileUtils.applyAmountDueColor(outStandingDetailResult.getPaymentDueColor(),titleText,mContext);
                }
                linearLayout.addView(newItem);
            }
        }
        // The finished summary layout is handed on with the reply so the contract list and its
        // header reach the view together.
        setUpAdpter(outStandingDetailResult,linearLayout);
    }

    private void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    private void applyThemeBackColorForDetails(View view){
        if(ThemeChanger.getsTheme(mContext) == 1){
            view.setBackgroundResource(R.drawable.rounded_corner_transparent);
        }else{
            view.setBackgroundResource(R.drawable.rounded_corner_light);
        }
    }

    /**
     * Unlike the contra path, no progress is shown here before the call, though both callbacks
     * still hide it.
     */
    private void sendContractRequest(String id) {
        final OutStandingCall os = new OutStandingCall();
        os.sendGetOutStanndingPositionListDetailsRequest(id, PoemsMobileUtils.getLanguage(mContext),PoemsMobileUtils.getAccountType(mContext), new ResponseCallback<OutStandingDetailResult>() {
            @Override
            protected void onResponse(OutStandingDetailResult outStandingDetailResult) {
                if(iOutStandingDetailsViewPresenter.isFragmentAvailable()) {
                    // This resolves to the OutStandingDetailResult overload, chosen by the
                    // callback's declared type.
                    handleResponse(outStandingDetailResult);
                    iOutStandingDetailsViewPresenter.hideProgress();
                }
            }

            @Override
            protected void onError(int responseCode, Throwable responseThrowable) {
                if(iOutStandingDetailsViewPresenter.isFragmentAvailable()) {
                    iOutStandingDetailsViewPresenter.hideProgress();
                    handleReponseError(responseCode,responseThrowable,mContext);
                }
            }
        });
    }

    /**
     * Builds the contract's fields as an ordered label-to-value map and hands it straight to the
     * view, which does its own layout, unlike the contra path.
     */
    private void handleResponse(OutStandingDetailResult  outStandingDetailResult) {
        LinkedHashMap<String, String> detailsMap = new LinkedHashMap();
        detailsMap.put(this.mContext.getResources().getString(com.brivibex.core.R.string.OS_CON_NO), outStandingDetailResult.getContractNo());
        detailsMap.put(this.mContext.getResources().getString(com.brivibex.core.R.string.OS_CON_DATE), outStandingDetailResult.getContractDate());
        detailsMap.put(this.mContext.getResources().getString(com.brivibex.core.R.string.OS_DUE_DATE), outStandingDetailResult.getDueDate());
        detailsMap.put(this.mContext.getResources().getString(com.brivibex.core.R.string.PRICE_NAME), outStandingDetailResult.getPrice());
        detailsMap.put(this.mContext.getResources().getString(com.brivibex.core.R.string.QUANTITY), outStandingDetailResult.getQuantity());
        // The settlement amount and currency are joined here, so the view gets one string such as
        // "1500.00" plus a space and the currency code.
        detailsMap.put(this.mContext.getResources().getString(com.brivibex.core.R.string.OS_SETTLEMENTAMT), outStandingDetailResult.getSettlementAmount()+" "+outStandingDetailResult.getCurrency());
        detailsMap.put(this.mContext.getResources().getString(com.brivibex.core.R.string.OS_PAYMENT_MODE), outStandingDetailResult.getPaymentMode());
        detailsMap.put(this.mContext.getResources().getString(com.brivibex.core.R.string.OS_EXCHANGE_RATE), outStandingDetailResult.getExchangeRate());

        // The counter ID comes from the reply, not from this model's counterID field.
        iOutStandingDetailsViewPresenter.updateDetailView(detailsMap,outStandingDetailResult.getCounterID(), null, null, true);
    }

    @Override
    public String getCounterID() {
        return counterID;
    }

    @Override
    public void setCounterID(String counterID) {
        this.counterID = counterID;
    }

    @Override
    public String getCounterName() {
        return counterName;
    }

    public void setCounterName(String counterName) {
        this.counterName = counterName;
    }

    @Override
    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    /**
     * Turns each linked contract into a group header and three child rows for the expandable list,
     * keyed by the contract's index.
     */
    private void setUpAdpter(OutStandingContraDetailsResult outStandingDetailResult, LinearLayout linearLayout) {
        List<ContraModel> listDataHeader = new ArrayList<>();
        ContraModel header;
        List<ContraModel> details;
        HashMap<Integer, List<ContraModel>> listHashMap = new HashMap<>();
        // Any exception, such as a null contract list, is logged and the adapter is still built
        // from the groups collected so far; a failure while building one contract's children
        // leaves its header in the list with no entry in the map.
        try {
            for (int i = 0; i < outStandingDetailResult.getContracts().size(); i++) {
                details = new ArrayList<>();

                header = new ContraModel();
                header.setKey(mContext.getResources().getString(com.brivibex.core.R.string.OS_CON_NO));
                header.setValue(outStandingDetailResult.getContracts().get(i).getContractNo());
                header.setAction(outStandingDetailResult.getContracts().get(i).getAction());
                // The header holds the contract number and its action, which the group row later
                // shows as "number (action)".
                listDataHeader.add(header);

                ContraModel temp;
                // Each contract always gets exactly three children in a fixed order: date at 0,
                // particulars at 1, settlement amount at 2.
                for (int j = 0; j < 3; j++) {
                    temp = new ContraModel();
                    if (j == 0){
                        temp.setKey(mContext.getResources().getString(com.brivibex.core.R.string.OS_CON_DATE));
                        temp.setValue(outStandingDetailResult.getContracts().get(i).getContractDate());
                    }else if (j == 1){
                        temp.setKey(mContext.getResources().getString(com.brivibex.core.R.string.OS_PARTICULARS));
                        temp.setValue(outStandingDetailResult.getContracts().get(i).getParticulars());
                    }else if (j == 2){
                        temp.setKey(mContext.getResources().getString(com.brivibex.core.R.string.OS_SETTLEMENTAMT));
                        temp.setValue(outStandingDetailResult.getContracts().get(i).getAmount());
                        // Only the settlement-amount child is given the contract's amount colour.
                        temp.setAmountDueColor(outStandingDetailResult.getContracts().get(i).getAmountColor());
                    }
                    // Every child carries the reply's currency, though only the settlement row
                    // shows it.
                    temp.setCurrency(outStandingDetailResult.getCurrency());
                    details.add(temp);
                }
                // The map key is the group's index in listDataHeader, so headers and child lists
                // stay aligned by position.
                listHashMap.put(i, details);
            }
        }catch (Exception e){
            MSFLog.error(Log.getStackTraceString(e));
        }

        setUpAdapter(listDataHeader,listHashMap,linearLayout);

    }
    /**
     * Wires the expandable list adapter with shared row layouts and population callbacks, then
     * gives it and the summary layout to the view.
     */
    private void setUpAdapter(List<ContraModel> listDataHeader, HashMap<Integer, List<ContraModel>> listHashMap, LinearLayout linearLayout) {
        MSFExpandableListAdapter<Integer, ContraModel> adapter = new MSFExpandableListAdapter<Integer, ContraModel>(mContext, listDataHeader, listHashMap);

        // Group and child rows share one layout; the id arrays set the order of subviews passed to
        // the callbacks: group rows get title, detail, indicator and parent at 0 to 3, child rows
        // get title, detail and parent at 0 to 2.
        adapter.setLayoutTextViews(
                R.layout.item_orderdetails,
                R.layout.item_orderdetails,
                new int[]{R.id.title_txt, R.id.detail_txt, R.id.tv_groupindicater, com.brivibex.core.R.id.parent},

                new int[]{R.id.title_txt, R.id.detail_txt, com.brivibex.core.R.id.parent}

        );

        class PopulateGroup implements IMSFExpandablePopulationListener<ContraModel> {
            @Override
            public void populateFrom(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent,
                                     ContraModel itemDataSource, View[] subviews) {

                ((TextView) subviews[0]).setText(itemDataSource.getKey());
                ((TextView) subviews[1]).setText(itemDataSource.getValue()+" ("+itemDataSource.getAction()+")");
                // Both branches set the same grey background before the table colour call below
                // adjusts it.
                if(PoemsMobileUtils.isTablet(mContext)){
                    subviews[3].setBackgroundColor(ContextCompat.getColor(mContext,com.brivibex.core.R.color.colorGray_TextHint));
                }else {
                    subviews[3].setBackgroundColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color.colorGray_TextHint));
                }
                //subviews[3] refer to View for full-screen layout change or applicable for all the theme
                PoemsMobileUtils.changeBackgroundColorForTable(subviews[3], true, mContext);
                // Index 2 of a group row is the expand indicator, padded 24 on the left, with its
                // arrow set from the expanded state.
                subviews[2].setPadding(24, 8, 8, 8);
                PoemsMobileUtils.setUpArrow(isExpanded, subviews[2], mContext);
            }

            @Override
            public void onRowCreate(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent,
                                    ContraModel itemDataSource, View[] subviews) {
                // Setting the arrow when the row is created keeps a new group row's indicator
                // matching its expanded state before populateFrom runs.
                PoemsMobileUtils.setUpArrow(isExpanded, subviews[2],mContext);
            }
        }

        class PopulateChild implements IMSFExpandableChildListener<ContraModel> {

            @Override
            public void populateFrom(int groupPosition, int childPosition, boolean isLastChild,
                                     View convertView, ViewGroup parent, ContraModel itemDataSource,
                                     View[] subviews) {
                ((TextView) subviews[0]).setText(itemDataSource.getKey());

                // Only the settlement-amount child shows the currency, matched by its label
                // against the resource string.
                if(mContext.getResources().getString(com.brivibex.core.R.string.OS_SETTLEMENTAMT).equalsIgnoreCase(itemDataSource.getKey())){
                    ((TextView) subviews[1]).setText(itemDataSource.getValue()+" "+itemDataSource.getCurrency());
                }else {
                    ((TextView) subviews[1]).setText(itemDataSource.getValue());

                }
                // The colour call runs for every child; only the settlement child was given a
                // colour value when the rows were built.
                PoemsMobileUtils.applyAmountDueColor(itemDataSource.getAmountDueColor(), ((TextView) subviews[1]),mContext);

                // For child rows index 2 is the parent view, so the left padding of 48 indents
                // children past their group's 24.
                subviews[2].setPadding(48, 8, 8, 8);
            }

            @Override
            public void onRowCreate(int groupPosition, int childPosition, boolean isLastChild,
                                    View convertView, ViewGroup parent, ContraModel itemDataSource,
                                    View[] subviews) {
            }

        }

        PopulateGroup groupPopulater = new PopulateGroup();
        PopulateChild childPopulater = new PopulateChild();
        // Both listeners must be set before the adapter is handed over, since they fill every row
        // it draws.
        adapter.setPopulationListener(groupPopulater, childPopulater);

        // The adapter and the summary layout are passed together so the view can place the summary
        // as the list's header content.
        iOutStandingDetailsViewPresenter.setUpContraAdapter(adapter,linearLayout);
    }

    @Override
    public boolean getIsTradable() {
        return isTradable;
    }

    public void setIsTradable(boolean isTradable) {
        this.isTradable = isTradable;
    }
}
