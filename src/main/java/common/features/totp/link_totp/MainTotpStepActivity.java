/*
 * Runs a step-by-step TOTP linking wizard inside a pager that cannot be swiped. On setup it shows
 * only the first step and asks the model presenter for the QR code. When setData receives the
 * TwoFAQR, the adapter is rebuilt with three steps, and the QR is passed to step two as JSON. Next
 * moves forward one page at a time, and on the third page it checks the OTP before asking the
 * presenter to validate it. Back moves one page back, or closes the wizard from the first page,
 * and moveToMenuScreen leaves for the phone or tablet main screen.
 */
package common.features.totp.link_totp;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;

import b2b.android.lib.pojo.twofa.TwoFAQR;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.renvivo.b2b.R;

import common.features.commonviews.CommonActivity;
import common.features.commonviews.CommonFragment;
import common.features.totp.link_totp.step_one.StepOneTOTPFragment;
import common.features.totp.link_totp.step_three.StepThreeTOTPFragment;
import common.features.totp.link_totp.step_two.StepTwoTOTPFragment;
import common.features.ui.NonSwipeableViewPager;
import common.utils.PoemsMobileUtils;

import mobile.MainMobileActivity;

import pmobile.android.lib.framework.PMobileDialog;
import pmobile.android.lib.framework.PMobileDialogHandler;

import tablet.MainTabletAcivity;

import ui.MSFCommonViewPagerAdapter;

public class MainTotpStepActivity extends CommonActivity implements IMainTotpStepViewPresenter {

    @BindView(R.id.viewPagerStep)
    NonSwipeableViewPager nonSwipeableViewPagerStep;
    @BindView(R.id.btn_next)
    AppCompatButton btnNext;
    @BindView(R.id.imgBack)
    ImageView btnBack;

    /**
     * Model presenter, built with this activity as both context and view, used here to request the
     * QR code and to validate the entered OTP.
     */
    IMainTOTPStepModelPresenter mModelPresenter;
    MSFCommonViewPagerAdapter adapter;
    /**
     * Assigned only in initAdapter, so it stays null until the QR data arrives; NextClick reads it
     * only on page index 2, which exists only after initAdapter has run.
     */
    StepThreeTOTPFragment stepThreeTOTPFragment;
    StepTwoTOTPFragment stepTwoTOTPFragment;

    @Override
    protected int setContentViewLayout() {
        return R.layout.activity_main_totp_step;
    }

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        mModelPresenter = new MainTOTPStepModel(this, this);
        // Starts with a single page, so step one is visible while the QR request is pending; with
        // a count of 1, page 0 is also the last page.
        adapter = new MSFCommonViewPagerAdapter(
                getSupportFragmentManager());
        adapter.addFragment(new StepOneTOTPFragment(), "");
        nonSwipeableViewPagerStep.setAdapter(adapter);
        // The full three-page adapter is built only later, in initAdapter, once setData has the QR
        // data.
        mModelPresenter.getQRCode();
    }

    @Override
    protected void onActivityResume() {

    }

    @OnClick(R.id.btn_next)
    void NextClick() {
        // With three pages, Next advances 0 to 1 and 1 to 2, and on page 2 falls through to the
        // OTP check; with the single-page adapter, page 0 is last but is not 2, so Next changes
        // nothing.
        if (nonSwipeableViewPagerStep.getCurrentItem() != adapter.getCount() - 1)
            nonSwipeableViewPagerStep.setCurrentItem(nonSwipeableViewPagerStep.getCurrentItem() + 1);
        else {
            if (nonSwipeableViewPagerStep.getCurrentItem() == 2) {
                // An OTP shorter than six characters, such as "1234", only shows the invalid-digit
                // dialog; six or more characters are sent to the presenter for validation.
                if (stepThreeTOTPFragment.getOTP().length() < 6) {
                    PMobileDialog.show(
                            this,
                            "ITS".equalsIgnoreCase("b2b") ? com.brivibex.core.R.string.POEMS_LBL_TITLE : com.brivibex.core.R.string.POEMS_LBL_TITLE_ITS,
                            getString(R.string.TOTP_INVALID_DIGIT),
                            R.string.PHILLIP_DIALOG_OK,
                            new PMobileDialogHandler() {
                                public void onClickButton(PMobileDialog.DialogButtons status) {
                                }
                            });
                } else {
                    mModelPresenter.validateOTP(stepThreeTOTPFragment.getOTP());
                }
            }
        }
        // Back is hidden on the last page of the full flow and Next becomes "activate" there; this
        // is re-evaluated after the page changes.
        btnBack.setVisibility(adapter.getCount() > 1 && nonSwipeableViewPagerStep.getCurrentItem() == adapter.getCount() - 1 ? View.GONE : View.VISIBLE);
        btnNext.setText(nonSwipeableViewPagerStep.getCurrentItem() == adapter.getCount() - 1 ? getString(R.string.TOTP_ACTIVATE) : getString(R.string.TOTP_NEXT));
    }

    @Override
    public void showProgress() {
        showProgressLoader();
    }

    @Override
    public void hideProgress() {
        hideProgressLoader();
    }

    @OnClick(R.id.imgBack)
    void BackClick() {
        btnNext.setText(nonSwipeableViewPagerStep.getCurrentItem() == adapter.getCount() - 1 ? getString(R.string.TOTP_ACTIVATE) : getString(R.string.TOTP_NEXT));
        // On the first page there is nothing to go back to, so the wizard activity is closed.
        if (nonSwipeableViewPagerStep.getCurrentItem() == 0) {
            finish();
        } else {
            nonSwipeableViewPagerStep.setCurrentItem(nonSwipeableViewPagerStep.getCurrentItem() - 1);
        }
    }

    /**
     * Replaces the adapter from initVariables with three pages whose indexes 0, 1 and 2 match the
     * page-2 check in NextClick; only step two receives the bundle holding the QR data.
     */
    void initAdapter(Bundle bundle) {
        StepTwoTOTPFragment stepTwoTOTPFragment = new StepTwoTOTPFragment();
        stepTwoTOTPFragment.setArguments(bundle);
        adapter = new MSFCommonViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new StepOneTOTPFragment(), "");
        adapter.addFragment(stepTwoTOTPFragment, "");
        stepThreeTOTPFragment = new StepThreeTOTPFragment();
        adapter.addFragment(stepThreeTOTPFragment, "");
        nonSwipeableViewPagerStep.setAdapter(adapter);
    }

    @Override
    protected void onActivityStop() {

    }

    @Override
    public boolean isFragmentAvailable() {
        return false;
    }

    @Override
    public void moveToScreen(Bundle bundle, CommonFragment fragment, boolean needBackState, boolean needReplace) {

    }

    @Override
    public void onBackPressed() {
        // The system back key does nothing on the last page of the full flow; otherwise it acts
        // like the back button.
        if (adapter.getCount() > 1 && nonSwipeableViewPagerStep.getCurrentItem() == adapter.getCount() - 1
        ) {
        } else {
            BackClick();
        }
    }

    @Override
    public boolean getUserVisibleHint() {
        return false;
    }

    @Override
    public void setData(TwoFAQR twoFAQR) {
        Bundle bundle = new Bundle();
        Gson gson = new Gson();
        // The TwoFAQR travels to step two as a Gson JSON string under the key "data_pdf", so step
        // two has to read that same key.
        bundle.putString("data_pdf", gson.toJson(twoFAQR));
        initAdapter(bundle);
    }

    @Override
    public void moveToMenuScreen() {
        // finishAffinity exists from API 16 (JELLY_BEAN) and finishes every activity in this
        // task's affinity; older versions finish only this activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            finishAffinity();
        else
            finish();
        // Opens the tablet or phone main activity depending on what PoemsMobileUtils.isTablet
        // reports for this context.
        startActivity(PoemsMobileUtils.isTablet(this) ?
                new Intent(this, MainTabletAcivity.class) :
                new Intent(this, MainMobileActivity.class));
    }

}
