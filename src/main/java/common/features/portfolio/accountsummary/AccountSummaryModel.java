/*
 * Turns an equity balance response into the account summary screen. Each balance entry gets a
 * title, a product type code and a chart color. The non-negative balances feed a chart together
 * with their total, and every entry is listed through an adapter. The response is either read from
 * a Portfolio string in the bundle or fetched by a PortfolioRequester, which is given this model
 * and the view presenter. Results go to the view presenter, while the disclaimer text and the
 * supported product codes are stored in AppCache.
 */
package common.features.portfolio.accountsummary;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import b2b.android.lib.pojo.acctmgt.portfolio.AccountDetailsResult;
import b2b.android.lib.pojo.acctmgt.portfolio.HoldingsResult;

import com.brivibex.core.R;
import com.brivibex.poems.equityportfoliobalance.BalanceInfo;
import com.brivibex.poems.stfrportfolioholdings.STFRPortfolioHoldingsResponse;

import common.features.base.BaseModel;
import common.features.portfolio.common.PortfolioRequester;
import common.utils.PoemsMobileUtils;
import common.utils.ThemeChanger;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import requests.disclaimer.DisclaimerResponse;
import requests.portfolio.PortfolioUniqueBalanceResponse;

import ui.IMSFPopulationListener;
import ui.MSFCommonAdapter;

import utils.AppCache;
import utils.PoemsUtils;

public class AccountSummaryModel extends BaseModel implements IAccountSummaryModelPresenter {

    Context mContext;
    IAccountSummaryViewPresenter mViewPresenter;
    private String mAccountType;
    /**
     * Set once in the constructor, so a theme change made later is not seen by rows bound
     * afterwards.
     */
    private boolean isLightTheme;

    public AccountSummaryModel(Context context, IAccountSummaryViewPresenter viewPresenter) {
        mViewPresenter = viewPresenter;
        mContext = context;
        // A theme value of 0 is treated as light; any other value is treated as dark.
        if (ThemeChanger.getsTheme(context) == 0) {
            isLightTheme = true;
        } else {
            isLightTheme = false;
        }
    }

    /**
     * Uses the balance passed in the bundle if present, otherwise requests it
     */
    @Override
    public void sendEquityBalanceRequest(Bundle bundle) {
        // The bundle path is used only when the bundle exists and has the Portfolio key; otherwise
        // the requester fetches the balance and is handed this model.
        if (bundle != null && bundle.containsKey("Portfolio")) {
            sendEquityBalanceResponse(PortfolioUniqueBalanceResponse.getTradeGsonString(bundle.getString("Portfolio")));
        } else {
            new PortfolioRequester(mContext, this, mViewPresenter).sendEquityBalanceRequest();
        }

    }


    /**
     * Left empty, like the other callbacks below apart from the equity balance one, so this model
     * reacts only to balance responses.
     */
    @Override
    public void sendAccountDetailsResponse(AccountDetailsResult result) {
    }

    @Override
    public void sendEquityBalanceResponse(PortfolioUniqueBalanceResponse response) {
        // These lists and productColors stay index-aligned, because every branch below adds a
        // color only when add is true; entry i of each list describes the same chart slice.
        List<String> productValuesUrls = new ArrayList<>();
        List<Float> productValues = new ArrayList<>();
        List<Integer> productColors = new ArrayList<>();
        List<BalanceInfo> balanceList = new ArrayList<>();
        List<String> productTextCode = new ArrayList<>();
        StringBuilder supportedProducts = new StringBuilder("");
        double total = 0.0;

        for (BalanceInfo balanceInfo : response.getBalanceInfo()) {
            boolean add;
            try {
                // Thousands separators are stripped before parsing, so "1,200.50" becomes 1200.5.
                // A null balance or text that cannot be parsed is caught and keeps the entry out
                // of the chart.
                Float value = Float.parseFloat(balanceInfo.getBalance().replaceAll(",", ""));
                // Negative balances stay in the list below but get no chart slice and do not count
                // towards the total.
                add = value >= 0;
                if (add) {
                    productValuesUrls.add(balanceInfo.getTypeIcon());
                    productValues.add(value);
                    productTextCode.add(balanceInfo.getType());
                    total += value;
                }
            } catch (NumberFormatException | NullPointerException n) {
                add = false;
                n.printStackTrace();
            }

            // Exact type matches are tested before the FT substring test. The product constants
            // come out as 1 for EQ and ST, 64 for UT, 2 for both CFD and CFDDMA, and 8 for any
            // type containing FT.
            if ("ST".equalsIgnoreCase(balanceInfo.getType()) ||
                    "EQ".equalsIgnoreCase(balanceInfo.getType())) {
                balanceInfo.setTitle(mContext.getResources().getString(R.string.ALERT_STOCK));
                balanceInfo.setProductTypeConstant(1);
                if (add) {
                    productColors.add(ContextCompat.getColor(mContext, R.color.colorProductIcon_EQ));
                }
                // Product codes are recorded even for entries left out of the chart, each followed
                // by a dash; EQ, UT and CFD together give "EQ-UT-CFD-".
                supportedProducts.append("EQ-");
            } else if ("UT".equalsIgnoreCase(balanceInfo.getType())) {
                balanceInfo.setTitle(mContext.getResources().getString(R.string.NEWS_UNIT_TREST));

                balanceInfo.setProductTypeConstant(64);
                if (add) {
                    productColors.add(ContextCompat.getColor(mContext, R.color.colorProductIcon_UT));
                }
                supportedProducts.append("UT-");
            } else if ("CFD".equalsIgnoreCase(balanceInfo.getType())) {
                balanceInfo.setTitle(mContext.getResources().getString(R.string.WAT_LIST_CTX_MNU_CFD));

                balanceInfo.setProductTypeConstant(2);

                if (add) {
                    productColors.add(ContextCompat.getColor(mContext, R.color.colorProductIcon_CFD));
                }
                supportedProducts.append("CFD-");
            } else if ("CFDDMA".equalsIgnoreCase(balanceInfo.getType())) {
                balanceInfo.setTitle(mContext.getResources().getString(R.string.WAT_LIST_CTX_MNU_CFD));

                balanceInfo.setProductTypeConstant(2);

                if (add)
                    productColors.add(ContextCompat.getColor(mContext, R.color.colorProductIcon_CFDMA));
                supportedProducts.append("CFDDMA-");
            } else if (balanceInfo.getType().contains("FT")) {
                balanceInfo.setTitle(mContext.getResources().getString(R.string.PORTFOLIO_FUT_FX));
                balanceInfo.setProductTypeConstant(8);
                if (add) {
                    productColors.add(ContextCompat.getColor(mContext, R.color.colorProductIcon_FUT));
                }
                supportedProducts.append("FUT/FX-");
            } else if (add) {
                productColors.add(ContextCompat.getColor(mContext, R.color.gray_divider));
            }

            balanceInfo.setTypeIcon(balanceInfo.getTypeIcon());
            // Every entry reaches the adapter list, whether or not its balance parsed.
            balanceList.add(balanceInfo);
        }

        mAccountType = response.getAccountType();
        mViewPresenter.setHeadersToToolBar(mContext.getString(R.string.MENU_ITEM_PORTFOLIO) + " (" + PoemsUtils.getAccountNo(mContext) + ")",
                response.getClientName());

        // Example: EQ "1,200.50", UT "-5" and CFD "300" give slices 1200.5 and 300 with the EQ and
        // CFD colors, and a total of 1500.5.
        if (total > 0) {
            mViewPresenter.updateDataToScreen(productValuesUrls, productValues,
                    productColors, "", total, productTextCode);
            mViewPresenter.updateDataToScreen(response.getTotal());
        } else {
            // Only the value, icon and code lists are reset. The colors collected above are kept,
            // and one gray color is added after them.
            productTextCode.clear();
            productValuesUrls.clear();
            productValues.clear();
            // compareTo ignores scale, so a total of 0.0 counts as zero here.
            if (BigDecimal.ZERO.compareTo(BigDecimal.valueOf(total)) == 0) {
                // All balances are zero: show each zero-balance product with a placeholder share
                for (BalanceInfo balanceInfo : response.getBalanceInfo()) {
                    try {
                        Float value = Float.parseFloat(balanceInfo.getBalance().replaceAll(",", ""));
                        if (BigDecimal.ZERO.compareTo(BigDecimal.valueOf(value)) == 0) {
                            productValuesUrls.add(balanceInfo.getTypeIcon());
                            // Each zero balance gets an equal placeholder share of 100 so the
                            // chart can still draw; the total passed to the view is 100.0, not the
                            // real sum.
                            productValues.add(100f);
                            productTextCode.add(balanceInfo.getType());
                        }
                    } catch (NumberFormatException | NullPointerException n) {
                        n.printStackTrace();
                    }
                }
                productColors.add(ContextCompat.getColor(mContext, R.color.gray_divider));
                mViewPresenter.updateDataToScreenForError(productValuesUrls, productValues,
                        productColors, "", 100.0, productTextCode);
                mViewPresenter.updateDataToScreen(response.getTotal());
            } else {
                // If the total was neither positive nor zero, the chart header is removed instead
                // of drawn.
                mViewPresenter.removeHeaderView();
            }
        }

        if (!balanceList.isEmpty()) {
            MSFCommonAdapter mAdapter = updateAdapterWithData(balanceList);
            mViewPresenter.updateAdapterToListView(mAdapter);
        }

        // Both fields must be present. The joined disclaimer text is then cached under the view
        // presenter's name.
        if (response.getNeedDisclaimer() != null && response.getDisclaimers() != null) {
            boolean needDisclaimer = response.getNeedDisclaimer();
            mViewPresenter.manageDisclaimer(needDisclaimer);

            StringBuilder builder = handleDisclaimerContent(response.getDisclaimers());
            AppCache appCache = AppCache.getInstance(mContext);
            appCache.put(mViewPresenter.getName(), builder.toString());
        }

        // The builder object itself is cached here, not a String copy of it.
        AppCache.getInstance(mContext).put("PORTFOLIO_SUPPORTED_PRODUCTS", supportedProducts);
        mViewPresenter.handleParentDataifTablet();

    }

    @Override
    public void sendEquityFRPortfolioHoldingsResponse(STFRPortfolioHoldingsResponse result) {

    }

    @Override
    public void sendEquityPortfolioHoldingsResponse(HoldingsResult results) {

    }

    @Override
    public void showErrorScreen(String error, String errorCode) {

    }

    @Override
    public void sendPortfolioDisclaimerResponse(DisclaimerResponse disclaimerResponse) {

    }

    @Override
    public void updateDataTo(String message) {

    }

    /**
     * Joins the disclaimer lines into one text
     */
    private StringBuilder handleDisclaimerContent(List<String> disclaimerList) {
        // Lines are appended with no separator, so an empty list yields empty text.
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < disclaimerList.size(); i++) {
            sb.append(disclaimerList.get(i));
        }

        return sb;
    }

    private MSFCommonAdapter<BalanceInfo> updateAdapterWithData(List<BalanceInfo> list) {
        // The prefix is built once and shared by every row.
        final String asOf = mContext.getString(R.string.PORTFOLIO_AS_OF_TIME_STAMP) + " ";
        MSFCommonAdapter<BalanceInfo> mAdapter = new MSFCommonAdapter<>(mContext, list);
        // The order of the ids fixes the mUIElements indices used below: 0 is the product icon
        // text, 1 the name, 2 the value, 3 the as-of line and 4 the background.
        mAdapter.setLayoutTextViews(com.renvivo.b2b.R.layout.account_summary_row,
                new int[]{com.renvivo.b2b.R.id.tvPortfolioRowProductFont, com.renvivo.b2b.R.id.tvPortfolioRowName,
                        com.renvivo.b2b.R.id.tvPortfolioRowValue, com.renvivo.b2b.R.id.tvPortfolioSecondRowValue,com.renvivo.b2b.R.id.background});
        mAdapter.setPopulationListener(new IMSFPopulationListener<BalanceInfo>() {
            @Override
            public void onRowCreate(View row, int position, BalanceInfo object,
                                    View[] mUIElements) {
            }

            @Override
            public void populateFrom(View row, int position, BalanceInfo balanceInfo,
                                     View[] mUIElements) {
                // The icon helper runs first, and then the icon text is set from the type icon.
                // The title takes the primary color, the value shows the currency followed by the
                // raw balance, and the second line shows the as-of stamp.
                PoemsMobileUtils.setProductIcon(mContext, balanceInfo.getType(),
                        balanceInfo.getTypeIcon(), (TextView) mUIElements[0]);
                ((TextView) mUIElements[0]).setText(balanceInfo.getTypeIcon());
                ((TextView) mUIElements[1]).setText(balanceInfo.getTitle());
                ((TextView) mUIElements[1]).setTextColor(PoemsMobileUtils
                        .getPrimaryColor(mContext));
                ((TextView) mUIElements[2]).setText(balanceInfo.getCurrency() + " "
                        + balanceInfo.getBalance());
                ((TextView) mUIElements[3]).setText(asOf + balanceInfo.getLastUpdated());
                // The balance is colored by its sign only when it exists, so a missing balance
                // keeps the default text color.
                if (balanceInfo.getBalance() != null){
                    ((TextView) mUIElements[2]).setTextColor(PoemsMobileUtils.updateColorBasedOnChangeWithoutPositive(mContext,
                            balanceInfo.getBalance()));
                }

                // Only tablets get a selector background, chosen by the theme read in the
                // constructor.
                if (PoemsMobileUtils.isTablet(mContext)) {
                    if (isLightTheme) {
                        mUIElements[4].setBackgroundResource(com.renvivo.b2b.R.drawable.tablet_portfolio_selector_light);
                    } else {
                        mUIElements[4].setBackgroundResource(com.renvivo.b2b.R.drawable.tablet_portfolio_selector_dark);
                    }
                }
            }
        });
        return mAdapter;
    }

    @Override
    public String getAccountType() {
        // Null until a balance response has been handled.
        return mAccountType;
    }
}
