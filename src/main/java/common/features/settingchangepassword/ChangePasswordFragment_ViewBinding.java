/*
 * Connects ChangePasswordFragment's annotated fields to views in its inflated layout and routes
 * submit-button clicks to its onClick method; unbind undoes both.
 */
package common.features.settingchangepassword;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class ChangePasswordFragment_ViewBinding implements Unbinder {
    private ChangePasswordFragment target;

    /**
     * Keeps the submit button so that unbind can remove its click listener after the fragment's
     * fields are cleared.
     */
    private View view7f0903fc;

    @UiThread
    public ChangePasswordFragment_ViewBinding(final ChangePasswordFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view is of
        // another type, so layout changes must keep these ids and widget types.
        target.currentPassword = Utils.findRequiredViewAsType(source, R.id.current_password, "field 'currentPassword'", EditText.class);
        target.newPassword = Utils.findRequiredViewAsType(source, R.id.new_password, "field 'newPassword'", EditText.class);
        target.confirmPassword = Utils.findRequiredViewAsType(source, R.id.confirm_password, "field 'confirmPassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.password_Submit_btn, "field 'passwordSubmitBtn' and method 'onClick'");
        target.passwordSubmitBtn = Utils.castView(view, R.id.password_Submit_btn, "field 'passwordSubmitBtn'", Button.class);
        view7f0903fc = view;
        // The debouncing listener drops repeat clicks that arrive in quick succession, so rapid
        // taps do not run onClick several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangePasswordFragment target = this.target;
        // A second unbind throws, because target is set to null by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.currentPassword = null;
        target.newPassword = null;
        target.confirmPassword = null;
        target.passwordSubmitBtn = null;

        view7f0903fc.setOnClickListener(null);
        view7f0903fc = null;
    }
}
