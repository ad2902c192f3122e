/*
 * Hosts a three-page wizard for unlinking a two-factor authenticator: an information page, a
 * security-question page and a confirmation page, held in a pager the user cannot swipe. The Next
 * button switches on the current page and either advances, asks the model to verify the answer, or
 * asks it to unlink. The model then advances the pager or calls back to finish. A page-change
 * listener restyles the buttons so the last page shows Confirm and Cancel and hides Back. User
 * settings are parsed from shared preferences once at start to fill the page texts.
 */
package common.features.totp.delink_totp;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager.widget.ViewPager;

import b2b.android.lib.pojo.twofa.UserSetting;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.brivibex.core.R;

import common.features.commonviews.CommonActivity;
import common.features.commonviews.CommonFragment;
import common.features.totp.delink_totp.info.DelinkTOTPInfoFragment;
import common.features.totp.delink_totp.security_question.DelinkTOTPSecurityFragment;
import common.features.totp.register.RegisterTOTPActivity;
import common.features.ui.NonSwipeableViewPager;

import pmobile.android.lib.framework.PMobileDialog;
import pmobile.android.lib.framework.PMobileDialogHandler;

import ui.MSFCommonViewPagerAdapter;

import utils.MSFSharedPreference;

public class MainDelinkTOTPActivity extends CommonActivity implements IMainDelinkTOTPViewPresenter {
    IMainDelinkTOTPModelPresenter mModelPresenter;
    DelinkTOTPSecurityFragment delinkTOTPSecurityFragment;
    @BindView(com.renvivo.b2b.R.id.viewPagerStep)
    NonSwipeableViewPager nonSwipeableViewPagerStep;
    @BindView(com.renvivo.b2b.R.id.btn_next)
    AppCompatButton btnNext;
    @BindView(com.renvivo.b2b.R.id.btn_cancel)
    AppCompatButton btnCancel;
    @BindView(com.renvivo.b2b.R.id.imgBack)
    ImageView btnBack;
    MSFCommonViewPagerAdapter adapter;
    UserSetting userSetting;

    @Override
    protected int setContentViewLayout() {
        return com.renvivo.b2b.R.layout.activity_main_delink_totp_step;
    }

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // The model gets this activity both as its context and as its view presenter, so its
        // progress and navigation callbacks land here.
        mModelPresenter = new IMainDelinkTOTPModel(this, this);
        MSFSharedPreference preference = new MSFSharedPreference(this);
        userSetting = new Gson().fromJson(preference
                .getStringValue("user_setting"), UserSetting.class);
        initAdapter();
        // Registered after initAdapter, because the listener reads adapter.getCount().
        nonSwipeableViewPagerStep.addOnPageChangeListener(pageChangeListener);
    }

    @Override
    protected void onActivityResume() {

    }

    @Override
    protected void onActivityStop() {

    }

    @Override
    public void showProgress() {
        showProgressLoader();
    }

    @Override
    public void hideProgress() {
        hideProgressLoader();
    }

    @Override
    public void moveToScreen(Bundle bundle, CommonFragment fragment, boolean addToBackStack, boolean isFirstIn) {

    }

    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Back is hidden only on page 2, the confirm page, matching onBackPressed, which
            // ignores the back key there.
            btnBack.setVisibility(position == 2 ? View.GONE : View.VISIBLE);
            // With three pages, count - 1 is 2, so on page 2 Next reads Confirm and Cancel
            // appears; on pages 0 and 1 Next reads Next and Cancel is hidden.
            btnNext.setText(position == adapter.getCount() - 1 ? getString(R.string.CONFIRM) : getString(com.renvivo.b2b.R.string.TOTP_NEXT));
            btnCancel.setVisibility(position == adapter.getCount() - 1 ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @OnClick(com.renvivo.b2b.R.id.btn_next)
    void NextClick() {
        // Page 0 only advances; page 1 advances only after the model verifies the answer; page 2
        // starts the unlink.
        switch (nonSwipeableViewPagerStep.getCurrentItem()) {
            case 0:
                nonSwipeableViewPagerStep.setCurrentItem(nonSwipeableViewPagerStep.getCurrentItem() + 1);
                break;
            case 1:
                // An empty answer shows an OK-only dialog and stays on the page, and nothing is
                // sent.
                if (delinkTOTPSecurityFragment.getEditTextEmail().isEmpty()) {
                    PMobileDialog.show(this, "ITS".equalsIgnoreCase("b2b")
                            ? R.string.POEMS_LBL_TITLE : R.string.POEMS_LBL_TITLE_ITS, getString(com.renvivo.b2b.R.string.TOTP_NOT_INVALID_ANSWER)
                            , com.renvivo.b2b.R.string.PHILLIP_DIALOG_OK, new PMobileDialogHandler() {
                        @Override
                        public void onClickButton(PMobileDialog.DialogButtons dialogButton) {

                        }
                    });
                } else {
                    mModelPresenter.sendVerificationQuestion(delinkTOTPSecurityFragment.getEditTextEmail());
                }
                break;
            case 2:
                mModelPresenter.sendDelinkTOTP();
                break;
            default:
                break;
        }

    }

    @OnClick(com.renvivo.b2b.R.id.imgBack)
    void BackClick() {
        // From page 1 or 2 the back image calls moveToLogin rather than stepping to the previous
        // page; only page 0 simply closes the activity.
        if (nonSwipeableViewPagerStep.getCurrentItem() != 0) {
            moveToLogin(null, true, true, true);
        } else {
            finish();
        }
    }

    @OnClick(com.renvivo.b2b.R.id.btn_cancel)
    void cancelClick() {
        finish();
    }

    @Override
    public boolean getUserVisibleHint() {
        return false;
    }

    @Override
    public boolean isFragmentAvailable() {
        return false;
    }

    /**
     * Builds the pages in a fixed order that NextClick's page numbers and onPageSelected depend
     * on: info (0), security question (1), confirmation (2). The info and confirm pages reuse
     * DelinkTOTPInfoFragment with different texts passed under data_pdf, each formatted with the
     * linked system's display name in two places.
     */
    void initAdapter() {
        adapter = new MSFCommonViewPagerAdapter(getSupportFragmentManager());
        DelinkTOTPInfoFragment delinkTOTPInfoFragment = new DelinkTOTPInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("data_pdf", getString(com.renvivo.b2b.R.string.TOTP_DELINK_INFO,
                userSetting.getLinkUser().getSysDisplayName(),
                userSetting.getLinkUser().getSysDisplayName()));
        delinkTOTPInfoFragment.setArguments(bundle);
        adapter.addFragment(delinkTOTPInfoFragment, "");
        // Kept in a field so NextClick can read the typed answer from page 1.
        delinkTOTPSecurityFragment = new DelinkTOTPSecurityFragment();
        adapter.addFragment(delinkTOTPSecurityFragment, "");
        DelinkTOTPInfoFragment fragmentConfirm = new DelinkTOTPInfoFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("data_pdf", getString(com.renvivo.b2b.R.string.TOTP_DELINK_INFO_CONFIRM,
                userSetting.getLinkUser().getSysDisplayName(),
                userSetting.getLinkUser().getSysDisplayName()));
        fragmentConfirm.setArguments(bundle1);
        adapter.addFragment(fragmentConfirm, "");
        nonSwipeableViewPagerStep.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        // On the confirm page the system back key is swallowed, so the only exits are Confirm or
        // Cancel.
        if (nonSwipeableViewPagerStep.getCurrentItem() == 2) {
            return;
        }
        BackClick();
    }

    @Override
    public void moveMainTotpStepActivity() {
        // From Jelly Bean on, finishAffinity closes this activity and those below it in the task
        // before the register screen opens; older versions close only this activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            finishAffinity();
        } else {
            finish();
        }
        Intent intent = new Intent(this, RegisterTOTPActivity.class);
        startActivity(intent);
    }

    @Override
    public NonSwipeableViewPager getViewPager() {
        return nonSwipeableViewPagerStep;
    }

    @Override
    public boolean isValidEmail(CharSequence target) {
        // False for null or empty input; otherwise true only when the whole text matches Android's
        // email address pattern.
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }
}
