/*
 * Shows a contact-us screen with two hotline call buttons and a message form that has a category
 * spinner. On setup it builds a HotlineContactusModel presenter, which reports back through the
 * IHotLinePresenter methods here. Hotline responses fill in the phone numbers, button labels and
 * category list, and a submit response confirms the send and clears the form. Guest users see
 * extra name and email fields, and their message goes through a different presenter request than a
 * logged-in user's. The chosen category is kept in mCategory and read when the message is
 * submitted.
 */
package common.features.hotline;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import b2b.android.lib.pojo.settings.HotlineResult;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.renvivo.b2b.R;

import common.features.adapter.SpinnerAdapter;
import common.features.commonviews.CommonActivity;
import common.features.commonviews.CommonFragment;
import common.features.ui.MSFToast;
import common.ui.MSFDialog;
import common.utils.PoemsMobileUtils;

import java.util.ArrayList;

public class HotLineContactUsFragment extends CommonFragment implements IHotLinePresenter, AdapterView.OnItemSelectedListener {

    private static final int PERMISSION_REQUEST_CODE = 1;
    /**
     * Value (not display text) of the chosen category that is sent with a submission; it stays
     * null until a hotline response with at least one category arrives.
     */
    private String mCategory;
    /**
     * Spinner position used to pick the first mCategory after a response; it starts at 0, so the
     * first category is chosen unless onItemSelected ran earlier.
     */
    private int mSelected;
    private IHotLineModulePresenter miHotLineModulePresenter = null;
    /**
     * Display texts for the spinner, kept index-aligned with m_Categories_value so that position i
     * in one list matches position i in the other.
     */
    private ArrayList<String> m_Categories = new ArrayList<String>();
    private ArrayList<String> m_Categories_value = new ArrayList<String>();
    /**
     * Dial-ready numbers with whitespace removed; each stays null until a response gives a
     * non-empty value.
     */
    private String mStockNO;
    private String mStockNumberInternational;
    @BindView(R.id.contactUsCategories_Spinner)
    Spinner HotLine_spinner;
    @BindView(R.id.Submit_btn)
    Button get_Submit_btn;
    @BindView(R.id.stocks_btn)
    Button get_Stocks_btn;
    @BindView(R.id.number)
    TextView moneyText;
    @BindView(R.id.name)
    EditText msg_name;
    @BindView(R.id.email)
    EditText msg_email;
    @BindView(R.id.Msg_edittxt)
    EditText msg_editTxt;
    @BindView(R.id.hotline_progressBar)
    ProgressBar hotLine_progressBar;
    @BindView(R.id.stocks_btn_international)
    Button stocks_btn_international;
    @BindView(R.id.guest_user_detail)
    LinearLayout guest_detail;

    @OnClick(R.id.stocks_btn)
    public void onStocksButtonClick() {
        phoneCall(mStockNO);
    }

    @OnClick(R.id.stocks_btn_international)
    public void onStocksButtonInternationalClick() {
        phoneCall(mStockNumberInternational);
    }

    /**
     * Checks run in a fixed order: for guests, name and then email, and for everyone, the message.
     * The first empty field gets focus and an alert, and the method returns without sending
     * anything.
     */
    @OnClick(R.id.Submit_btn)
    public void onSubmitButtonClick() {
        String lStringEmail = msg_email.getText().toString();
        String lStringMsg = msg_editTxt.getText().toString();
        String lStringName = msg_name.getText().toString();
        if (((CommonActivity) getActivity()).isGuestUser()){
            if (lStringName.isEmpty()) {
                msg_name.requestFocus();
                // The two literals compared here differ, so the alert title always comes from
                // POEMS_LBL_TITLE_ITS.
                MSFDialog.alertDialogOnly(getActivity(),
                        "ITS".equalsIgnoreCase("b2b") ?
                                getString(com.brivibex.core.R.string.POEMS_LBL_TITLE) : getString(com.brivibex.core.R.string.POEMS_LBL_TITLE_ITS),
                        getString(com.brivibex.core.R.string.CALL_HOTLINE_NAME_VALIDATION), "Ok");
                return;
            }
            if (lStringEmail.isEmpty()) {
                msg_email.requestFocus();
                MSFDialog.alertDialogOnly(getActivity(),
                        "ITS".equalsIgnoreCase("b2b") ?
                                getString(com.brivibex.core.R.string.POEMS_LBL_TITLE) : getString(com.brivibex.core.R.string.POEMS_LBL_TITLE_ITS),
                        getString(com.brivibex.core.R.string.CALL_HOTLINE_EMAIL_VALIDATION), "Ok");
                return;
            }
        }
        if (lStringMsg.isEmpty()) {
            msg_editTxt.requestFocus();
            MSFDialog.alertDialogOnly(getActivity(), "ITS".equalsIgnoreCase("b2b") ?
                            getString(com.brivibex.core.R.string.POEMS_LBL_TITLE) : getString(com.brivibex.core.R.string.POEMS_LBL_TITLE_ITS),
                    getString(com.brivibex.core.R.string.CALL_HOTLINE_MESSAGE_VALIDATION), "Ok");
            return;
        }

        // Guests send the category, email, message and name. Logged-in users send only the
        // category and message, because the presenter's login request carries their identity.
        if (((CommonActivity) getActivity()).isGuestUser()){
            miHotLineModulePresenter.sendSubmitRequest(mCategory, lStringEmail, lStringMsg, lStringName);
        } else {
            miHotLineModulePresenter.sendSubmitLoginRequest(mCategory, lStringMsg);
        }


    }

    @Override
    protected int setContentViewLayout() {
        return R.layout.help_contactus_layout;
    }

    @Override
    protected void initVariables(View view) {

        // Pan mode moves the window instead of resizing it, so the focused EditText stays visible
        // above the keyboard.
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The presenter must exist before the hotline request below; it calls back into this
        // fragment as its IHotLinePresenter.
        miHotLineModulePresenter = new HotlineContactusModel(this, getActivity());
        if (((CommonActivity) getActivity()).isGuestUser()){
            guest_detail.setVisibility(View.VISIBLE);
        }else{
            guest_detail.setVisibility(View.GONE);
        }
        miHotLineModulePresenter.sendHotLineLoginRequest();

        logFlurryEvent(getFlurryEventName());
    }

    private boolean checkPermission() {
        return ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * An empty or null number, for example before any response has arrived, shows a toast and
     * dials nothing. Without CALL_PHONE the method only asks for the permission and does not dial,
     * so the user has to tap the button again after granting it.
     */
    private void phoneCall(String mStockNO ) {
        if (mStockNO != null && !mStockNO.isEmpty()) {
            if (!checkPermission()) {
                requestPermission();
            } else {
                Intent intent = new Intent(Intent.ACTION_CALL);
                // The number already has its whitespace removed, so "12 34 56" from the server
                // becomes "tel:123456".
                intent.setData(Uri.parse("tel:" + (mStockNO)));
                startActivity(intent);

            }
        } else {
            MSFToast.showToast(getActivity(), (PoemsMobileUtils.getString(getActivity(), com.brivibex.core.R.string.NUMBER_NOT_AVAILABLE)));
        }
    }

    private void requestPermission() {
        // When Android says a rationale should be shown, a toast explains it before the request
        // is made again.
        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CALL_PHONE)) {
            MSFToast.showToast(getActivity(), PoemsMobileUtils.getString(getActivity(), com.brivibex.core.R.string.PERMISSION_REQUEST));
        }
        // The result comes back with PERMISSION_REQUEST_CODE, which onRequestPermissionsResult
        // matches before reacting.
        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, PERMISSION_REQUEST_CODE);
    }


    /**
     * The permission result only shows a snackbar and never places the pending call. Both branches
     * check getView() because the fragment may have lost its view by the time the result arrives.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {


        if (requestCode == PERMISSION_REQUEST_CODE) {
            if ((getView() != null && grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {

                Snackbar.make(getView(), com.brivibex.core.R.string.PERMISSION_GRANTED,
                        Snackbar.LENGTH_LONG)
                        .show();
            } else {
                if (getView() != null) {

                    Snackbar.make(getView(), com.brivibex.core.R.string.PERMISSION_DENIED,
                            Snackbar.LENGTH_LONG)
                            .show();
                }
            }
        }
    }

    @Override
    public void showProgress() {
        hotLine_progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        hotLine_progressBar.setVisibility(View.GONE);
    }

    @Override
    public boolean isFragmentAvailable() {
        return isAdded();
    }

    /**
     * Numbers are stored without whitespace for dialing, but the button labels show the raw server
     * text. An empty hotline string leaves the earlier stored number in place.
     */
    @Override
    public void onSuccessfulHotLineResponse(final HotlineResult response) {
        if (!response.getHotline().isEmpty()) {
            mStockNO = (response.getHotline().replaceAll("\\s", ""));
        }
        if (!response.getItlHotline().isEmpty()) {
            mStockNumberInternational = (response.getItlHotline().replaceAll("\\s", ""));
        }
        get_Stocks_btn.setText(getResources().getString(com.brivibex.core.R.string.HOT_LINES_STOCKS) + " " + response.getHotline());
        stocks_btn_international.setText(getResources().getString(com.brivibex.core.R.string.HOT_LINES_INTERNATIONAL) + " " + response.getItlHotline());
        // Each category adds its text and value to the two parallel lists at the same index.
        for (int index = 0; index < response.getContactUsCategories().size(); index++) {
            m_Categories.add(response.getContactUsCategories().get(index).getText());
            m_Categories_value.add(response.getContactUsCategories().get(index).getValue());
        }

        SpinnerAdapter<String> adapter = new SpinnerAdapter<String>(getActivity(), m_Categories);
        adapter.setData(m_Categories, getActivity(), false);
        adapter.setPopulationListener(null, null);
        HotLine_spinner.setAdapter(adapter);

        if (response.getContactUsCategories() != null && response.getContactUsCategories().size() > 0) {
            // mCategory is set right away, so a submit without touching the spinner still sends a
            // category. The anonymous listener then updates it by position from the same response
            // list the adapter was built from.
            mCategory = response.getContactUsCategories().get(mSelected).getValue();
            HotLine_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    mCategory = response.getContactUsCategories().get(position).getValue();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }
    }

    @Override
    public void onSuccessfulSubmitResponse() {
        // The toast is shown first; the fields are cleared only if the fragment is still attached,
        // because the reply can arrive after the user has left the screen.
        MSFToast.showToast(getActivity(), getResources().getString(com.brivibex.core.R.string.HOT_LINE_SUCCESS));
        if (isFragmentAvailable()){
            msg_email.setText("");
            msg_editTxt.setText("");
            msg_name.setText("");
        }
    }

    /**
     * Works like onSuccessfulHotLineResponse, but clears both category lists first, so a repeated
     * response replaces the spinner entries instead of adding to them.
     */
    @Override
    public void onSuccessfulHotLineLoginResponse(final HotlineResult response) {
        m_Categories.clear();
        m_Categories_value.clear();
        if (!response.getHotline().isEmpty()) {
            mStockNO = (response.getHotline().replaceAll("\\s", ""));
        }
        if (!response.getItlHotline().isEmpty()) {
            mStockNumberInternational = (response.getItlHotline().replaceAll("\\s", ""));
        }
        get_Stocks_btn.setText(getResources().getString(com.brivibex.core.R.string.HOT_LINES_STOCKS) + " " + response.getHotline());
        stocks_btn_international.setText(getResources().getString(com.brivibex.core.R.string.HOT_LINES_INTERNATIONAL) + " " + response.getItlHotline());
        for (int index = 0; index < response.getContactUsCategories().size(); index++) {
            m_Categories.add(response.getContactUsCategories().get(index).getText());
            m_Categories_value.add(response.getContactUsCategories().get(index).getValue());
        }

        SpinnerAdapter<String> adapter = new SpinnerAdapter<String>(getActivity(), m_Categories);
        adapter.setData(m_Categories, getActivity(), false);
        adapter.setPopulationListener(null, null);
        HotLine_spinner.setAdapter(adapter);
        HotLine_spinner.setAdapter(adapter);

        if (response.getContactUsCategories() != null && response.getContactUsCategories().size() > 0) {
            // Indexing with mSelected assumes that position exists in this response's category
            // list; when it is 0, this needs at least one entry, which the size check above
            // ensures.
            mCategory = response.getContactUsCategories().get(mSelected).getValue();
            HotLine_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    mCategory = response.getContactUsCategories().get(position).getValue();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }
    }

    @Override
    public void onError() {

    }

    @Override
    public void moveToScreen(Bundle data, CommonFragment fragment, boolean isAddToStack, boolean flushToStack) {

    }

    @Override
    public void onFragmentResume() {

    }

    @Override
    public void onFragmentPause() {

    }

    /**
     * Only records the position in mSelected; the anonymous spinner listener is what updates
     * mCategory.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        mSelected = position;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public String getFlurryEventName() {
        // The label logged by initVariables through logFlurryEvent each time the screen is set up.
        return getString(com.brivibex.core.R.string.FLURRY_LOGIN_CALL_HOTLINE);
    }

    @Override
    public boolean isFontChangeRequired() {
        return true;
    }

}
