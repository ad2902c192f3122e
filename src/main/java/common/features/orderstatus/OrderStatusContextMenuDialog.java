/*
 * initVariables parses the order and lets the model build the menu, which comes back through
 * updateMenuAdapter. A click either opens an input form or hands a bundle to the parent and closes
 * the dialog. The model answers withdraw and amend through the update callbacks. On success the
 * dialog shows the message, tells the parent to reload with "CONTEXTMENU" and dismisses itself. On
 * an error it only hides the loader and stays open, so the user can try again. Progress uses the
 * host activity's loader, and only when that activity is a CommonActivity.
 */
package common.features.orderstatus;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import b2b.android.lib.pojo.order.OrderStatus;

import butterknife.BindView;

import com.google.gson.Gson;
import com.renvivo.b2b.R;

import common.features.commonviews.CommonActivity;
import common.features.commonviews.CommonDialogFragment;
import common.features.ui.MSFToast;

/**
 * Context menu of one order row of today's orders or the order history. The order comes as JSON
 * under "counterObj"; "passwordConfirmation" says whether withdraw and amend ask for the trading
 * PIN. Withdraw and amend go through OrderStatusContextmenuModel; chart, details and history are
 * handed back to the parent screen through OrderStatusDialogListener.
 */
public class OrderStatusContextMenuDialog extends CommonDialogFragment implements OrderStatusContextMenuViewPresenter {

    /**
     * Implemented by the order list screens that show this dialog in their child fragment manager.
     * The action is the chosen menu text ("Chart" for the chart entry, "CONTEXTMENU" after an order
     * was withdrawn or amended, so the list is reloaded).
     */
    public interface OrderStatusDialogListener {
        /**
         * The bundle can be null: the reload notice sent after a withdraw or amend carries none.
         */
        void dataPassDataBackToFragment(String action, Bundle bundle);
    }

    @BindView(R.id.contextMenuList)
    ListView listView;

    @BindView(R.id.cMenuCounterName)
    TextView tvCounterName;

    private OrderStatusContextMenuModelPresenter mModelPresenter;
    private OrderStatusDialogListener mDialogListener;
    private OrderStatus mOrderStatus;
    /**
     * Stays false when the argument is missing, so a withdraw then goes straight to the model with
     * an empty PIN.
     */
    private boolean isPasswordRequired = false;

    @Override
    protected int setContentViewLayout() {
        return R.layout.context_menu;
    }

    @Override
    protected void initVariables(View view) {
        // Answers go only to a parent fragment that implements the listener. Under any other host,
        // clicks still dismiss the dialog, but nothing is passed back.
        Fragment fragment = getParentFragment();
        if (fragment instanceof OrderStatusDialogListener) {
            mDialogListener = (OrderStatusDialogListener) fragment;
        }
        mModelPresenter = new OrderStatusContextmenuModel(this, getActivity());
        if (getArguments() != null) {
            // Gson returns null for a missing JSON string. The header and menu are then left
            // unset, because the menu is built only for an order that parsed.
            mOrderStatus = new Gson().fromJson(getArguments().getString("counterObj"), OrderStatus.class);
            isPasswordRequired = getArguments().getBoolean("passwordConfirmation");
            if (mOrderStatus != null) {
                // A missing delay indicator counts as empty, so the header shows the name alone
                // rather than "null" followed by the name.
                String delay = mOrderStatus.getDelayIndicator() != null ? mOrderStatus.getDelayIndicator() : "";
                tvCounterName.setText(delay + mOrderStatus.getName());
                mModelPresenter.handlebundleData(getArguments(), mOrderStatus);
            }
        }
    }

    @Override
    public void updateMenuAdapter(ArrayAdapter<String> menuAdapter) {
        listView.setAdapter(menuAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked item's text is the action key itself, so menu labels must equal the
                // string resources compared in handleMenuClick.
                handleMenuClick((String) parent.getAdapter().getItem(position));
            }
        });
    }

    private void handleMenuClick(String item) {
        // Labels are compared, ignoring case, with the resources of the current language.
        if (getString(com.brivibex.core.R.string.ORDER_WITHDRAW).equalsIgnoreCase(item)) {
            askForInput(item, false);
        } else if (getString(com.brivibex.core.R.string.ORDER_STATUS_POPUP_AMEND).equalsIgnoreCase(item)) {
            askForInput(item, true);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("counterID", mOrderStatus.getCounterID());
            bundle.putString("counter_name", mOrderStatus.getName());
            bundle.putString("symbol", mOrderStatus.getSymbol());
            bundle.putString("orderNo", mOrderStatus.getOrderNo());
            // The original JSON is passed on unchanged, so the receiver can rebuild the full
            // order.
            bundle.putString("counterObj", getArguments().getString("counterObj"));
            // The chart label maps to the fixed key "Chart" that the list screens check for; every
            // other item is sent under its own label.
            String action = getString(com.brivibex.core.R.string.ORDER_STATUS_POPUP_CHART).equalsIgnoreCase(item) ? "Chart" : item;
            if (mDialogListener != null) {
                mDialogListener.dataPassDataBackToFragment(action, bundle);
            }
            // The dialog closes after the hand-back whether or not a listener received it.
            dismiss();
        }
    }

    /**
     * Withdraw asks only for the PIN (and only when a password is required); amend also asks for
     * the new price and quantity, filled with the order's submitted values.
     */
    private void askForInput(final String title, final boolean isAmend) {
        // Example: a withdraw with no PIN required skips the form and sends an empty PIN at once.
        // An amend always shows the form, even when there is no PIN field.
        if (!isAmend && !isPasswordRequired) {
            sendWithdraw("");
            return;
        }
        LinearLayout form = new LinearLayout(getActivity());
        form.setOrientation(LinearLayout.VERTICAL);
        final EditText etPrice = new EditText(getActivity());
        final EditText etQuantity = new EditText(getActivity());
        // All three fields are always created so the click handler can read them. Only the ones
        // added to the form are visible; the others read as empty text.
        final EditText etPin = new EditText(getActivity());
        if (isAmend) {
            etPrice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            // The order's submitted values are filled in, so the user edits them rather than
            // typing them again.
            etPrice.setText(mOrderStatus.getSubmittedPrice());
            etPrice.setHint(com.brivibex.core.R.string.legacy_price);
            form.addView(etPrice);
            etQuantity.setInputType(InputType.TYPE_CLASS_NUMBER);
            etQuantity.setText(mOrderStatus.getSubmittedQty());
            etQuantity.setHint(com.brivibex.core.R.string.QUANTITY);
            form.addView(etQuantity);
        }
        if (isPasswordRequired) {
            etPin.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            etPin.setHint(com.brivibex.core.R.string.legacy_pin);
            form.addView(etPin);
        }
        new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setView(form)
                .setNegativeButton(com.brivibex.core.R.string.legacy_cancel, null)
                .setPositiveButton(com.brivibex.core.R.string.legacy_submit, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (isAmend) {
                            // Price and quantity are sent as the raw text typed, with no checks
                            // made here.
                            mModelPresenter.sendAmendRequest(etPin.getText().toString(), mOrderStatus.getOrderNo(),
                                    etPrice.getText().toString(), etQuantity.getText().toString(), mOrderStatus.getCounterID());
                        } else {
                            sendWithdraw(etPin.getText().toString());
                        }
                    }
                })
                .show();
    }

    private void sendWithdraw(String pin) {
        mModelPresenter.setWithDrawOrderRequest(mOrderStatus.getOrderNo(), mOrderStatus.getCounterID(), pin,
                mOrderStatus.getSubmittedPrice(), mOrderStatus.getExchange());
    }

    @Override
    public void updateWithdrawSuccessResponse(String message) {
        orderChanged(message);
    }

    @Override
    public void updateWithDrawError() {
        // On failure the dialog stays open and the list is not told to reload.
        hideProgress();
    }

    @Override
    public void updateAmendResponse(String result) {
        orderChanged(result);
    }

    @Override
    public void updateAmendError() {
        hideProgress();
    }

    @Override
    public void updateEmptyWithDrwaPassword() {
        // This is the model's signal that the withdraw PIN was empty. Only a toast is shown, and
        // the dialog stays open.
        MSFToast.showToast(getActivity(), getString(com.brivibex.core.R.string.legacy_quantity_empty));
    }

    private void orderChanged(String message) {
        hideProgress();
        // The toast needs an attached activity. The reload notice and the dismiss still run when
        // the activity is gone.
        if (message != null && getActivity() != null) {
            MSFToast.showToast(getActivity(), message);
        }
        if (mDialogListener != null) {
            mDialogListener.dataPassDataBackToFragment("CONTEXTMENU", null);
        }
        // Dismiss runs only while a dialog object still exists.
        if (getDialog() != null) {
            dismiss();
        }
    }

    @Override
    protected void OnDialogFragmentStart() {
    }

    @Override
    protected void OnDialogFragmentResume() {
    }

    @Override
    public void showProgress() {
        // Under any other activity no progress is shown at all, and hideProgress likewise does
        // nothing.
        if (getActivity() instanceof CommonActivity) {
            ((CommonActivity) getActivity()).showProgressLoader();
        }
    }

    @Override
    public void hideProgress() {
        if (getActivity() instanceof CommonActivity) {
            ((CommonActivity) getActivity()).hideProgressLoader();
        }
    }
}
