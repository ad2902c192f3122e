/*
 * Binds StepThreeTOTPFragment's code input and info text into the fragment's fields; it adds no
 * click handlers. unbind clears both fields.
 */
package common.features.totp.link_totp.step_three;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class StepThreeTOTPFragment_ViewBinding implements Unbinder {
  private StepThreeTOTPFragment target;

  @UiThread
  public StepThreeTOTPFragment_ViewBinding(StepThreeTOTPFragment target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the layout lacks that id.
    target.editTextKey = Utils.findRequiredViewAsType(source, R.id.edt_otp, "field 'editTextKey'", EditText.class);
    target.textViewInfo = Utils.findRequiredViewAsType(source, R.id.txt_info, "field 'textViewInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StepThreeTOTPFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextKey = null;
    target.textViewInfo = null;
  }
}
