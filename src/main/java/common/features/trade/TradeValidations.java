/*
 * Validates text typed into trade forms: limit, stop, trigger, trailing-step, spread and
 * contingency prices, quantities against lot sizes, gross value bounds, password, names and fund
 * switch codes. Each public method parses its input and checks it in a fixed order: zero or empty
 * first, then bid-size tick ranges, lot-size multiples or min/max bounds. On the first failure it
 * shows an alert through MSFDialog with a string resource, often asks the ITradeViewPresenter to
 * focus the field, stores a category code in the shared ValidationException and throws it. A
 * normal return means the field passed. Because one exception instance is reused for every
 * failure, a caller should read its code right after catching it.
 */
package common.features.trade;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import b2b.android.lib.pojo.trade.BidSize;

import com.brivibex.core.R;
import com.brivibex.poems.cfdtradeinfo.LimitSpread;
import com.brivibex.poems.cfdtradeinfo.TrailingStep;

import common.ui.MSFDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import utils.Constants;
import utils.MSFLog;

/**
 * Handles the validations for various trade types
 */
public class TradeValidations {
    /**
     * Receives focus requests for the field that failed. Only passwordValidations checks it for
     * null, so every other method that calls a focus method needs a non-null presenter.
     */
    private ITradeViewPresenter mTradeViewPresenter = null;
    /**
     * Supplies every dialog title and message string, and is the context the alert dialogs are
     * shown in.
     */
    private Context mContext;
    /**
     * The single exception thrown by every failing check. Its code is overwritten just before each
     * throw. A Throwable records its stack trace when it is constructed, so the trace of this
     * instance points to the constructor, not to the check that failed.
     */
    private ValidationException exception;

    /**
     * Class used for trade validations
     *
     * @param mtradeViewPresenter
     * @param context
     */
    public TradeValidations(ITradeViewPresenter mtradeViewPresenter,
                            Context context) {
        this.mTradeViewPresenter = mtradeViewPresenter;
        this.mContext = context;
        // Created once and reused, so every failure carries the same message text. Only the
        // validation error code tells one failure category from another.
        exception = new ValidationException("TRADE EXCEPTION");
    }

    /**
     * Method to validate the limit price for various order types.
     *
     * @param limitPrice Entered limit price
     * @param bidSizes   {@link List} bid size ranges.
     * @param type       {@link String} order type code.
     */
    public void limitPriceValidations(final String limitPrice, final List<BidSize> bidSizes, final String type)
            throws ValidationException {
        // Index of the range being examined. After the loop it holds the matched range, or it is
        // moved to the last range when none matched, so the messages below can quote a bid size.
        int i = 0;
        try {
            // Blank or non-numeric text makes parseDouble throw NumberFormatException. That case
            // is handled by the catch block at the end of the method, not by the zero test that
            // follows.
            Double priceDouble = Double.parseDouble(limitPrice);
            if (priceDouble.doubleValue() == 0) {
                // The title condition compares two different fixed strings, so it is always false.
                // Every dialog built with this pattern in the file gets the POEMS_LBL_TITLE_ITS
                // title.
                MSFDialog.alertDialogOnly(
                        mContext,
                        "ITS"
                                .equalsIgnoreCase("b2b") ? mContext
                                .getString(R.string.POEMS_LBL_TITLE)
                                : mContext
                                .getString(R.string.POEMS_LBL_TITLE_ITS),
                        mContext.getResources().getString(
                                R.string.TRADE_LIMIT_PRICE_VALIDATIONS));
                focusLimitPrice(type);
                // Code 1 marks price-type failures. Quantity checks use 2, gross value 3, password
                // 4 and trigger price 5, so callers can tell the categories apart.
                exception.setValidationError(1);
                throw exception;
            } else if (bidSizes.isEmpty()) {
                // With no ranges there is no tick to check against, so any non-zero number is
                // accepted as it is.
                return;
            } else {
                // Holds the bid sizes of the ranges visited so far. The loop breaks on the first
                // matching range, so ranges after it are never added and never take part in the
                // maximum check below.
                ArrayList<BigDecimal> bidsize = new ArrayList<>();
                while (i < bidSizes.size()) {
                    BidSize size = bidSizes.get(i);
                    bidsize.add(bidSizes.get(i).getBidSize());
                    // In this method a range includes its start and excludes its end. A price
                    // exactly equal to one range's end therefore belongs to the next range. The
                    // other bid-size methods use a strict start bound instead.
                    if (priceDouble >= size.getStrProceed().doubleValue()
                            && priceDouble < size.getEndProceed().doubleValue()) {
                        // BigDecimal.valueOf goes through the double's shortest decimal text, so
                        // 1.23 becomes exactly 1.23. Its remainder against a tick of 0.01 is then
                        // 0 and it passes, while 1.235 leaves 0.005 and fails.
                        if (BigDecimal.valueOf(priceDouble)
                                .remainder(size.getBidSize())
                                .compareTo(BigDecimal.ZERO) != 0) {
                            // Type codes "7" and "3" put the limit price label and a colon in
                            // front of the bid-size message. Every other type shows the bid-size
                            // message on its own.
                            if (type.equals("7") || type.equals("3")) {
                                MSFDialog.alertDialogOnly(
                                        mContext,
                                        "ITS"
                                                .equalsIgnoreCase("b2b") ? mContext
                                                .getString(R.string.POEMS_LBL_TITLE)
                                                : mContext
                                                .getString(R.string.POEMS_LBL_TITLE_ITS),
                                        mContext.getResources()
                                                .getString(R.string.LIMITPRICE)
                                                + ": "
                                                + mContext
                                                .getResources()
                                                .getString(
                                                        R.string.TRADE_TRIGGER_PRICE_MULTIPLE_BID_SIZER,
                                                        bidSizes.get(i).getBidSize()));
                            } else {
                                MSFDialog.alertDialogOnly(
                                        mContext,
                                        "ITS"
                                                .equalsIgnoreCase("b2b") ? mContext
                                                .getString(R.string.POEMS_LBL_TITLE)
                                                : mContext
                                                .getString(R.string.POEMS_LBL_TITLE_ITS),
                                        mContext.getResources().getString(
                                                R.string.TRADE_TRIGGER_PRICE_MULTIPLE_BID_SIZER,
                                                bidSizes.get(i).getBidSize()));
                            }
                            focusLimitPrice(type);
                            exception.setValidationError(1);
                            throw exception;
                        }
                        // The first matching range decides. Ranges after it are neither checked
                        // nor collected.
                        break;
                    }
                    i++;
                }
                // Without this step i would equal the list size, and bidSizes.get(i) in the
                // messages below would read past the end of the list.
                if (i >= bidSizes.size()) {
                    // no range matched, report the last bid size
                    i = bidSizes.size() - 1;
                }
                // The price must also be a multiple of the largest collected bid size. Example
                // with ranges [0,1) tick 0.005 and [1,5) tick 0.01: price 1.23 stops at the second
                // range, collects 0.005 and 0.01, and passes since 1.23 % 0.01 is 0. Price 0.995
                // stops at the first range, collects only 0.005, and 0.995 % 0.005 is 0, so it
                // passes too.
                BigDecimal maxBidSize = Collections.max(bidsize);
                if (BigDecimal.valueOf(priceDouble)
                        .remainder(maxBidSize).compareTo(BigDecimal.ZERO) != 0) {
                    // The message quotes the bid size at index i, meaning the matched range or the
                    // last range, not necessarily the maximum used in the test above.
                    if (type.equals("7") || type.equals("3")) {
                        MSFDialog.alertDialogOnly(
                                mContext,
                                "ITS"
                                        .equalsIgnoreCase("b2b") ? mContext
                                        .getString(R.string.POEMS_LBL_TITLE)
                                        : mContext
                                        .getString(R.string.POEMS_LBL_TITLE_ITS),
                                mContext.getResources().getString(R.string.LIMITPRICE)
                                        + ": "
                                        + mContext
                                        .getResources()
                                        .getString(
                                                R.string.TRADE_TRIGGER_PRICE_MULTIPLE_BID_SIZER,
                                                bidSizes.get(i).getBidSize()));
                    } else {
                        MSFDialog.alertDialogOnly(
                                mContext,
                                "ITS"
                                        .equalsIgnoreCase("b2b") ? mContext
                                        .getString(R.string.POEMS_LBL_TITLE)
                                        : mContext
                                        .getString(R.string.POEMS_LBL_TITLE_ITS),
                                mContext.getResources().getString(
                                        R.string.TRADE_TRIGGER_PRICE_MULTIPLE_BID_SIZER,
                                        bidSizes.get(i).getBidSize()));
                    }
                    focusLimitPrice(type);
                    exception.setValidationError(1);
                    throw exception;
                }

            }
        } catch (NumberFormatException e) {
            // The parse failure is logged before any dialog is shown, so its stack trace reaches
            // the log whichever branch runs next.
            MSFLog.error(Log.getStackTraceString(e));
            // Text other than Constants.POINTER gets the generic limit price message and a focus
            // request. Text equal to Constants.POINTER gets the invalid input message, with the
            // limit price label in front for types "7" and "3".
            if (!limitPrice.equals(Constants.POINTER)) {

                MSFDialog.alertDialogOnly(
                        mContext,
                        "ITS"
                                .equalsIgnoreCase("b2b") ? mContext
                                .getString(R.string.POEMS_LBL_TITLE)
                                : mContext
                                .getString(R.string.POEMS_LBL_TITLE_ITS),
                        mContext.getResources().getString(
                                R.string.TRADE_LIMIT_PRICE_VALIDATIONS));
                exception.setValidationError(1);
                focusLimitPrice(type);
                throw exception;
            } else {
                if (type.equals("7") || type.equals("3"))

                {
                    MSFDialog.alertDialogOnly(
                            mContext,
                            "ITS"
                                    .equalsIgnoreCase("b2b") ? mContext
                                    .getString(R.string.POEMS_LBL_TITLE)
                                    : mContext
                                    .getString(R.string.POEMS_LBL_TITLE_ITS),
                            mContext.getResources().getString(R.string.LIMITPRICE)
                                    + ": "
                                    + mContext
                                    .getResources()
                                    .getString(
                                            R.string.INVALID_INPUT));
                } else {
                    MSFDialog.alertDialogOnly(
                            mContext,
                            "ITS"
                                    .equalsIgnoreCase("b2b") ? mContext
                                    .getString(R.string.POEMS_LBL_TITLE)
                                    : mContext
                                    .getString(R.string.POEMS_LBL_TITLE_ITS),
                            mContext.getResources().getString(
                                    R.string.INVALID_INPUT));
                }
                // This branch sets the code and throws without calling focusLimitPrice, unlike the
                // other failures in this method.
                exception.setValidationError(1);
                throw exception;
            }
        }

    }

    /**
     * Method to validate the limit price for OCO orders.
     *
     * @param limitPrice  Entered limit price
     * @param bidSizes    {@link List} bid size ranges.
     * @param isStopLimit whether the stop limit leg is validated.
     */
    public void limitPriceValidationsOCO(final String limitPrice, final List<com.brivibex.poems.stockstradeinfo.BidSize> bidSizes, final boolean isStopLimit)
            throws ValidationException {
        // Starts at -1 because the loop increments before it reads. After the loop, i is either
        // the matched index or the last index and never past the end, so no adjustment is needed
        // before the messages use it.
        int i = -1;
        try {
            Double priceDouble = Double.parseDouble(limitPrice);
            // The isStopLimit flag picks the wording for the OCO leg being checked, here and in
            // every failure below. This method never asks the presenter to focus a field.
            if (priceDouble == 0) {
                if (isStopLimit) {
                    MSFDialog.alertDialogOnly(
                            mContext,
                            "ITS"
                                    .equalsIgnoreCase("b2b") ? mContext
                                    .getString(R.string.POEMS_LBL_TITLE)
                                    : mContext
                                    .getString(R.string.POEMS_LBL_TITLE_ITS),
                            mContext.getResources().getString(
                                    R.string.TRADE_STOP_LIMIT_PRICE_VALIDATE_EMPTY));
                } else {
                    MSFDialog.alertDialogOnly(
                            mContext,
                            "ITS"
                                    .equalsIgnoreCase("b2b") ? mContext
                                    .getString(R.string.POEMS_LBL_TITLE)
                                    : mContext
                                    .getString(R.string.POEMS_LBL_TITLE_ITS),
                            mContext.getResources().getString(
                                    R.string.TARDE_OCO_LIMIT_PRICE_VALIDATE_EMPTY));
                }
                exception.setValidationError(1);
                throw exception;
            } else if (bidSizes.isEmpty()) {
                return;
            } else {
                // Bid sizes in this model are doubles. They are collected as Double and wrapped
                // with BigDecimal.valueOf for the remainder tests.
                ArrayList<Double> bidSizeDouble = new ArrayList<>();
                // Runs while i is below the last index. With three ranges, i takes the values 0, 1
                // and 2.
                while (i < bidSizes.size() - 1) {
                    i++;
                    com.brivibex.poems.stockstradeinfo.BidSize size = bidSizes.get(i);
                    bidSizeDouble.add(bidSizes.get(i).getBidSize());
                    // Both bounds are strict here. A price exactly on a range start or end matches
                    // no range, so only the largest-bid-size test below applies to it.
                    if (priceDouble > size.getStrProceed()
                            && priceDouble < size.getEndProceed()) {
                        if (BigDecimal.valueOf(priceDouble)
                                .remainder(BigDecimal.valueOf(size.getBidSize()))
                                .compareTo(BigDecimal.ZERO) != 0) {

                            if (isStopLimit) {
                                MSFDialog.alertDialogOnly(
                                        mContext,
                                        "ITS"
                                                .equalsIgnoreCase("b2b") ? mContext
                                                .getString(R.string.POEMS_LBL_TITLE)
                                                : mContext
                                                .getString(R.string.POEMS_LBL_TITLE_ITS),
                                        mContext.getResources().getString(R.string.TRADE_OCO_BIDSIZE_STOP_LIMIT,
                                                bidSizes.get(i).getBidSize()));

                            } else {
                                MSFDialog.alertDialogOnly(
                                        mContext,
                                        "ITS"
                                                .equalsIgnoreCase("b2b") ? mContext
                                                .getString(R.string.POEMS_LBL_TITLE)
                                                : mContext
                                                .getString(R.string.POEMS_LBL_TITLE_ITS),
                                        mContext.getResources().getString(R.string.TRADE_OCO_BIDSIZE_LIMIT,
                                                bidSizes.get(i).getBidSize()));
                            }
                            exception.setValidationError(1);
                            throw exception;
                        }
                        break;
                    }
                }
                // The maximum test still runs after an in-range pass. With ranges (0,1) tick 0.005
                // and (1,5) tick 0.01, a price of exactly 1 matches neither range. Both sizes are
                // then collected, the maximum is 0.01, and 1 % 0.01 is 0, so it passes.
                Double maxBidSize = Collections.max(bidSizeDouble);
                if (BigDecimal.valueOf(priceDouble)
                        .remainder(BigDecimal.valueOf(maxBidSize)).compareTo(BigDecimal.ZERO) != 0) {

                    // The message quotes the bid size at index i. When no range matched, that is
                    // the size of the last range.
                    if (isStopLimit) {
                        MSFDialog.alertDialogOnly(
                                mContext,
                                "ITS"
                                        .equalsIgnoreCase("b2b") ? mContext
                                        .getString(R.string.POEMS_LBL_TITLE)
                                        : mContext
                                        .getString(R.string.POEMS_LBL_TITLE_ITS),
                                mContext.getResources().getString(R.string.TRADE_OCO_BIDSIZE_STOP_LIMIT,
                                        bidSizes.get(i).getBidSize()));

                    } else {
                        MSFDialog.alertDialogOnly(
                                mContext,
                                "ITS"
                                        .equalsIgnoreCase("b2b") ? mContext
                                        .getString(R.string.POEMS_LBL_TITLE)
                                        : mContext
                                        .getString(R.string.POEMS_LBL_TITLE_ITS),
                                mContext.getResources().getString(R.string.TRADE_OCO_BIDSIZE_LIMIT,
                                        bidSizes.get(i).getBidSize()));
                    }
                    exception.setValidationError(1);
                    throw exception;
                }

            }
        } catch (NumberFormatException e) {
            // The parse failure is logged first, so the trace is kept whichever message is shown
            // after it.
            MSFLog.error(Log.getStackTraceString(e));
            // The branches are the reverse of limitPriceValidations. Constants.POINTER text gets
            // the invalid input message, and any other unparseable text gets the leg's empty-price
            // message.
            if (limitPrice.equals(Constants.POINTER)) {

                MSFDialog.alertDialogOnly(
                        mContext,
                        "ITS"
                                .equalsIgnoreCase("b2b") ? mContext
                                .getString(R.string.POEMS_LBL_TITLE)
                                : mContext
                                .getString(R.string.POEMS_LBL_TITLE_ITS),
                        mContext.getResources().getString(
                                R.string.INVALID_INPUT));

                exception.setValidationError(1);
                throw exception;
            } else {
                if (isStopLimit) {
                    MSFDialog.alertDialogOnly(
                            mContext,
                            "ITS"
                                    .equalsIgnoreCase("b2b") ? mContext
                                    .getString(R.string.POEMS_LBL_TITLE)
                                    : mContext
                                    .getString(R.string.POEMS_LBL_TITLE_ITS),
                            mContext.getResources().getString(
                                    R.string.TRADE_STOP_LIMIT_PRICE_VALIDATE_EMPTY));
                } else {
                    MSFDialog.alertDialogOnly(
                            mContext,
                            "ITS"
                                    .equalsIgnoreCase("b2b") ? mContext
                                    .getString(R.string.POEMS_LBL_TITLE)
                                    : mContext
                                    .getString(R.string.POEMS_LBL_TITLE_ITS),
                            mContext.getResources().getString(
                                    R.string.TARDE_OCO_LIMIT_PRICE_VALIDATE_EMPTY));
                }
                exception.setValidationError(1);
                throw exception;
            }

        }
    }

    /**
     * Method to validate the stop price for various order types.
     *
     * @param stopPrice Entered stop price
     * @param bidSizes  {@link List} bid size ranges.
     * @param isStopLimit
     */
    public void stopPriceValidations(final String stopPrice, final List<com.brivibex.poems.stockstradeinfo.BidSize> bidSizes, final boolean isStopLimit)
            throws ValidationException {
        // Same scan as limitPriceValidationsOCO, starting at -1 so the index never passes the last
        // range.
        int i = -1;
        try {
            Double priceDouble = Double.parseDouble(stopPrice);
            // For a zero price, the isStopLimit flag picks the OCO stop-limit wording. Otherwise
            // the plain stop price message is shown and the stop price field is focused. The same
            // split holds for the tick failures below.
            if (priceDouble == 0) {
                if (isStopLimit) {
                    MSFDialog.alertDialogOnly(
                            mContext,
                            "ITS"
                                    .equalsIgnoreCase("b2b") ? mContext
                                    .getString(R.string.POEMS_LBL_TITLE)
                                    : mContext
                                    .getString(R.string.POEMS_LBL_TITLE_ITS),
                            mContext.getResources().getString(
                                    R.string.TARDE_OCO_STOP_LIMIT_STOP_PRICE_VALIDATE_EMPTY));
                } else {
                    MSFDialog.alertDialogOnly(
                            mContext,
                            "ITS"
                                    .equalsIgnoreCase("b2b") ? mContext
                                    .getString(R.string.POEMS_LBL_TITLE)
                                    : mContext
                                    .getString(R.string.POEMS_LBL_TITLE_ITS),
                            mContext.getResources().getString(
                                    R.string.TRADE_STOP_PRICE_VALIDATIONS));
                    mTradeViewPresenter.focusStopPrice();
                }
                exception.setValidationError(1);
                throw exception;
            } else if (bidSizes.isEmpty()) {
                return;
            } else {
                // Collects the bid sizes up to and including the first matching range, for the
                // maximum test after the loop.
                ArrayList<Double> bidSizeDouble = new ArrayList<>();
                while (i < bidSizes.size() - 1) {
                    i++;
                    com.brivibex.poems.stockstradeinfo.BidSize size = bidSizes.get(i);
                    bidSizeDouble.add(bidSizes.get(i).getBidSize());
                    // Strict bounds, as in the OCO limit check. Example: with ranges (0,1) and
                    // (1,5), a stop price of exactly 1 matches neither range and is judged only by
                    // the largest bid size.
                    if (priceDouble > size.getStrProceed()
                            && priceDouble < size.getEndProceed()) {
                        if (BigDecimal.valueOf(priceDouble)
                                .remainder(BigDecimal.valueOf(size.getBidSize()))
                                .compareTo(BigDecimal.ZERO) != 0) {

                            if (isStopLimit) {
                                MSFDialog.alertDialogOnly(
                                        mContext,
                                        "ITS"
                                                .equalsIgnoreCase("b2b") ? mContext
                                                .getString(R.string.POEMS_LBL_TITLE)
                                                : mContext
                                                .getString(R.string.POEMS_LBL_TITLE_ITS),
                                        mContext.getResources().getString(R.string.TRADE_OCO_BIDSIZE_STOP_PRICE,
                                                bidSizes.get(i).getBidSize()));
                            } else {
                                MSFDialog.alertDialogOnly(
                                        mContext,
                                        "ITS"
                                                .equalsIgnoreCase("b2b") ? mContext
                                                .getString(R.string.POEMS_LBL_TITLE)
                                                : mContext
                                                .getString(R.string.POEMS_LBL_TITLE_ITS),
                                        mContext.getResources().getString(R.string.TRADE_STOP_PRICE_BIDSIZE,
                                                bidSizes.get(i).getBidSize()));

                                mTradeViewPresenter
                                        .focusStopPrice();
                            }
                            exception.setValidationError(1);
                            throw exception;
                        }
                        break;
                    }
                }
                // Second tick test against the largest collected bid size. The message below still
                // quotes the bid size at index i.
                Double maxBidSize = Collections.max(bidSizeDouble);
                if (BigDecimal.valueOf(priceDouble)
                        .remainder(BigDecimal.valueOf(maxBidSize)).compareTo(BigDecimal.ZERO) != 0) {

                    if (isStopLimit) {
                        MSFDialog.alertDialogOnly(
                                mContext,
                                "ITS"
                                        .equalsIgnoreCase("b2b") ? mContext
                                        .getString(R.string.POEMS_LBL_TITLE)
                                        : mContext
                                        .getString(R.string.POEMS_LBL_TITLE_ITS),
                                mContext.getResources().getString(R.string.TRADE_OCO_BIDSIZE_STOP_PRICE,
                                        bidSizes.get(i).getBidSize()));
                    } else {
                        MSFDialog.alertDialogOnly(
                                mContext,
                                "ITS"
                                        .equalsIgnoreCase("b2b") ? mContext
                                        .getString(R.string.POEMS_LBL_TITLE)
                                        : mContext
                                        .getString(R.string.POEMS_LBL_TITLE_ITS),
                                mContext.getResources().getString(R.string.TRADE_STOP_PRICE_BIDSIZE,
                                        bidSizes.get(i).getBidSize()));

                        mTradeViewPresenter
                                .focusStopPrice();
                    }
                    exception.setValidationError(1);
                    throw exception;
                }

            }
        } catch (NumberFormatException e) {
            // Logs the parse failure before choosing the message.
            MSFLog.error(Log.getStackTraceString(e));
            // Constants.POINTER text shows the invalid input message without any focus request.
            // Other unparseable text is treated like an empty stop price.
            if (stopPrice.equals(Constants.POINTER)) {

                MSFDialog.alertDialogOnly(
                        mContext,
                        "ITS"
                                .equalsIgnoreCase("b2b") ? mContext
                                .getString(R.string.POEMS_LBL_TITLE)
                                : mContext
                                .getString(R.string.POEMS_LBL_TITLE_ITS),
                        mContext.getResources().getString(
                                R.string.INVALID_INPUT));

                exception.setValidationError(1);
                throw exception;
            } else {
                if (isStopLimit) {
                    MSFDialog.alertDialogOnly(
                            mContext,
                            "ITS"
                                    .equalsIgnoreCase("b2b") ? mContext
                                    .getString(R.string.POEMS_LBL_TITLE)
                                    : mContext
                                    .getString(R.string.POEMS_LBL_TITLE_ITS),
                            mContext.getResources().getString(
                                    R.string.TARDE_OCO_STOP_LIMIT_STOP_PRICE_VALIDATE_EMPTY));
                } else {
                    MSFDialog.alertDialogOnly(
                            mContext,
                            "ITS"
                                    .equalsIgnoreCase("b2b") ? mContext
                                    .getString(R.string.POEMS_LBL_TITLE)
                                    : mContext
                                    .getString(R.string.POEMS_LBL_TITLE_ITS),
                            mContext.getResources().getString(
                                    R.string.TRADE_STOP_PRICE_VALIDATIONS));
                    mTradeViewPresenter.focusStopPrice();
                }
                exception.setValidationError(1);
                throw exception;
            }

        }
    }

    /**
     * Method to validate quantity
     *
     * @param quantity Entered quantity
     * @param lotSize  {@link Integer}.
     */
    public void quantityValidations(final String quantity, final Integer lotSize) throws ValidationException {
        // The length test and the equals("") test are the same case. Only the literal text "0" is
        // caught here, so "00" moves on to parsing and then fails the minimum-lot test when the
        // lot size is positive.
        if (quantity == null || quantity.length() == 0 || quantity.equals("") || quantity.equals("0")) {
            MSFDialog.alertDialogOnly(
                    mContext,
                    "ITS"
                            .equalsIgnoreCase("b2b") ? mContext
                            .getString(R.string.POEMS_LBL_TITLE)
                            : mContext
                            .getString(R.string.POEMS_LBL_TITLE_ITS),
                    mContext.getResources().getString(
                            R.string.TRADE_QUANTITY_VALIDATIONS));
            mTradeViewPresenter.focusQuanity();
            exception.setValidationError(2);

            throw exception;

        } else {
            try {
                // Decimal text, or a value beyond the int range, throws NumberFormatException. The
                // outer catch handles it with the invalid quantity message and no focus request.
                Integer quantityInt = Integer.parseInt(quantity);
                // Example with lot size 100: quantity 50 fails here with a message ending in
                // (100). Quantity 250 passes here but fails the multiple test below, since 250 %
                // 100 is 50. A negative quantity also fails here when the lot size is positive.
                if (quantityInt < lotSize) {
                    MSFDialog.alertDialogOnly(
                            mContext,
                            "ITS"
                                    .equalsIgnoreCase("b2b") ? mContext
                                    .getString(R.string.POEMS_LBL_TITLE)
                                    : mContext
                                    .getString(R.string.POEMS_LBL_TITLE_ITS),
                            mContext.getResources().getString(
                                    R.string.TRADE_QUANTITY_MIN_LOT)
                                    + "(" + lotSize + ")");
                    mTradeViewPresenter.focusQuanity();
                    exception.setValidationError(2);
                    throw exception;
                }

                // The inner try catches only the ArithmeticException thrown by a modulo with a
                // zero lot size. That error is logged and the quantity is accepted. A
                // ValidationException thrown inside passes through this catch unchanged.
                try {
                    // Integer modulo is exact, so any remainder at all means the quantity is not a
                    // whole number of lots.
                    if (quantityInt % lotSize != 0) {
                        MSFDialog.alertDialogOnly(
                                mContext,
                                "ITS"
                                        .equalsIgnoreCase("b2b") ? mContext
                                        .getString(R.string.POEMS_LBL_TITLE)
                                        : mContext
                                        .getString(R.string.POEMS_LBL_TITLE_ITS),
                                mContext.getResources().getString(
                                        R.string.TRADE_QUANTITY_MULTIPLE_OF_ANDROID,
                                        String.valueOf(lotSize)));
                        mTradeViewPresenter.focusQuanity();
                        exception.setValidationError(2);
                        throw exception;
                    }
                } catch (ArithmeticException e) {
                    MSFLog.error(Log.getStackTraceString(e));
                }
            } catch (NumberFormatException e) {
                // Reached only when parseInt fails. The error code is set, but the quantity field
                // is not focused.
                MSFDialog
                        .alertDialogOnly(
                                mContext,
                                "ITS"
                                        .equalsIgnoreCase("b2b") ? mContext
                                        .getString(R.string.POEMS_LBL_TITLE)
                                        : mContext
                                        .getString(R.string.POEMS_LBL_TITLE_ITS),
                                mContext.getResources().getString(
                                        R.string.INVALID_QUANTITY_TEXT));
                exception.setValidationError(2);
                throw exception;
            }
        }
    }

    /**
     * Method to validate quantity
     *
     * @param quantity Entered quantity
     * @param lotSize  {@link Integer}.
     */
    public void quantityValidationsOCO(final String quantity, final Integer lotSize, final boolean isStopLimit)
            throws ValidationException {
        // Same emptiness rule as quantityValidations. isStopLimit only picks which OCO leg the
        // message names.
        if (quantity == null || quantity.length() == 0 || quantity.equals("") || quantity.equals("0")) {
            if (isStopLimit) {
                MSFDialog.alertDialogOnly(
                        mContext,
                        "ITS"
                                .equalsIgnoreCase("b2b") ? mContext
                                .getString(R.string.POEMS_LBL_TITLE)
                                : mContext
                                .getString(R.string.POEMS_LBL_TITLE_ITS),
                        mContext.getResources().getString(
                                R.string.TARDE_OCO_STOP_LIMIT_QUANTITY_VALIDATE_EMPTY));
            } else {
                MSFDialog.alertDialogOnly(
                        mContext,
                        "ITS"
                                .equalsIgnoreCase("b2b") ? mContext
                                .getString(R.string.POEMS_LBL_TITLE)
                                : mContext
                                .getString(R.string.POEMS_LBL_TITLE_ITS),
                        mContext.getResources().getString(
                                R.string.TARDE_OCO_LIMIT_QUANTITY_VALIDATE_EMPTY));
            }
            exception.setValidationError(2);
            throw exception;
        } else {

            // Parsed as a long, so quantities beyond the int range are accepted here, unlike in
            // quantityValidations.
            Long quantityInt;
            try {
                quantityInt = Long.parseLong(quantity);
            } catch (NumberFormatException e) {
                MSFDialog.alertDialogOnly(
                        mContext,
                        "ITS"
                                .equalsIgnoreCase("b2b") ? mContext
                                .getString(R.string.POEMS_LBL_TITLE)
                                : mContext
                                .getString(R.string.POEMS_LBL_TITLE_ITS),
                        mContext.getResources().getString(
                                R.string.INVALID_QUANTITY_TEXT));
                exception.setValidationError(2);
                throw exception;
            }
            // Comparing the Long with the Integer unboxes both to long values. Example: lot size
            // 100 and quantity 99 fail with a message ending in (100).
            if (quantityInt < lotSize) {
                if (isStopLimit) {
                    MSFDialog.alertDialogOnly(
                            mContext,
                            "ITS"
                                    .equalsIgnoreCase("b2b") ? mContext
                                    .getString(R.string.POEMS_LBL_TITLE)
                                    : mContext
                                    .getString(R.string.POEMS_LBL_TITLE_ITS),
                            mContext.getResources().getString(
                                    R.string.TRADE_QUANTITY_MIN_LOT_OCO_STOP)
                                    + "(" + lotSize + ")");
                } else {
                    MSFDialog.alertDialogOnly(
                            mContext,
                            "ITS"
                                    .equalsIgnoreCase("b2b") ? mContext
                                    .getString(R.string.POEMS_LBL_TITLE)
                                    : mContext
                                    .getString(R.string.POEMS_LBL_TITLE_ITS),
                            mContext.getResources().getString(
                                    R.string.TRADE_QUANTITY_MIN_LOT_OCO)
                                    + "(" + lotSize + ")");
                }
                mTradeViewPresenter.focusQuanity();
                exception.setValidationError(2);
                throw exception;
            }

            // Only the minimum-lot failure above requests quantity focus. This multiple-of failure
            // shows its message and throws without one. For lot size 100, the message ends in "
            // (100).".
            if (quantityInt % lotSize != 0) {
                if (isStopLimit) {
                    MSFDialog.alertDialogOnly(
                            mContext,
                            "ITS"
                                    .equalsIgnoreCase("b2b") ? mContext
                                    .getString(R.string.POEMS_LBL_TITLE)
                                    : mContext
                                    .getString(R.string.POEMS_LBL_TITLE_ITS),
                            mContext.getResources().getString(
                                    R.string.TRADE_QUANTITY_MULTIPLE_OF_OCO_STOP)
                                    + " ("
                                    + lotSize + ").");
                } else {
                    MSFDialog.alertDialogOnly(
                            mContext,
                            "ITS"
                                    .equalsIgnoreCase("b2b") ? mContext
                                    .getString(R.string.POEMS_LBL_TITLE)
                                    : mContext
                                    .getString(R.string.POEMS_LBL_TITLE_ITS),
                            mContext.getResources().getString(
                                    R.string.TRADE_QUANTITY_MULTIPLE_OF_OCO)
                                    + " ("
                                    + lotSize + ").");
                }
                exception.setValidationError(2);
                throw exception;
            }
        }
    }

    /**
     * Method to validate gross value.
     *
     * @param grossValue The gross value to be validate.
     * @throws ValidationException
     */
    public void grossValueValidations(final Double grossValue,final int tradeValidationType, Double lotSize, Double strValue)
            throws ValidationException {
        // The type selects the bound. Type 1 rejects values above lotSize, type 2 rejects values
        // below strValue, and any other type checks nothing and returns. Both failures show the
        // same message under the ITS title and use error code 3.
        switch (tradeValidationType) {
            case 1: // Max validation
                // Example for type 1 with lotSize 1000: a gross value of 1000.5 fails, and exactly
                // 1000 passes.
                if (grossValue > lotSize) {
                    // The message goes in the body text, under the standard title.
                    MSFDialog.alertDialogOnly(mContext,
                            mContext.getString(R.string.POEMS_LBL_TITLE_ITS),
                            mContext.getResources()
                                    .getString(com.renvivo.b2b.R.string.trade_quantity_less_than_lotSize_validations));
                    exception.setValidationError(3);
                    throw exception;
                }
                break;
            case 2: // Min validation
                // Example for type 2 with strValue 50: 49.99 fails, and exactly 50 passes.
                if (grossValue < strValue) {
                    MSFDialog.alertDialogOnly(mContext,
                            mContext.getString(R.string.POEMS_LBL_TITLE_ITS),
                            mContext.getResources()
                                    .getString(com.renvivo.b2b.R.string.trade_quantity_less_than_lotSize_validations));
                    exception.setValidationError(3);
                    throw exception;
                }
                break;
        }

    }

    /**
     * Checks a trigger price the way limitPriceValidations checks a limit price. Zero fails first.
     * The price must then be a multiple of the first matching range's bid size and of the largest
     * bid size collected. Ranges here use strict bounds on both ends. Every failure focuses the
     * trigger price field and uses error code 5.
     */
    public void triggerPriceValidations(final String triggerPrice, final List<BidSize> bidSizes)
            throws ValidationException {
        int i = 0;
        try {
            Double priceDouble = Double.parseDouble(triggerPrice);
            // An empty string never reaches this test, because parseDouble throws first and the
            // catch block handles it. In practice, only a zero value is caught here.
            if (triggerPrice.isEmpty()
                    || priceDouble == 0) {
                MSFDialog.alertDialogOnly(
                        mContext,
                        "ITS"
                                .equalsIgnoreCase("b2b") ? mContext
                                .getString(R.string.POEMS_LBL_TITLE)
                                : mContext
                                .getString(R.string.POEMS_LBL_TITLE_ITS),
                        mContext.getResources().getString(
                                R.string.TRADE_TRIGGER_PRICE_EMPTY));
                mTradeViewPresenter.focusTriggerPrice();
                exception.setValidationError(5);
                throw exception;
            } else if (bidSizes.isEmpty()) {
                return;
            } else {
                // Collects bid sizes up to the first matching range, as in limitPriceValidations.
                ArrayList<BigDecimal> bidsize = new ArrayList<>();
                while (i < bidSizes.size()) {
                    BidSize size = bidSizes.get(i);
                    bidsize.add(bidSizes.get(i).getBidSize());
                    // Strict bounds: a price equal to a range's start or end matches no range.
                    if (priceDouble > size.getStrProceed().doubleValue()
                            && priceDouble < size.getEndProceed().doubleValue()) {
                        if (BigDecimal.valueOf(priceDouble)
                                .remainder(size.getBidSize())
                                .compareTo(BigDecimal.ZERO) != 0) {
                            MSFDialog.alertDialogOnly(
                                    mContext,
                                    "ITS"
                                            .equalsIgnoreCase("b2b") ? mContext
                                            .getString(R.string.POEMS_LBL_TITLE)
                                            : mContext
                                            .getString(R.string.POEMS_LBL_TITLE_ITS),
                                    mContext.getResources().getString(
                                            R.string.TRADE_TRIGGER_PRICE_MULTIPLE_BID_SIZER,
                                            bidSizes.get(i).getBidSize()));
                            mTradeViewPresenter.focusTriggerPrice();
                            exception.setValidationError(5);
                            throw exception;
                        }
                        break;
                    }
                    i++;
                }
                // Keeps bidSizes.get(i) in bounds for the message below when the loop ran off the
                // end without a match.
                if (i >= bidSizes.size()) {
                    // no range matched, report the last bid size
                    i = bidSizes.size() - 1;
                }
                // Example with ranges (0,1) tick 0.005 and (1,5) tick 0.01: a trigger price of 0.5
                // matches the first range, collects only 0.005, and 0.5 % 0.005 is 0, so it
                // passes.
                BigDecimal maxBidSize = Collections.max(bidsize);
                if (BigDecimal.valueOf(priceDouble)
                        .remainder(maxBidSize).compareTo(BigDecimal.ZERO) != 0) {
                    MSFDialog.alertDialogOnly(
                            mContext,
                            "ITS"
                                    .equalsIgnoreCase("b2b") ? mContext
                                    .getString(R.string.POEMS_LBL_TITLE)
                                    : mContext
                                    .getString(R.string.POEMS_LBL_TITLE_ITS),
                            mContext.getResources().getString(
                                    R.string.TRADE_TRIGGER_PRICE_MULTIPLE_BID_SIZER,
                                    bidSizes.get(i).getBidSize()));
                    mTradeViewPresenter.focusTriggerPrice();
                    exception.setValidationError(5);
                    throw exception;
                }

            }
        } catch (NumberFormatException e) {
            MSFLog.error(Log.getStackTraceString(e));
            // Both branches focus the trigger price field. The non-POINTER branch reuses the
            // empty-trigger message and takes its title from POEMS_LBL_TITLE, not the ITS title
            // used elsewhere in this method.
            if (triggerPrice.equals(Constants.POINTER)) {

                MSFDialog.alertDialogOnly(
                        mContext,
                        "ITS"
                                .equalsIgnoreCase("b2b") ? mContext
                                .getString(R.string.POEMS_LBL_TITLE)
                                : mContext
                                .getString(R.string.POEMS_LBL_TITLE_ITS),
                        mContext.getResources().getString(
                                R.string.INVALID_INPUT));
                mTradeViewPresenter.focusTriggerPrice();
                exception.setValidationError(5);
                throw exception;

            } else {
                MSFDialog.alertDialogOnly(
                        mContext,
                        mContext.getResources().getString(
                                R.string.POEMS_LBL_TITLE),
                        mContext.getResources().getString(
                                R.string.TRADE_TRIGGER_PRICE_EMPTY));
                mTradeViewPresenter.focusTriggerPrice();
                exception.setValidationError(5);
                throw exception;
            }
        }
    }

    /**
     * Method to validate password
     *
     * @param password
     */
    public void passwordValidations(final String password)
            throws ValidationException {
        // Only emptiness is tested, so whitespace-only text passes. This is the only method that
        // checks the presenter for null before asking it to focus.
        if (password.isEmpty()) {
            MSFDialog.alertDialogOnly(
                    mContext,
                    mContext.getResources().getString(
                            R.string.POEMS_LBL_TITLE),
                    mContext.getResources().getString(
                            R.string.TRADE_PWD_EMPTY));
            exception.setValidationError(4);
            if (mTradeViewPresenter != null)
                mTradeViewPresenter.focusPwd();
            throw exception;
        }
    }

    /**
     * Method to validate the trailing step
     *
     * @param price
     * @param trailingStep
     */
    public void trailingStopValidation(String price, TrailingStep trailingStep)
            throws ValidationException {
        try {
            // Both this parse and the later parses of the trailing step's size, min and max throw
            // NumberFormatException into the same catch block. A malformed step definition is
            // therefore reported with the price messages.
            Double priceDouble = Double.parseDouble(price);

            // A zero price focuses the stop price field. The step and range failures below focus
            // the limit price field instead.
            if (priceDouble == 0) {
                MSFDialog
                        .alertDialogOnly(
                                mContext,
                                mContext.getResources().getString(
                                        R.string.POEMS_LBL_TITLE),
                                mContext.getResources().getString(
                                        R.string.TRADE_TRAILING_STEP_VALIDATIONS));
                mTradeViewPresenter.focusStopPrice();
                exception.setValidationError(1);

                throw exception;
            } else {
                // The step size arrives as text and is parsed on every call. Example: step "0.5"
                // with price 2.25 leaves a remainder of 0.25 and fails, while 2.5 passes.
                if (BigDecimal.valueOf(priceDouble)
                        .remainder(BigDecimal.valueOf(Double.parseDouble(trailingStep.getSize())))
                        .compareTo(BigDecimal.ZERO) != 0) {
                    MSFDialog
                            .alertDialogOnly(
                                    mContext,
                                    mContext.getResources().getString(
                                            R.string.POEMS_LBL_TITLE),
                                    mContext.getResources().getString(
                                            R.string.TRADE_TRAILING_STEP_INVALID,
                                            trailingStep.getSize()));
                    mTradeViewPresenter.focusLimitPrice();
                    exception.setValidationError(1);
                    throw exception;
                }

                // Written as negated comparisons, so a bound that parses to NaN makes the test
                // fail too. Both bounds are inclusive: with min 1 and max 10, prices 1 and 10 pass
                // and 10.5 fails.
                if (!(priceDouble >= Double.parseDouble(trailingStep.getMin())) || !(priceDouble <= Double.parseDouble(trailingStep.getMax()))) {
                    MSFDialog
                            .alertDialogOnly(
                                    mContext,
                                    mContext.getResources().getString(
                                            R.string.POEMS_LBL_TITLE),
                                    mContext.getResources().getString(
                                            R.string.TRADE_TRAILING_STEP_RANGE,
                                            trailingStep.getMin(), trailingStep.getMax()));
                    mTradeViewPresenter.focusLimitPrice();
                    exception.setValidationError(1);
                    throw exception;
                }

            }
        } catch (NumberFormatException e) {
            MSFLog.error(Log.getStackTraceString(e));
            // Constants.POINTER text gets the trailing-step invalid input message. Other
            // unparseable text gets the general trailing-step message. Both focus the stop price
            // field.
            if (price.equals(Constants.POINTER)) {
                MSFDialog.alertDialogOnly(mContext,
                        mContext.getResources().getString(
                                R.string.POEMS_LBL_TITLE),
                        mContext.getResources().getString(
                                R.string.INVALID_INPUT_TRAILING_STEP));

                mTradeViewPresenter.focusStopPrice();
                exception.setValidationError(1);
                throw exception;
            } else {
                MSFDialog
                        .alertDialogOnly(
                                mContext,
                                mContext.getResources().getString(
                                        R.string.POEMS_LBL_TITLE),
                                mContext.getResources().getString(
                                        R.string.TRADE_TRAILING_STEP_VALIDATIONS));
                mTradeViewPresenter.focusStopPrice();
                exception.setValidationError(1);
                throw exception;
            }

        }
    }

    /**
     * Method to validate the limit spread
     *
     * @param limitPrice
     * @param spread
     */
    public void limitSpreadValidation(String limitPrice, LimitSpread spread)
            throws ValidationException {
        // There is no zero test here. Zero is a multiple of any step, so a zero price fails only
        // if it lies outside the min/max range.
        try {
            Double priceDouble = Double.parseDouble(limitPrice);
            // Example: with spread size "0.25", a limit price of 1.75 passes, and 1.8 leaves 0.05
            // and fails.
            if (BigDecimal.valueOf(priceDouble)
                    .remainder(BigDecimal.valueOf(Double.parseDouble(spread.getSize())))
                    .compareTo(BigDecimal.ZERO) != 0) {
                MSFDialog
                        .alertDialogOnly(
                                mContext,
                                mContext.getResources().getString(
                                        R.string.POEMS_LBL_TITLE),
                                mContext.getResources().getString(
                                        R.string.TRADE_LIMIT_SPREAD_MULTIPLE_BID_SIZE,
                                        spread.getSize()));

                exception.setValidationError(1);
                throw exception;
            }
            // Inclusive range. Example: with min 1 and max 5, prices 1 and 5 pass and 5.25 fails.
            // The step test above runs first, so a price can fail on the step before its range is
            // checked.
            if (!(priceDouble >= Double.parseDouble(spread.getMin())) || !(priceDouble <= Double.parseDouble(spread.getMax()))) {
                MSFDialog
                        .alertDialogOnly(
                                mContext,
                                mContext.getResources().getString(
                                        R.string.POEMS_LBL_TITLE),
                                mContext.getResources().getString(
                                        R.string.TRADE_LIMIT_SPREAD_RANGE,
                                        spread.getMin(), spread.getMax()));

                exception.setValidationError(1);
                throw exception;
            }
        } catch (NumberFormatException e) {
            // A parse failure of the spread's size, min or max also lands here, so it is reported
            // through the limit price messages.
            MSFLog.error(Log.getStackTraceString(e));
            // Constants.POINTER text gets the spread invalid input message. Other unparseable text
            // gets the empty-spread message. No field focus is requested in this method.
            if (limitPrice.equals(Constants.POINTER)) {

                MSFDialog.alertDialogOnly(mContext,
                        mContext.getResources().getString(
                                R.string.POEMS_LBL_TITLE),
                        mContext.getResources().getString(
                                R.string.INVALID_INPUT_LIMIT_SPREAD));
                exception.setValidationError(1);
                throw exception;

            } else {

                MSFDialog
                        .alertDialogOnly(
                                mContext,
                                mContext.getResources().getString(
                                        R.string.POEMS_LBL_TITLE),
                                mContext.getResources().getString(
                                        R.string.TRADE_LIMIT_SPREAD_EMPTY));
                exception.setValidationError(1);
                throw exception;
            }

        }
    }

    /**
     * Method to validate the limit price for ifdone
     *
     * @param price {@link String}
     */
    public void limitOrderValidationForIFDone(String price)
            throws ValidationException {

        // Only presence is checked. The text is not parsed, so any non-empty value passes.
        if (price == null || price.length() == 0) {
            MSFDialog.alertDialogOnly(mContext,
                    mContext.getResources()
                            .getString(R.string.POEMS_LBL_TITLE),
                    mContext.getResources().getString(
                            R.string.TRADE_IFDONE_LIMIT_ORDER_VALIDATION));

            exception.setValidationError(1);
            throw exception;
        }
    }

    private void focusLimitPrice(String type) {
    }

    /**
     * Method to validate the contingency name
     *
     * @param name {@link String}
     */
    public void contractValidationName(String name)
            throws ValidationException {

        // Only null and zero length fail, so a name made only of spaces passes.
        if (name == null || name.length() == 0) {
            MSFDialog.alertDialogOnly(mContext,
                    mContext.getResources()
                            .getString(R.string.POEMS_LBL_TITLE),
                    mContext.getResources().getString(
                            R.string.TRADE_CONTIGENCY_NAME_VALIDATION));

            exception.setValidationError(1);
            throw exception;
        }
    }

    /**
     * Method to validate the symbol length
     *
     * @param symbolLength {@link Integer}
     */
    public void contractValidationSymbol(int symbolLength)
            throws ValidationException {

        // Only zero fails, so any other length, including a negative one, passes.
        if (symbolLength == 0) {
            MSFDialog.alertDialogOnly(mContext,
                    mContext.getResources()
                            .getString(R.string.POEMS_LBL_TITLE),
                    mContext.getResources().getString(
                            R.string.TARDE_CONDITION_VALIDATE_EMPTY));

            exception.setValidationError(1);
            throw exception;
        }
    }

    /**
     * Method to validate the limit price for conditional
     *
     * @param limitPrice Entered limit price
     * @param bidSizes   {@link List} bid size ranges.
     */
    public void contractValidationPrice(final String limitPrice, final List<com.brivibex.poems.stockstradeinfo.BidSize> bidSizes)
            throws ValidationException {
        // Starts at -1 because the loop increments before reading, which keeps i within the list
        // after the loop.
        int i = -1;
        try {
            Double priceDouble = Double.parseDouble(limitPrice);
            // A zero price and both parse-failure branches focus the contingency price field. The
            // tick failures below show their message without a focus request.
            if (priceDouble == 0) {
                MSFDialog.alertDialogOnly(
                        mContext,
                        mContext.getResources().getString(
                                R.string.POEMS_LBL_TITLE),
                        mContext.getResources().getString(
                                R.string.TRADE_PREVIEW_CONDITION_PRICE)
                                + ": " + mContext.getResources().getString(
                                R.string.TRADE_CONTIGENCY_PRICE_VALIDATION));

                mTradeViewPresenter.focusPriceForContigency();
                exception.setValidationError(1);
                throw exception;
            } else if (bidSizes.isEmpty()) {
                return;
            } else {
                // Collects bid sizes up to and including the first matching range, for the maximum
                // test after the loop.
                ArrayList<Double> bidSizeDouble = new ArrayList<>();
                while (i < bidSizes.size() - 1) {
                    i++;
                    com.brivibex.poems.stockstradeinfo.BidSize size = bidSizes.get(i);
                    bidSizeDouble.add(bidSizes.get(i).getBidSize());
                    // Strict bounds, as in the OCO and stop checks: a price on a range boundary
                    // matches no range.
                    if (priceDouble > size.getStrProceed()
                            && priceDouble < size.getEndProceed()) {
                        if (BigDecimal.valueOf(priceDouble)
                                .remainder(BigDecimal.valueOf(size.getBidSize()))
                                .compareTo(BigDecimal.ZERO) != 0) {
                            MSFDialog.alertDialogOnly(
                                    mContext,
                                    mContext.getResources().getString(
                                            R.string.POEMS_LBL_TITLE),
                                    mContext.getResources().getString(
                                            R.string.TRADE_PREVIEW_CONDITION_PRICE)
                                            + ": "
                                            + mContext
                                            .getResources()
                                            .getString(
                                                    R.string.TRADE_TRIGGER_PRICE_MULTIPLE_BID_SIZER,
                                                    bidSizes.get(i).getBidSize()));

                            exception.setValidationError(1);
                            throw exception;
                        }
                        break;
                    }
                }
                // Example with ranges (0,1) tick 0.005 and (1,5) tick 0.01: price 2.345 matches
                // the second range and fails right away, since 2.345 % 0.01 leaves 0.005.
                Double maxBidSize = Collections.max(bidSizeDouble);
                if (BigDecimal.valueOf(priceDouble)
                        .remainder(BigDecimal.valueOf(maxBidSize)).compareTo(BigDecimal.ZERO) != 0) {
                    MSFDialog.alertDialogOnly(
                            mContext,
                            mContext.getResources().getString(
                                    R.string.POEMS_LBL_TITLE),
                            mContext.getResources().getString(
                                    R.string.TRADE_PREVIEW_CONDITION_PRICE)
                                    + ": "
                                    + mContext
                                    .getResources()
                                    .getString(
                                            R.string.TRADE_TRIGGER_PRICE_MULTIPLE_BID_SIZER,
                                            bidSizes.get(i).getBidSize()));

                    exception.setValidationError(1);
                    throw exception;
                }

            }
        } catch (NumberFormatException e) {
            // This catch does not log the parse failure, unlike the other price methods.
            // Constants.POINTER text gets the invalid input wording, and other text gets the empty
            // contingency price wording.
            if (limitPrice.equals(Constants.POINTER)) {

                MSFDialog.alertDialogOnly(mContext,
                        mContext.getResources().getString(
                                R.string.POEMS_LBL_TITLE),
                        mContext.getResources().getString(
                                R.string.TRADE_PREVIEW_CONDITION_PRICE)
                                + ": "
                                + mContext.getResources().getString(
                                R.string.INVALID_INPUT));

                mTradeViewPresenter.focusPriceForContigency();
                exception.setValidationError(1);
                throw exception;
            } else {

                MSFDialog.alertDialogOnly(
                        mContext,
                        mContext.getResources().getString(
                                R.string.POEMS_LBL_TITLE),
                        mContext.getResources().getString(
                                R.string.TRADE_PREVIEW_CONDITION_PRICE)
                                + ": "
                                + mContext.getResources().getString(
                                R.string.TRADE_CONTIGENCY_PRICE_VALIDATION));

                mTradeViewPresenter.focusPriceForContigency();
                exception.setValidationError(1);
                throw exception;

            }

        }
    }

    /**
     * Method to validate the redeem quantity.
     *
     * @param unintsToRedeem {@link String}
     */
    public void utRedeemUnitsValidation(String unintsToRedeem, int paytype)
            throws ValidationException {
        try {
            // Double.valueOf boxes the parsed value, and comparing it with a double literal
            // unboxes it again, so this is a plain numeric zero test. Negative zero also counts as
            // zero.
            if (Double.valueOf(Double.parseDouble(unintsToRedeem)) == 0.0d) {
                // paytype 2 picks the redeem message, and any other value picks the unit switch
                // message.
                if (paytype == 2) {
                    MSFDialog.alertDialogOnly(mContext, mContext
                            .getResources().getString(
                                    R.string.POEMS_LBL_TITLE), mContext
                            .getResources().getString(
                                    R.string.TRADE_REDEEM_EMPTY));
                } else {
                    MSFDialog
                            .alertDialogOnly(
                                    mContext,
                                    mContext.getResources().getString(
                                            R.string.POEMS_LBL_TITLE),
                                    mContext.getResources().getString(
                                            R.string.TRADE_UNIT_SWITCH_EMPTY));

                }
                exception.setValidationError(1);
                throw exception;
            }
        } catch (NumberFormatException e) {
            MSFLog.error(Log.getStackTraceString(e));
            // Uses contains rather than equals, so any unparseable text that includes
            // Constants.POINTER anywhere gets the invalid input text.
            if (unintsToRedeem.contains(Constants.POINTER)) {
                MSFDialog.alertDialogOnly(mContext, mContext
                                .getResources().getString(R.string.POEMS_LBL_TITLE),
                        mContext
                                .getResources().getString(R.string.INVALID_INPUT_TEXT)
                );
                exception.setValidationError(1);
                throw exception;
            } else {
                // Other unparseable text is validated again as "0". That call takes the zero
                // branch above, shows the paytype's empty message and throws. The recursion stops
                // after one level because "0" always parses.
                utRedeemUnitsValidation("0", paytype);
            }
        }

    }

    /**
     * Method to validate the ut switch in. When paying using ut switch , switch
     * in code is mandatory.
     *
     * @param switchInCode {@link String}
     */
    public void UtSwitchInCodeValidation(String switchInCode)
            throws ValidationException {
        // The length test and the equals("") test are the same case, so only null or zero-length
        // text fails.
        if (switchInCode == null || switchInCode.length() == 0
                || switchInCode.equals("")) {
            MSFDialog.alertDialogOnly(mContext, mContext.getResources()
                            .getString(R.string.POEMS_LBL_TITLE),
                    mContext.getResources().getString(
                            R.string.TRADE_FUND_SWITCH_EMPTY));
            exception.setValidationError(1);
            throw exception;
        }
    }

    /**
     * Method to validate the ut switch in by orders to switch.
     *
     * @param switchOutCode {@link String}
     */
    public void switchInValidation(String switchOutCode)
            throws ValidationException {
        // TextUtils.isEmpty is true for both null and zero-length text. The shown message refers
        // to the switch-in field, although the parameter is named for the switch-out code.
        if (TextUtils.isEmpty(switchOutCode)) {
            MSFDialog.alertDialogOnly(mContext, mContext.getResources()
                            .getString(R.string.POEMS_LBL_TITLE),
                    mContext.getResources().getString(
                            R.string.TRADE_FUND_SWITCH_EMPTY_SWITCH_IN));
            exception.setValidationError(1);
            throw exception;
        }
    }

    /**
     * Method to validate the trade price for contingency.
     *
     * @param tradePrice {@link String}
     */
    public void NFXPriceValidation(String tradePrice)
            throws ValidationException {
        // Starts at 0.0 and changes only when parsing succeeds. Inside the catch block it
        // therefore still holds 0.0.
        Double tradePriceDouble = 0.0;
        try {
            tradePriceDouble = Double.parseDouble(tradePrice);
            // Example: "0.00" and "0" both parse to zero and fail here, and "12.5" passes.
            if (tradePriceDouble == 0.00) {
                MSFDialog.alertDialogOnly(mContext,
                        mContext.getResources()
                                .getString(R.string.POEMS_LBL_TITLE),
                        mContext.getResources().getString(
                                R.string.TRADE_CONTIGENCY_PRICE_VALIDATION));
                exception.setValidationError(1);
                throw exception;
            }
        } catch (NumberFormatException e) {
            MSFLog.error(Log.getStackTraceString(e));
            // This test is always true here because the variable was never reassigned. Any
            // unparseable text gets the same message as a zero price.
            if (tradePriceDouble == 0) {
                MSFDialog.alertDialogOnly(mContext,
                        mContext.getResources()
                                .getString(R.string.POEMS_LBL_TITLE),
                        mContext.getResources().getString(
                                R.string.TRADE_CONTIGENCY_PRICE_VALIDATION));
                exception.setValidationError(1);
                throw exception;
            }
        }

    }

    /**
     * Method to validate the trade price for contingency.
     *
     * @param tradePrice {@link String}
     */
    public void NFXFromToPriceValidation(String tradePrice, boolean isFrom)
            throws ValidationException {
        // Starts at 0.0 and changes only on a successful parse, so the catch block below always
        // sees 0.0.
        Double tradePriceDouble = 0.0;
        try {
            tradePriceDouble = Double.parseDouble(tradePrice);
            if (tradePriceDouble == 0.00) {
                // isFrom picks the message for the "from" price, otherwise the "to" price. The
                // parse-failure path makes the same choice.
                if (isFrom) {
                    MSFDialog.alertDialogOnly(mContext,
                            mContext.getResources()
                                    .getString(R.string.POEMS_LBL_TITLE),
                            mContext.getResources().getString(
                                    R.string.NFX_FROM_EMPTY));
                } else {
                    MSFDialog.alertDialogOnly(mContext,
                            mContext.getResources()
                                    .getString(R.string.POEMS_LBL_TITLE),
                            mContext.getResources().getString(
                                    R.string.NFX_TO_EMPTY));
                }
                exception.setValidationError(1);
                throw exception;
            }
        } catch (NumberFormatException e) {
            MSFLog.error(Log.getStackTraceString(e));
            // Always true in this catch, so any unparseable text is reported as an empty from or
            // to price.
            if (tradePriceDouble == 0) {
                if (isFrom) {
                    MSFDialog.alertDialogOnly(mContext,
                            mContext.getResources()
                                    .getString(R.string.POEMS_LBL_TITLE),
                            mContext.getResources().getString(
                                    R.string.NFX_FROM_EMPTY));
                } else {
                    MSFDialog.alertDialogOnly(mContext,
                            mContext.getResources()
                                    .getString(R.string.POEMS_LBL_TITLE),
                            mContext.getResources().getString(
                                    R.string.NFX_TO_EMPTY));
                }
                exception.setValidationError(1);
                throw exception;
            }
        }

    }

    /**
     * A non-static inner class, so every instance belongs to a TradeValidations object. The
     * methods above throw only the single instance held in the exception field.
     */
    public class ValidationException extends Exception {
        /**
         * Stays -1 until a validation sets a code. The codes set in this class range from 1 to 5.
         */
        private int vaidationError = -1;

        public ValidationException() {
        }

        public ValidationException(String detailMessage) {
            super(detailMessage);
        }

        public ValidationException(String detailMessage, Throwable throwable) {
            super(detailMessage, throwable);
        }

        public ValidationException(Throwable throwable) {
            super(throwable);
        }

        public int getValidationError() {
            return vaidationError;
        }

        /**
         * Called just before each throw, so the exception a caller catches reports the category of
         * the failure being thrown now, not an earlier one.
         */
        public void setValidationError(int vaidationError) {
            this.vaidationError = vaidationError;
        }

    }
}
