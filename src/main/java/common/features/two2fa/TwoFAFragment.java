/*
 * Wires the two-factor dialog's views to a TwoFaModel that gets this fragment as its view.
 * initVariables resolves the parent listener, creates the model, sets the radio, spinner and
 * button handlers, and then sends the first info request. The ITwoFaViewPresenter methods below
 * fill the user spinner, show or hide the error and SMS controls, and close the dialog. Each one
 * that ends a request hides the host activity's loader. Both the submit and the cancel paths reach
 * the parent listener only when a parent fragment was found.
 */
package common.features.two2fa;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brivibex.json.BaseResponse;
import com.brivibex.poems.twofaoutofbound.TwoFAOutOfBoundResponse;
import com.renvivo.b2b.R;

import common.features.adapter.SpinnerAdapter;
import common.features.commonviews.CommonActivity;
import common.features.commonviews.CommonDialogFragment;
import common.features.ui.IDialogListener;

/**
 * Two-factor dialog shown by CommonFragment/CommonDialogFragment.openTwoFaDialog in the child
 * fragment manager of the screen that needs it. The user picks the linked user, chooses SMS or
 * device OTP, asks for an SMS code when SMS is used, and submits the code. A successful
 * authentication hands the dialog's own arguments back to the parent's onSuccessDialog; cancel
 * reports onFailure. The parent must implement ITwoFAResultListener.
 */
public class TwoFAFragment extends CommonDialogFragment implements ITwoFaViewPresenter {

    /**
     * Result of the 2FA dialog, delivered to the parent fragment.
     */
    public interface ITwoFAResultListener extends IDialogListener {
    }

    private ITwoFAResultListener mTwoFAResultListener = null;
    private ITwoFaModelPresenter mTwoFaModelPresenter = null;

    private Spinner spTwoFaUser;
    private RadioGroup rgTwoFaType;
    private RadioButton rbTwoFaDevice;
    private RadioButton rbTwoFaSms;
    private Button btTwoFaRequestSms;
    private EditText etTwoFaOtp;
    private TextView tvTwoFaError;

    @Override
    protected int setContentViewLayout() {
        return R.layout.dialogfragment_twofa;
    }

    @Override
    protected void initVariables(View view) {
        spTwoFaUser = view.findViewById(R.id.sp_twofa_user);
        rgTwoFaType = view.findViewById(R.id.rg_twofa_type);
        rbTwoFaDevice = view.findViewById(R.id.rb_twofa_device);
        rbTwoFaSms = view.findViewById(R.id.rb_twofa_sms);
        btTwoFaRequestSms = view.findViewById(R.id.bt_twofa_requestsms);
        etTwoFaOtp = view.findViewById(R.id.et_twofa_otp);
        tvTwoFaError = view.findViewById(R.id.tv_twofa_error);

        // With no parent fragment the listener stays null, so success and cancel only dismiss the
        // dialog. A parent that does not implement the interface fails at once with a message
        // naming it.
        Fragment fragment = getParentFragment();
        if (fragment != null) {
            try {
                mTwoFAResultListener = (ITwoFAResultListener) fragment;
            } catch (ClassCastException e) {
                throw new ClassCastException(fragment.toString() + " must implement ITwoFAResultListener");
            }
        }

        // The model must exist before any handler below can fire and before the first request at
        // the end of this method.
        mTwoFaModelPresenter = new TwoFaModel(this, getActivity());

        rgTwoFaType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Switching between SMS and device OTP reloads the user list of that channel.
                tvTwoFaError.setVisibility(View.GONE);
                // Device OTP needs no SMS, so its request button is hidden. Choosing SMS shows it
                // again.
                btTwoFaRequestSms.setVisibility(isDeviceOtp() ? View.GONE : View.VISIBLE);
                mTwoFaModelPresenter.sendTwoFaInfoRequest(isDeviceOtp());
            }
        });
        spTwoFaUser.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                // The chosen item's text is passed on; String.valueOf turns a null item into
                // "null".
                mTwoFaModelPresenter.setUpDeviceIdBasedOnUser(String.valueOf(parent.getItemAtPosition(position)));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        btTwoFaRequestSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The SMS request is built from the info response the model holds from its last
                // info request.
                mTwoFaModelPresenter.sendTwoFAOutBoundRequest(mTwoFaModelPresenter.getTwoFAInfoResponse());
            }
        });
        view.findViewById(R.id.bt_twofa_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvTwoFaError.setVisibility(View.GONE);
                // The code is passed as typed, with no trimming or empty check here; the model
                // decides what to do with it.
                mTwoFaModelPresenter.sendTwoFaAuthenticateRequest(etTwoFaOtp.getText().toString(), isDeviceOtp());
            }
        });
        view.findViewById(R.id.bt_twofa_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Failure is reported here as well as in onCancel, because dismiss does not call
                // onCancel, so the parent hears of the cancel once.
                if (mTwoFAResultListener != null) {
                    mTwoFAResultListener.onFailure(TwoFAFragment.this);
                }
                dismiss();
            }
        });

        // The first load uses whichever radio button the layout checks at start; with the device
        // button unchecked, the SMS channel is loaded.
        mTwoFaModelPresenter.sendTwoFaInfoRequest(isDeviceOtp());
    }

    /**
     * Closing the dialog without a code (back key, touch outside) counts as a failed 2FA.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (mTwoFAResultListener != null) {
            mTwoFAResultListener.onFailure(this);
        }
    }

    @Override
    protected void OnDialogFragmentStart() {
    }

    @Override
    protected void OnDialogFragmentResume() {
    }

    @Override
    public void updateOutBoundResponse(TwoFAOutOfBoundResponse twoFAOutOfBoundResponse) {
        hideProgress();
        // The SMS code has been sent; the user types it in next.
        etTwoFaOtp.requestFocus();
    }

    @Override
    public void updateTwoFaAthenticatinResponse(BaseResponse baseResponse) {
        hideProgress();
        if (mTwoFAResultListener != null) {
            // The parent gets back the same arguments it opened the dialog with, which may be
            // null.
            mTwoFAResultListener.onSuccessDialog(this, getArguments());
        }
        dismiss();
    }

    @Override
    public void updateErrorResponse() {
        hideProgress();
        tvTwoFaError.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean isDeviceOtp() {
        // Before the views are bound this is false, so the SMS channel is assumed.
        return rbTwoFaDevice != null && rbTwoFaDevice.isChecked();
    }

    @Override
    public void setUpSpinnerAdapter(SpinnerAdapter spinnerAdapter, int b2BPinningPosition) {
        setUpUserSpinner(spinnerAdapter, b2BPinningPosition);
    }

    @Override
    public void setUpSmsSpinnerAdapter(SpinnerAdapter spinnerAdapter, int b2BPinningPosition) {
        setUpUserSpinner(spinnerAdapter, b2BPinningPosition);
    }

    private void setUpUserSpinner(SpinnerAdapter spinnerAdapter, int b2BPinningPosition) {
        hideProgress();
        spTwoFaUser.setAdapter(spinnerAdapter);
        // A position outside the adapter, such as -1 or getCount(), leaves the spinner's default
        // selection. For example, with 3 users, position 2 is selected but 3 is ignored.
        if (b2BPinningPosition >= 0 && b2BPinningPosition < spinnerAdapter.getCount()) {
            spTwoFaUser.setSelection(b2BPinningPosition);
        }
    }

    /**
     * isClientId tells whether the user has an SMS device; without one only device OTP is offered.
     */
    @Override
    public void updateErrorResponseWithDeviceOtp(boolean isClientId) {
        rbTwoFaSms.setEnabled(isClientId);
        // With isClientId true and SMS checked, the request button shows. With isClientId false,
        // the SMS radio is disabled and the button is hidden.
        btTwoFaRequestSms.setVisibility(isClientId && !isDeviceOtp() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showProgress() {
        // The loader belongs to the host activity, so nothing is shown when the host is not a
        // CommonActivity.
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
