/*
 * Screen where the user edits up to three period values for a chart technical indicator.
 * initVariables creates the model, binds the toolbar holder on phones, lets the model load the
 * arguments, sets the title and attaches a text watcher that marks the data as changed. On a key
 * press the visible fields are checked in order: an empty one raises an alert, otherwise the
 * model's handler decides, and the first failure focuses that field and keeps the key from
 * reaching the base class. The reset button only marks the data as changed here.
 */
package common.features.charts.technicalindicator;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvivo.b2b.R;

import common.features.commonviews.CommonFragment;
import common.ui.MSFDialog;
import common.utils.PoemsMobileUtils;

import mobile.MainMobileActivity;

import tablet.MainTabletAcivity;

import ui.MSFButton;

public class TechnicalIndicatorInputFragment extends CommonFragment implements ITechnicalIndicatorInputViewPresenter{

    @BindView(R.id.et_MA1Period)
    EditText idEtMA1Period;
    @BindView(R.id.et_MA2Period)
    EditText idEtMA2Period;
    @BindView(R.id.et_MA3Period)
    EditText idEtMA3Period;
    @BindView(R.id.btnResetToDefaults)
    MSFButton idBtnResetToDefaults;
    @BindView(R.id.textView1)
    TextView idTextView1;
    @BindView(R.id.textView2)
    TextView idTextView2;
    @BindView(R.id.textView3)
    TextView idTextView3;

    /**
     * Created in initVariables; every validation call goes through it.
     */
    ITechnicalIndicatorInputModelPresenter mModel;
    /**
     * Stays null on tablets, so code that uses it must check first.
     */
    private ToolBarHolder toolBarHolder;

    /**
     * Variable to check technical indicator data changed in the screen
     */
    boolean isTechnicalDataChanged = false;

    @Override
    protected void initVariables(View view) {
        // Created first because the argument loading below goes through it.
        mModel = new TechnicalIndicatorInputModel(getActivity(), this);
        if (!PoemsMobileUtils.isTablet(getActivity())) {
            // On phones the activity is cast to MainMobileActivity and its toolbar views are bound
            // into the holder.
            toolBarHolder = new ToolBarHolder(((MainMobileActivity) getActivity()).getToolBar());
        }
        mModel.initTechnicalIndicatorData(getArguments());
        updateToolBarTitle();
        // Watchers are attached after the model has loaded, so only text changes made after
        // loading set the flag.
        initializeEdittextListeners();
        logFlurryEvent(getFlurryEventName());
    }



    private void initializeEdittextListeners() {
        idEtMA1Period.addTextChangedListener(valueChangeListener);
        idEtMA2Period.addTextChangedListener(valueChangeListener);
        idEtMA3Period.addTextChangedListener(valueChangeListener);
    }

    /**
     * Shared by all three fields; any edit in any of them sets the flag, which is never set back
     * to false in this class.
     */
    TextWatcher valueChangeListener = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!isTechnicalDataChanged) {
                isTechnicalDataChanged = true;
            }
        }

    };

    @Override
    public void onFragmentResume() {
        udpateScreenOnToScreen();
    }

    private void udpateScreenOnToScreen() {

        // Skipped on tablets, where the holder is null; on phones the product icon is hidden and
        // the title centred each time the screen resumes.
        if (toolBarHolder != null
                && toolBarHolder.toolBarProductIcon != null
                && getActivity() != null) {
            toolBarHolder.toolBarProductIcon.setVisibility(View.GONE);
            toolBarHolder.toolBarTitle.setGravity(Gravity.CENTER);
        }

    }

    private void updateToolBarTitle() {
        Bundle data = getArguments();
        if (data != null && getActivity() != null) {
            // The title comes from the CHART_CHART_VALUE argument.
            String title = data.getString("CHART_CHART_VALUE");
            setToolBarTitle(title);
        }
        // On tablets the same argument also goes to the tablet activity's icon title.
        if (PoemsMobileUtils.isTablet(getActivity())) {
            ((MainTabletAcivity) getActivity()).setIconTextTitle(data.getString("CHART_CHART_VALUE"));
        }
    }

    @Override
    public void onFragmentPause() {
        updateScreenWhileLeaving();
    }


    @OnClick(R.id.btnResetToDefaults)
    public void onClick() {
        isTechnicalDataChanged = true;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Starts as true so that, when validation fails, the key is reported as handled and never
        // reaches super.onKeyDown; this applies to every key code.
        boolean isBackKeyPressed = true;
        if (validateValues()){
            isBackKeyPressed = super.onKeyDown(keyCode, event);
        }
        return isBackKeyPressed;
    }

    /**
     * Hidden fields are skipped, and checking stops at the first failure. Example: if the first
     * field is hidden and the second is empty, the alert names the second label, the second field
     * gets focus and false is returned without checking the third.
     */
    private boolean validateValues() {
        if (idEtMA1Period.getVisibility() == View.VISIBLE) {
            String sField1Value = idEtMA1Period.getText().toString();
            if (sField1Value.isEmpty()) {
                // The message joins the empty-value text, the for-values text and the field's
                // label, separated by spaces.
                MSFDialog.alertDialogOnly(getContext(),
                        "ITS".equalsIgnoreCase("b2b") ? getString(com.brivibex.core.R.string.POEMS_LBL_TITLE) : getString(com.brivibex.core.R.string.POEMS_LBL_TITLE_ITS),
                        getString(com.brivibex.core.R.string.ALERT_SET_EMPTY_MSG)+ " " + getString(com.brivibex.core.R.string.FOR_VALUES) + " "+idTextView1.getText().toString(), "Ok");
                idEtMA1Period.requestFocus();
                return false;
            }
            // A value that is present but rejected by the model also puts focus back on the field.
            if(!mModel.handleFirstText(sField1Value, idTextView1)){
                idEtMA1Period.requestFocus();
                return false;
            }

        }
        if (idEtMA2Period.getVisibility() == View.VISIBLE) {
            String sField1Value = idEtMA2Period.getText().toString();
            if (sField1Value.isEmpty()) {
                MSFDialog.alertDialogOnly(getContext(),
                        "ITS".equalsIgnoreCase("b2b") ? getString(com.brivibex.core.R.string.POEMS_LBL_TITLE) : getString(com.brivibex.core.R.string.POEMS_LBL_TITLE_ITS),
                        getString(com.brivibex.core.R.string.ALERT_SET_EMPTY_MSG)+ " " + getString(com.brivibex.core.R.string.FOR_VALUES) + " "+idTextView2.getText().toString(), "Ok");
                idEtMA2Period.requestFocus();
                return false;
            }
            // The second field uses the model's second handler and the second label.
            if(!mModel.handleSecondText(sField1Value, idTextView2)){
                idEtMA2Period.requestFocus();
                return false;
            }
        }
        if (idEtMA3Period.getVisibility() == View.VISIBLE) {
            String sField1Value = idEtMA3Period.getText().toString();
            if (sField1Value.isEmpty()) {
                MSFDialog.alertDialogOnly(getContext(),
                        "ITS".equalsIgnoreCase("b2b") ? getString(com.brivibex.core.R.string.POEMS_LBL_TITLE) : getString(com.brivibex.core.R.string.POEMS_LBL_TITLE_ITS),
                        getString(com.brivibex.core.R.string.ALERT_SET_EMPTY_MSG)+ " " + getString(com.brivibex.core.R.string.FOR_VALUES) + " "+idTextView3.getText().toString(), "Ok");
                idEtMA3Period.requestFocus();
                return false;
            }
            // The third field uses the model's third handler and the third label.
            if(!mModel.handleThirdText(sField1Value, idTextView3)){
                idEtMA3Period.requestFocus();
                return false;
            }
        }
        return true;
    }


    @Override
    public String getFlurryEventName() {
        return getString(com.brivibex.core.R.string.FLURRY_CHART_TECHNICAL_INPUT);
    }

    private void updateScreenWhileLeaving() {

    }

    @Override
    public String getToolBarComponent() {
        return "-1-";
    }

    @Override
    public boolean isFontChangeRequired() {
        return true;
    }

    @Override
    protected int setContentViewLayout() {
        return R.layout.technical_indicator_input_screen;
    }

    /**
     * Holds views of the activity's toolbar, filled through its generated binding class.
     */
    static class ToolBarHolder {
        @BindView(R.id.toolbarProductIcon)
        TextView toolBarProductIcon;
        @BindView(R.id.toolbar_title)
        TextView toolBarTitle;
        @BindView(R.id.tvToolBarHeader)
        TextView mTvToolBarHeader;
        @BindView(R.id.tvToolBarHeaderDescription)
        TextView mTvToolBarHeaderDescription;
        @BindView(R.id.rlToolBarHeader)
        RelativeLayout mRlToolBarHeader;

        ToolBarHolder(View view) {
            // Fills the annotated fields from the toolbar view at construction; a missing ID
            // throws here.
            ButterKnife.bind(this, view);

        }
    }
}
