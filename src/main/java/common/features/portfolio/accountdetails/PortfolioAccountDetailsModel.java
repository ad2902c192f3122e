/*
 * Turns a dashboard bundle into an account details request and lays the response out as a
 * horizontal grid for a presenter. sendDetailRequest parses the bundle's portfolio string.
 * showAccordingToResponseData then picks one balance entry, stores its account type and asks a
 * PortfolioRequester for the details, passing itself back as the response callback. When
 * sendAccountDetailsResponse gets the result, createHorizontalListAdapter turns the account
 * details into rows of cells, and updateDataToList wraps them in an adapter whose four listeners
 * fill the body, corner box, first column and first row views. The account type must be stored
 * before the response arrives, because the row count, headers and cell values are all chosen from
 * it.
 */
package common.features.portfolio.accountdetails;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import b2b.android.lib.pojo.acctmgt.portfolio.AccountDetails;
import b2b.android.lib.pojo.acctmgt.portfolio.AccountDetailsResult;
import b2b.android.lib.pojo.acctmgt.portfolio.HoldingsResult;

import com.brivibex.core.R;
import com.brivibex.poems.equityportfoliobalance.BalanceInfo;
import com.brivibex.poems.equityportfoliobalance.EquityPortfolioBalanceResponse;
import com.brivibex.poems.stfrportfolioholdings.STFRPortfolioHoldingsResponse;

import common.features.adapter.MSFCommonHorizontalListAdapter;
import common.features.base.BaseModel;
import common.features.portfolio.common.MSFHorizontalCellData;
import common.features.portfolio.common.PortfolioRequester;
import common.features.portfolio.portfoliodetail.IPortfolioRequesterResponse;
import common.features.portfolio.preference.PortfolioUtil;
import common.utils.PoemsMobileUtils;
import common.utils.ThemeChanger;

import java.util.ArrayList;
import java.util.List;

import requests.disclaimer.DisclaimerResponse;
import requests.portfolio.PortfolioUniqueBalanceResponse;

import ui.DashedUnderlineSpan;
import ui.IMSFHorizontalListPopulationListener;

import utils.AppCache;
import utils.Constants;
import utils.PoemsUtils;

/**
 * This Class will contain business logic
 */
public class PortfolioAccountDetailsModel extends BaseModel implements
    IPortfolioAccountDetailsModelPresenter, IPortfolioRequesterResponse {

  //variables
  private int primaryColor;
  /**
   * Account type taken from the chosen portfolio response. It selects the row count, header text
   * and cell formatting when the grid is built, and the value "V", compared ignoring case,
   * switches to a separate row data routine.
   */
  private String mAccountType;
  private String mProductIcon;

  //Object
  IPortfolioAccountDetailsViewPresenter mPortfolioAccountDetailsViewPresenter;
  /**
   * Context used for resources, colours, the cache and the requester, while the presenter receives
   * every result, error screen and adapter.
   */
  Context mContext;

  /**
   * Constructs PortfolioAccountDetailsModel and initializes
   * it models accordingly
   */

  public PortfolioAccountDetailsModel(final Context context,
      final IPortfolioAccountDetailsViewPresenter mFragmentPresenter) {
    mContext = context;
    mPortfolioAccountDetailsViewPresenter = mFragmentPresenter;
    primaryColor = PoemsMobileUtils.getPrimaryColor(mContext);
  }

  public void sendDetailRequest(final Bundle bundleFromDashBoard) {
    // Nothing is requested when the bundle is null or lacks the portfolio string, so the screen
    // stays as it was.
    if (bundleFromDashBoard != null && bundleFromDashBoard.containsKey("Portfolio")) {
      final EquityPortfolioBalanceResponse equityPortfolioBalanceResponse =
          PortfolioUtil.getPortfolioBalanceData(bundleFromDashBoard.getString("Portfolio"));

      // Bundle.getInt returns 0 when the key is absent, so a missing index selects the first
      // balance entry.
      final int resPosition = bundleFromDashBoard.getInt("PORTFOLIO_INDEX_POSITION");
      showAccordingToResponseData(equityPortfolioBalanceResponse, resPosition);
    }
  }

  @Override
  public void showAccordingToResponseData(final EquityPortfolioBalanceResponse portfolioResponse,
      final int resPosition) {
    // The index picks one entry from the balance list and must lie inside that list's range.
    final BalanceInfo balanceInfo = portfolioResponse.getBalanceInfo().get(resPosition);
    final PortfolioRequester PortfolioRequester =
        new PortfolioRequester(mContext, this, mPortfolioAccountDetailsViewPresenter);
    // The account type is stored before the request goes out, since the grid built from the
    // response reads it.
    mAccountType = portfolioResponse.getAccountType();
    mProductIcon = balanceInfo.getType();
    // Without a balance type, neither the request nor the event parameters are sent.
    if (balanceInfo.getType() != null) {
      PortfolioRequester.sendAccountDetailsRequest(mAccountType);
      mPortfolioAccountDetailsViewPresenter.sendFlurryEventParams(Constants.FLURRY_PARAMS, mAccountType);
    }
  }

  private void createHorizontalListAdapter(final List<AccountDetails> accountDetailsArrayList) {
    // A single account is padded with a blank entry, built from empty strings, at index 1. For
    // example, one account gives each row a header cell plus two value cells. The padding runs
    // before nulls are removed, so if that one entry is null, only the blank entry remains.
    if (accountDetailsArrayList.size() == 1) {
      AccountDetails accountDetails = new AccountDetails();
      accountDetails.setAllItemsOutstanding("");
      accountDetails.setAvailableBalance("");
      accountDetails.setBalanceAsYesterday("");
      accountDetails.setCashCall("");
      accountDetails.setCollateralValue("");
      accountDetails.setCreditLimit("");
      accountDetails.setCurrency("");
      accountDetails.setFundReceivedToday("");
      accountDetails.setItemsDueForSettlement("");
      accountDetails.setMarginCall("");
      accountDetails.setMarginRatio("");
      accountDetails.setNetAmount("");
      accountDetails.setOpeningBalanceToday("");
      accountDetails.setPurchaseA("");
      accountDetails.setPurchaseB("");
      accountDetails.setPurchaseC("");
      accountDetails.setTotalAssetValue("");

      accountDetailsArrayList.add(1, accountDetails);
    }
    // This number becomes the number of grid rows; each row then holds one header cell plus one
    // cell per account.
    int count = PortfolioUtil.getColumnSizeForPortfolioDetail(mAccountType);
    List<List<MSFHorizontalCellData>> bodyStrings = new ArrayList<>();

    List<MSFHorizontalCellData> rowData = null;
    // Null entries are removed in place; after a removal the index steps back so the element that
    // shifts into index i is checked too.
    for (int i = 0; i < accountDetailsArrayList.size(); i++) {
      AccountDetails accountDetails = accountDetailsArrayList.get(i);

      if (accountDetails == null) {
        accountDetailsArrayList.remove(i);
        i--;
      }
    }
    for (int j = 0; j < count; j++) {
      rowData = new ArrayList<>();
      // Index -1 adds the left header cell for row j, and 0 upward adds one value cell per
      // account. Each row therefore has size()+1 cells and is never empty, so bodyStrings ends up
      // empty only when count is zero or less.
      for (int i = -1; i < accountDetailsArrayList.size(); i++) {
        final MSFHorizontalCellData msfHorizontalCellData = new MSFHorizontalCellData();

        if (i == -1) {
          msfHorizontalCellData
              .setValue(PortfolioUtil.getColumnLeftHeader(mContext, i, j, mAccountType));
        } else {
          AccountDetails accountDetails = accountDetailsArrayList.get(i);
          // The "V" type uses its own routine to format each account's value for row j; every
          // other type uses the general one.
          if ("V".equalsIgnoreCase(mAccountType)) {
            msfHorizontalCellData.setValue(
                PortfolioUtil.getRemainingRowDataForVType(mContext, i, j, mAccountType,
                    accountDetails));
          } else {
            msfHorizontalCellData
                .setValue(
                    PortfolioUtil.getRemainingRowData(mContext, i, j, mAccountType, accountDetails));
          }
        }
        rowData.add(msfHorizontalCellData);
      }
      if (!rowData.isEmpty()) {
        bodyStrings.add(rowData);
      }
    }

    updateDataToList(bodyStrings);
  }

  private void updateDataToList(List<List<MSFHorizontalCellData>> data) {

    // An empty grid shows the error screen with an empty title and description instead of building
    // an adapter.
    if (data.isEmpty()) {
      mPortfolioAccountDetailsViewPresenter.showErrorScreen("", "");
      return;
    }
    mPortfolioAccountDetailsViewPresenter.hideErrorScreen();

    // Views handed to the listeners follow the order of these id arrays, so views[0] is the text
    // view and views[1] the row layout. Only the first column, given the three-id array, also gets
    // views[2], the product icon.
    int[] operations = new int[] { com.renvivo.b2b.R.id.tvPortfolioRowValue,
        com.renvivo.b2b.R.id.topRowLayoutHoldings};

    int[] firstBoxOperations = new int[] { com.renvivo.b2b.R.id.tvPortfolioColumnValue,
        com.renvivo.b2b.R.id.topRowLayoutHoldings, com.renvivo.b2b.R.id.productIcon};

    // The adapter pairs each layout with a listener: body cells, the top left box, the first
    // column and the first row. The top left box and first row reuse the two-id array, while the
    // first column gets the array with the product icon.
    final MSFCommonHorizontalListAdapter<MSFHorizontalCellData> adapter =
        new MSFCommonHorizontalListAdapter<MSFHorizontalCellData>(mContext,
            com.renvivo.b2b.R.layout.portfolio_body_cell, operations, bodyListener,
            com.renvivo.b2b.R.layout.portfolio_row_cell_first_box,
            operations, firstBoxListener, com.renvivo.b2b.R.layout.portfolio_first_column_cell,
            firstBoxOperations, firstColumnListener, com.renvivo.b2b.R.layout.portfolio_first_row_cell,
            operations, firstRowListener, data);

    // Every row is resized. The height is the adapter's body cell height less 26 when its row
    // count reads -1, and less 30 otherwise.
    adapter.setHeightChangeListener(new MSFCommonHorizontalListAdapter.IHeightChangeListener() {
      @Override
      public int getHeight(final int row) {
        if (adapter.getRowCount() == -1) {
          return adapter.getCellHeightForBody() - 26;
        }

        return adapter.getCellHeightForBody() - 30;

      }

      @Override
      public boolean isHeightChangeRequired(final int row) {
        return true;
      }
    });

    // A first column width of 80 and a height of 60 are set on the adapter before the presenter
    // receives it.
    final int DP_FIRST_COLUMN_WIDTH = 80;
    final int DP_HEIGHT = 60;
    adapter.setFirstColumnWidth(DP_FIRST_COLUMN_WIDTH);
    adapter.setHeight(DP_HEIGHT);

    mPortfolioAccountDetailsViewPresenter.updateHorizantalList(adapter);
  }

  @Override
  public void sendAccountDetailsResponse(final AccountDetailsResult accountDetailsResult) {
    // A result counts as usable only when it is non-null and its account details list is
    // non-empty; otherwise the error branch runs.
    if (accountDetailsResult != null && accountDetailsResult.getAccountDetails() != null && !accountDetailsResult.getAccountDetails().isEmpty()) {
      mPortfolioAccountDetailsViewPresenter.hideErrorScreen();
      mPortfolioAccountDetailsViewPresenter.receivedLastUpdateDateFromResponse(
          accountDetailsResult.getLastUpdated());
      // The list from the result is changed in place by the grid builder, which pads it and strips
      // out nulls.
      createHorizontalListAdapter(accountDetailsResult.getAccountDetails());

      // Disclaimers are handled only on tablets, and only when both the need flag and the
      // disclaimer list are present.
      if (accountDetailsResult.getNeedDisclaimer() != null && accountDetailsResult.getDisclaimers() != null && PoemsMobileUtils.isTablet(mContext)) {
        saveDisclaimerandShowforTabletVersion(accountDetailsResult);
      }

    } else {
      mPortfolioAccountDetailsViewPresenter
          .showErrorScreen(mContext.getString(R.string.ERROR_PORTFOLIO_NO_DETAILS), "");

      // The last update text falls back to "-" when there is no result or no timestamp, so the
      // label is always set on this path.
      if(accountDetailsResult !=null && accountDetailsResult.getLastUpdated() != null) {
        mPortfolioAccountDetailsViewPresenter.receivedLastUpdateDateFromResponse(
            accountDetailsResult.getLastUpdated());
      } else {
        mPortfolioAccountDetailsViewPresenter.receivedLastUpdateDateFromResponse("-");
      }
      if (accountDetailsResult != null && accountDetailsResult.getNeedDisclaimer() != null && accountDetailsResult.getDisclaimers() != null && PoemsMobileUtils.isTablet(mContext)) {
        saveDisclaimerandShowforTabletVersion(accountDetailsResult);
      }
    }
  }

  private void saveDisclaimerandShowforTabletVersion(final AccountDetailsResult accountDetailsResult) {
    // The presenter is told whether a disclaimer is needed. The joined disclaimer text is then
    // cached under the presenter's name before the tablet view is refreshed.
    mPortfolioAccountDetailsViewPresenter.manageDisclaimer(accountDetailsResult.getNeedDisclaimer());
    AppCache.getInstance(mContext).
        put(mPortfolioAccountDetailsViewPresenter.getName(),
            handleDisclaimerContent(accountDetailsResult.getDisclaimers()).toString());

    if (PoemsMobileUtils.isTablet(mContext)) {
      mPortfolioAccountDetailsViewPresenter.updateDisclaimerForTablet(accountDetailsResult.getNeedDisclaimer());
    }
  }

  private StringBuilder handleDisclaimerContent(List<String> data) {
    StringBuilder stringBuilder = new StringBuilder();
    // Entries are joined with no separator, so ["A", "B"] gives "AB" and an empty list gives an
    // empty builder.
    for (int i = 0; i < data.size(); i++) {
      stringBuilder.append(data.get(i));
    }
    return stringBuilder;
  }

  /**
   * Body cells only put the cell value into the text view; no colour is applied.
   */
  IMSFHorizontalListPopulationListener<MSFHorizontalCellData> bodyListener = new IMSFHorizontalListPopulationListener<MSFHorizontalCellData>() {
    @Override
    public void onRowCreate(final int row, final int column, final View rowView,
        final ViewGroup columnView, final MSFHorizontalCellData data, final View[] views) {

    }

    @Override
    public void populateFrom(final int row, final int column, final View rowView,
        final ViewGroup columnView, final MSFHorizontalCellData data, final View[] views) {
      ((TextView) views[0]).setText(data.getValue());
    }
  };

  IMSFHorizontalListPopulationListener<MSFHorizontalCellData> bodyListenerForUT = new IMSFHorizontalListPopulationListener<MSFHorizontalCellData>() {
    @Override
    public void onRowCreate(final int row, final int column, final View rowView,
        final ViewGroup columnView, final MSFHorizontalCellData data, final View[] views) {

    }

    @Override
    public void populateFrom(final int row, final int column, final View rowView,
        final ViewGroup columnView, final MSFHorizontalCellData data, final View[] views) {
      ((TextView) views[0]).setText(data.getValue());
      if (data.getValue() != null && ((row + 1 == 4) || (row + 1 == 5))) {
        ((TextView) views[0]).setTextColor(
            PoemsUtils.updateColorBasedOnChange(mContext, data.getValue()));
      } else {
        ((TextView) views[0]).setTextColor(PoemsUtils.isNegativeNumber(mContext, data.getValue()));
      }
    }
  };

  /**
   * The top left box shows white text on the success colour, painted on its row layout.
   */
  IMSFHorizontalListPopulationListener<MSFHorizontalCellData> firstBoxListener = new IMSFHorizontalListPopulationListener<MSFHorizontalCellData>() {
    @Override
    public void onRowCreate(final int row, final int column, final View rowView,
        final ViewGroup columnView, final MSFHorizontalCellData data, final View[] views) {

    }

    @Override
    public void populateFrom(final int row, final int column, final View rowView,
        final ViewGroup columnView, final MSFHorizontalCellData data, final View[] views) {
      ((TextView) views[0]).setText(data.getValue());
      ((TextView) views[0]).setTextColor(ContextCompat.getColor(mContext,R.color.colorWhite));
      views[1].setBackgroundColor(ContextCompat.getColor(mContext,R.color.success_color));
    }
  };

  IMSFHorizontalListPopulationListener<MSFHorizontalCellData> firstColumnListener = new IMSFHorizontalListPopulationListener<MSFHorizontalCellData>() {
    @Override
    public void onRowCreate(final int row, final int column, final View rowView,
        final ViewGroup columnView, final MSFHorizontalCellData data, final View[] views) {

    }

    @Override
    public void populateFrom(final int row, final int column, final View rowView,
        final ViewGroup columnView, final MSFHorizontalCellData data, final View[] views) {
      // The product icon is hidden and the text cleared first, so a reused cell shows nothing when
      // the value is null.
      views[2].setVisibility(View.GONE);
      ((TextView) views[0]).setText("");
      if (data.getValue() != null) {
        SpannableStringBuilder spannableStringBuilder =
            new SpannableStringBuilder(data.getValue());
        int len = spannableStringBuilder.length();
        // Theme value 1 picks white at 50 percent opacity for the dashed underline; any other
        // theme picks black at 27 percent.
        final int colorResId = ThemeChanger.getsTheme(mContext) == 1 ? R.color.colorWhite_With_50_Opacity : R.color.colorBlack_With_27_Opacity;
        // The span covers the whole text from 0 to len. Because it is inclusive at both ends, it
        // also covers text later inserted at its edges.
        spannableStringBuilder.setSpan(
            new DashedUnderlineSpan((TextView) views[0], ContextCompat.getColor(mContext,colorResId),
                mContext.getResources().getDimension(com.renvivo.b2b.R.dimen.dus_stroke_thickness),
                mContext.getResources().getDimension(com.renvivo.b2b.R.dimen.dus_dash_path),
                mContext.getResources().getDimension(com.renvivo.b2b.R.dimen.dus_offset_y),
                mContext.getResources().getDimension(com.renvivo.b2b.R.dimen.dus_spacing_extra)), 0, len,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        views[0].setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ((TextView) views[0]).setText(spannableStringBuilder);
      }

      // The row index is stored as a tag on the row layout under the tvPortfolioRowValue id, so
      // code holding that view can read which row it belongs to.
      views[1].setTag(com.renvivo.b2b.R.id.tvPortfolioRowValue, row);
    }
  };

  /**
   * First row cells use the same white text on the success colour as the top left box.
   */
  IMSFHorizontalListPopulationListener<MSFHorizontalCellData> firstRowListener = new IMSFHorizontalListPopulationListener<MSFHorizontalCellData>() {
    @Override
    public void onRowCreate(final int row, final int column, final View rowView,
        final ViewGroup columnView, final MSFHorizontalCellData data, final View[] views) {

    }

    @Override
    public void populateFrom(final int row, final int column, final View rowView,
        final ViewGroup columnView, final MSFHorizontalCellData data, final View[] views) {
      ((TextView) views[0]).setText(data.getValue());
      ((TextView) views[0]).setTextColor(ContextCompat.getColor(mContext,R.color.colorWhite));
      views[1].setBackgroundColor(ContextCompat.getColor(mContext,R.color.success_color));
    }
  };

  /**
   * Only account details responses are acted on here; the holdings, balance, disclaimer and data
   * update callbacks do nothing.
   */
  @Override
  public void sendEquityPortfolioHoldingsResponse(final HoldingsResult holdingsResult) {

  }

  @Override
  public void sendEquityFRPortfolioHoldingsResponse(
      final STFRPortfolioHoldingsResponse stFRPortfolioHoldingsResponse) {

  }

  @Override
  public void updateDataTo(final String data) {

  }

  @Override
  public void sendPortfolioDisclaimerResponse(final DisclaimerResponse data) {

  }

  @Override
  public void sendEquityBalanceResponse(final PortfolioUniqueBalanceResponse balanceResponse) {

  }

  /**
   * The presenter is null checked before the error title and description are forwarded to it.
   */
  @Override
  public void showErrorScreen(final String title, final String description) {
    if (mPortfolioAccountDetailsViewPresenter != null) {
      mPortfolioAccountDetailsViewPresenter.showErrorScreen(title, description);
    }
  }
}
