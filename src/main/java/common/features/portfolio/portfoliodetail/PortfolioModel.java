/*
 * Shows the detail screen for one portfolio account. The account data comes in as a string under
 * the bundle key "Portfolio", which PortfolioUtil parses into an EquityPortfolioBalanceResponse.
 * handleInputData picks the BalanceInfo row named by "PORTFOLIO_INDEX_POSITION" and sends its
 * toolbar headers and last-updated text to the view presenter. It then builds the tab pager and
 * the product spinner adapters. onProductGroupChange repeats the header step for another row and
 * can rebuild the tabs. mProduct and mAccountType are set only inside createAdapter, so their
 * getters return null until it has run.
 */
package common.features.portfolio.portfoliodetail;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import b2b.android.lib.pojo.acctmgt.portfolio.AccountDetailsResult;
import b2b.android.lib.pojo.acctmgt.portfolio.HoldingsResult;

import com.brivibex.core.R;
import com.brivibex.poems.equityportfoliobalance.BalanceInfo;
import com.brivibex.poems.equityportfoliobalance.EquityPortfolioBalanceResponse;
import com.brivibex.poems.stfrportfolioholdings.STFRPortfolioHoldingsResponse;

import common.features.base.BaseModel;
import common.features.commonviews.CommonActivity;
import common.features.portfolio.accountdetails.PortfolioAccountDetailsFragment;
import common.features.portfolio.holdings.PortfolioHoldingsFragment;
import common.features.portfolio.preference.PortfolioUtil;
import common.ui.MSFDialog;
import common.utils.PoemsMobileUtils;

import java.util.ArrayList;
import java.util.List;

import requests.disclaimer.DisclaimerResponse;
import requests.portfolio.PortfolioUniqueBalanceResponse;

import ui.IMSFPopulationListener;
import ui.MSFCommonAdapter;
import ui.MSFCommonViewPagerAdapter;

import utils.PoemsUtils;

public class PortfolioModel extends BaseModel implements IPortfolioModelPresenter {

    private Context mContext;
    private IPortfolioViewPresenter mPortfolioPresenter;

    private String mProduct;
    private String mDisclaimerType = "Portfolio";
    /**
     * Read from the parsed balance data on each createAdapter call. The value "T", together with
     * an ST product, switches the tabs to the two-holdings layout.
     */
    private String mAccountType;

    public PortfolioModel(Context context, IPortfolioViewPresenter orderPresenter) {
        mContext = context;
        this.mPortfolioPresenter = orderPresenter;
    }

    @Override
    public void createAdapter(Bundle bundle, String productType) {
        //set changed product to ProductType
        mProduct = productType;
        // Uses the presenter's child fragment manager, so the pager's fragments belong to the
        // hosting fragment.
        MSFCommonViewPagerAdapter mMSFCommonAdapter = new MSFCommonViewPagerAdapter(mPortfolioPresenter.getChildFragmentManagerFromFragment());
        // Both titles are worked out before the branch, though the ST/"T" branch uses neither of
        // them.
        String accountDetailTitle = getTitleValueForAccount(productType);
        String holdingsTitle = getTitleValueForHolding(productType);
        // equals is called directly on the parsed account type, so the parsed data must carry one.
        mAccountType = PortfolioUtil.getPortfolioBalanceData(bundle.getString("Portfolio")).getAccountType();
        // An ST product on account type "T" gets two holdings tabs. Any other pair gets account
        // details followed by holdings.
        if (PoemsMobileUtils.isSTProduct(mProduct, mContext) && mAccountType.equals("T")) {
            mMSFCommonAdapter.addFragment(PortfolioHoldingsFragment.newInstance(bundle), mContext.getString(R.string.PORTFOLIO_SCRAP_BOOK));
            // The copy keeps "IsSTFRHolding" off the bundle that the first holdings tab and the
            // caller share.
            Bundle foreignBundle = new Bundle();
            foreignBundle.putAll(bundle);
            foreignBundle.putBoolean("IsSTFRHolding", true);
            mMSFCommonAdapter.addFragment(PortfolioHoldingsFragment.newInstance(foreignBundle), mContext.getString(R.string.PORTFOLIO_FOREIGN_HOLDINGS));
        } else {
            mMSFCommonAdapter.addFragment(PortfolioAccountDetailsFragment.newInstance(bundle), accountDetailTitle);
            mMSFCommonAdapter.addFragment(PortfolioHoldingsFragment.newInstance(bundle), holdingsTitle);
        }
        mPortfolioPresenter.setUpViewPagerAdapter(mMSFCommonAdapter);
    }

    /**
     * CFD/DMA and futures products both get the positions title. Every other product gets the
     * holdings title.
     */
    private String getTitleValueForHolding(String productType) {
        boolean isCFDOrdmaProduct = PoemsMobileUtils.isCFDORDMAProduct(productType, mContext);
        boolean isFuturesProduct = PoemsMobileUtils.isFuturesProduct(productType, mContext);
        String holdingsTitle = null;
        if (isCFDOrdmaProduct) {
            holdingsTitle = mContext.getString(R.string.PORTFOLIO_POSITIONS);
        } else if (isFuturesProduct) {
            holdingsTitle = mContext.getString(R.string.PORTFOLIO_POSITIONS);
        } else {
            holdingsTitle = mContext.getString(R.string.PORTFOLIO_HOLDINGS);
        }
        return holdingsTitle;
    }

    /**
     * Only CFD/DMA products get the account summary title. All others use the account detail
     * header.
     */
    private String getTitleValueForAccount(String productType) {
        boolean isCFDOrdmaProduct = PoemsMobileUtils.isCFDORDMAProduct(productType, mContext);
        String accountDetailTitle = null;
        if (isCFDOrdmaProduct) {
            accountDetailTitle = mContext.getString(R.string.PORTFOLIO_ACCOUNT_SUMMARY);
        } else {
            accountDetailTitle = mContext.getString(R.string.PORTFOLIO_ACCOUNT_DETAIL_HEADER);
        }
        return accountDetailTitle;
    }

    public void createGroupAdapter(List<BalanceInfo> balanceInfo, String typeIcon) {

        // These three view ids fill holder[0], holder[1] and holder[2] in populateFrom, in that
        // order.
        int[] rowLayout = new int[]{com.renvivo.b2b.R.id.spinnerTitle_txt, com.renvivo.b2b.R.id.spinnerTitle_txt_font, com.renvivo.b2b.R.id.spinnerProduct_txt};

        List<String> spinnerData = new ArrayList<>();
        // Starts at -1 so the first ST row increments it to index 0. With types [ST, ST, X] and an
        // ST typeIcon, two entries are added and selectedPos ends at 1, the last ST row. With a
        // non-ST typeIcon, selectedPos stays 0.
        int indexCountSt = -1;
        int selectedPos = 0;

        if (balanceInfo != null && !balanceInfo.isEmpty()) {
            for (BalanceInfo info : balanceInfo) {
                if (PoemsMobileUtils.isSTProduct(info.getType(),  mContext)) {
                    spinnerData.add(PoemsMobileUtils.getString(mContext, R.string.ALERT_STOCK));
                    ++indexCountSt;
                    boolean isSTProductAvailable = PoemsMobileUtils.isSTProduct(typeIcon, mContext);
                    if (isSTProductAvailable) {
                        selectedPos = indexCountSt;
                    }
                }
            }
        }
        // Keeps the spinner from being empty when there are no ST rows or balanceInfo is null.
        if (spinnerData.isEmpty()) {
            spinnerData.add(PoemsMobileUtils.getString(mContext, R.string.ALERT_STOCK));
        }

        MSFCommonAdapter<String> portfolioProductSelectorGroup = new MSFCommonAdapter<>(mContext, spinnerData);
        portfolioProductSelectorGroup.setLayoutTextViews(com.renvivo.b2b.R.layout.item_watchlistgroupspinner, rowLayout);
        portfolioProductSelectorGroup.setmSelectedPos(selectedPos);
        portfolioProductSelectorGroup.setPopulationListener(new IMSFPopulationListener<String>() {
            @Override
            public void onRowCreate(View view, int position, String object, View[] holder) {

            }

            @Override
            public void populateFrom(View view, int position, String object, View[] holder) {
                // The selected row gets orange text and a visible marker. Other rows use INVISIBLE
                // rather than GONE, so each row keeps the same layout width.
                if (portfolioProductSelectorGroup.getmSelectedPos() == position) {
                    ((TextView) holder[0]).setTextColor(ContextCompat.getColor(mContext, R.color.colorOrange));
                    holder[1].setVisibility(View.VISIBLE);
                    ((TextView) holder[1]).setText("_");
                    ((CommonActivity)mContext).setTypefaceForIcon(((TextView) holder[1]));
                } else {
                    ((TextView) holder[0]).setTextColor(PoemsUtils.getCustomDefinedColor(mContext, android.R.attr.textColorPrimary));
                    holder[1].setVisibility(View.INVISIBLE);
                }
                ((TextView) holder[0]).setText(object);
                // Only rows whose text contains the stock label get the ST/EQ icon. The icon view
                // is still shown for every row.
                if (object.contains(PoemsMobileUtils.getString(mContext, R.string.ALERT_STOCK)))
                    PoemsMobileUtils.setProductIcon(mContext, "ST", "EQ", ((TextView) holder[2]));
                ((TextView) holder[2]).setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
                holder[2].setVisibility(View.VISIBLE);
            }
        });
        // Hands the finished spinner adapter to the presenter, which owns displaying it.
        mPortfolioPresenter.onSuccess(portfolioProductSelectorGroup);
    }

    @Override
    public void handleInputData(Bundle bundle) {
        // Nothing happens without the "Portfolio" key, so the toolbar, tabs and spinner are all
        // left unset.
        if (bundle != null && bundle.containsKey("Portfolio")) {
            EquityPortfolioBalanceResponse equityPortfolioBalanceResponse = PortfolioUtil.getPortfolioBalanceData(bundle.getString("Portfolio"));
            // There is no bounds check here, unlike onProductGroupChange, so
            // "PORTFOLIO_INDEX_POSITION" must be a valid index into the parsed rows.
            BalanceInfo balanceInfo = equityPortfolioBalanceResponse.getBalanceInfo().get(bundle.getInt("PORTFOLIO_INDEX_POSITION"));
            // Produces a title such as "Name (account number)", using the account number that
            // PoemsUtils supplies for the context.
            mPortfolioPresenter.setHeadersToToolBar(String.format("%s (%s)", balanceInfo.getTitle(), PoemsUtils.getAccountNo(mContext)),
                    balanceInfo.getTypeIcon(), equityPortfolioBalanceResponse.getClientName(), balanceInfo.getType());
            mPortfolioPresenter.setBottomValues(PoemsMobileUtils.getString(mContext, R.string.TRANS_LASTUPDATE) + balanceInfo.getLastUpdated());
            // createAdapter runs before createGroupAdapter, so mProduct and mAccountType are
            // already set when the spinner is built.
            createAdapter(bundle, balanceInfo.getType());
            createGroupAdapter(equityPortfolioBalanceResponse.getBalanceInfo(), balanceInfo.getTypeIcon());
        }
    }

    @Override
    public EquityPortfolioBalanceResponse onProductGroupChange(String productType, Bundle bundle, int position, boolean bNeedToReloadTabs) {
        if (bundle != null && bundle.containsKey("Portfolio")) {
            // The new position is written back into the caller's bundle, so a later
            // handleInputData with the same bundle opens this row.
            bundle.putInt("PORTFOLIO_INDEX_POSITION", position);
            EquityPortfolioBalanceResponse equityPortfolioBalanceResponse = PortfolioUtil.getPortfolioBalanceData(bundle.getString("Portfolio"));
            // If parsing yields null, the headers are skipped and null is returned through the
            // line below.
            if (equityPortfolioBalanceResponse != null) {
                BalanceInfo balanceInfo = getCorrespondingBalanceRow(position, equityPortfolioBalanceResponse);
                if (balanceInfo != null) {
                    mPortfolioPresenter.setHeadersToToolBar(balanceInfo.getTitle() + " (" + PoemsUtils.getAccountNo(mContext) + ")",
                            balanceInfo.getTypeIcon(), equityPortfolioBalanceResponse.getClientName(), balanceInfo.getType());
                    mPortfolioPresenter.setBottomValues(PoemsMobileUtils.getString(mContext, R.string.TRANS_LASTUPDATE) + balanceInfo.getLastUpdated());
                    // When the caller passes false, the existing tabs stay as they are and only
                    // the toolbar and bottom text change.
                    if (bNeedToReloadTabs) {
                        createAdapter(bundle, balanceInfo.getType());
                    }
                } else {
                    // An out-of-range position shows a "no data" alert and returns null, so
                    // callers must treat null as a failed switch.
                    MSFDialog.alertDialogOnly(mContext,
                            "ITS".equalsIgnoreCase("b2b") ? mContext.getString(R.string.POEMS_LBL_TITLE) : mContext.getString(R.string.POEMS_LBL_TITLE_ITS),
                            mContext.getString(com.renvivo.b2b.R.string.POEMS_NO_DATA_AVAILABLE),
                            "Ok").show();
                    return null;
                }
            }
            // The parsed response goes back so the caller can use the full list of rows for the
            // new selection.
            return equityPortfolioBalanceResponse;
        }
        return null;
    }

    /**
     * Returns null when the response is null or when position is not below the row count. For
     * example, with 3 rows, position 3 gives null.
     */
    private BalanceInfo getCorrespondingBalanceRow(int position, EquityPortfolioBalanceResponse equityPortfolioBalanceResponse) {
        if (equityPortfolioBalanceResponse != null) {
            if (position < equityPortfolioBalanceResponse.getBalanceInfo().size()) {
                return equityPortfolioBalanceResponse.getBalanceInfo().get(position);
            }
        }
        return null;
    }

    /**
     * This callback and the ones below have empty bodies, so responses delivered here are dropped.
     */
    @Override
    public void sendEquityBalanceResponse(PortfolioUniqueBalanceResponse orderResponse) {

    }

    @Override
    public void sendEquityPortfolioHoldingsResponse(HoldingsResult holdingsResponse) {

    }

    @Override
    public void sendEquityFRPortfolioHoldingsResponse(STFRPortfolioHoldingsResponse holdingsResponses) {

    }

    @Override
    public void sendAccountDetailsResponse(AccountDetailsResult accountDetailsResponse) {

    }

    @Override
    public void sendPortfolioDisclaimerResponse(DisclaimerResponse disclaimerResponse) {

    }

    @Override
    public void updateDataTo(String disclaimerText) {

    }

    @Override
    public void showErrorScreen(String errorCode, String message) {

    }

    @Override
    public String getProduct() {
        // Null until createAdapter has run at least once.
        return mProduct;
    }

    @Override
    public String getAccountType() {
        return mAccountType;
    }

    @Override
    public String getDisclaimerType() {
        // Holds "Portfolio" until setDisclaimerType replaces it.
        return mDisclaimerType;
    }

    @Override
    public void setDisclaimerType(String disclaimerType) {
        mDisclaimerType = disclaimerType;
    }
}
