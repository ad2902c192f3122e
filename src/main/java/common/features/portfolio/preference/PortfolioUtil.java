/*
 * Supplies the portfolio screens with per-account disclaimer flags, JSON round trips for the
 * balance and preview models, and the text for each header and cell of their grids and lists. The
 * flags live in AppCache under a fixed prefix followed by the current account number, so each
 * account keeps its own answer. Grid code is driven by indexes: a count method tells the view how
 * many rows or columns to draw, a label method turns each index into a string resource, and a
 * value method turns the same index into a field of the matching response model. Those three have
 * to keep the same index order. Most lookups answer null, an empty string or a dash for an index
 * outside their range.
 */
package common.features.portfolio.preference;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import b2b.android.lib.pojo.acctmgt.clientholding.Holding;
import b2b.android.lib.pojo.acctmgt.clientledger.Ledger;
import b2b.android.lib.pojo.acctmgt.portfolio.AccountDetails;
import b2b.android.lib.pojo.acctmgt.portfolio.HoldingList;
import b2b.android.lib.pojo.acctmgt.profitloss.ListInfo;

import com.google.gson.Gson;
import com.brivibex.core.R;
import com.brivibex.poems.cfdportfolioaccountdetail.CFDPortfolioAccountDetailResponse;
import com.brivibex.poems.cfdportfolioposition.SubList;
import com.brivibex.poems.cfdportfoliopositionpreview.CFDPortfolioPositionPreviewResponse;
import com.brivibex.poems.equityportfolioaccountdetail.AccountDetail;
import com.brivibex.poems.equityportfoliobalance.EquityPortfolioBalanceResponse;
import com.brivibex.poems.ftportfolioaccountdetail.Data;
import com.brivibex.poems.stfrportfolioholdings.List;
import com.brivibex.poems.utportfolioaccountdetail.Detail;

import common.features.commonviews.CommonFragment;
import common.features.portfolio.accountsummary.AccountSummaryFragment;
import common.features.portfolio.preview.PortfolioPreviewInput;
import common.utils.PoemsMobileUtils;
import common.utils.ThemeChanger;

import requests.portfolio.HoldingRow;
import requests.portfolio.NetPositionList;

import ui.DashedUnderlineSpan;

import utils.AppCache;
import utils.MSFLog;
import utils.PoemsUtils;

/**
 * This is utils class for Portfolio feature specifically. This decide what data to be show on the each row/column which is common in
 * all operations
 */

public class PortfolioUtil {

    /**
     * StorePortfolioAgreed
     *
     * @param context
     * @param isAgreed
     */
    public static void storePortfolioAgreed(Context context, boolean isAgreed) {
        // The key is the prefix joined to the account number from PoemsUtils, so switching account
        // reads a separate flag. isPortfolioAgreed must build exactly the same key string, or it
        // will never find what is stored here.
        AppCache.getInstance(context).put("Portfolio" + PoemsUtils.getAccountNo(context), isAgreed);
    }

    /**
     * To check whether the TnC is agreed or not
     *
     * @param context
     * @return
     */
    public static boolean isPortfolioAgreed(Context context) {
        // The contains check comes first, so an account that never answered gets false without get
        // being called. The stored object is then cast to boolean, which needs a Boolean under
        // this key; any other stored type would throw.
        if (AppCache.getInstance(context).contains("Portfolio" + PoemsUtils.getAccountNo(context))) {
            return (boolean) AppCache.getInstance(context).get("Portfolio" + PoemsUtils.getAccountNo(context));
        } else {
            return false;
        }
    }

    /**
     * Client Portfolio
     */

    /**
     * StoreClientPortfolioAgreed
     *
     * @param context
     * @param isAgreed
     */
    public static void storeClientPortfolioAgreed(Context context, boolean isAgreed) {
        // Same per-account key scheme as the portfolio flag, with its own prefix, so the two
        // disclaimers are tracked separately for each account.
        AppCache.getInstance(context).put("ClientPortfolioDisclaimer" + PoemsUtils.getAccountNo(context), isAgreed);
    }

    /**
     * To check whether ClientPortfolioDisclaimer Agreed
     *
     * @param context
     * @return
     */
    public static boolean isClientPortfolioAgreed(Context context) {
        // Returns false when no answer was stored for the current account; otherwise the cast
        // needs a Boolean under the key.
        if (AppCache.getInstance(context).contains("ClientPortfolioDisclaimer" + PoemsUtils.getAccountNo(context))) {
            return (boolean) AppCache.getInstance(context).get("ClientPortfolioDisclaimer" + PoemsUtils.getAccountNo(context));
        } else {
            return false;
        }
    }

    /**
     * StoreClientHoldingAgreed
     *
     * @Param Context
     * @Param isAgreed
     */
    public static void storeClientHoldingAgreed(Context context, boolean isAgreed) {
        // Third flag with its own prefix and the same per-account suffix; isClientHoldingAgreed
        // reads it back.
        AppCache.getInstance(context).put("ClientHoldings" + PoemsUtils.getAccountNo(context), isAgreed);
    }

    /**
     * isClientHoldingAgreed
     *
     * @Param Context
     * @return isAgreed
     */
    public static boolean isClientHoldingAgreed(Context context) {
        // Absent key gives false; a stored value goes through the same cast to boolean as the
        // other two flag readers.
        if (AppCache.getInstance(context).contains("ClientHoldings" + PoemsUtils.getAccountNo(context))) {
            return (boolean) AppCache.getInstance(context).get("ClientHoldings" + PoemsUtils.getAccountNo(context));
        } else {
            return false;
        }
    }

    /**
     * Converts the equity portfolio balance data to a json string.
     *
     * @param balanceData
     * @return
     */
    public static String convertToGsonString(EquityPortfolioBalanceResponse balanceData) {
        // A new Gson is built on each call. The JSON string lets the balance response be carried
        // where only a String fits, and getPortfolioBalanceData turns it back into the response.
        Gson gson = new Gson();
        return gson.toJson(balanceData);
    }

    /**
     * Converts a json string back to the equity portfolio balance data.
     *
     * @param gsonString
     * @return
     */
    public static EquityPortfolioBalanceResponse getPortfolioBalanceData(String gsonString) {
        Gson gson = new Gson();
        // Gson returns null when the string is null. Text that isn't valid JSON makes Gson throw,
        // and nothing here catches that, so callers should pass only strings made by
        // convertToGsonString.
        return gson.fromJson(gsonString, EquityPortfolioBalanceResponse.class);
    }

    /**
     * Convert The portfolio preview entered data to a json string
     *
     * @return
     */
    public static String convertToJsonString(PortfolioPreviewInput previewInput) {
        // Pairs with getPreviewData. Whatever fields PortfolioPreviewInput holds are written out
        // by Gson's default reflection.
        Gson gson = new Gson();
        return gson.toJson(previewInput);
    }


    /**
     * Convert the json string to PortfolioPreviewInput model
     *
     * @return
     */
    public static PortfolioPreviewInput getPreviewData(String previewData) {
        Gson gson = new Gson();
        // Gson returns null for a null string and throws on malformed JSON; the exception is not
        // caught here.
        return gson.fromJson(previewData, PortfolioPreviewInput.class);
    }

    /**
     * To set the first row data contains the currency & description
     *
     * @param context
     * @param row
     * @param column
     * @param accountDetails
     * @return
     */

    public static String getFirstRowData(Context context, int row, int column, AccountDetails accountDetails) {
        // Only the header cell, row -1 with column 0, gets the description label. Every other cell
        // gets the account currency, and an empty string when there are no account details.
        if (column == 0 && row == -1) {
            return context.getString(R.string.PORTFOLIO_DESCRIPTION);
        }

        if (accountDetails != null) {
            return accountDetails.getCurrency();
        }

        // Reached only when accountDetails is null and the cell is not the row -1, column 0
        // header.
        return "";
    }

    /**
     * To set the data for the remaining row except first row
     *
     * @param context
     * @param row
     * @param column
     * @param accountType
     * @param accountDetails
     * @return
     */
    public static String getRemainingRowData(Context context, int row, int column, String accountType, AccountDetails accountDetails) {

        // getFirstRowData is called with column for both row and column, so it sees row 0, never
        // -1, and returns the currency, or an empty string when accountDetails is null. Columns 1
        // to 16 read accountDetails directly and need it non-null.
        if (column == 0) {
            return getFirstRowData(context, column, column, accountDetails);
        } else if (column == 1) {
            // Columns 1 to 16 follow the label order of getColumnLeftHeader for types other than
            // V; a change to one table needs the same change to the other.
            return accountDetails.getBalanceAsYesterday();
        } else if (column == 2) {
            return accountDetails.getFundReceivedToday();
        } else if (column == 3) {
            return accountDetails.getOpeningBalanceToday();
        } else if (column == 4) {
            return accountDetails.getItemsDueForSettlement();
        } else if (column == 5) {
            return accountDetails.getAvailableBalance();
        } else if (column == 6) {
            return accountDetails.getAllItemsOutstanding();
        } else if (column == 7) {
            return accountDetails.getNetAmount();
        } else if (column == 8) {
            // Column 8 is the total asset value. Its label in getColumnLeftHeader switches between
            // a close and an open wording by account type, but the value comes from the same
            // getter either way.
            return accountDetails.getTotalAssetValue();
        } else if (column == 9) {
            return accountDetails.getCollateralValue();
        } else if (column == 10) {
            return accountDetails.getMarginCall();
        } else if (column == 11) {
            return accountDetails.getMarginRatio();
        } else if (column == 12) {
            return accountDetails.getCreditLimit();
        } else if (column == 13) {
            return accountDetails.getPurchaseA();
        } else if (column == 14) {
            return accountDetails.getPurchaseB();
        } else if (column == 15) {
            return accountDetails.getPurchaseC();
        } else if (column == 16) {
            return accountDetails.getPurchaseS();
        } else {
            // Columns past 16, and negative ones, give an empty cell instead of null.
            return "";
        }
    }

    /**
     * To set the data for the remaining row except first row for V type account
     *
     * @param context
     * @param row
     * @param column
     * @param accountType
     * @param accountDetails
     * @return
     */
    public static String getRemainingRowDataForVType(Context context, int row, int column, String accountType, AccountDetails accountDetails) {
        // Same table as getRemainingRowData except that cash call sits at column 10, which moves
        // margin call through purchase S one place right, to columns 11 to 17. getColumnLeftHeader
        // applies the same shift when the type is V.
        if (column == 0) {
            return getFirstRowData(context, column, column, accountDetails);
        } else if (column == 1) {
            return accountDetails.getBalanceAsYesterday();
        } else if (column == 2) {
            return accountDetails.getFundReceivedToday();
        } else if (column == 3) {
            return accountDetails.getOpeningBalanceToday();
        } else if (column == 4) {
            return accountDetails.getItemsDueForSettlement();
        } else if (column == 5) {
            return accountDetails.getAvailableBalance();
        } else if (column == 6) {
            return accountDetails.getAllItemsOutstanding();
        } else if (column == 7) {
            return accountDetails.getNetAmount();
        } else if (column == 8) {
            return accountDetails.getTotalAssetValue();
        } else if (column == 9) {
            return accountDetails.getCollateralValue();
        } else if (column == 10) {
            // Example of the shift: column 11 is margin call here but margin ratio in
            // getRemainingRowData, and column 17 exists only in this table.
            return accountDetails.getCashCall();
        } else if (column == 11) {
            return accountDetails.getMarginCall();
        } else if (column == 12) {
            return accountDetails.getMarginRatio();
        } else if (column == 13) {
            return accountDetails.getCreditLimit();
        } else if (column == 14) {
            return accountDetails.getPurchaseA();
        } else if (column == 15) {
            return accountDetails.getPurchaseB();
        } else if (column == 16) {
            return accountDetails.getPurchaseC();
        } else if (column == 17) {
            return accountDetails.getPurchaseS();
        } else {
            // Columns past 17, and negative ones, give an empty cell.
            return "";
        }
    }

    /**
     * Left side(first column) header values
     *
     * @param context
     * @param row
     * @param column
     * @param accountType
     * @return
     */

    public static String getColumnLeftHeader(Context context, int row, int column, String accountType) {
        // Labels cover columns 0 to 16 for types other than V and 0 to 17 for V. accountType
        // changes only column 8 and the columns from 10 on; row is not read.
        if (column == 0) {
            return context.getString(R.string.PORTFOLIO_DESCRIPTION);
        } else if (column == 1) {
            return context.getString(R.string.PORTFOLIO_BALANCE_AS_YESTERDAY);
        } else if (column == 2) {
            return context.getString(R.string.PORTFOLIO_FUND_RECEIVED_TODAY);
        } else if (column == 3) {
            return context.getString(R.string.PORTFOLIO_OPENING_BALANCE);
        } else if (column == 4) {
            return context.getString(R.string.PORTFOLIO_ITEMS_DUE);
        } else if (column == 5) {
            return context.getString(R.string.PORTFOLIO_AVAIL_BALANCE);
        } else if (column == 6) {
            return context.getString(R.string.PORTFOLIO_ALL_ITEMS_OUTSTANDING);
        } else if (column == 7) {
            return context.getString(R.string.PORTFOLIO_NET_AMOUNT);
        } else if (column == 8) {
            // KC, C, CC and T get the close label. Every other type gets the open label, a null
            // one included, since equalsIgnoreCase with a null argument is false.
            if ("KC".equalsIgnoreCase(accountType) || "C".equalsIgnoreCase(accountType)
                    || "CC".equalsIgnoreCase(accountType) || "T".equalsIgnoreCase(accountType)) {
                return context.getString(R.string.PORTFOLIO_TOTAL_ASSET_CLOSE);
            } else {
                return context.getString(R.string.PORTFOLIO_TOTAL_ASSET_OPEN);
            }

        } else if (column == 9) {
            return context.getString(R.string.PORTFOLIO_COLLATERAL_VALUE);
        } else if (("V".equalsIgnoreCase(accountType) && column == 10)) {
            return context.getString(R.string.PORTFOLIO_CASH_CALL);
        } else if (column == 10 || ("V".equalsIgnoreCase(accountType) && column == 11)) {
            return context.getString(R.string.PORTFOLIO_MARGIN_CALL);
        } else if (column == 11 || ("V".equalsIgnoreCase(accountType) && column == 12)) {
            return context.getString(R.string.PORTFOLIO_MARGIN_RATIO);
        } else if (column == 12 || ("V".equalsIgnoreCase(accountType) && column == 13)) {
            return context.getString(R.string.PORTFOLIO_CREDIT_LIMIT);
        } else if (column == 13 || ("V".equalsIgnoreCase(accountType) && column == 14)) {
            return context.getString(R.string.PORTFOLIO_PURCHASE_A);
        } else if (column == 14 || ("V".equalsIgnoreCase(accountType) && column == 15)) {
            return context.getString(R.string.PORTFOLIO_PURCHASE_B);
        } else if (column == 15 || ("V".equalsIgnoreCase(accountType) && column == 16)) {
            return context.getString(R.string.PORTFOLIO_PURCHASE_C);
        } else if (column == 16 || ("V".equalsIgnoreCase(accountType) && column == 17)) {
            return context.getString(R.string.PORTFOLIO_PURCHASE_S);
        } else {
            // Columns past the last label, 16 for other types and 17 for V, give null.
            return null;
        }
    }

    /**
     * Right side(Alternative column) Header Value
     *
     * @param context
     * @param row
     * @param column
     * @param accountType
     * @param accountDetail
     * @return
     */

    public static String getColumnValueHeader(Context context, int row, int column, String accountType, AccountDetail accountDetail) {
        // Same labels as getColumnLeftHeader but without the V shift: cash call never appears, the
        // table stops at column 15 with purchase C, and accountDetail and row are not read.
        if (column == 0) {
            return context.getString(R.string.PORTFOLIO_DESCRIPTION);
        } else if (column == 1) {
            // Column 1 returns the balance label, like every other column here.
            return context.getString(R.string.PORTFOLIO_BALANCE_AS_YESTERDAY);
        } else if (column == 2) {
            return context.getString(R.string.PORTFOLIO_FUND_RECEIVED_TODAY);
        } else if (column == 3) {
            return context.getString(R.string.PORTFOLIO_OPENING_BALANCE);
        } else if (column == 4) {
            return context.getString(R.string.PORTFOLIO_ITEMS_DUE);
        } else if (column == 5) {
            return context.getString(R.string.PORTFOLIO_AVAIL_BALANCE);
        } else if (column == 6) {
            return context.getString(R.string.PORTFOLIO_ALL_ITEMS_OUTSTANDING);
        } else if (column == 7) {
            return context.getString(R.string.PORTFOLIO_NET_AMOUNT);
        } else if (column == 8) {
            // Unlike getColumnLeftHeader, T is not in this list, so a T account gets the open
            // label here.
            if ("KC".equalsIgnoreCase(accountType) || "C".equalsIgnoreCase(accountType)
                    || "CC".equalsIgnoreCase(accountType)) {
                return context.getString(R.string.PORTFOLIO_TOTAL_ASSET_CLOSE);
            } else {
                return context.getString(R.string.PORTFOLIO_TOTAL_ASSET_OPEN);
            }

        } else if (column == 9) {
            return context.getString(R.string.PORTFOLIO_COLLATERAL_VALUE);
        } else if (column == 10) {
            return context.getString(R.string.PORTFOLIO_MARGIN_CALL);
        } else if (column == 11) {
            return context.getString(R.string.PORTFOLIO_MARGIN_RATIO);
        } else if (column == 12) {
            return context.getString(R.string.PORTFOLIO_CREDIT_LIMIT);
        } else if (column == 13) {
            return context.getString(R.string.PORTFOLIO_PURCHASE_A);
        } else if (column == 14) {
            return context.getString(R.string.PORTFOLIO_PURCHASE_B);
        } else if (column == 15) {
            return context.getString(R.string.PORTFOLIO_PURCHASE_C);
        }
        // Columns past 15, purchase S included, give null.
        return null;
    }

    /**
     * Size of each coulmn
     *
     * @param accountType
     * @return
     */

    public static int getColumnSizeForPortfolioDetail(String accountType) {
        // KC, C, CC and T share a count of 9. M gets 16 and V 17, one more for the extra cash call
        // column. Any other type, null included, gives 0.
        if ("KC".equalsIgnoreCase(accountType) || "C".equalsIgnoreCase(accountType)
                || "CC".equalsIgnoreCase(accountType) || "T".equalsIgnoreCase(accountType)) {
            return 9;
        } else if ("M".equalsIgnoreCase(accountType)) {
            return 16;
        } else if ("V".equalsIgnoreCase(accountType)) {
            return 17;
        } else {
            return 0;
        }
    }

    /**
     * Futures Holdings
     */

    /**
     * Futures Holdings left side header data.
     *
     * @param context
     * @param row
     * @param column
     * @return
     */

    public static String getColumnLeftHeaderForFuturesHoldingsData(Context context, int row, int column) {
        // Indexes 0 to 7 match getColumnSizeForPortfolioFuturesHoldings, which returns 8, and the
        // two value methods of the same name further down.
        if (column == 0) {
            return context.getString(R.string.WATCHLIST_HEADER_NAME);
        } else if (column == 1) {
            return context.getString(R.string.PORTFOLIO_BROUGHT_FWD);
        } else if (column == 2) {
            return context.getString(R.string.PORTFOLIO_INTRADAY);
        } else if (column == 3) {
            return context.getString(R.string.PORTFOLIO_NET);
        } else if (column == 4) {
            return context.getString(R.string.ACTION);
        } else if (column == 5) {
            return context.getString(R.string.PORTFOLIO_QUANTITY);
        } else if (column == 6) {
            return context.getString(R.string.PRICE_NAME);
        } else if (column == 7) {
            return context.getString(R.string.PORTFOLIO_FUT_HOLDING_TIME);
        }
        return null;
    }

    /**
     * getColumnLeftHeaderForHoldingsData left header data
     *
     * @param context
     * @param row
     * @param column
     * @return
     */

    public static String getColumnLeftHeaderForHoldingsData(Context context, int row, int column) {
        // Order 0 to 8 mirrors setSTHoldingValue and the count of 9 from
        // getColumnSizeForPortfolioHoldings.
        if (column == 0) {
            return context.getString(R.string.WATCHLIST_HEADER_NAME);
        } else if (column == 1) {
            return context.getString(R.string.PORTFOLIO_UNREALIZED_P_L);
        } else if (column == 2) {
            return context.getString(R.string.PORTFOLIO_QTY);
        } else if (column == 3) {
            return context.getString(R.string.PORTFOLIO_MARKET_VALUE);
        } else if (column == 4) {
            return context.getString(R.string.PORTFOLIO_AVERAGE_PRICE);
        } else if (column == 5) {
            return context.getString(R.string.PORTFOLIO_CLOSING_PRICE);
        } else if (column == 6) {
            return context.getString(R.string.PORTFOLIO_TRADED_CURRENCY);
        } else if (column == 7) {
            return context.getString(R.string.PORTFOLIO_SUSPENDED_QTY);
        } else if (column == 8) {
            return context.getString(R.string.PORTFOLIO_TOTAL_COST);
        }
        return null;
    }

    /**
     * Profit Loss Listing data.
     *
     * @param context
     * @param row
     * @param column
     * @return
     */
    public static String getColumnLeftHeaderForProfitLossData(Context context, int row, int column) {
        // Indexes 0 to 10 line up with setSTHoldingValueProfitLoss. Columns 0 to 4 share their
        // labels with the holdings header, and the rest differ.
        if (column == 0) {
            return context.getString(R.string.WATCHLIST_HEADER_NAME);
        } else if (column == 1) {
            return context.getString(R.string.PORTFOLIO_UNREALIZED_P_L);
        } else if (column == 2) {
            return context.getString(R.string.PORTFOLIO_QTY);
        } else if (column == 3) {
            return context.getString(R.string.PORTFOLIO_MARKET_VALUE);
        } else if (column == 4) {
            return context.getString(R.string.PORTFOLIO_AVERAGE_PRICE);
        } else if (column == 5) {
            return context.getString(R.string.PROFIT_LAST_DONE);
        } else if (column == 6) {
            return context.getString(R.string.PROFIT_CURRENCY);
        } else if (column == 7) {
            return context.getString(R.string.PROFIT_HOME_CURRENCY);
        } else if (column == 8) {
            return context.getString(R.string.PROFIT_MARKET);
        } else if (column == 9) {
            return context.getString(R.string.PROFIT_EXCHANGE);
        } else if (column == 10) {
            return context.getString(R.string.PORTFOLIO_TOTAL_COST);
        }
        return null;
    }

    /**
     * Ledger summary fragment left header.
     *
     * @param context
     * @param row
     * @param column
     * @return
     */
    public static String getColumnLeftHeaderForLedgerData(Context context, int row, int column) {
        // Two columns only, matching setSTHoldingValueLedger; any other index gives null.
        if (column == 0) {
            return context.getString(R.string.CURRENCY_CODE);
        } else if (column == 1) {
            return context.getString(R.string.AMOUNT);
        }
        return null;
    }

    /**
     * Used to set the ledger data based on the column position.
     *
     * @param columnPosition
     * @param node
     * @return
     */
    public static String setSTHoldingValueLedger(int columnPosition, Ledger node) {
        // Starts as null, so any column other than 0 or 1 returns null.
        String value = null;

        if (columnPosition == 0) {
            value = node.getCurrencyCode();
        } else if (columnPosition == 1) {
            // Appending an empty string turns the amount into its String form before the
            // thousand-separator formatting. node must be non-null for both columns.
            value = PoemsMobileUtils.thousandSeparatorWithTrailingZero(node.getAmount() + "");
        }

        return value;
    }

    /**
     * Client Holding fragment left header.
     *
     * @param context
     * @param row
     * @param column
     * @return
     */
    public static String getColumnLeftHeaderForClientHoldingData(Context context, int row, int column) {
        // Indexes 0 to 8 pair with setSTHoldingValueClientHolding; the resource names carry their
        // own ordinal words, but the index used here is what decides the order.
        if (column == 0) {
            return context.getString(R.string.THREE_HOLDING_NAME);
        } else if (column == 1) {
            return context.getString(R.string.ONE_HOLDING_MARKET);
        } else if (column == 2) {
            return context.getString(R.string.TWO_HOLDING_SYMBOL);
        } else if (column == 3) {
            return context.getString(R.string.FOUR_HOLDING_OPEN_QTY);
        } else if (column == 4) {
            return context.getString(R.string.FIVE_HOLDING_B_QTY_Q);
        } else if (column == 5) {
            return context.getString(R.string.SIX_HOLDING_S_QTY_Q);
        } else if (column == 6) {
            return context.getString(R.string.SEVEN_HOLDING_B_QTY_EXE);
        } else if (column == 7) {
            return context.getString(R.string.EIGHT_HOLDING_S_QTY_EXE);
        } else if (column == 8) {
            return context.getString(R.string.NINE_HOLDING_NET);
        }
        return null;
    }

    /**
     * set Holding Values ClientHolding fragment.
     *
     * @param columnPosition
     * @param node
     * @return
     */
    public static String setSTHoldingValueClientHolding(int columnPosition, Holding node) {
        String value = null;

        if (columnPosition == 0) {
            // The company name is shown in upper case. A null name stays null rather than being
            // turned into text.
            value = node.getCompanyName() != null ? node.getCompanyName().toUpperCase() : node.getCompanyName();
        } else if (columnPosition == 1) {
            value = node.getMarket();
        } else if (columnPosition == 2) {
            value = node.getCompanyCode();
        } else if (columnPosition == 3) {
            // Columns 3 to 8 are quantities: each is turned into a String by concatenation and
            // then formatted by thousandSeparatorWithTrailingZero.
            value = PoemsMobileUtils.thousandSeparatorWithTrailingZero(node.getQuantityOpening() + "");
        } else if (columnPosition == 4) {
            value = PoemsMobileUtils.thousandSeparatorWithTrailingZero(node.getQuantityOnQueueBuy() + "");
        } else if (columnPosition == 5) {
            value = PoemsMobileUtils.thousandSeparatorWithTrailingZero(node.getQuantityOnQueueSell() + "");
        } else if (columnPosition == 6) {
            value = PoemsMobileUtils.thousandSeparatorWithTrailingZero(node.getQuantityExecutedBuy() + "");
        } else if (columnPosition == 7) {
            value = PoemsMobileUtils.thousandSeparatorWithTrailingZero(node.getQuantityExecutedSell() + "");
        } else if (columnPosition == 8) {
            value = PoemsMobileUtils.thousandSeparatorWithTrailingZero(node.getNet() + "");
        }

        return value;
    }

    /**
     * Portfolio Holdings
     * getColumnLeftHeaderForHoldingsSTFRData
     *
     * @param context
     * @param row
     * @param column
     * @return
     */

    public static String getColumnLeftHeaderForHoldingsSTFRData(Context context, int row, int column) {
        // The branches are out of numeric order, but the mapping is 0 name, 1 market value, 2
        // quantity, 3 closing price, which is the mapping setSTFRHoldingValue uses for values.
        if (column == 0) {
            return context.getString(R.string.WATCHLIST_HEADER_NAME);
        } else if (column == 2) {
            return context.getString(R.string.PORTFOLIO_QTY);
        } else if (column == 1) {
            return context.getString(R.string.PORTFOLIO_MARKET_VALUE);
        } else if (column == 3) {
            return context.getString(R.string.PORTFOLIO_CLOSING_PRICE);
        }
        return null;
    }

    /**
     * set ST Summary Title
     *
     * @param context
     * @param columnPosition
     * @param textView
     */
    public static void setSTSummaryTitle(Context context, int columnPosition, TextView textView) {
        // Column 0 returns early with plain text, so the description header never gets the dashed
        // underline; every other known column does.
        String text = "";

        if (columnPosition == 0) {
            text = context.getString(R.string.PORTFOLIO_DESCRIPTION);
            textView.setText(text);
            return;
        } else if (columnPosition == 1) {
            text = context.getString(R.string.PORTFOLIO_LEDGER_BAL);
        } else if (columnPosition == 2) {
            text = context.getString(R.string.PORTFOLIO_UNREALIZED_P_L);
        } else if (columnPosition == 3) {
            text = context.getString(R.string.PORTFOLIO_EQUITY_BALANCE);
        } else if (columnPosition == 4) {
            text = context.getString(R.string.PORTFOLIO_AVAIL_CASH);
        } else if (columnPosition == 5) {
            text = context.getString(R.string.MAINTENANCEMARGIN);
        } else if (columnPosition == 6) {
            text = context.getString(R.string.PORTFOLIO_MARGIN_UTILIZATION);
        } else if (columnPosition == 7) {
            text = context.getString(R.string.PORTFOLIO_CREDIT_LEFT);
        } else if (columnPosition == 8) {
            text = context.getString(R.string.PORTFOLIO_CREDIT_LIMIT);
        }
        // An unknown column leaves text empty and falls through to the plain setText below.
        if (!text.isEmpty()) {
            SpannableStringBuilder spanTxt = new SpannableStringBuilder(text);

            int end = spanTxt.length();
            int color;
            // Theme value 1 picks the white 50% opacity color resource; any other value picks the
            // black 27% opacity one.
            if (ThemeChanger.getsTheme(context) == 1) {
                color = R.color.colorWhite_With_50_Opacity;
            } else {
                color = R.color.colorBlack_With_27_Opacity;
            }
            // The span covers the whole label, from 0 to its length, takes its stroke, dash,
            // offset and spacing from dimension resources, and is given the TextView it will draw
            // on.
            spanTxt.setSpan(new DashedUnderlineSpan(textView, ContextCompat.getColor(context, color),
                    context.getResources().getDimension(com.renvivo.b2b.R.dimen.dus_stroke_thickness),
                    context.getResources().getDimension(com.renvivo.b2b.R.dimen.dus_dash_path),
                    context.getResources().getDimension(com.renvivo.b2b.R.dimen.dus_offset_y),
                    context.getResources().getDimension(com.renvivo.b2b.R.dimen.dus_spacing_extra)
            ), 0, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            // The software layer type stays on the view afterwards, including later uses of the
            // same view with plain text.
            textView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            textView.setText(spanTxt);
        } else {
            textView.setText(text);
        }
    }

    /**
     * get ST Summary Title
     *
     * @param context
     * @param columnPosition
     * @return
     */
    public static String getSTSummaryTitle(Context context, int columnPosition) {
        // Text-only twin of setSTSummaryTitle: the same nine labels for positions 0 to 8 and an
        // empty string for any other position. getSTSummaryRowSize returns 9 to match.
        String text = "";
        if (columnPosition == 0) {
            text = context.getString(R.string.PORTFOLIO_DESCRIPTION);
        } else if (columnPosition == 1) {
            text = context.getString(R.string.PORTFOLIO_LEDGER_BAL);
        } else if (columnPosition == 2) {
            text = context.getString(R.string.PORTFOLIO_UNREALIZED_P_L);
        } else if (columnPosition == 3) {
            text = context.getString(R.string.PORTFOLIO_EQUITY_BALANCE);
        } else if (columnPosition == 4) {
            text = context.getString(R.string.PORTFOLIO_AVAIL_CASH);
        } else if (columnPosition == 5) {
            text = context.getString(R.string.MAINTENANCEMARGIN);
        } else if (columnPosition == 6) {
            text = context.getString(R.string.PORTFOLIO_MARGIN_UTILIZATION);
        } else if (columnPosition == 7) {
            text = context.getString(R.string.PORTFOLIO_CREDIT_LEFT);
        } else if (columnPosition == 8) {
            text = context.getString(R.string.PORTFOLIO_CREDIT_LIMIT);
        }
        return text;
    }

    /**
     * set ST Summary Value
     *
     * @param columnPosition
     * @param accountDetailResponse
     * @param textView
     */
    public static void setSTSummaryValue(int columnPosition, CFDPortfolioAccountDetailResponse accountDetailResponse, TextView textView) {
        // Position 0 shows the currency under the description title. accountDetailResponse must be
        // non-null, and an unknown position writes an empty string.
        String value = "";

        if (columnPosition == 0) {
            value = accountDetailResponse.getCurrency();
        } else if (columnPosition == 1) {
            value = accountDetailResponse.getLedgerBalance();
        } else if (columnPosition == 2) {
            value = accountDetailResponse.getUnrealizedPL();
        } else if (columnPosition == 3) {
            value = accountDetailResponse.getEquityBalance();
        } else if (columnPosition == 4) {
            value = accountDetailResponse.getAvailableCash();
        } else if (columnPosition == 5) {
            value = accountDetailResponse.getMaintenanceMargin();
        } else if (columnPosition == 6) {
            value = accountDetailResponse.getMarginUtilization();
        } else if (columnPosition == 7) {
            value = accountDetailResponse.getCreditLeft();
        } else if (columnPosition == 8) {
            value = accountDetailResponse.getCreditLimit();
        }
        textView.setText(value);
    }

    /**
     * set FT Summary Title
     *
     * @param context
     * @param columnPosition
     * @param textView
     */
    public static void setFTSummaryTitle(Context context, int columnPosition, TextView textView) {
        // Ten titles, positions 0 to 9. Against the ST summary this adds account balance, margin
        // excess or deficit and initial margin, and drops equity balance and available cash.
        String text = "";
        if (columnPosition == 0) {
            text = context.getString(R.string.PORTFOLIO_DESCRIPTION);
        } else if (columnPosition == 1) {
            text = context.getString(R.string.PORTFOLIO_LEDGER_BAL);
        } else if (columnPosition == 2) {
            text = context.getString(R.string.PORTFOLIO_ACCOUNT_BALANCE);
        } else if (columnPosition == 3) {
            text = context.getString(R.string.PORTFOLIO_UNREALIZED_P_L);
        } else if (columnPosition == 4) {
            text = context.getString(R.string.PORTFOLIO_MARGIN_EXCESS_DEFICIT);
        } else if (columnPosition == 5) {
            text = context.getString(R.string.PORTFOLIO_INITIAL_MARGIN);
        } else if (columnPosition == 6) {
            text = context.getString(R.string.MAINTENANCEMARGIN);
        } else if (columnPosition == 7) {
            text = context.getString(R.string.PORTFOLIO_MARGIN_UTILIZATION);
        } else if (columnPosition == 8) {
            text = context.getString(R.string.PORTFOLIO_CREDIT_LEFT);
        } else if (columnPosition == 9) {
            text = context.getString(R.string.PORTFOLIO_CREDIT_LIMIT);
        }

        // Here the description is kept plain by the condition instead of an early return; the
        // result is the same as in setSTSummaryTitle, where position 0 and unknown positions get
        // plain text.
        if (!text.isEmpty() && columnPosition != 0) {
            SpannableStringBuilder spanTxt = new SpannableStringBuilder(text);
            int end = spanTxt.length();
            int color;
            if (ThemeChanger.getsTheme(context) == 1) {
                color = R.color.colorWhite_With_50_Opacity;
            } else {
                color = R.color.colorBlack_With_27_Opacity;
            }
            spanTxt.setSpan(new DashedUnderlineSpan(textView, ContextCompat.getColor(context, color),
                    context.getResources().getDimension(com.renvivo.b2b.R.dimen.dus_stroke_thickness),
                    context.getResources().getDimension(com.renvivo.b2b.R.dimen.dus_dash_path),
                    context.getResources().getDimension(com.renvivo.b2b.R.dimen.dus_offset_y),
                    context.getResources().getDimension(com.renvivo.b2b.R.dimen.dus_spacing_extra)
            ), 0, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            textView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            textView.setText(spanTxt);
        } else {
            textView.setText(text);
        }

    }

    /**
     * get FT Summary Title
     *
     * @param context
     * @param columnPosition
     * @return
     */
    public static String getFTSummaryTitle(Context context, int columnPosition) {
        // Text-only twin of setFTSummaryTitle for positions 0 to 9; other positions return an
        // empty string.
        String text = "";
        if (columnPosition == 0) {
            text = context.getString(R.string.PORTFOLIO_DESCRIPTION);
        } else if (columnPosition == 1) {
            text = context.getString(R.string.PORTFOLIO_LEDGER_BAL);
        } else if (columnPosition == 2) {
            text = context.getString(R.string.PORTFOLIO_ACCOUNT_BALANCE);
        } else if (columnPosition == 3) {
            text = context.getString(R.string.PORTFOLIO_UNREALIZED_P_L);
        } else if (columnPosition == 4) {
            text = context.getString(R.string.PORTFOLIO_MARGIN_EXCESS_DEFICIT);
        } else if (columnPosition == 5) {
            text = context.getString(R.string.PORTFOLIO_INITIAL_MARGIN);
        } else if (columnPosition == 6) {
            text = context.getString(R.string.MAINTENANCEMARGIN);
        } else if (columnPosition == 7) {
            text = context.getString(R.string.PORTFOLIO_MARGIN_UTILIZATION);
        } else if (columnPosition == 8) {
            text = context.getString(R.string.PORTFOLIO_CREDIT_LEFT);
        } else if (columnPosition == 9) {
            text = context.getString(R.string.PORTFOLIO_CREDIT_LIMIT);
        }
        return text;
    }

    /**
     * set FT Summary Value
     *
     * @param context
     * @param columnPosition
     * @param data
     * @param textView
     */
    public static void setFTSummaryValue(Context context, int columnPosition, Data data, TextView textView) {
        // Values follow the title order of setFTSummaryTitle. Positions 8 and 9 always show an
        // empty string, and data must be non-null for 0 to 7.
        String value = "";
        if (columnPosition == 0) {
            value = data.getBaseCurrency();
        } else if (columnPosition == 1) {
            value = data.getLedgerBalance();
        } else if (columnPosition == 2) {
            value = data.getAccountBalance();
        } else if (columnPosition == 3) {
            value = data.getUnrealizedPL();
            // Only positions 3, 4 and 7 set a text color. Other positions leave whatever color the
            // view already had, so a reused view keeps the color set for its earlier position.
            textView.setTextColor(PoemsUtils.updateColorBasedOnChange(context, value));
        } else if (columnPosition == 4) {
            value = data.getMarginExcessDeficit();
            textView.setTextColor(PoemsUtils.updateColorBasedOnChange(context, value));
        } else if (columnPosition == 5) {
            value = data.getInitialMargin();
        } else if (columnPosition == 6) {
            value = data.getMaintenanceMargin();
        } else if (columnPosition == 7) {
            value = data.getUtilization();
            // Utilization uses the threshold check below with a limit of 100, instead of the
            // PoemsUtils change color used for positions 3 and 4.
            textView.setTextColor(updateColorBasedOnChange(context, value, 100));
        } else if (columnPosition == 8) {
            value = "";
        } else if (columnPosition == 9) {
            value = "";
        }
        textView.setText(value);
    }

    /**
     * Returns the red color when the numeric value (ignoring "%" and ",") is greater than the given limit, otherwise the primary
     * text color of the theme.
     *
     * @param context
     * @param oldValue
     * @param oldVAlueLetter
     * @return
     */
    public static int updateColorBasedOnChange(Context context, String oldValue, int oldVAlueLetter) {

        // Starts from the theme's primary text color; only a value that parses and exceeds the
        // limit switches to the light red resource.
        int color = PoemsUtils.getCustomDefinedColor(context, android.R.attr.textColorPrimary);

        try {
            // An empty string skips parsing and keeps the default color.
            if (!oldValue.equals("")) {

                // Percent signs and commas are stripped first. With a limit of 100: "85.5%"
                // becomes 85.5, not above 100, so the primary color stays; "1,250.00" becomes
                // 1250.0, above 100, so red. Exactly 100 stays primary, since the test is strictly
                // greater.
                double old = Double.parseDouble(oldValue.replace("%", "").replace(",", ""));
                boolean isOldValueGreater = old > oldVAlueLetter;
                if (isOldValueGreater) {
                    color = ContextCompat.getColor(context, com.renvivo.b2b.R.color.colorRed_light);
                }
            }
        } catch (Exception e) {
            // A null value, which fails at the equals call, or text that is not a number ends up
            // here. The stack trace is logged and the default color is returned.
            MSFLog.error(Log.getStackTraceString(e));
        }
        return color;
    }

    /**
     * getFTSummaryToolTipValue PORTFOLIO_LEDGER_BAL PORTFOLIO_ACCOUNT_BALANCE PORTFOLIO_UNREALIZED_P_L PORTFOLIO_MARGIN_EXCESS_DEFICIT
     * PORTFOLIO_INITIAL_MARGIN PORTFOLIO_MARGIN_UTILIZATION
     *
     * @param context
     * @param position
     * @return
     */
    public static String getFTSummaryToolTipValue(Context context, int position) {
        // Positions 1 to 7 give tooltip texts. Position 0 gives the description label, and 8 and 9
        // give their plain title labels instead of a tooltip. Any other position returns an empty
        // string.
        String text = "";

        if (position == 0) {
            text = context.getString(R.string.PORTFOLIO_DESCRIPTION);
        } else if (position == 1) {
            text = PoemsMobileUtils.getString(context, R.string.TOOLTIP_FT_LEDGER_BALANCE);
        } else if (position == 2) {
            text = PoemsMobileUtils.getString(context, R.string.TOOLTIP_FT_ACCOUNT_BALANCE);
        } else if (position == 3) {
            text = PoemsMobileUtils.getString(context, R.string.TOOLTIP_FT_UNREALIZED);
        } else if (position == 4) {
            text = PoemsMobileUtils.getString(context, R.string.TOOLTIP_FT_MARGIN_EXCESS);
        } else if (position == 5) {
            text = PoemsMobileUtils.getString(context, R.string.TOOLTIP_FT_INITIAL_MARGIN);
        } else if (position == 6) {
            text = PoemsMobileUtils.getString(context, R.string.TOOLTIP_FT_MAINTENANCE_MARGIN);
        } else if (position == 7) {
            text = PoemsMobileUtils.getString(context, R.string.TOOLTIP_FT_MARGIN_UTILIZATION);
        } else if (position == 8) {
            text = context.getString(R.string.PORTFOLIO_CREDIT_LEFT);
        } else if (position == 9) {
            text = context.getString(R.string.PORTFOLIO_CREDIT_LIMIT);
        }
        return text;
    }

    /**
     * set ST Holding Value
     *
     * @param columnPosition
     * @param node
     * @return
     */
    public static String setSTHoldingValueProfitLoss(int columnPosition, ListInfo node) {
        String value = null;

        if (columnPosition == 0) {
            // Delayed counters get a leading asterisk. Example: a counter named abc with a delayed
            // indicator shows as *ABC.
            boolean isDelayed = PoemsUtils.isDelayed(node.getDelayIndicator());
            // A null counter name stays null here, and the concatenation below then writes it as
            // the text null.
            String name = node.getCounterName() != null ? node.getCounterName().toUpperCase() : node.getCounterName();
            value = (isDelayed ? "*" : "") + name;
        } else if (columnPosition == 1) {
            value = node.getUnrealizedPL();
        } else if (columnPosition == 2) {
            value = node.getQty();
        } else if (columnPosition == 3) {
            value = node.getMktValue();
        } else if (columnPosition == 4) {
            value = node.getAvgPrice();
        } else if (columnPosition == 5) {
            value = node.getLastDone();
        } else if (columnPosition == 6) {
            value = node.getCurrency();
        } else if (columnPosition == 7) {
            value = node.getHomeCurrency();
        } else if (columnPosition == 8) {
            value = node.getMarket();
        } else if (columnPosition == 9) {
            value = node.getExchange();
        } else if (columnPosition == 10) {
            value = node.getTotalCost();
        }
        return value;
    }

    /**
     * setSTHoldingValue
     *
     * @param columnPosition
     * @param node
     * @return
     */
    public static String setSTHoldingValue(int columnPosition, HoldingList node) {
        // Order 0 to 8 follows getColumnLeftHeaderForHoldingsData; any other column returns null.
        String value = null;

        if (columnPosition == 0) {
            boolean isDelayed = PoemsUtils.isDelayed(node.getDelayIndicator());
            // Unlike the profit-loss version, the name is not upper-cased, and a null name becomes
            // the text null through concatenation.
            value = (isDelayed ? "*" : "") + node.getName();
        } else if (columnPosition == 1) {
            value = node.getUnrealizedPL();
        } else if (columnPosition == 2) {
            value = node.getQty();
        } else if (columnPosition == 3) {
            value = node.getMktValue();
        } else if (columnPosition == 4) {
            value = node.getAveCostPrice();
        } else if (columnPosition == 5) {
            value = node.getClosingPrice();
        } else if (columnPosition == 6) {
            value = node.getTradedCurr();
        } else if (columnPosition == 7) {
            value = node.getSuspendedQty();
        } else if (columnPosition == 8) {
            value = node.getTotalCost();
        }
        return value;
    }

    /**
     * set STFR Holding Value
     *
     * @param columnPosition
     * @param node
     * @return
     */
    public static String setSTFRHoldingValue(int columnPosition, List node) {
        // Only columns 0 to 3 are filled, in the order used by
        // getColumnLeftHeaderForHoldingsSTFRData; any other column returns null.
        String value = null;

        if (columnPosition == 0) {
            boolean isDelayed = PoemsUtils.isDelayed(node.getDelayIndicator());
            value = (isDelayed ? "*" : "") + node.getName();
        } else if (columnPosition == 2) {
            value = node.getQty();
        } else if (columnPosition == 3) {
            value = node.getClosingPrice();
        } else if (columnPosition == 1) {
            value = node.getMktValue();
        }
        return value;
    }

    /**
     * setCFDPositionValue
     *
     * @param columnPosition
     * @param node
     * @return
     */
    public static String setCFDPositionValue(int columnPosition, com.brivibex.poems.cfdportfolioposition.List node) {
        // Columns 0 to 6 match the labels from getCFDPositionRow; the same mapping is repeated
        // below for SubList rows.
        String value = null;

        if (columnPosition == 0) {
            boolean isDelayed = PoemsUtils.isDelayed(node.getDelayIndicator());
            value = (isDelayed ? "*" : "") + node.getName();
        } else if (columnPosition == 1) {
            value = node.getUnrealizedPL();
        } else if (columnPosition == 2) {
            value = node.getQty();
        } else if (columnPosition == 3) {
            value = node.getRolloverPrice();
        } else if (columnPosition == 4) {
            value = node.getEntryPrice();
        } else if (columnPosition == 5) {
            value = node.getMarkToMarket();
        } else if (columnPosition == 6) {
            value = node.getCurrency();
        }
        return value;
    }

    /**
     * getColumnLeftHeaderForFuturesHoldingsData
     *
     * @param columnPosition
     * @param countryList
     * @param holdingList
     * @return
     */
    public static String getColumnLeftHeaderForFuturesHoldingsData(int columnPosition, NetPositionList countryList, HoldingRow holdingList) {
        // Fills the net-position rows of the futures holdings grid. Columns 1 and 2, brought
        // forward and intraday in the header, have no field here and return null, and holdingList
        // is not read.
        String value = null;

        if (columnPosition == 0) {
            boolean isDelayed = PoemsUtils.isDelayed(countryList.getDelayIndicator());
            value = (isDelayed ? "*" : "") + countryList.getName();
        } else if (columnPosition == 3) {
            value = countryList.getNetPosition();
        } else if (columnPosition == 4) {
            value = countryList.getAction();
        } else if (columnPosition == 5) {
            value = countryList.getQuantity();
        } else if (columnPosition == 6) {
            value = countryList.getPrice();
        } else if (columnPosition == 7) {
            value = countryList.getTransactionTime();
        }
        return value;
    }

    /**
     * Fills the holding rows of the same grid. Columns 0 to 3 come from the HoldingRow, and every
     * other index, negative ones included, shows a dash.
     */
    public static String getColumnLeftHeaderForFuturesHoldingsData(int columnPosition, HoldingRow holdingList) {
        String value = null;

        if (columnPosition == 0) {
            value = holdingList.getName();
        } else if (columnPosition == 1) {
            value = holdingList.getBroughtForward();
        } else if (columnPosition == 2) {
            value = holdingList.getIntraday();
        } else if (columnPosition == 3) {
            value = holdingList.getNet();
        } else if (columnPosition == 4) {
            value = "-";
        } else if (columnPosition == 5) {
            value = "-";
        } else if (columnPosition == 6) {
            value = "-";
        } else if (columnPosition == 7) {
            value = "-";
        } else {
            value = "-";
        }
        return value;
    }

    /**
     * setCFDPositionValue
     *
     * @param columnPosition
     * @param node
     * @return
     */
    public static String setCFDPositionValue(int columnPosition, SubList node) {
        // Same column mapping as the cfdportfolioposition List overload, applied to SubList rows;
        // delayed names get the asterisk prefix there as well.
        String value = null;

        if (columnPosition == 0) {
            boolean isDelayed = PoemsUtils.isDelayed(node.getDelayIndicator());
            value = (isDelayed ? "*" : "") + node.getName();
        } else if (columnPosition == 1) {
            value = node.getUnrealizedPL();
        } else if (columnPosition == 2) {
            value = node.getQty();
        } else if (columnPosition == 3) {
            value = node.getRolloverPrice();
        } else if (columnPosition == 4) {
            value = node.getEntryPrice();
        } else if (columnPosition == 5) {
            value = node.getMarkToMarket();
        } else if (columnPosition == 6) {
            value = node.getCurrency();
        }
        return value;
    }

    /**
     * getCFDPositionRow
     *
     * @param position
     * @param mContext
     * @return
     */
    public static String getCFDPositionRow(int position, Context mContext) {
        // Labels for columns 0 to 6 of setCFDPositionValue; any other position gives null.
        String text = null;
        if (position == 0) {
            text = mContext.getString(R.string.PORTFOLIO_NAME);
        } else if (position == 1) {
            text = mContext.getString(R.string.PORTFOLIO_UNREALIZED_P_L);
        } else if (position == 2) {
            text = mContext.getString(R.string.PORTFOLIO_QTY);
        } else if (position == 3) {
            text = mContext.getString(R.string.PORTFOLIO_ROLLOVER_PRICE_AVG);
        } else if (position == 4) {
            text = mContext.getString(R.string.PORTFOLIO_ENTRY_PRICE_AVG);
        } else if (position == 5) {
            text = mContext.getString(R.string.PORTFOLIO_MTOM_PRICE);
        } else if (position == 6) {
            text = mContext.getString(R.string.CURRENCY);
        }
        return text;
    }

    /**
     * FT First Row Data
     */

    public static String getFTFirstRowData(Context context, int row, int column) {
        // Five labels, columns 0 to 4; row is not read and anything else returns null.
        if (column == 0) {
            return context.getString(R.string.PORTFOLIO_NAME);
        } else if (column == 1) {
            return context.getString(R.string.PORTFOLIO_UNREALIZED_P_L);
        } else if (column == 2) {
            return context.getString(R.string.PORTFOLIO_QTY);
        } else if (column == 3) {
            return context.getString(R.string.PORTFOLIO_MARKET_PRICE);
        } else if (column == 4) {
            return context.getString(R.string.PORTFOLIO_AVE_PRICE);
        }
        return null;
    }

    /**
     * getUTFirstRowData
     * @param context
     * @param row
     * @param column
     * @return
     */
    public static String getUTFirstRowData(Context context, int row, int column) {
        // Ten labels for columns 0 to 9, matching getUTValueData from 0 to 9. getUTValueData also
        // answers column 10, which gets null here.
        if (column == 0) {
            return context.getString(R.string.PORTFOLIO_NAME);
        } else if (column == 1) {
            return context.getString(R.string.PORTFOLIO_UNREALIZED_P_L);
        } else if (column == 2) {
            return context.getString(R.string.PORTFOLIO_UNITS);
        } else if (column == 3) {
            return context.getString(R.string.PORTFOLIO_IND_NAVE);
        } else if (column == 4) {
            return context.getString(R.string.PORTFOLIO_COST_PRICE);
        } else if (column == 5) {
            return context.getString(R.string.PORTFOLIO_CURRENCY);
        } else if (column == 6) {
            return context.getString(R.string.PORTFOLIO_COSTS);
        } else if (column == 7) {
            return context.getString(R.string.PORTFOLIO_MARKET_VALUE);
        } else if (column == 8) {
            return context.getString(R.string.PORTFOLIO_PSPL_FUND);
        } else if (column == 9) {
            return context.getString(R.string.PORTFOLIO_ISIN);
        }
        return null;
    }

    /**
     * get UT PreviewFirstRowData
     * @param context
     * @param row
     * @param column
     * @return
     */
    public static String getUTFirstRowDataPreview(Context context, int row, int column) {
        // Nine labels, 0 to 8, in the order of getUTFirstRowData with a model; getUTPreviewRowSize
        // returns 9.
        if (column == 0) {
            return context.getString(R.string.FUNDSOURCE);
        } else if (column == 1) {
            return context.getString(R.string.UNITS);
        } else if (column == 2) {
            return context.getString(R.string.CURRENCY);
        } else if (column == 3) {
            return context.getString(R.string.PORTFOLIO_COST_PRICE);
        } else if (column == 4) {
            return context.getString(R.string.PORTFOLIO_TOTAL_COST);
        } else if (column == 5) {
            return context.getString(R.string.PORTFOLIO_IND_NAVE);
        } else if (column == 6) {
            return context.getString(R.string.PORTFOLIO_MARKET_VALUE);
        } else if (column == 7) {
            return context.getString(R.string.PORTFOLIO_UNREALIZED_P_L);
        } else if (column == 8) {
            return context.getString(R.string.PORTFOLIO_UNREALIZED_CHANGE_PERCENTAGE);
        }
        return null;
    }

    /**
     * Value side of the preview labels: index n returns the field that getUTFirstRowDataPreview
     * labels at n, so 3 is cost price and 8 the change percent. No delay asterisk or name is used
     * here, unlike getUTValueData.
     */
    public static String getUTFirstRowData(com.brivibex.poems.utportfolioholdings.List model, int column) {
        if (column == 0) {
            return model.getFundSource();
        } else if (column == 1) {
            return model.getUnits();
        } else if (column == 2) {
            return model.getCurrency();
        } else if (column == 3) {
            return model.getCostPrice();
        } else if (column == 4) {
            return model.getCost();
        } else if (column == 5) {
            return model.getIndicativeNAV();
        } else if (column == 6) {
            return model.getMarketValue();
        } else if (column == 7) {
            return model.getUnrealizedPL();
        } else if (column == 8) {
            return model.getChangePct();
        }
        return null;
    }

    /**
     * UT Preview Header
     * @param context
     * @param row
     * @param column
     * @return
     */
    public static String getUTFirstRowDataValue(Context context, int row, int column) {
        // Same nine-slot order as getUTFirstRowDataPreview, with average price, indicative NAV and
        // change-percent labels at 3, 5 and 8 in place of the preview wording.
        if (column == 0) {
            return context.getString(R.string.FUNDSOURCE);
        } else if (column == 1) {
            return context.getString(R.string.UNITS);
        } else if (column == 2) {
            return context.getString(R.string.CURRENCY);
        } else if (column == 3) {
            return context.getString(R.string.PORTFOLIO_AVERAGE_PRICE);
        } else if (column == 4) {
            return context.getString(R.string.PORTFOLIO_TOTAL_COST);
        } else if (column == 5) {
            return context.getString(R.string.INDICATIVE_NAV);
        } else if (column == 6) {
            return context.getString(R.string.PORTFOLIO_MARKET_VALUE);
        } else if (column == 7) {
            return context.getString(R.string.PORTFOLIO_UNREALIZED_P_L);
        } else if (column == 8) {
            return context.getString(R.string.WATCHLIST_HEADER_CHANGE_PER);
        }
        return null;
    }

    /**
     * Eleven slots, 0 to 10, matching getUTColumnHoldingSize. The name gets an asterisk when
     * delayed, and a null name becomes the text null.
     */
    public static String getUTValueData(int columnPosition, com.brivibex.poems.utportfolioholdings.List node) {
        String value = null;

        if (columnPosition == 0) {
            boolean isDelayed = PoemsUtils.isDelayed(node.getDelayIndicator());
            value = (isDelayed ? "*" : "") + node.getName();
        } else if (columnPosition == 1) {
            value = node.getUnrealizedPL();
        } else if (columnPosition == 2) {
            value = node.getUnits();
        } else if (columnPosition == 3) {
            value = node.getIndicativeNAV();
        } else if (columnPosition == 4) {
            value = node.getCostPrice();
        } else if (columnPosition == 5) {
            value = node.getCurrency();
        } else if (columnPosition == 6) {
            value = node.getCost();
        } else if (columnPosition == 7) {
            value = node.getMarketValue();
        } else if (columnPosition == 8) {
            // Slot 8 returns the fund code, slot 9 the ISIN code and slot 10 the change percent.
            value = node.getFundCode();
        } else if (columnPosition == 9) {
            value = node.getIsinCode();
        } else if (columnPosition == 10) {
            value = node.getChangePct();
        }
        return value;
    }

    /**
     * getUTFirstColumnData
     * @param context
     * @param row
     * @param column
     * @return
     */
    public static String getUTFirstColumnData(Context context, int row, int column) {
        // Keyed on row, not column: rows 0 to 5 give the UT account detail labels, matching
        // getUTRowDetailSize of 6 and the cells from getRemainingRowData with a Detail.
        if (row == 0) {
            return context.getString(R.string.PORTFOLIO_DESCRIPTION);
        } else if (row == 1) {
            return context.getString(R.string.PORTFOLIO_AVAIL_CASH);
        } else if (row == 2) {
            return context.getString(R.string.PORTFOLIO_TOTAL_COST);
        } else if (row == 3) {
            return context.getString(R.string.PORTFOLIO_MARKET_VALUE);
        } else if (row == 4) {
            return context.getString(R.string.PORTFOLIO_UNREALIZED_P_L);
        } else if (row == 5) {
            return context.getString(R.string.PORTFOLIO_PERCENTAGE_GAIN_LOSS);
        }
        return null;
    }

    /**
     * getUTToolTipValue
     * @param context
     * @param position
     * @return
     */
    public static String getUTToolTipValue(Context context, int position) {
        // Position 0 returns the description label, 1 to 5 the UT tooltips in the row order of
        // getUTFirstColumnData, others an empty string.
        if (position == 0) {
            return context.getString(R.string.PORTFOLIO_DESCRIPTION);
        } else if (position == 1) {
            return context.getString(R.string.TOOLTIP_UT_AVAILABLE_CASH);
        } else if (position == 2) {
            return context.getString(R.string.TOOLTIP_UT_TOTAL_COST);
        } else if (position == 3) {
            return context.getString(R.string.TOOLTIP_UT_MARKET_VALUE);
        } else if (position == 4) {
            return context.getString(R.string.TOOLTIP_UT_UNREALIZED_PL);
        } else if (position == 5) {
            return context.getString(R.string.TOOLTIP_UT_UNREALIZED_PERCENTAGE);
        }
        return "";
    }

    /**
     * UT overload: column 0 is the currency cell, and columns 1 to 5 read Detail, which must be
     * non-null for them.
     */
    public static String getRemainingRowData(Context context, int row, int column, Detail accountDetails) {

        if (column == 0) {
            // row is passed as both row and column, so getFirstRowDataForUT gets equal arguments
            // and its test for row -1 with column 0 cannot match. This cell always gets the
            // currency, or an empty string when Detail is null.
            return getFirstRowDataForUT(context, row, row, accountDetails);
        } else if (column == 1) {
            return accountDetails.getAvailableCash();
        } else if (column == 2) {
            return accountDetails.getTotalCost();
        } else if (column == 3) {
            return accountDetails.getMarketValue();
        } else if (column == 4) {
            return accountDetails.getUnrealizedPL();
        } else if (column == 5) {
            // A percent sign is appended to the gain or loss, so a value of 3.25 shows as 3.25%.
            return accountDetails.getGainLossPct() + "%";
        } else {
            return "";
        }
    }

    /**
     * Mirrors getFirstRowData for the UT Detail model: description label only for row -1 with
     * column 0, otherwise currency, and an empty string without details.
     */
    public static String getFirstRowDataForUT(Context context, int row, int column, Detail accountDetails) {
        if (column == 0 && row == -1) {
            return context.getString(R.string.PORTFOLIO_DESCRIPTION);
        }

        if (accountDetails != null) {
            return accountDetails.getCurrency();
        }

        return "";
    }

    /**
     * Portfolio FUT preview row size
     *
     * @return
     */
    public static int portfolioPreviewFUTRowsSize() {
        // Matches the six labels and values of the FUT preview, positions 0 to 5.
        return 6;
    }

    /**
     * Portfolio FX preview row size
     *
     * @return
     */
    public static int portfolioPreviewFXRowsSize() {
        // Bounds the FX preview to positions 0 to 3, which portfolioPreviewFXRowsValue fills; the
        // labels for 4 to 8 in the label overload lie outside this count.
        return 4;
    }

    /**
     * PortfolioPreviewFUTRowsSize
     *
     * @param position
     * @param context
     * @return
     */
    public static String portfolioPreviewFUTRowsSize(int position, Context context) {
        // This overload returns the label for one FUT preview row rather than a count; an unknown
        // position shows a dash.
        switch (position) {
            case 0:
                return context.getString(R.string.PORTFOLIO_EXCHANGE);
            case 1:
                return context.getString(R.string.PORTFOLIO_CONTRACT_NAME);
            case 2:
                return context.getString(R.string.PORTFOLIO_EXPRY);
            case 3:
                return context.getString(R.string.PORTFOLIO_ACTION);
            case 4:
                return context.getString(R.string.PORTFOLIO_QTY);
            case 5:
                return context.getString(R.string.CURRENCY);
                default:
                    return "-";
        }
    }

    /**
     * Portfolio CFD CFDPortfolioPositionPreviewResponse row size
     *
     * @return
     */

    public static int portfolioPreviewCFDRowsSize() {
        // Thirteen rows, 0 to 12, as covered by the CFD label and value switches.
        return 13;
    }

    /**
     * Portfolio FT preview row label
     *
     * @param position
     * @param context
     * @return
     */
    public static String portfolioPreviewFTRowsSize(int position, Context context) {
        // Seven FT preview labels, 0 to 6; others fall out of the switch to an empty string.
        switch (position) {
            case 0:
                return context.getString(R.string.PORTFOLIO_CURRENCY_PAIR);
            case 1:
                return context.getString(R.string.PORTFOLIO_ACTION);
            case 2:
                return context.getString(R.string.PORTFOLIO_QUANTITY);
            case 3:
                return context.getString(R.string.PORTFOLIO_CURRENCY);
            case 4:
                return context.getString(R.string.PORTFOLIO_AVERAGE_PRICE);
            case 5:
                return context.getString(R.string.PORTFOLIO_UPL_PRICE);
            case 6:
                return context.getString(R.string.PORTFOLIO_UNREALIZED_P_L);
        }
        return "";
    }

    /**
     * Portfolio FUT preview row value
     *
     * @param position
     * @param context
     * @param netPositionList
     * @return
     */
    public static String portfolioPreviewFUTRowsValue(int position, Context context, NetPositionList netPositionList) {
        // Values line up with the FUT labels; netPositionList must be non-null for positions 0 to
        // 5, and any other position returns a dash.
        switch (position) {
            case 0:
                return netPositionList.getExchangeDisplay();
            case 1:
                return netPositionList.getName();
            case 2:
                return netPositionList.getExpiry();
            case 3:
                return netPositionList.getAction();
            case 4:
                return netPositionList.getQuantity();
            case 5:
                return netPositionList.getCurrency();
        }
        return "-";
    }

    /**
     * Portfolio FT preview row value
     * @param position
     * @param context
     * @param netPositionList
     * @return
     */
    public static String portfolioPreviewFTRowsValue(int position, Context context, NetPositionList netPositionList) {
        // Positions 0, 5 and 6 always show a dash; only 1 to 4 read the net position, so it must
        // be non-null for them.
        switch (position) {
            case 0:
                return "-";
            case 1:
                return netPositionList.getAction();
            case 2:
                return netPositionList.getQuantity();
            case 3:
                // Position 3 shows the currency and position 4 the price.
                return netPositionList.getCurrency();
            case 4:
                return netPositionList.getPrice();
            case 5:
                return "-";
            case 6:
                return "-";
        }
        return "";
    }

    /**
     * Portfolio FX preview row value
     *
     * @param position
     * @param context
     * @param netPositionList
     * @return
     */
    public static String portfolioPreviewFXRowsValue(int position, Context context, NetPositionList netPositionList) {
        // Four values for positions 0 to 3, the same bound as portfolioPreviewFXRowsSize; others
        // give a dash.
        switch (position) {
            case 0:
               return netPositionList.getCurrencyPair();
            case 1:
                return netPositionList.getAction();
            case 2:
                return netPositionList.getQuantity();
            case 3:
               return netPositionList.getCurrency();
        }
        return "-";
    }

    /**
     * portfolioPreviewFXRowsSize
     *
     * @param position
     * @param context
     * @return
     */
    public static String portfolioPreviewFXRowsSize(int position, Context context) {
        // Labels 0 to 3 pair with portfolioPreviewFXRowsValue, and the count method bounds the
        // preview at 4; any position past 8 returns an empty string.
        switch (position) {
            case 0:
                return context.getString(R.string.CURRENCY_PAIR);
            case 1:
                return context.getString(R.string.PORTFOLIO_ACTION);
            case 2:
                return context.getString(R.string.PORTFOLIO_QTY);
            case 3:
                return context.getString(R.string.PORTFOLIO_CURRENCY);
            case 4:
                return context.getString(R.string.PORTFOLIO_QUANTITY);
            case 5:
                return context.getString(R.string.PORTFOLIO_CURRENCY);
            case 6:
                return context.getString(R.string.PORTFOLIO_AVERAGE_PRICE);
            case 7:
                return context.getString(R.string.PORTFOLIO_UPL_PRICE);
            case 8:
                return context.getString(R.string.PORTFOLIO_UNREALIZED_P_L);
        }
        return "";
    }

    /**
     * portfolioPreviewCFDRowsSize
     *
     * @param position
     * @param context
     * @return
     */
    public static String portfolioPreviewCFDRowsSize(int position, Context context) {
        // Labels for positions 0 to 12, one for each value in portfolioPreviewCFDRowsValue.
        switch (position) {
            case 0:
                return context.getString(R.string.PORTFOLIO_CONTRACT_NO);
            case 1:
                return context.getString(R.string.PORTFOLIO_DESCRIPTION);
            case 2:
                return context.getString(R.string.ACTION);
            case 3:
                return context.getString(R.string.PORTFOLIO_ENTRY_PRICE);
            case 4:
                return context.getString(R.string.QUANTITY);
            case 5:
                return context.getString(R.string.CURRENCY);
            case 6:
                return context.getString(R.string.PORTFOLIO_ROLLOVER_PRICE);
            case 7:
                return context.getString(R.string.PORTFOLIO_MTOM);
            case 8:
                return context.getString(R.string.MAINTENANCEMARGIN);
            case 9:
                return context.getString(R.string.PORTFOLIO_UNREALIZED_P_L);
            case 10:
                return context.getString(R.string.PORTFOLIO_UNREALIZED_FC);
            case 11:
                return context.getString(R.string.PORTFOLIO_TRADED_DATE);
            case 12:
                return context.getString(R.string.PORTFOLIO_EXPIRY_DATE);
        }
        return "";
    }

    /**
     * portfolioPreviewCFDRowsValue
     *
     * @param position
     * @param context
     * @param data
     * @return
     */
    public static String portfolioPreviewCFDRowsValue(int position, Context context, CFDPortfolioPositionPreviewResponse data) {
        // Each case returns the field labeled at the same position in portfolioPreviewCFDRowsSize;
        // data must be non-null and unknown positions give an empty string.
        switch (position) {

            case 0:
                return data.getContractNo();
            case 1:
                return data.getDescription();
            case 2:
                return data.getAction();
            case 3:
                return data.getEntryPrice();
            case 4:
                return data.getQty();
            case 5:
                return data.getCurrency();
            case 6:
                return data.getRolloverPrice();
            case 7:
                return data.getMarkToMarket();
            case 8:
                return data.getMaintenanceMargin();
            case 9:
                return data.getUnrealizedPL();
            case 10:
                return data.getUnrealizedFC();
            case 11:
                return data.getTradedDate();
            case 12:
                return data.getExpiryDate();
        }
        return "";
    }

    /**
     * Column count of the futures holdings
     *
     * @return
     */
    public static int getColumnSizeForPortfolioFuturesHoldings() {
        // Eight columns, matching the futures holdings header indexes 0 to 7 and both value
        // methods.
        return 8;
    }

    /**
     * Column count of the holdings
     *
     * @return
     */
    public static int getColumnSizeForPortfolioHoldings(String accountType) {
        // accountType is not read; every type gets 9, matching the header and value indexes 0 to
        // 8.
        return 9;
    }

    /**
     * Row count of the FT account summary
     *
     * @return
     */
    public static int getFTSummaryRowSize() {
        // Nine rows, positions 0 to 8; setFTSummaryTitle and getFTSummaryTitle also answer
        // position 9.
        return 9;
    }


    /**
     * Row count of the ST account summary
     *
     * @return
     */
    public static int getSTSummaryRowSize() {
        // Nine rows for the ST summary positions 0 to 8.
        return 9;
    }


    /**
     * getUTColumnHoldingSize
     * @return
     */
    public static int getUTColumnHoldingSize() {
        // Eleven columns, 0 to 10, as answered by getUTValueData.
        return 11;
    }

    /**
     * getUTPreviewRowSize
     * @return
     */
    public static int getUTPreviewRowSize() {
        // Nine preview rows, as labeled by getUTFirstRowDataPreview and filled by
        // getUTFirstRowData with a model.
        return 9;
    }

    /**
     * getUTRowDetailSize
     * @return
     */
    public static int getUTRowDetailSize() {
        // Six rows, 0 to 5, as labeled by getUTFirstColumnData.
        return 6;
    }

    /**
     * Creates the account summary fragment shown on the left side of the portfolio
     *
     * @return
     */
    public static CommonFragment getPortfolioBaseLeftFragment(Context context, Bundle bundle) {
        // A new fragment is made on every call; context is not read.
        AccountSummaryFragment accountSummaryFragmentCXD = new AccountSummaryFragment();
        // A given bundle becomes the fragment's arguments; a null bundle leaves it without any.
        if (bundle != null) {
            accountSummaryFragmentCXD.setArguments(bundle);
        }
        return accountSummaryFragmentCXD;
    }
}
