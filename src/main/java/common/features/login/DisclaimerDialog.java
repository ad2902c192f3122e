/*
 * Shows the disclaimer layout as a dialog that the back key and outside touches cannot close, and
 * passes the user's choice to the hosting context. onAttach casts that context to
 * OnDialogListener. initVariables then binds the root with ButterKnife, so the two buttons call
 * onAgree or onCancel, which notify the listener and then dismiss.
 */
package common.features.login;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvivo.b2b.R;

import common.features.commonviews.CommonDialogFragment;

public class DisclaimerDialog extends CommonDialogFragment {

    @Override
    protected void OnDialogFragmentStart() {

    }

    @Override
    protected void OnDialogFragmentResume() {

    }

    public interface OnDialogListener {
        void agreeClicked();

        void cancelClicked();
    }

    private OnDialogListener mListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host context must implement OnDialogListener; if it does not, the cast fails and is
        // rethrown with a message naming the context.
        try {
            mListener = (OnDialogListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnDialogListener");
        }
    }

    @OnClick(R.id.popUpBtnAgree)
    public void onAgree() {
        // The listener is called before dismissing, so the host handles the choice while the
        // dialog is still showing.
        mListener.agreeClicked();
        getDialog().dismiss();
    }

    @OnClick(R.id.popUpBtnCancel)
    public void onCancel() {
        mListener.cancelClicked();
        getDialog().dismiss();
    }

    @Override
    protected int setContentViewLayout() {
        // Because the dialog is set non-cancelable here, the agree and cancel buttons are the only
        // way to close it.
        setCancelable(false);
        return R.layout.popup_disclaimer;
    }

    @Override
    protected void initVariables(View root) {
        ButterKnife.bind(this, root);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
