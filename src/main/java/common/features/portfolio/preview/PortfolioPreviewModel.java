/*
 * Turns a portfolio preview bundle into calls on a presenter that builds the preview screen.
 * handleInputData builds a PortfolioPreviewInput from the string stored under "PORTFOLIO_PREVIEW".
 * It then sets the toolbar header, bottom timestamp, trade visibility and counter header, and
 * stores identifying fields. Finally it calls updateDataToScreen, which lays out the rows and
 * relabels buttons by product code. The getters hand the stored fields back to callers.
 */
package common.features.portfolio.preview;

import android.content.Context;
import android.os.Bundle;

import com.brivibex.core.R;

import common.features.base.BaseModel;
import common.features.portfolio.common.MSFHorizontalCellData;
import common.features.portfolio.tablet.preview.PreviewAdapter;
import common.utils.PoemsMobileUtils;

import java.util.List;

import utils.PoemsUtils;

/**
 * The fields are filled only by handleInputData, so every getter returns null until it has run
 * with a bundle that holds the preview key.
 */
public class PortfolioPreviewModel extends BaseModel implements IPortfolioPreviewModelPresenter {

    Context mContext;
    IPortfolioPreViewPresenter mPortfolioPresenter;
    private String mProductType;
    private String mCounterID;
    private String mCounterName;
    private String mMarket;
    private String mProductIcon;
    private String fundSource;
    private String mSymbol;

    public PortfolioPreviewModel(Context context, IPortfolioPreViewPresenter mPortfolioPresenter) {
        mContext = context;
        this.mPortfolioPresenter = mPortfolioPresenter;
    }

    @Override
    public void handleInputData(Bundle inputBundle) {
        // A null bundle, or one without the key, makes no presenter call and leaves all state
        // unset.
        if (inputBundle != null && inputBundle.containsKey("PORTFOLIO_PREVIEW")) {
            PortfolioPreviewInput mPortfolioPreviewInput = PortfolioPreviewInput.getTradeGsonString(inputBundle
                    .getString("PORTFOLIO_PREVIEW"));

            boolean delayed = PoemsUtils.isDelayed(mPortfolioPreviewInput.getDelayIndicator());
            // A delayed quote gets a "*" prefix; for example "ABC" becomes "*ABC".
            String headerTitle = (delayed ? "*" : "") + mPortfolioPreviewInput
                    .getHeaderTitle();
            // A title that already starts with '*' is used as it is, so it never carries two stars.
            if (mPortfolioPreviewInput.getHeaderTitle() != null
                    && !mPortfolioPreviewInput.getHeaderTitle().isEmpty()
                    && mPortfolioPreviewInput.getHeaderTitle().charAt(0) == '*') {
                headerTitle = mPortfolioPreviewInput.getHeaderTitle();
            }

            // The market comes from the first row only; with no rows it stays null.
            mMarket = mPortfolioPreviewInput.getRowData() != null && !mPortfolioPreviewInput.getRowData().isEmpty()
                    ? mPortfolioPreviewInput.getRowData().get(0).getMarket() : null;
            // An "ST" icon is shown in the toolbar as "EQ"; any other icon is passed through
            // unchanged.
            if ("ST".equalsIgnoreCase(mPortfolioPreviewInput.getProductIcon())) {
                mPortfolioPresenter.setHeadersToToolBar(headerTitle, "EQ");
            } else {
                mPortfolioPresenter.setHeadersToToolBar(headerTitle, mPortfolioPreviewInput.getProductIcon());
            }
            mPortfolioPresenter.setBottomValues(mPortfolioPreviewInput.getLastUpdated());

            if (!mPortfolioPreviewInput.isTradable()) {
                mPortfolioPresenter.hideTrade();
            }

            // This bundle carries the counter id and product type to the header fragment inserted
            // below.
            final Bundle bundle = new Bundle();
            bundle.putString("counterID", mPortfolioPreviewInput.getReceivedCouterId());
            bundle.putString("counter_type", mPortfolioPreviewInput.getmProductType());
            mSymbol = mPortfolioPreviewInput.getSymbol();
            // mProductType must be set before updateDataToScreen runs, because the tablet adapter
            // is built from it.
            mProductType = mPortfolioPreviewInput.getmProductType();
            mProductIcon = mPortfolioPreviewInput.getProductIcon();
            mCounterID = mPortfolioPreviewInput.getReceivedCouterId();
            // The counter name keeps the raw header title, without any delay star added above.
            mCounterName = mPortfolioPreviewInput.getHeaderTitle();
            // The counter header is inserted only when the counter id is non-empty and the item is
            // tradable; otherwise counter detail is turned off.
            if (mPortfolioPreviewInput.getReceivedCouterId() != null && !mPortfolioPreviewInput.getReceivedCouterId()
                    .isEmpty() && mPortfolioPreviewInput.isTradable()) {
                mPortfolioPresenter.insertHeaderFragment(bundle);
            } else {
                mPortfolioPresenter.setShowCounterDetail(false);
            }
            updateDataToScreen(mPortfolioPreviewInput.getRowData(), mPortfolioPreviewInput.getProductIcon());
            mPortfolioPresenter.manageDisclaimer(mPortfolioPreviewInput.isDisclaimerEnabled());
        }
    }

    /**
     * Method to update data to preview UI
     */
    private void updateDataToScreen(List<MSFHorizontalCellData> rowData, String mPreviewProduct) {


        if (rowData != null) {
            // Tablets get a single grid adapter over all rows, while phones get one dynamic row
            // per item.
            if (PoemsMobileUtils.isTablet(mContext)) {
                PreviewAdapter previewAdapter = new PreviewAdapter(mContext, rowData, mProductType);
                mPortfolioPresenter.setGridAdapter(previewAdapter);
            } else {
                int count = 0;
                boolean isProductUT = PoemsMobileUtils.isUTProduct(mPreviewProduct, mContext);

                for (MSFHorizontalCellData data : rowData) {
                    count++;
                    if (isProductUT) {
                        // count is incremented before this check, so the divider line is created
                        // just before the fifth row. With four rows or fewer no divider appears.
                        if (count == 5) {
                            mPortfolioPresenter.createDynamicRowWithLine();
                        }
                        // With fewer than nine rows no row is suffixed. The row whose title equals
                        // the ninth row's title gets a "%" suffix, and a duplicate of that title
                        // is suffixed too. Example: a value of "1.5" is shown as "1.5%".
                        if (rowData.size() > 8 && data.getTitle().equals(rowData.get(8).getTitle())) {
                            // The final flag is true only for rows titled as unrealized change
                            // percentage or unrealized P/L, compared ignoring case.
                            mPortfolioPresenter.createDynamicRow(data.getTitle(), data.getValue() + "%",
                                    mContext.getString(R.string.PORTFOLIO_UNREALIZED_CHANGE_PERCENTAGE)
                                            .equalsIgnoreCase(data.getTitle())
                                            || mContext.getString(R.string.PORTFOLIO_UNREALIZED_P_L)
                                            .equalsIgnoreCase(data.getTitle()));
                        } else {
                            mPortfolioPresenter.createDynamicRow(data.getTitle(), data.getValue(),
                                    mContext.getString(R.string.PORTFOLIO_UNREALIZED_CHANGE_PERCENTAGE)
                                            .equalsIgnoreCase(data.getTitle())
                                            || mContext.getString(R.string.PORTFOLIO_UNREALIZED_P_L)
                                            .equalsIgnoreCase(data.getTitle()));
                        }

                    } else {
                        // Rows of non-UT products are always created with the flag false and no
                        // suffix.
                        mPortfolioPresenter.createDynamicRow(data.getTitle(), data.getValue(),
                                false);
                    }
                }
            }
        }

        // This relabelling runs even when rowData is null. The "CFD\r\nDMA" form also matches a
        // code split across two lines.
        if ("FX".equalsIgnoreCase(mPreviewProduct) || ("FT".equalsIgnoreCase(mPreviewProduct)) || ("FXMN".equalsIgnoreCase(mPreviewProduct))
                || ("FUT".equalsIgnoreCase(mPreviewProduct)) || ("CFD".equalsIgnoreCase(mPreviewProduct)) || ("CFDDMA".equalsIgnoreCase(mPreviewProduct))
                || ("CFD\r\nDMA".equalsIgnoreCase(mPreviewProduct))) {
            mPortfolioPresenter.changeTheHeaderName(mContext.getString(R.string.PORTFOLIO_POSITION_PREVIEW_DETAIL));
            mPortfolioPresenter.changeDetailButtonName(mContext.getString(R.string.PORTFOLIO_VIEW_INSTRUMENT_DETAIL));
        } else if ("UT".equalsIgnoreCase(mPreviewProduct)) {
            mPortfolioPresenter.changeTheTradeKey(mContext.getString(R.string.WAT_LIST_CTX_MNU_BUY_SELL_SWITCH));
            mPortfolioPresenter.changeDetailButtonName(mContext.getString(R.string.PORTFOLIO_VIEW_FUND_DETAIL));
        }
    }

    @Override
    public String getProductType() {
        return mProductType;
    }


    @Override
    public String getCounterID() {
        return mCounterID;
    }

    @Override
    public String getCounterName() {
        return mCounterName;
    }

    @Override
    public String getMarket() {
        return mMarket;
    }

    @Override
    public String getFundSource() {
        return fundSource;
    }

    @Override
    public String getSymbol() {
        return mSymbol;
    }

    @Override
    public String getProductIcon() {
        return mProductIcon;
    }

}
