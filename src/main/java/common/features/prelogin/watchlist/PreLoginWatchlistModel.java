/*
 * Loads and shows a pre-login market watchlist. getGroupWatchlist fetches the list of groups,
 * keeps each group's URI in uriList and hands a phone or tablet group adapter to the view
 * presenter. spinnerPosition then looks up the chosen group's URI, turns it into a request path
 * and fetches that group's counters. handleIndicesResponse builds a grid with one header row and
 * one row per counter. The four population listeners fill the cells of that grid when the grid
 * adapter binds them. Callbacks do nothing unless the presenter reports the fragment as still
 * available, and counter responses are dropped unless their position is still the selected one.
 */
package common.features.prelogin.watchlist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import b2b.android.lib.b2bapi.ResponseCallback;
import b2b.android.lib.b2bapi.global.SettingsCall;
import b2b.android.lib.pojo.prelogin.PreloginCounter;
import b2b.android.lib.pojo.prelogin.PreloginCounterResult;
import b2b.android.lib.pojo.prelogin.PreloginPrice;
import b2b.android.lib.pojo.prelogin.PreloginPriceResult;

import com.brivibex.poems.preloginwatchlistcommon.Column;
import com.brivibex.poems.preloginwatchlistworldindices.PreLoginWatchlistWorldIndicesRequest;
import com.renvivo.b2b.R;

import common.features.adapter.MSFCommonHorizontalListAdapter;
import common.features.adapter.SpinnerAdapter;
import common.features.base.BaseModel;
import common.features.commonviews.CommonActivity;
import common.utils.PoemsMobileUtils;

import java.util.ArrayList;
import java.util.List;

import ui.IMSFHorizontalListPopulationListener;
import ui.IMSFPopulationListener;
import ui.MSFCommonAdapter;

import utils.PoemsUtils;

public class PreLoginWatchlistModel extends BaseModel implements IPreLoginWatchlistModelPresenter {

    /**
     * Receives progress, adapter and error updates, and is asked before any callback result is
     * applied.
     */
    private IPreLoginWatchlistViewPresenter mViewPresenter;
    /**
     * Used for resources, colours and language lookup. The phone group adapter also casts it to
     * CommonActivity, so on phones it must be one.
     */
    private Context mContext;
    /**
     * Holds the group URIs in the same order as the group names in the spinner, so a spinner
     * position indexes straight into this list.
     */
    private ArrayList<String> uriList= new ArrayList<>();
    /**
     * Holds the grid adapter built from the most recent counter response that was accepted.
     */
    private MSFCommonHorizontalListAdapter<PreLoginWatchlistData> adapter;
    /**
     * Holds the group the user chose most recently. It is written before the request is sent and
     * read by the callback and by bodyListener at bind time.
     */
    private int selectedPos;

    private String WORLD_INDICE_URL="https://api.stockapp.example/pmobile2/st/counter/prelogin/worldindices";
    private String STI_COMPONENT_URL="https://api.stockapp.example/pmobile2/st/counter/prelogin/indicescomponent/sgx/STI";

    public PreLoginWatchlistModel(IPreLoginWatchlistViewPresenter presenter, Context context) {
        this.mViewPresenter = presenter;
        this.mContext = context;
    }

    @Override
    public void getGroupWatchlist() {
        // Progress is shown before the request starts; the callbacks below hide it.
        mViewPresenter.showProgress();
        // The progress indicator is hidden only on a response or error that arrives while the
        // fragment is still available.
        new SettingsCall().sendGetPreloginPrices(PoemsMobileUtils.getLanguage(mContext),new ResponseCallback<PreloginPriceResult>() {

            @Override
            protected void onResponse(PreloginPriceResult response) throws CloneNotSupportedException {
                // A null response or an empty group list hides progress and changes nothing else,
                // so uriList and the spinner stay as they were.
                if (mViewPresenter.isFragmentAvailable()) {
                    mViewPresenter.hideProgress();
                    if (response != null) {
                        if (response.getPreloginList() != null && !response.getPreloginList().isEmpty()) {
                            handleWatchlistGroupResponse(response.getPreloginList());
                        }
                    }
                }
            }

            @Override
            protected void onError(int responseCode, Throwable error) {
                // Errors are reported through the BaseModel helper only while the fragment is
                // available.
                if (mViewPresenter.isFragmentAvailable()) {
                    mViewPresenter.hideProgress();
                    handleReponseError(responseCode, error, mContext);
                }
            }

            });
    }

    @Override
    public void spinnerPosition(int position) {
        // Recording the position first lets the callback tell whether a newer selection has
        // replaced this one.
        selectedPos=position;
        // uriList must already be filled by a group response; a position outside its range throws
        // IndexOutOfBoundsException.
        String watchList_Group = uriList.get(position);
        String finalURL;
        // Both matches ignore case. The world-indices and STI-component groups map to full
        // endpoints, and any other URI is prefixed instead. For example, "/st/x" becomes
        // "/cqtraderrest/st/x", because the host literal below does not contain "uat".
        if ("/st/counter/prelogin/worldindices".equalsIgnoreCase(watchList_Group)) {
            finalURL = WORLD_INDICE_URL;
        } else if ("/st/counter/prelogin/sti_component".equalsIgnoreCase(watchList_Group)) {
            finalURL = STI_COMPONENT_URL;
        } else {
            // Other groups go through the trader REST path, UAT or production depending on the API host
            finalURL = ("https://b2bapi.brokerapp.example/b2bapi/".contains("uat") ? "/cqtraderrestuat" : "/cqtraderrest") + watchList_Group;
        }
        mViewPresenter.showProgress();
        PreLoginWatchlistWorldIndicesRequest request = new PreLoginWatchlistWorldIndicesRequest();
        request.setOsVersion_Query(PoemsUtils.getOSVersion(mContext));
        request.setLanguage_Query(PoemsMobileUtils.getLanguage(mContext));
        new SettingsCall().sendGetPreloginCounterData(PoemsMobileUtils.getLanguage(mContext),new ResponseCallback<PreloginCounterResult>() {
            @Override
            protected void onResponse(PreloginCounterResult response) throws CloneNotSupportedException {
                // If the user picks group 1 and then group 3 before group 1 answers, group 1's
                // response fails this check and is ignored. That includes not hiding progress; the
                // later request's callback hides it.
                if (mViewPresenter.isFragmentAvailable() && position == selectedPos) {
                    mViewPresenter.hideProgress();
                    if (response != null) {
                        if (response.getCounterData() != null && !response.getCounterData().isEmpty()) {
                            // Header titles come from a string-array resource, so the number of
                            // grid columns equals the length of that array and not anything in the
                            // response.
                            String[] headerArray = mContext.getResources().getStringArray(R.array.preloginwatchlistheader);
                            List<Column> headerText = new ArrayList<>();
                            for (int index = 0; index < headerArray.length; index++) {
                                Column column = new Column();
                                column.setTitle(headerArray[index]);
                                headerText.add(column);
                            }
                            // The group position is passed on so that body cell values can be
                            // formatted for each group.
                            handleIndicesResponse(headerText, response.getCounterData(), position);
                        }
                    }
                }
            }

            @Override
            protected void onError(int responseCode, Throwable error) {
                // Unlike onResponse, this branch does not compare position with selectedPos, so an
                // error from an earlier selection is still reported.
                if (mViewPresenter.isFragmentAvailable()) {
                    mViewPresenter.hideProgress();
                    handleReponseError(responseCode, error, mContext);
                }
            }
        },finalURL);
    }

    /**
     * Builds the grid rows and replaces the grid adapter. Row 0 holds the headers and each later
     * row holds one counter. Every row has columnLength cells; for example, 4 titles and 10
     * counters give 11 rows of 4 cells.
     */
    private void handleIndicesResponse(List<Column> headerArr, List<PreloginCounter> bodyArr, int pos) {
        int columnLength = headerArr.size();

        List<List<PreLoginWatchlistData>> data = new ArrayList<>();
        List<PreLoginWatchlistData> headerList = new ArrayList<>();
        for(int index = 0 ; index < columnLength ; index++) {
            PreLoginWatchlistData watchlistData = new PreLoginWatchlistData();
            // Header cells are flagged so that they can be told apart from body cells.
            watchlistData.setValue(PreloginWatchlistRowUtil.getValueForCell(headerArr.get(index)));
            watchlistData.setHeader(true);
            headerList.add(watchlistData);
        }
        data.add(headerList);
        for(int rowPos = 0 ; rowPos < bodyArr.size() ; rowPos++) {
            List<PreLoginWatchlistData> bodyList = new ArrayList<>();
            for (int index = 0; index < columnLength; index++) {
                PreLoginWatchlistData watchlistData = new PreLoginWatchlistData();
                watchlistData.setHeader(false);
                PreloginCounter counterData = bodyArr.get(rowPos);
                // The cell text depends on the column index, the counter and the group position,
                // so the same counter can show different values in different groups.
                watchlistData.setValue(PreloginWatchlistRowUtil.getValueForCellBody(index,counterData,pos));
                String productIcon=counterData.getProductIcon();
                String product=counterData.getProduct();
                // Product data is copied only when both the icon and the product are present.
                // Otherwise both stay null, and firstColumnListener falls back to its default
                // icon.
                if(productIcon!=null && product!=null) {
                    watchlistData.setProductIcon(productIcon);
                    watchlistData.setProduct(product);
                }
                bodyList.add(watchlistData);
            }
            data.add(bodyList);
        }

        // Three of the cell layouts share these view ids, the value text and the root layout. The
        // first-column layout instead uses a text view and an icon view, which populateFrom reads
        // as views[0] and views[1].
        int[] commodit7=new int[]{R.id.tvFXInvestRowValue,R.id.rootLayout};
        int[] fxofo={R.id.tvFXInvestBaseCUrrency,R.id.productIcon};
        // The arguments come in four groups of layout, view ids and listener: body cells, the
        // first box, the first column and the first row, followed by the grid data.
        adapter = new MSFCommonHorizontalListAdapter<PreLoginWatchlistData>(
                mContext, R.layout.fxinvest_body_cell, commodit7, bodyListener,
                R.layout.fxinvest_row_cell, commodit7, firstBoxListener,
                R.layout.prelogin_watchlist_first_column, fxofo, firstColumnListener,
                R.layout.fxinvest_first_row_cell, commodit7, firstRowListener, data);
        adapter.setFirstColumnWidth(90);
        adapter.setHeight(60);
        adapter.setHeaderHeight(25);

        // The new adapter goes to the view each time an accepted response arrives, replacing the
        // one shown before.
        mViewPresenter.updateAdapter(adapter);
    }

    /**
     * Fills body cells and colours the columns at numCol 1 and 2 by the sign of their value. The
     * check reads selectedPos at bind time, so in group 2 those columns use the plain theme
     * colour.
     */
    IMSFHorizontalListPopulationListener<PreLoginWatchlistData> bodyListener = new IMSFHorizontalListPopulationListener<PreLoginWatchlistData>() {
        @Override
        public void populateFrom(int numRow, int numCol, View venDataElement,
                                 ViewGroup vgAllDataElements,
                                 PreLoginWatchlistData element, View[] views) {
            ((TextView) views[0]).setText(element.getValue());
            // The theme's secondary text colour is the fallback for every cell that is not
            // coloured by change.
            int color = PoemsUtils.getCustomDefinedColor(mContext,android.R.attr.textColorSecondary);
            if(numCol == 1 || numCol == 2) {
                if(selectedPos!=2) {
                    int setColor = PoemsUtils.updateColorBasedOnChange(mContext, element.getValue());
                    // A change colour equal to black is swapped for the theme colour so that the
                    // text follows the theme.
                    if (setColor == ContextCompat.getColor(mContext, R.color.colorBlack)) {
                        ((TextView) views[0]).setTextColor(color);
                    } else {
                        ((TextView) views[0]).setTextColor(setColor);
                    }
                }
                else {
                    ((TextView) views[0]).setTextColor(color);
                }
            }
            else {
                ((TextView) views[0]).setTextColor(color);
            }
        }

        @Override
        public void onRowCreate(int numRow, int numCol, View venDataElement,
                                ViewGroup vgAllDataElements, PreLoginWatchlistData object, View[] ve) {
        }
    };

    /**
     * Fills the top-left cell with its text only.
     */
    IMSFHorizontalListPopulationListener<PreLoginWatchlistData> firstBoxListener = new IMSFHorizontalListPopulationListener<PreLoginWatchlistData>() {

        @Override
        public void populateFrom(int numRow, int numCol, View venDataElement,
                                 ViewGroup vgAllDataElements, PreLoginWatchlistData element,
                                 View[] views) {
            ((TextView) views[0]).setText(element.getValue());
        }

        @Override
        public void onRowCreate(int numRow, int numCol, View venDataElement,
                                ViewGroup vgAllDataElements, PreLoginWatchlistData object, View[] ve) {
        }
    };

    /**
     * Fills the first column with the row's value and a product icon in views[1].
     */
    IMSFHorizontalListPopulationListener<PreLoginWatchlistData> firstColumnListener = new IMSFHorizontalListPopulationListener<PreLoginWatchlistData>() {

        @Override
        public void populateFrom(int numRow, int numCol, View venDataElement,
                                 ViewGroup vgAllDataElements, PreLoginWatchlistData element,
                                 View[] views) {
            ((TextView) views[0]).setText(element.getValue());
            if(element.getProduct()!=null) {
                PoemsMobileUtils.setProductIcon(mContext, element.getProduct(), element.getProductIcon(), ((TextView) views[1]));
            }
            else {
                // Rows without product data get the icon for the "ST"/"EQ" pair.
                PoemsMobileUtils.setProductIcon(mContext, "ST", "EQ", ((TextView) views[1]));
            }
        }

        @Override
        public void onRowCreate(int numRow, int numCol, View venDataElement,
                                ViewGroup vgAllDataElements, PreLoginWatchlistData object, View[] ve) {
        }
    };

    /**
     * Fills header cells in the first row with their text only.
     */
    IMSFHorizontalListPopulationListener<PreLoginWatchlistData> firstRowListener = new IMSFHorizontalListPopulationListener<PreLoginWatchlistData>() {

        @Override
        public void populateFrom(int numRow, int numCol, View venDataElement,
                                 ViewGroup vgAllDataElements, PreLoginWatchlistData element,
                                 View[] views) {
            ((TextView) views[0]).setText(element.getValue());
        }

        @Override
        public void onRowCreate(int numRow, int numCol, View venDataElement,
                                ViewGroup vgAllDataElements, PreLoginWatchlistData object, View[] ve) {
        }
    };

    /**
     * Turns the group response into spinner rows. Each title becomes a group name and each URI is
     * appended to uriList at the same index, which keeps spinner positions and URIs in step.
     */
    private void handleWatchlistGroupResponse(List<PreloginPrice> response) {
            List<PreLoginDataList> preLoginList = new ArrayList<>();
            for (int pos = 0; pos < response.size(); pos++) {
            PreLoginDataList watchList = new PreLoginDataList();
                watchList.setGroupName(response.get(pos).getTitle());
                uriList.add(response.get(pos).getUri());
                preLoginList.add(watchList);
            }

        // Phones get the spinner-style group adapter and tablets get the list-style one. Both take
        // the same list of group rows.
        if(!PoemsMobileUtils.isTablet(mContext))
            mViewPresenter.setUpAdapter(handleGroupResponse(preLoginList));
        else
            mViewPresenter.setUpAdapter(handleGroupResponseTablet(preLoginList));
    }

    /**
     * Returns a plain string spinner adapter with no population listener; isDropDown controls
     * whether the text is centred.
     */
    public SpinnerAdapter createSpinnerAdapter(List<String> groupNames, boolean isDropDown) {
        SpinnerAdapter adapter = new SpinnerAdapter<String>(mContext, groupNames);
        adapter.setPopulationListener(null, null);
        adapter.setTextInCenter(isDropDown);
        return adapter;
    }

    /**
     * Builds the phone group adapter. The selected row is drawn in orange with a visible marker,
     * and every other row uses the theme text colour with the marker hidden.
     */
    private MSFCommonAdapter handleGroupResponse(List<PreLoginDataList> preLoginList) {

        final MSFCommonAdapter watchListGroupSpinnerAdapter = new MSFCommonAdapter<PreLoginDataList>(mContext, preLoginList);
        watchListGroupSpinnerAdapter.setLayoutTextViews(R.layout.item_watchlistgroupspinner, new int[]{R.id.spinnerTitle_txt, R.id.spinnerTitle_txt_font});
        watchListGroupSpinnerAdapter.setPopulationListener(new IMSFPopulationListener<PreLoginDataList>() {

            @Override

            public void onRowCreate(View parentView, int numRow, PreLoginDataList element, View[] venChilds) {

            }

            @Override

            public void populateFrom(View parentView, int numRow, PreLoginDataList element, View[] venChilds) {

                // Reads the adapter's own selected position at bind time, so the highlight follows
                // whatever that adapter treats as selected.
                int mSelectedPos = watchListGroupSpinnerAdapter.getmSelectedPos();
                if (mSelectedPos == numRow) {
                    ((TextView) venChilds[0]).setTextColor(ContextCompat.getColor(mContext,
                            com.brivibex.core.R.color.colorOrange));
                    // The marker view holds a single character and gets the activity's icon
                    // typeface, which is why mContext must be a CommonActivity here.
                    venChilds[1].setVisibility(View.VISIBLE);
                    ((TextView) venChilds[1]).setText("_");

                    ((CommonActivity) mContext).setTypefaceForIcon(((TextView) venChilds[1]));

                } else {
                    ((TextView) venChilds[0]).setTextColor(PoemsUtils.getCustomDefinedColor(mContext, android.R.attr.textColorSecondary));
                    // The marker is made INVISIBLE rather than GONE, so it keeps its space and
                    // rows stay aligned.
                    venChilds[1].setVisibility(View.INVISIBLE);
                }
                ((TextView) venChilds[0]).setText(element.getGroupName());

            }
        });
        return watchListGroupSpinnerAdapter;

    }

    /**
     * Builds the tablet group adapter. The selected row gets orange text and a visible highlighter
     * view, and the other rows get white text with the highlighter hidden.
     */
    private MSFCommonAdapter handleGroupResponseTablet(List<PreLoginDataList> preLoginList) {

        final MSFCommonAdapter watchListGroupSpinnerAdapter = new MSFCommonAdapter<PreLoginDataList>(mContext, preLoginList);
        watchListGroupSpinnerAdapter.setLayoutTextViews(R.layout.item_watchlistgroup_tablet, new int[]{R.id.group_name, R.id.group_highlighter});
        watchListGroupSpinnerAdapter.setPopulationListener(new IMSFPopulationListener<PreLoginDataList>() {

            @Override

            public void onRowCreate(View parentView, int numRow, PreLoginDataList element, View[] venChilds) {

            }

            @Override

            public void populateFrom(View parentView, int numRow, PreLoginDataList element, View[] venChilds) {

                // The selection check is the same as on phones, but no typeface or marker text is
                // set, so no CommonActivity cast is needed.
                int mSelectedPos = watchListGroupSpinnerAdapter.getmSelectedPos();
                if (mSelectedPos == numRow) {
                    ((TextView) venChilds[0]).setTextColor(ContextCompat.getColor(mContext,
                            com.brivibex.core.R.color.colorOrange));
                    venChilds[1].setVisibility(View.VISIBLE);

                } else {
                    ((TextView) venChilds[0]).setTextColor(ContextCompat.getColor(mContext,
                            com.brivibex.core.R.color.colorWhite));
                    // INVISIBLE keeps the highlighter's space, so the group names do not shift
                    // when the selection changes.
                    venChilds[1].setVisibility(View.INVISIBLE);
                }
                ((TextView) venChilds[0]).setText(element.getGroupName());

            }
        });
        return watchListGroupSpinnerAdapter;

    }
}
