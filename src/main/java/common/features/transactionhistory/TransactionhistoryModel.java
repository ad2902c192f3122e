/*
 * Builds transaction-history requests for stock (ST) and CFD accounts, turns their responses into
 * grouped rows for an expandable list adapter, and re-sorts those rows on demand. Each request
 * method stores the chosen currency in a field and shows progress before building the request. ST
 * responses are grouped by currency: currencies are sorted case-insensitively and SGD is moved to
 * the front. CFD responses are grouped by date, and each date holds per-currency rows, each
 * followed by a subtotal row. Both paths hand the adapter, the spinner currency list and its
 * set-up flag to the presenter, and the sort methods later reorder data inside the presenter's
 * current adapter. initializeTheProductTypeSpinner separately derives product labels and their
 * positions from cached product access.
 */
package common.features.transactionhistory;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brivibex.core.R;
import com.brivibex.json.BaseResponse;
import com.brivibex.poems.transhistorycfd.TransHistoryCFDRequest;
import com.brivibex.poems.transhistorycfd.TransHistoryCFDResponse;
import com.brivibex.poems.transhistoryst.TransHistorySTRequest;
import com.brivibex.poems.transhistoryst.TransHistorySTResponse;

import common.features.commonviews.CommonActivity;
import common.features.menu.MSFExpandableListAdapter;
import common.features.searchcomponent.ProductAccess;
import common.utils.PoemsMobileUtils;
import common.utils.ThemeChanger;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import requests.transactionhistory.TransatictionHistoryImpl;

import ui.IMSFExpandableChildListener;
import ui.IMSFExpandablePopulationListener;

import utils.AppCache;
import utils.MSFLog;
import utils.PoemsUtils;

public class TransactionhistoryModel implements ITransactionhistoryModelPresenter

{
    /**
     * Used for resources, AppCache and theme lookups; the row listeners cast it to CommonActivity,
     * so it must be one when headers are created.
     */
    private Context mContext;
    private ITransactionhistoryPresenter iTransactionhistoryPresenter;
    /**
     * Insertion-ordered map from group key (currency for ST, date for CFD) to that group's rows;
     * each response handler clears it and rebuilds it, so key order follows the sorted currency
     * list or the response order.
     */
    private LinkedHashMap<String, ArrayList<TransactionListItems>> mlist = new LinkedHashMap<String, ArrayList<TransactionListItems>>();
    /**
     * Spinner currencies: the "all currencies" label first, then the response's currencies in
     * response order; filled by currencylistSetup.
     */
    private ArrayList<String> transactionCurrencyList = new ArrayList<String>();
    /**
     * Becomes true once currencylistSetup has run, even when the response carried no currency
     * list; passed to the presenter with each adapter.
     */
    private Boolean mCurrencySetUp = false;
    /**
     * CFD group index to child rows; it is kept across calls and each CFD response overwrites keys
     * 0..n-1 for its n dates.
     */
    final HashMap<Integer, List<TransactionListItems>> mChildItems = new HashMap<>();
    /**
     * Reassigned by the CFD handler to the mlist bucket of the date being filled.
     */
    ArrayList<TransactionListItems> childlist = new ArrayList<>();
    /**
     * Spinner positions of the stock, CFD and unit trust entries; they start at -1 and are set
     * only when initializeTheProductTypeSpinner finds that product.
     */
    private int eqPos = -1, cfdPos = -1, utPos = -1;
    /**
     * Set by initializeTheProductTypeSpinner: true when no product entry survives its filtering.
     */
    private boolean isFxAccount = false;
    /**
     * Currency last requested per product type, recorded before each request is built.
     */
    String currencyValST, currencyValCFD;

    /**
     * The presenter receives progress, error and adapter callbacks from this model.
     */
    public TransactionhistoryModel(Transactionhistory iTransactionhistoryPresenter, Context mContext) {
        this.iTransactionhistoryPresenter = iTransactionhistoryPresenter;
        this.mContext = mContext;
    }

    @Override
    public void sendTransactionhistorySTRequest(String currency, String month) {
        currencyValST = currency;
        iTransactionhistoryPresenter.showProgress();
        TransHistorySTRequest transactionRequest = new TransHistorySTRequest();
        transactionRequest.setOsVersion(PoemsUtils.getOSVersion(mContext));
        transactionRequest.setLanguage(PoemsMobileUtils.getLanguage(mContext));
        transactionRequest.setCurrency(currency);
        transactionRequest.setMonth(month);
        transactionRequest.setPageSize("50");
        transactionRequest.setPageIndex("0");
        transactionRequest.setAccountType((String) AppCache.getInstance(mContext).get("ACCOUNT_TYPE"));
        new TransatictionHistoryImpl();

    }

    @Override
    public void sendTransactionhistoryCFDRequest(String currency, String month) {
        currencyValCFD = currency;
        iTransactionhistoryPresenter.showProgress();
        TransHistoryCFDRequest cfdRequest = new TransHistoryCFDRequest();
        cfdRequest.setCurrency(currency);
        cfdRequest.setMonth(month);
        cfdRequest.setAccountType((String) AppCache.getInstance(mContext).get("ACCOUNT_TYPE"));
        cfdRequest.setOsVersion(PoemsUtils.getOSVersion(mContext));
        cfdRequest.setLanguage(PoemsMobileUtils.getLanguage(mContext));
        new TransatictionHistoryImpl();

    }

    /**
     * Does nothing if the presenter reports its fragment gone; otherwise both progress indicators
     * are hidden, and on error the presenter shows an error with an empty message string.
     */
    void hideProgressShowError(boolean error) {
        if (iTransactionhistoryPresenter.isFragmentAvailable()) {
            iTransactionhistoryPresenter.hideProgress();
            iTransactionhistoryPresenter.hideProgressbar();

            if (error) {
                iTransactionhistoryPresenter.showerrorMsg("");
            }
        }
    }

    /**
     * Any response that is not a TransHistoryCFDResponse is cast to TransHistorySTResponse, so
     * another BaseResponse subtype would throw ClassCastException. A null currency list leaves the
     * previous spinner list untouched; otherwise a list ["USD","SGD"] becomes ["<all currencies
     * label>","USD","SGD"], with no sorting.
     */
    private void currencylistSetup(BaseResponse response) {

        List<String> currencyResponse;


        if ((response) instanceof TransHistoryCFDResponse) {
            currencyResponse = ((TransHistoryCFDResponse) response).getCurrencies();

        } else {
            currencyResponse = ((TransHistorySTResponse) response).getCurrencies();
        }


        if (null != currencyResponse) {
            transactionCurrencyList.clear();
            transactionCurrencyList.add(mContext.getResources().getString(R.string.TRANS_ALL_CURRENCIES));
            for (int i = 0; i < currencyResponse.size(); i++) {
                transactionCurrencyList.add(currencyResponse.get(i));
            }
        }
        mCurrencySetUp = true;
    }

    /**
     * Builds ST headers and groups: headers come from the selected currency, and groups come from
     * transactions bucketed by currency in sorted order. currencyVal must be non-null, because
     * equalsIgnoreCase is called on it.
     */
    private void updateTransactionSettingModel(TransHistorySTResponse response, String currencyVal) {
        ArrayList<TransactionListItems> transactionHeader = new ArrayList<>();
        HashMap<Integer, List<TransactionListItems>> groupAndItem = new HashMap<>();
        ArrayList<String> transactionCurrencySortedList = (ArrayList<String>) response.getCurrencies();

        // Case-insensitive ascending order: ["usd","EUR","SGD"] becomes ["EUR","SGD","usd"], and
        // the SGD step below turns it into ["SGD","EUR","usd"].
        Collections.sort(transactionCurrencySortedList, new Comparator<String>() {
            @Override
            public int compare(String obj1, String obj2) {
                // ## Ascending order
                return obj1.compareToIgnoreCase(obj2); // To compare string values
            }
        });


        // contains and remove are case-sensitive, so only an exact "SGD" is moved to the front.
        if (transactionCurrencySortedList != null && transactionCurrencySortedList.size() > 0 && transactionCurrencySortedList.contains("SGD")) {
            transactionCurrencySortedList.remove("SGD");
            transactionCurrencySortedList.add(0, "SGD");
        }

        // With a non-empty currencyVal, only the first case-insensitive match becomes a single
        // header and the loop stops; with "" every currency becomes a header. A currency that
        // matches nothing yields no headers.
        for (int i = 0; i < response.getCurrencies().size(); i++) {
            TransactionListItems temp2 = new TransactionListItems();
            if (currencyVal.equalsIgnoreCase(response.getCurrencies().get(i))) {
                temp2.setCurrencyTitle(response.getCurrencies().get(i));
                temp2.setHeaderPosition(String.valueOf(i));
                transactionHeader.add(temp2);
                break;
            }
            else if (currencyVal.equalsIgnoreCase(response.getCurrencies().get(i))) {
                temp2.setCurrencyTitle(response.getCurrencies().get(i));
                temp2.setHeaderPosition(String.valueOf(i));
                transactionHeader.add(temp2);
                break;
            }
            // an empty currency selects every currency as a header
            else if ("".equalsIgnoreCase(currencyVal)) {
                temp2.setCurrencyTitle(response.getCurrencies().get(i));
                temp2.setHeaderPosition(String.valueOf(i));
                transactionHeader.add(temp2);

            }

        }


        // One empty bucket per sorted currency, created before filling so that bucket order
        // matches the sorted list even for currencies with no transactions.
        mlist.clear();
        for (int j = 0; j < transactionCurrencySortedList.size(); j++) {
            ArrayList<TransactionListItems> transactinsList = new ArrayList<>();
            mlist.put(transactionCurrencySortedList.get(j), transactinsList);
        }

        // Transactions are matched to buckets by exact currency string; a transaction whose
        // currency is not in the list is dropped.
        for (int j = 0; j < response.getTransHistory().size(); j++) {
            if (mlist.containsKey(response.getTransHistory().get(j).getCurrency())) {
                ArrayList<TransactionListItems> listItems = mlist.get(response.getTransHistory().get(j).getCurrency());
                TransactionListItems childlist = new TransactionListItems();

                childlist.setDescription(response.getTransHistory().get(j).getDescription());
                // Credit is stored as debitCredit, debit as subTotal and balance as amount;
                // renderView and applyPaymentDueColor depend on this mapping.
                childlist.setDebitCredit(response.getTransHistory().get(j).getCredit());
                childlist.setSubTotal(response.getTransHistory().get(j).getDebit());
                childlist.setAmount(response.getTransHistory().get(j).getBalance());
                childlist.setDebitColor(response.getTransHistory().get(j).getDebitColor());
                childlist.setCreditColor(response.getTransHistory().get(j).getCreditColor());
                childlist.setDate(response.getTransHistory().get(j).getDate());

                // Dates are parsed as day, English month abbreviation and year, separated by
                // dashes; the result in seconds is cast to int.
                DateFormat formatter = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);

                Date d = null;
                if (response.getTransHistory().get(j).getDate() != null && !response.getTransHistory().get(j).getDate().isEmpty()) {
                    String date = response.getTransHistory().get(j).getDate();
                    try {
                        d = formatter.parse(date);
                        childlist.setUnixDateTimeStamp((int) (d.getTime() / 1000));
                    } catch (ParseException e) {
                        // An unparseable date is logged, and the row keeps whatever timestamp
                        // TransactionListItems starts with.
                        MSFLog.error(Log.getStackTraceString(e));

                    }
                } else {
                    // A null or empty date gets timestamp 0.
                    childlist.setUnixDateTimeStamp(0);
                }


                listItems.add(childlist);
            }

        }

        int groupCount = 0;
        // Group keys count the currencies that have at least one transaction, or every currency
        // when no currency is selected, so groups line up with the headers. The keys in
        // groupAndItem stay contiguous from 0.
        for (int k = 0; k < response.getCurrencies().size(); k++) {
            ArrayList<TransactionListItems> listItems = mlist.get(transactionCurrencySortedList.get(k));
            if (listItems.size() > 0 || "".equalsIgnoreCase(currencyVal)) {
                groupAndItem.put(groupCount, listItems);
                groupCount++;
            }
        }

        new MSFExpandableListAdapter<>(mContext, transactionHeader, groupAndItem);

        // The adapter passed on is the one built by getAdapter, along with the spinner list, the
        // set-up flag and the response's last-updated value.
        iTransactionhistoryPresenter.setupTransactionItemsResponse(getAdapter(transactionHeader, groupAndItem), transactionCurrencyList, mCurrencySetUp, response.getLastUpdated());

    }

    /**
     * Header rows bind three views (title, arrow, root) and child rows bind four (date,
     * description, credit, amount); the View[] arrays in the listeners follow these id orders.
     */
    MSFExpandableListAdapter<Integer, TransactionListItems> getAdapter(ArrayList<TransactionListItems> list,
                                                              HashMap<Integer, List<TransactionListItems>> mChildItems) {
        MSFExpandableListAdapter<Integer, TransactionListItems> adapter = new MSFExpandableListAdapter<>(mContext, list, mChildItems);
        adapter.setLayoutTextViews(com.renvivo.b2b.R.layout.news_header_list_item, com.renvivo.b2b.R.layout.transaction_child_list,
                new int[]{com.renvivo.b2b.R.id.news_header_item,
                        com.renvivo.b2b.R.id.news_header_arrow,
                        com.renvivo.b2b.R.id.layoutNewSettingsRoot},
                new int[]{com.renvivo.b2b.R.id.date_txt, com.renvivo.b2b.R.id.description_txt, com.renvivo.b2b.R.id.credit_txt, com.renvivo.b2b.R.id.amount_txt});


        // Header rows show the currency title, get the table background on the root view, and set
        // the arrow text to one of two glyph strings depending on whether the group is expanded.
        adapter.setPopulationListener(new IMSFExpandablePopulationListener<TransactionListItems>() {
            @Override
            public void populateFrom(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent, TransactionListItems headerItem, View[] Views) {

                ((TextView) Views[0]).setText(headerItem.getCurrencyTitle());

                PoemsMobileUtils.changeBackgroundColorForTable(Views[2], true, mContext);
                if (isExpanded) {
                    ((TextView) Views[1]).setText("-");
                } else {
                    ((TextView) Views[1]).setText("8");
                }
            }

            @Override
            public void onRowCreate(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent, TransactionListItems headerItem, View[] Views) {
                // On creation the arrow also gets the icon typeface, which needs mContext to be a
                // CommonActivity.
                if (isExpanded) {
                    ((TextView) Views[1]).setText("-");
                    ((CommonActivity) mContext).setTypefaceForIcon(((TextView) Views[1]));
                } else {
                    ((TextView) Views[1]).setText("8");
                    ((CommonActivity) mContext).setTypefaceForIcon(((TextView) Views[1]));
                }
            }


        }, new IMSFExpandableChildListener<TransactionListItems>() {
            @Override
            public void populateFrom(int groupPosition, int childPosition, boolean isExpanded, View convertView, ViewGroup parent, TransactionListItems childItem, View[] Views) {
                // Child rows are rendered entirely by renderView.
                renderView(Views, childItem);
            }

            @Override
            public void onRowCreate(int groupPosition, int childPosition, boolean isExpanded, View convertView, ViewGroup parent, TransactionListItems childItem, View[] Views) {

            }
        });

        return adapter;

    }

    /**
     * The balance goes to the third view (credit_txt) and the credit-or-debit figure to the fourth
     * (amount_txt). A null debitCredit leaves the fourth view's text and colour unchanged.
     */
    private void renderView(View[] Views, TransactionListItems item) {
        ((TextView) Views[0]).setText(item.getDate());
        ((TextView) Views[1]).setText(item.getDescription());
        if (item.getDebitCredit() != null) {
            // Commas are stripped before parsing: "1,250.00" becomes 1250.0, which is non-zero, so
            // the credit is shown with the credit colour. For "0.00" the debit is shown with the
            // debit colour instead. A non-numeric value throws NumberFormatException.
            if (Float.parseFloat(item.getDebitCredit().replaceAll(",", "")) != 0) {
                ((TextView) Views[3]).setText(item.getDebitCredit());
                applyPaymentDueColor(item.getCreditColor(), ((TextView) Views[3]), item.getDebitCredit());
            } else {
                ((TextView) Views[3]).setText(item.getSubTotal());
                applyPaymentDueColor(item.getDebitColor(), ((TextView) Views[3]), item.getSubTotal());
            }
        }

        ((TextView) Views[2]).setText(item.getAmount());
    }

    /**
     * A zero amount gets the theme's secondary text colour whatever the colour flag says; "-0.00"
     * counts too, because -0.0 == 0 is true. Otherwise the flag is matched case-insensitively
     * against the red and green resource strings, and any other flag leaves the current colour as
     * it is.
     */
    private void applyPaymentDueColor(String color, TextView textView, String miniscolor) {
        if (null != miniscolor) {
            double min=Double.parseDouble(miniscolor.replaceAll(",", ""));
            if(min==0){
                textView.setTextColor(PoemsUtils.getCustomDefinedColor(mContext, android.R.attr.textColorSecondary));
                return;
            }
        }
        if (null != color && color.equalsIgnoreCase(mContext.getResources().getString(com.renvivo.b2b.R.string.OS_REDCOLOR)))
            textView.setTextColor(ContextCompat.getColor(mContext, com.renvivo.b2b.R.color.colorRed_dark));
        else if (null != color && color.equalsIgnoreCase(mContext.getResources().getString(com.renvivo.b2b.R.string.OS_GREENCOLOR)))
            textView.setTextColor(ContextCompat.getColor(mContext, com.renvivo.b2b.R.color.colorGreen_dark));
    }

    /**
     * Builds one header per CFD history entry, titled with that entry's date. Entries with the
     * same date share one bucket, so their rows end up together, and every index with that date
     * maps to that same list.
     */
    private void updateTransactionSettingCFDModel(TransHistoryCFDResponse response) {
        ArrayList<TransactionListItems> transactionHeader = new ArrayList<>();
        for (int i = 0; i < response.getTransHistory().size(); i++) {
            TransactionListItems transactionListItems = new TransactionListItems();

            // The date is stored as the currency title because the header listener shows that
            // field and the CFD sorts use it as their lookup key.
            transactionListItems.setCurrencyTitle(response.getTransHistory().get(i).getDate());
            transactionListItems.setHeaderPosition(String.valueOf(i));
            transactionHeader.add(transactionListItems);

            SimpleDateFormat formatter = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
            Date d = null;
            String date = response.getTransHistory().get(i).getDate();

            if (date != null && !date.isEmpty()) {
                try {
                    d = formatter.parse(date);
                    transactionListItems.setUnixDateTimeStamp((int) (d.getTime() / 1000));
                } catch (ParseException e) {
                    MSFLog.error(Log.getStackTraceString(e));
                }
            } else {
                // A null or empty date gets timestamp 0; a parse failure leaves the timestamp
                // unset.
                transactionListItems.setUnixDateTimeStamp(0);
            }
        }

        mlist.clear();
        for (int j = 0; j < response.getTransHistory().size(); j++) {
            ArrayList<TransactionListItems> transactinsList = new ArrayList<>();

            mlist.put(response.getTransHistory().get(j).getDate(), transactinsList);
        }

        for (int j = 0; j < response.getTransHistory().size(); j++) {
            if (mlist.containsKey(response.getTransHistory().get(j).getDate())) {
                childlist = mlist.get(response.getTransHistory().get(j).getDate());


                for (int k = 0; k < response.getTransHistory().get(j).getCurrencies().size(); k++) {


                    // The subtotal row is built before the currency's entries, but it is appended
                    // after them; the subTotalRow flag lets the child listener tell the two row
                    // kinds apart.
                    TransactionListItems headerlist = new TransactionListItems();
                    headerlist.setCurrencyTitle(response.getTransHistory().get(j).getCurrencies().get(k).getCurrency());
                    headerlist.setSubTotal(response.getTransHistory().get(j).getCurrencies().get(k).getSubtotal());
                    headerlist.setSubTotalRow(true);

                    for (int l = 0; l < response.getTransHistory().get(j).getCurrencies().get(k).getList().size(); l++) {


                        TransactionListItems childItems = new TransactionListItems();
                        childItems.setDescription(response.getTransHistory().get(j).getCurrencies().get(k).getList().get(l).getDescription());
                        childItems.setAmount(response.getTransHistory().get(j).getCurrencies().get(k).getList().get(l).getBalance());
                        childItems.setSubTotalRow(false);


                        childlist.add(childItems);


                    }
                    // the subtotal row follows the currency's entries
                    childlist.add(headerlist);
                }

                // Index j lines up with header index i because both loops walk getTransHistory()
                // in the same order.
                mChildItems.put(j, childlist);

            }

        }

        // CFD child rows bind three views: description, amount and the row's background layout.
        MSFExpandableListAdapter adapter = new MSFExpandableListAdapter(mContext, transactionHeader, mChildItems);
        adapter.setLayoutTextViews(com.renvivo.b2b.R.layout.news_header_list_item, com.renvivo.b2b.R.layout.transaction_cfd_child_list,
                new int[]{com.renvivo.b2b.R.id.news_header_item,
                        com.renvivo.b2b.R.id.news_header_arrow,
                        com.renvivo.b2b.R.id.layoutNewSettingsRoot},
                new int[]{com.renvivo.b2b.R.id.description_txt, com.renvivo.b2b.R.id.amount_txt, com.renvivo.b2b.R.id.currency_layout});


        adapter.setPopulationListener(new IMSFExpandablePopulationListener<TransactionListItems>() {
            @Override
            public void populateFrom(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent, TransactionListItems headerItem, View[] Views) {

                ((TextView) Views[0]).setText(headerItem.getCurrencyTitle());

                PoemsMobileUtils.changeBackgroundColorForTable(Views[2], true, mContext);
                if (isExpanded) {
                    ((TextView) Views[1]).setText("-");
                } else {
                    ((TextView) Views[1]).setText("8");
                }
            }

            @Override
            public void onRowCreate(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent, TransactionListItems headerItem, View[] Views) {
                if (isExpanded) {
                    ((TextView) Views[1]).setText("-");
                    ((CommonActivity) mContext).setTypefaceForIcon(((TextView) Views[1]));
                } else {
                    ((TextView) Views[1]).setText("8");
                    ((CommonActivity) mContext).setTypefaceForIcon(((TextView) Views[1]));
                }
            }


        }, new IMSFExpandableChildListener<TransactionListItems>() {
            @Override
            public void populateFrom(int groupPosition, int childPosition, boolean isExpanded, View convertView, ViewGroup parent, TransactionListItems childItem, View[] Views) {

                // Subtotal rows show the subtotal label followed by the currency in parentheses,
                // in bold. The amount is coloured by sign after stripping commas: "-1,200.50"
                // becomes -1200.5 and shows red, a positive value shows green, and zero shows
                // grey.
                if (childItem.getSubTotalRow()) {


                    ((TextView) Views[0]).setText(mContext.getResources().getString(R.string.PORTFOLIO_SUB_TOTAL) + " (" + childItem.getCurrencyTitle() + ")");
                    ((TextView) Views[0]).setTypeface(Typeface.DEFAULT_BOLD);
                    ((TextView) Views[1]).setTypeface(Typeface.DEFAULT_BOLD);
                    ((TextView) Views[1]).setText(childItem.getSubTotal());
                    if (Float.parseFloat(childItem.getSubTotal().replaceAll(",", "")) < 0) {
                        ((TextView) Views[1]).setTextColor(ContextCompat.getColor(mContext, com.renvivo.b2b.R.color.colorRed_dark));
                    } else if (Float.parseFloat(childItem.getSubTotal().replaceAll(",", "")) > 0) {
                        ((TextView) Views[1]).setTextColor(ContextCompat.getColor(mContext, com.renvivo.b2b.R.color.colorGreen_dark));
                    } else
                        ((TextView) Views[1]).setTextColor(ContextCompat.getColor(mContext, R.color.colorGray_light_dark));
                    // Subtotal rows get a fixed translucent white background regardless of theme.
                    Views[2].setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorWhite_With_27_Opacity));
                } else {
                    ((TextView) Views[0]).setText(childItem.getDescription());
                    ((TextView) Views[1]).setText(childItem.getAmount());
                    ((TextView) Views[0]).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    ((TextView) Views[1]).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    // Plain rows reset the typeface to normal, so a recycled subtotal view does
                    // not stay bold, and their amounts use the same sign-based colours as
                    // subtotals.
                    if (Float.parseFloat(childItem.getAmount().replaceAll(",", "")) < 0) {
                        ((TextView) Views[1]).setTextColor(ContextCompat.getColor(mContext, com.renvivo.b2b.R.color.colorRed_dark));
                    } else if (Float.parseFloat(childItem.getAmount().replaceAll(",", "")) > 0) {
                        ((TextView) Views[1]).setTextColor(ContextCompat.getColor(mContext, com.renvivo.b2b.R.color.colorGreen_dark));
                    } else
                        ((TextView) Views[1]).setTextColor(ContextCompat.getColor(mContext, R.color.colorGray_light_dark));

                    // Theme value 1 selects the dark background; any other value selects the light
                    // one.
                    if (ThemeChanger.getsTheme(mContext) == 1) {
                        Views[2].setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorDgDark));
                    } else {
                        Views[2].setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorBgLight));
                    }
                }
            }

            @Override
            public void onRowCreate(int groupPosition, int childPosition, boolean isExpanded, View convertView, ViewGroup parent, TransactionListItems childItem, View[] Views) {

            }
        });

        // Unlike the ST path, this adapter is built inline and passed on directly.
        iTransactionhistoryPresenter.setupTransactionItemsResponse(adapter, transactionCurrencyList, mCurrencySetUp, response.getLastUpdated());

    }

    /**
     * Sorts each group's child list in place with the ascending date comparator; the lists are the
     * adapter's own, so this reorders what the adapter shows, and each must be an ArrayList for
     * the cast to succeed. After the loop ChildItemList holds the last non-null group's list, and
     * the adapter is refreshed only when that list is non-empty.
     */
    @Override
    public void stListAscending() {
        if (iTransactionhistoryPresenter.getExpandableAdapter() != null) {

            ArrayList<TransactionListItems> ChildItemList = new ArrayList<TransactionListItems>();
            for (int i = 0; i < iTransactionhistoryPresenter.getExpandableAdapter().getGroupCount(); i++) {
                if (iTransactionhistoryPresenter.getExpandableAdapter().getChildItems().get(i) != null) {
                    ChildItemList = (ArrayList<TransactionListItems>) iTransactionhistoryPresenter.getExpandableAdapter().getChildItems().get(i);
                    Collections.sort(ChildItemList, TransactionListItems.SORT_BY_DATE_ASCENIDNG);

                }
            }

            if (!ChildItemList.isEmpty()) {
                iTransactionhistoryPresenter.getExpandableAdapter().notifyDataSetChanged();
            }
        }
    }

    @Override
    public void stListDescending() {
        if (iTransactionhistoryPresenter.getExpandableAdapter() != null) {

            ArrayList<TransactionListItems> ChildItemList = new ArrayList<TransactionListItems>();
            for (int i = 0; i < iTransactionhistoryPresenter.getExpandableAdapter().getGroupCount(); i++) {
                if (iTransactionhistoryPresenter.getExpandableAdapter().getChildItems().get(i) != null) {
                    ChildItemList = (ArrayList<TransactionListItems>) iTransactionhistoryPresenter.getExpandableAdapter().getChildItems().get(i);
                    Collections.sort(ChildItemList, TransactionListItems.SORT_BY_DATE_DESCENDING);

                }
            }

            if (!ChildItemList.isEmpty()) {
                iTransactionhistoryPresenter.getExpandableAdapter().notifyDataSetChanged();
            }
        }
    }


    @Override
    public void cfdListAscending() {

        if (iTransactionhistoryPresenter.getExpandableAdapter() != null && !iTransactionhistoryPresenter.getExpandableAdapter().isEmpty()) {

            MSFExpandableListAdapter<Integer, TransactionListItems> expandableListAdapter = iTransactionhistoryPresenter.getExpandableAdapter();

            HashMap<Integer, List<TransactionListItems>> itemList = new HashMap<>();
            itemList.putAll(expandableListAdapter.getChildItems());
            List<TransactionListItems> headerList = expandableListAdapter.getAllGroupItems();


            //key is the date and the value is childList items in arraylist
            HashMap<String, List<TransactionListItems>> key_value_map = new HashMap<>();
            for (int i = 0; i < headerList.size(); i++) {
                key_value_map.put(headerList.get(i).getCurrencyTitle(), itemList.get(i));
            }

            Collections.sort(headerList, TransactionListItems.SORT_BY_DATE_ASCENIDNG);
            HashMap<Integer, List<TransactionListItems>> tempMap = new HashMap<>();
            for (int i = 0; i < headerList.size(); i++) {
                List<TransactionListItems> sortedList = key_value_map.get(headerList.get(i).getCurrencyTitle());
                tempMap.put(i, sortedList);
            }

            expandableListAdapter.setChildList(tempMap);
            expandableListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void cfdListDescending() {
        if (iTransactionhistoryPresenter.getExpandableAdapter() != null && !iTransactionhistoryPresenter.getExpandableAdapter().isEmpty()) {

            MSFExpandableListAdapter<Integer, TransactionListItems> expandableListAdapter = iTransactionhistoryPresenter.getExpandableAdapter();

            HashMap<Integer, List<TransactionListItems>> itemList = new HashMap<>();
            itemList.putAll(expandableListAdapter.getChildItems());
            List<TransactionListItems> headerList = expandableListAdapter.getAllGroupItems();


            //key is the date and the value is childList items in arraylist
            HashMap<String, List<TransactionListItems>> key_value_map = new HashMap<>();
            for (int i = 0; i < headerList.size(); i++) {
                key_value_map.put(headerList.get(i).getCurrencyTitle(), itemList.get(i));
            }

            Collections.sort(headerList, TransactionListItems.SORT_BY_DATE_DESCENDING);
            HashMap<Integer, List<TransactionListItems>> tempMap = new HashMap<>();
            for (int i = 0; i < headerList.size(); i++) {
                List<TransactionListItems> sortedList = key_value_map.get(headerList.get(i).getCurrencyTitle());
                tempMap.put(i, sortedList);
            }

            expandableListAdapter.setChildList(tempMap);
            expandableListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public ArrayList<String> initializeTheProductTypeSpinner() {
        ArrayList<String> list = new ArrayList<String>();
        try {
            ArrayList<String> eqList = new ArrayList<>(), cfdList = new ArrayList<>(), utList = new ArrayList<>();
            ArrayList<String> productsList = new ArrayList<>();

            ArrayList<ProductAccess> mList = (ArrayList<ProductAccess>) AppCache.getInstance(mContext).get("PRODUCT_ACCESS_KEY");
            for (int i = 0; i < mList.size(); i++) {
                // Only accessible products count. Icons are matched case-insensitively: "eq" and
                // "cfd" by contains, "ut" by exact match. An icon containing both "eq" and "cfd"
                // counts only as stock.
                if ((mList.get(i).getIcon().toLowerCase().contains("EQ".toLowerCase()) && mList.get(i).getAccess()))
                    eqList.add(PoemsMobileUtils.getString(mContext, R.string.ALERT_STOCK));
                else if ((mList.get(i).getIcon().toLowerCase().contains("CFD".toLowerCase()) && mList.get(i).getAccess()))
                    cfdList.add(PoemsMobileUtils.getString(mContext, R.string.WAT_LIST_CTX_MNU_CFD));
                else if ((mList.get(i).getIcon().toLowerCase().equals("UT".toLowerCase()) && mList.get(i).getAccess()))
                    utList.add(PoemsMobileUtils.getString(mContext, R.string.NEWS_UNIT_TREST));
            }

            if (eqList.size() > 0) {
                productsList.addAll(eqList);
                // Every accessible stock product adds a label, so two stock products give
                // ["Stock","Stock"] and eqPos 1.
                setEqPos(productsList.size() - 1);
            }

            if (cfdList.size() > 0) {
                // The first CFD label is dropped, so a single CFD product yields no CFD entry and
                // cfdPos is left unchanged; three CFD products yield two entries.
                cfdList.remove(0);
                productsList.addAll(cfdList);
                if (!cfdList.isEmpty())
                    setCfdPos(productsList.size() - 1);
            }

            if (utList.size() > 0) {
                // keep a single unit trust entry
                if (utList.size() == 2)
                    utList.remove(0);

                productsList.addAll(utList);
                setUtPos(productsList.size() - 1);
            }


            // The account counts as FX when no product label remains.
            if (productsList.size() == 0) {
                setFxAccount(true);
            } else {
                setFxAccount(false);
            }
            list.addAll(productsList);

        } catch (Exception e) {
            MSFLog.error(Log.getStackTraceString(e));
        }

        return list;
    }

    @Override
    public int getEqPos() {
        return eqPos;
    }

    public void setEqPos(int eqPos) {
        this.eqPos = eqPos;
    }

    @Override
    public int getCfdPos() {
        return cfdPos;
    }

    public void setCfdPos(int cfdPos) {
        this.cfdPos = cfdPos;
    }

    @Override
    public int getUtPos() {
        return utPos;
    }

    public void setUtPos(int utPos) {
        this.utPos = utPos;
    }

    @Override
    public boolean isFxAccount() {
        return isFxAccount;
    }

    public void setFxAccount(boolean fxAccount) {
        isFxAccount = fxAccount;
    }
}
