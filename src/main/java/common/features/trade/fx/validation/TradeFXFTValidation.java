/*
 * Checks order-entry input for the FX and FT trade screens: quantity, password and price strings
 * are parsed and compared with limits, lot or tick sizes and live buy/sell quotes. On a failed
 * check the method first shows an alert, then throws a ValidationException. Callers only need to
 * catch the exception and read its code: 1 for price and lot-size problems, 2 for quantity, 4 for
 * an empty password. One exception instance is created per validator and reused for every throw.
 * FXValidationPrice can also raise a proceed/cancel dialog whose answer reaches the caller later
 * through a feedback interface, while the exception is thrown at once.
 */
package common.features.trade.fx.validation;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.brivibex.core.R;

import common.features.trade.fx.ITradeFXViewPresenter;
import common.features.trade.fx.TradeFXModel;
import common.ui.MSFDialog;
import common.utils.PoemsMobileUtils;

import java.math.BigDecimal;

import utils.MSFLog;

public class TradeFXFTValidation {
    /**
     * Optional presenter, used only to move focus to the password field and null-checked before
     * that call.
     */
    private ITradeFXViewPresenter mTradeViewFXFTPresenter;

    /**
     * Used both to show every alert and to read the string resources that fill them.
     */
    private Context mContext;

    /**
     * Shared by all checks; each failure overwrites its code before throwing it, so a kept
     * reference only ever shows the most recent failure's code.
     */
    private ValidationException exception;

    public TradeFXFTValidation(ITradeFXViewPresenter iTradeViewFXFTPresenter, Context context) {
        mTradeViewFXFTPresenter = iTradeViewFXFTPresenter;
        mContext = context;
        exception = new ValidationException();
    }

    /**
     * Rejects a quantity that does not parse, lies outside (0, 20000], or is smaller than lotSize.
     * For example "25000" fails the range check with code 2, while "500" with lotSize "1000"
     * passes the range check but fails the second check with code 1. A null quantity makes
     * parseDouble throw NullPointerException, which this method does not catch.
     */
    public void quantityValidationFX(String quantity, String lotSize)
            throws ValidationException {

        try {
            Double enteredQty = Double.parseDouble(quantity);
            Double prescribedQty = Double.parseDouble(lotSize);

            if (enteredQty <= 0 || enteredQty > 20000) {
                MSFDialog.alertDialogOnly(mContext, mContext.getResources().getString(R.string.POEMS_LBL_TITLE),
                        mContext.getResources().getString(R.string.QUANTITY_ENTERED_MULTIPLIES));
                exception.setVaidationError(2);
                throw exception;
            }

            if (!((enteredQty) >= (prescribedQty))) {
                MSFDialog.alertDialogOnly(mContext, mContext.getResources().getString(R.string.POEMS_LBL_TITLE),
                        mContext.getResources().getString(R.string.TRADE_FX_QUANTITY_RANGE_MULTIPLES));
                exception.setVaidationError(1);
                throw exception;
            }

            // The remainder against the lot size is computed but its result is not enforced
            BigDecimal bd_quantity = BigDecimal.valueOf(enteredQty);
            BigDecimal bd_tickSize = BigDecimal.valueOf(prescribedQty);
            BigDecimal bd_result = bd_quantity.remainder(bd_tickSize);

            bd_result.compareTo(BigDecimal.ZERO);
        } catch (NumberFormatException e) {
            // Either string failing to parse lands here, including a bad lotSize; the stack trace
            // is logged, then the same alert and code 2 as an out-of-range quantity are used.
            MSFLog.error(Log.getStackTraceString(e));
            MSFDialog.alertDialogOnly(mContext, mContext.getResources().getString(R.string.POEMS_LBL_TITLE),
                    mContext.getResources().getString(R.string.QUANTITY_ENTERED_MULTIPLIES));
            exception.setVaidationError(2);
            throw exception;
        }
    }

    /**
     * Only emptiness is checked, so a string of spaces passes. On failure the presenter, if set,
     * moves focus to the password field before the code-4 exception is thrown.
     */
    public void passwordValidations(String passwordTxt) throws ValidationException {
        if (passwordTxt.isEmpty()) {
            MSFDialog.alertDialogOnly(mContext, mContext.getResources().getString(R.string.POEMS_LBL_TITLE),
                    mContext.getResources().getString(R.string.TRADE_PWD_EMPTY));
            exception.setVaidationError(4);
            if (mTradeViewFXFTPresenter != null)
                mTradeViewFXFTPresenter.focusPwd();
            throw exception;
        }
    }

    /**
     * Requires a positive price that is an exact multiple of tickSize. BigDecimal.valueOf uses
     * each double's shortest decimal form, so 1.15 with tick 0.05 leaves remainder 0.00 and
     * passes, avoiding the binary rounding of a double remainder. A price of 1.17 leaves 0.02 and
     * fails, with the tick size inserted into the message. A zero tickSize makes remainder throw
     * ArithmeticException, which is not caught here.
     */
    public void FTValidationPrice(String price, Double tickSize) throws ValidationException {
        try {
            Double enteredPrice = Double.parseDouble(price);

            if (enteredPrice <= 0) {
                MSFDialog.alertDialogOnly(mContext, mContext.getResources().getString(R.string.POEMS_LBL_TITLE),
                        mContext.getResources().getString(R.string.INVALID_PRICE_ABOVE_ZERO));
                exception.setVaidationError(1);
                throw exception;
            }

            BigDecimal bd_quantity = BigDecimal.valueOf(enteredPrice);
            BigDecimal bd_tickSize = BigDecimal.valueOf(tickSize);
            BigDecimal bd_result = bd_quantity.remainder(bd_tickSize);

            // compareTo is used because a zero remainder can carry a scale, as in 0.00, which
            // equals would treat as different from ZERO.
            int res = bd_result.compareTo(BigDecimal.ZERO);
            if (res != 0) {
                MSFDialog.alertDialogOnly(mContext, mContext.getResources().getString(R.string.POEMS_LBL_TITLE),
                        mContext.getResources().getString(R.string.TRADE_TRIGGER_PRICE_MULTIPLE_BID_SIZER, BigDecimal.valueOf(tickSize).toString()));
                exception.setVaidationError(1);
                throw exception;
            }

        } catch (NumberFormatException e) {
            // An unparseable price gets the same alert and code 1 as a non-positive one.
            MSFLog.error(Log.getStackTraceString(e));
            MSFDialog.alertDialogOnly(mContext, mContext.getResources().getString(R.string.POEMS_LBL_TITLE),
                    mContext.getResources().getString(R.string.INVALID_PRICE_ABOVE_ZERO));
            exception.setVaidationError(1);
            throw exception;
        }
    }

    /**
     * Only checks that the quantity parses and is above zero; unlike quantityValidationFX there is
     * no upper bound and no lot size.
     */
    public void FTValidationQuantity(String quantity) throws ValidationException {
        try {
            Double enteredQty = Double.parseDouble(quantity);

            if (enteredQty <= 0) {
                MSFDialog.alertDialogOnly(mContext, mContext.getResources().getString(R.string.POEMS_LBL_TITLE),
                        mContext.getResources().getString(R.string.QUANTITY_ENTERED_MULTIPLIES));
                exception.setVaidationError(2);
                throw exception;
            }
        } catch (NumberFormatException e) {
            MSFLog.error(Log.getStackTraceString(e));
            MSFDialog.alertDialogOnly(mContext, mContext.getResources().getString(R.string.POEMS_LBL_TITLE),
                    mContext.getResources().getString(R.string.QUANTITY_ENTERED_MULTIPLIES));
            exception.setVaidationError(2);
            throw exception;
        }
    }

    /**
     * Runs the same positive and tick-multiple checks as FTValidationPrice, then compares the
     * price with the buy and sell quotes, picking a rule from tradedWay and conditionType.
     * tradedWay 1 and every other value form two mirrored branches. A conditionType outside 2 to 6
     * skips the quote comparison, so the method returns normally. The quotes are parsed up front,
     * so a bad buyValue or sellValue is reported as an invalid price.
     */
    public void FXValidationPrice(String price, boolean isBuyMode, Double tickSize, int tradedWay, int conditionType, String buyValue, String sellValue, final TradeFXModel.ILimitPriceValidationFeedBack iLimitPriceValidationFeedBack) throws ValidationException {
        try {
            Double enteredPrice = Double.parseDouble(price);
            Double buy = Double.parseDouble(buyValue);
            Double sell = Double.parseDouble(sellValue);

            if (enteredPrice <= 0) {
                MSFDialog.alertDialogOnly(mContext,
                        mContext.getResources().getString(R.string.POEMS_LBL_TITLE),
                        mContext.getResources().getString(R.string.INVALID_PRICE_ABOVE_ZERO));
                exception.setVaidationError(1);
                throw exception;
            }

            BigDecimal bd_price = BigDecimal.valueOf(enteredPrice);
            BigDecimal bd_tickSize = BigDecimal.valueOf(tickSize);
            BigDecimal bd_result = bd_price.remainder(bd_tickSize);

            int res = bd_result.compareTo(BigDecimal.ZERO);
            if (res != 0) {
                MSFDialog.alertDialogOnly(mContext,
                        mContext.getResources().getString(R.string.POEMS_LBL_TITLE),
                        mContext.getResources().getString(R.string.TRADE_TRIGGER_PRICE_MULTIPLE_BID_SIZER, BigDecimal.valueOf(tickSize).toString()));
                exception.setVaidationError(1);
                throw exception;
            }

            // Worked example for this branch with buy 1.30 and sell 1.28: condition 2 asks for
            // confirmation above 1.30, condition 3 stops any price up to 1.28, and condition 4
            // stops any price up to 1.30.
            if (tradedWay == 1) {
                if (conditionType == 2) {
                    //greater than curr price
                    if (enteredPrice > buy) {
                        showConfirmationDialog(iLimitPriceValidationFeedBack);

                    }
                } else if (conditionType == 3) {
                    //less than curr price
                    if (enteredPrice <= sell) {
                        showPriceErrorDialog();
                    }
                } else if (conditionType == 4) {
                    //less than buy price
                    if (enteredPrice <= buy) {
                        showPriceErrorDialog();
                    }
                } else if (conditionType == 5) {
                    // On the buy side this behaves like condition 2; on the sell side it behaves
                    // like condition 3.
                    if (isBuyMode) {
                        //greater than curr price
                        if (enteredPrice > buy) {
                            showConfirmationDialog(iLimitPriceValidationFeedBack);

                        }
                    } else {
                        //less than curr price
                        if (enteredPrice <= sell) {
                            showPriceErrorDialog();
                        }
                    }
                } else if (conditionType == 6) {
                    // Pairs the condition 2 check for the buy side with the condition 4 check for
                    // the sell side.
                    if (isBuyMode) {
                        //greater than curr price
                        if (enteredPrice > buy) {
                            showConfirmationDialog(iLimitPriceValidationFeedBack);

                        }
                    } else {
                        //less than curr price
                        if (enteredPrice <= buy) {
                            showPriceErrorDialog();
                        }
                    }
                }
            } else {
                // The comparisons flip here: condition 2 confirms below sell, 3 stops at or above
                // sell, 4 stops at or above buy. Conditions 5 and 6 again choose by isBuyMode,
                // with 6 using the buy quote on the sell side.
                if (conditionType == 2) {
                    if (enteredPrice < sell) {
                        showConfirmationDialog(iLimitPriceValidationFeedBack);
                    }
                } else if (conditionType == 3) {
                    if (enteredPrice >= sell) {
                        showPriceErrorDialog();
                    }
                } else if (conditionType == 4) {
                    if (enteredPrice >= buy) {
                        showPriceErrorDialog();
                    }
                } else if (conditionType == 5) {
                    if (isBuyMode) {
                        if (enteredPrice < sell) {
                            showConfirmationDialog(iLimitPriceValidationFeedBack);
                        }
                    } else {
                        if (enteredPrice >= sell) {
                            showPriceErrorDialog();
                        }
                    }
                } else if (conditionType == 6) {
                    if (isBuyMode) {
                        if (enteredPrice < sell) {
                            showConfirmationDialog(iLimitPriceValidationFeedBack);
                        }
                    } else {
                        if (enteredPrice >= buy) {
                            showPriceErrorDialog();
                        }
                    }
                }
            }
        } catch (NumberFormatException e) {
            MSFLog.error(Log.getStackTraceString(e));
            MSFDialog.alertDialogOnly(mContext, mContext.getResources().getString(R.string.POEMS_LBL_TITLE),
                    mContext.getResources().getString(R.string.INVALID_PRICE_ABOVE_ZERO));
            exception.setVaidationError(1);
            throw exception;
        }
    }

    /**
     * Always ends in a code-1 throw, which also leaves the caller's branch chain.
     */
    private void showPriceErrorDialog() throws ValidationException {
        MSFDialog.alertDialogOnly(mContext,
                mContext.getResources().getString(R.string.POEMS_LBL_TITLE),
                mContext.getResources().getString(R.string.TRADE_FT_PRICE_PROCEED_POPUP_STOP));
        exception.setVaidationError(1);
        throw exception;
    }

    /**
     * Throws code 1 straight after showing the dialog, without waiting for an answer, so the
     * caller stops treating the order as valid for now. The user's choice arrives later through
     * the feedback: OK calls onConfirm, any other action calls onDismiss. A null feedback is
     * skipped on both paths.
     */
    private void showConfirmationDialog(final TradeFXModel.ILimitPriceValidationFeedBack iLimitPriceValidationFeedBack) throws ValidationException {

        MSFDialog.alertDialog(mContext,
                0,
                PoemsMobileUtils.getString(mContext, R.string.POEMS_LBL_TITLE),
                PoemsMobileUtils.getString(mContext, R.string.SUBMITTED_PRICE_PROCEED),
                mContext.getResources().getString(R.string.TRADE_SUBMIT_BTN),
                mContext.getResources().getString(R.string.POEMS_BTN_CANCEL),
                true,
                new MSFDialog.DialogListener() {
                    @Override
                    public void alertDialogAction(MSFDialog.Action action, Object... params) {
                        // Only the non-OK path dismisses here, by casting params[1] to
                        // DialogInterface, so the listener relies on the dialog being passed at
                        // that index.
                        if (action == MSFDialog.Action.OK) {
                            if (iLimitPriceValidationFeedBack != null) {
                                iLimitPriceValidationFeedBack.onConfirm();
                            }
                        } else {
                            if (iLimitPriceValidationFeedBack != null) {
                                iLimitPriceValidationFeedBack.onDismiss();
                            }
                            ((DialogInterface) params[1]).dismiss();
                        }
                    }
                });
        exception.setVaidationError(1);
        throw exception;
    }

    /**
     * Non-static inner class, so each instance belongs to an enclosing validator. The code reads
     * -1 until a setter runs.
     */
    public class ValidationException extends Exception {
        private int vaidationError = -1;

        public ValidationException() {
            super();
        }

        public ValidationException(String message) {
            super(message);
        }

        public ValidationException(String message, Throwable cause) {
            super(message, cause);
        }

        public ValidationException(Throwable cause) {
            super(cause);
        }

        public int getVaidationError() {
            return vaidationError;
        }

        public void setVaidationError(int vaidationError) {
            this.vaidationError = vaidationError;
        }
    }
}
