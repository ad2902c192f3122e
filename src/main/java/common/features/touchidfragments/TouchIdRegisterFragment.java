/*
 * Registers an account for fingerprint login: the user enters an account number and password, the
 * password is encrypted with a fresh random key, and the result is sent through a
 * TouchIDRegisterModel. Each keystroke in either field sends both values to the model for
 * validation, and enableLogin is the callback that switches the Next button on or off. The model
 * reports back through successfullyTouchIDRegisterChanged, which saves the key and account to
 * shared preferences and shows a confirmation dialog, or through updateScreenOnError, which clears
 * the password.
 */
package common.features.touchidfragments;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvivo.b2b.R;
import com.sunnic.e2ee.client.SncE2EEClient;

import common.features.commonviews.CommonFragment;
import common.features.login.LoginActivity;
import common.features.settingapppreference.AppPreferenceGetData;
import common.ui.MSFDialog;

import java.util.UUID;

import utils.AppCache;
import utils.MSFLog;
import utils.MSFSharedPreference;

public class TouchIdRegisterFragment extends CommonFragment implements ITouchIdPresenter {

    @BindView(R.id.touch_et_account_no)
    EditText EtxtTouchIDAccountNo;
    @BindView(R.id.touch_et_Password)
    EditText EtxtTouchIDPassword;
    @BindView(R.id.next_btn)
    Button nextBtn;
    @BindView(R.id.touch_reg__progressBar)
    ProgressBar touch_reg__progressBar;
    /**
     * Created in initVariables, so the text watchers and the click handler need initVariables to
     * have run first.
     */
    ITouchIdModelPersenter iTouchIdModelPersenter = null;
    /**
     * Set by each encryptPIN call and read later in successfullyTouchIDRegisterChanged, so the
     * stored key always matches the most recent request sent.
     */
    private String uniqueID;
    /**
     * Shares its logic with mPasswordTextWatcher: either field changing re-validates the pair, so
     * an edit to one field is checked against the current value of the other.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            iTouchIdModelPersenter.validateEditTextValues(EtxtTouchIDAccountNo.getText().toString(),EtxtTouchIDPassword.getText().toString() );
        }
    };
    private TextWatcher mPasswordTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            iTouchIdModelPersenter.validateEditTextValues(EtxtTouchIDAccountNo.getText().toString(),EtxtTouchIDPassword.getText().toString() );
        }
    };

    @Override
    protected void initVariables(View view) {
        // The model keeps this fragment as its callback target, which is how it reaches
        // enableLogin and the success and error methods.
        iTouchIdModelPersenter= new TouchIDRegisterModel(this,getContext());
        EtxtTouchIDAccountNo.addTextChangedListener(mTextWatcher);
        EtxtTouchIDPassword.addTextChangedListener(mPasswordTextWatcher);

    }

    @Override
    public void onFragmentPause() {
        EtxtTouchIDAccountNo.setOnFocusChangeListener(null);
    }

    @Override
    public void onFragmentResume() {

    }

    @Override
    protected int setContentViewLayout() {
        return R.layout.fragment_touchidregister;
    }

    @OnClick(R.id.next_btn)
    public void onClick() {
        // The spinner is shown before encryption, so every path out must hide it again: the null
        // branch does this through updateScreenOnError, and the model calls back into the success
        // or error method.
        touch_reg__progressBar.setVisibility(View.VISIBLE);
        // encryptPIN returns null if encryption throws; then no request is sent and the screen
        // is reset as after an error.
        String encryptedPin = encryptPIN();
        if (encryptedPin == null) {
            updateScreenOnError();
            return;
        }
        iTouchIdModelPersenter.sendTouchIDRegeisterRequest(encryptedPin,EtxtTouchIDAccountNo.getText().toString());

    }

    /**
     * Encrypts the password with the public key and random number stored in AppCache, and returns
     * the encrypted text or null if the encryption throws.
     */
    private String encryptPIN() {
        String encryptText = null;
        // A new UUID is made on every click, so a retry after an error replaces the key that an
        // earlier attempt used.
        uniqueID=UUID.randomUUID().toString();
        SncE2EEClient sncE2EEClient = new SncE2EEClient();
        try {
            encryptText = sncE2EEClient.encryptPIN2((String) AppCache.getInstance(getContext()).get("PUBLIC_KEY"),
                    (String) AppCache.getInstance(getContext()).get("RANDOM_NO"),
                    EtxtTouchIDPassword.getText().toString(), uniqueID);
        } catch (Exception e) {
            MSFLog.error(Log.getStackTraceString(e));
        }
        return encryptText;
    }

    @Override
    public void successfullyTouchIDRegisterChanged() {
        MSFSharedPreference sharedPreference = new MSFSharedPreference(getActivity());
        // Read before the overwrite below, because the previous account's fingerprint preference
        // has to be removed by name.
        String previousAccount = sharedPreference.getStringValue("TOUCHID_ACC");
        sharedPreference.putString("TOUCHID_KEY",uniqueID);
        sharedPreference.putString("TOUCHID_ACC",EtxtTouchIDAccountNo.getText().toString());
        sharedPreference.close();
        touch_reg__progressBar.setVisibility(View.GONE);
        AppPreferenceGetData appPreferenceGetData = new AppPreferenceGetData(getActivity());
        // The old account's preference is cleared before the new one is set, so that
        // re-registering the same account still ends with its flag set.
        appPreferenceGetData.removeTouchIDPrefer(previousAccount);
        appPreferenceGetData.setTouchIDPrefer(EtxtTouchIDAccountNo.getText().toString(), 1);
        openConfirmDialog();
    }

    @Override
    public void enableLogin(boolean isEnable) {
        nextBtn.setEnabled(isEnable);
    }

    private void openConfirmDialog() {
        MSFDialog.alertDialog(getActivity(), 0,
                "ITS".equalsIgnoreCase("b2b") ?
                        getResources().getString(com.brivibex.core.R.string.POEMS_TOUCH_ID_TITLE) :
                        getResources().getString(com.brivibex.core.R.string.POEMS_TOUCH_ID_TITLE_AU),
                "ITS".equalsIgnoreCase("b2b") ?
                        getResources().getString(com.brivibex.core.R.string.TOUCHID_ACTIVATE_SUCCESSFULLY) :
                        getResources().getString(com.brivibex.core.R.string.TOUCHID_ACTIVATE_SUCCESSFULLY_AU),
                getActivity().getResources().getString(R.string.PHILLIP_DIALOG_OK),
                true, new MSFDialog.DialogListener() {
                    @Override
                    public void alertDialogAction(MSFDialog.Action action, Object... objects) {
                        if (action == MSFDialog.Action.OK) {
                            // Null-safe check for a launch from settings; in that case the flag is
                            // passed back through AppCache and this activity closes.
                            if (getActivity()!=null && getActivity().getIntent()!= null && getActivity().getIntent().getBooleanExtra("FROM_SETTINGS", false)) {
                                AppCache.getInstance(getActivity()).put("FROM_SETTINGS", true);
                                getActivity().finish();
                            } else {
                                // When this activity is the only one in its task, finishing it
                                // would leave nothing behind, so the login screen is started
                                // instead.
                                if(getActivity().isTaskRoot()) {
                                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                                else
                                {
                                    AppCache.getInstance(getActivity()).put("FROM_SETTINGS", true);
                                    getActivity().finish();
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void updateScreenOnError() {
        touch_reg__progressBar.setVisibility(View.GONE);
        // Clearing the password also fires mPasswordTextWatcher, which re-validates the fields;
        // the button is then disabled directly as well.
        if (EtxtTouchIDPassword != null) {
            EtxtTouchIDPassword.setText("");
            enableLogin(false);
        }
    }
}
