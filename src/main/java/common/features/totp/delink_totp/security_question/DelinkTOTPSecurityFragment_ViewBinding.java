/*
 * Looks up the security fragment's input and info views in an inflated view tree, assigns them to
 * its fields, and sets them back to null on unbind.
 */
package common.features.totp.delink_totp.security_question;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class DelinkTOTPSecurityFragment_ViewBinding implements Unbinder {
  private DelinkTOTPSecurityFragment target;

  @UiThread
  public DelinkTOTPSecurityFragment_ViewBinding(DelinkTOTPSecurityFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or belongs to another view type, so the
    // layout needs both views.
    target.editTextEmail = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'editTextEmail'", EditText.class);
    target.textViewInfo = Utils.findRequiredViewAsType(source, R.id.txt_info, "field 'textViewInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DelinkTOTPSecurityFragment target = this.target;
    // target is nulled before the fields, so a repeated unbind fails fast instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextEmail = null;
    target.textViewInfo = null;
  }
}
