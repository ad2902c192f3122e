package common.features.commonviews;

import android.app.Dialog;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renvivo.b2b.R;

import common.features.base.IBasePresenter;
import common.features.two2fa.TwoFAFragment;
import common.utils.PoemsMobileUtils;
import common.utils.ThemeChanger;

import utils.AppCache;
import utils.Constants;
import utils.MSFLog;

public abstract class CommonDialogFragment extends DialogFragment implements IBasePresenter {

    /*ButterKnife binding of the content view*/
    private Unbinder mUnbinder = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /*Setting the light or dark PoemsAppTheme for all dialog fragments*/
        if (ThemeChanger.getsTheme(getActivity()) == 0) {
            setStyle(STYLE_NO_FRAME, R.style.PoemsAppTheme);
        } else {
            setStyle(STYLE_NO_FRAME, R.style.PoemsAppTheme_Dark);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        /*Dismiss the dialog when it is touched outside*/
        getDialog().setCanceledOnTouchOutside(true);
        return inflater.inflate(setContentViewLayout(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);
        initVariables(view);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Method Name: setContentViewLayout
     * Description: Content view layout has been set by the child class
     */
    protected abstract int setContentViewLayout();

    /**
     * Method Name: initVariables
     * Description: Init Variables
     */
    protected abstract void initVariables(View parentLayout);

    /**
     * Method Name: onStart
     * Description: Super method and then getting dialog window and adding attributes
     */
    @Override
    public void onStart() {
        try {
            super.onStart();
        } catch (Exception e) {
            MSFLog.error(Log.getStackTraceString(e));
            dismiss();
            return;
        }
        /*getting dialog window*/
        if (getDialog() == null)
            return;

        Window window = getDialog().getWindow();

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.dimAmount = 0.7f;
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(layoutParams);
        OnDialogFragmentStart();
    }

    /**
     * Method Name: onResume
     * Description: Setting the width of the dialog depending on tablet or phone
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            Point size = new Point();
            Display display = window.getWindowManager().getDefaultDisplay();

            display.getSize(size);
            int width = size.x;
            if (PoemsMobileUtils.isTablet(getContext())) {
                width = (int) (width * 0.4);
                window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
            } else {
                width = (int) (width * 0.85);
                window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
            }
            window.setGravity(Gravity.CENTER_HORIZONTAL);
        }
        OnDialogFragmentResume();
    }

    /**
     * Method Name: onDestroyView
     * Description: on destroy we need to unbind the ButterKnife Listeners
     */
    @Override
    public void onDestroyView() {
        try {
            mUnbinder.unbind();
        } catch (Exception exception) {
            MSFLog.error(Log.getStackTraceString(exception));
        }
        super.onDestroyView();
    }

    /**
     * Method name   : onCreateDialog
     * Description   : creates the dialog without a title and resizing for the soft input.
     *
     * @param savedInstanceState the saved instance state.
     * @return the android.app.dialog
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        /* request a window without the title */
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return dialog;
    }

    /**
     * Method name   : openTwoFaDialog
     * Description   : to open 2fa dialog when 2FA login is enabled.
     *
     * @param args arguments for the 2FA fragment
     * @return true if the 2FA dialog was shown
     */
    public boolean openTwoFaDialog(Bundle args) {
        boolean isTwoFAEnabled = false;
        Object object = AppCache.getInstance(this.getActivity()).get(Constants.TWOFALOGINENABLE);
        if (object != null){
            isTwoFAEnabled = (Boolean)object;
        }
        if (isTwoFAEnabled) {
            FragmentManager supportFragmentManager = getChildFragmentManager();
            TwoFAFragment twoFAFragment = new TwoFAFragment();
            twoFAFragment.setArguments(args);
            twoFAFragment.show(supportFragmentManager, twoFAFragment.getClass().getSimpleName());
            return true;
        }
        return false;
    }

    /**
     * Method Name :- OnDialogFragmentStart
     * Description :- abstract method called when the dialog fragment starts.
     */
    protected abstract void OnDialogFragmentStart();

    /**
     * Method Name :- OnDialogFragmentResume
     * Description :- abstract method added to resume the dialog fragment view.
     */
    protected abstract void OnDialogFragmentResume();

    @Override
    public void moveToScreen(Bundle bundle, CommonFragment fragment, boolean shouldReplace,
                             boolean isBackStackRequired) {
    }


    @Override
    public boolean isFragmentAvailable() {
        return this.isAdded();
    }

}
