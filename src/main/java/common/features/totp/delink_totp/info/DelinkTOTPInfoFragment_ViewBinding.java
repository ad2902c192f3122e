/*
 * Binds the info fragment's text view from an inflated view tree and sets the field back to null
 * on unbind.
 */
package common.features.totp.delink_totp.info;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class DelinkTOTPInfoFragment_ViewBinding implements Unbinder {
  private DelinkTOTPInfoFragment target;

  @UiThread
  public DelinkTOTPInfoFragment_ViewBinding(DelinkTOTPInfoFragment target, View source) {
    this.target = target;

    // This throws if txt_info is missing from source or is not a TextView, so the layout must
    // define it.
    target.textView = Utils.findRequiredViewAsType(source, R.id.txt_info, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DelinkTOTPInfoFragment target = this.target;
    // target is cleared before the field, so a second unbind fails here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
