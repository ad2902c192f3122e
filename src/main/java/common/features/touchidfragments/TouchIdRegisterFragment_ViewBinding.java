/*
 * Binds the register fragment's account and password fields, next button and progress bar from the
 * inflated view, and routes next-button clicks through ButterKnife's debouncing listener to the
 * fragment's onClick. All lookups are required, so a missing or wrongly typed view fails at bind
 * time. The binding keeps the fragment and the button view so that unbind can null the four fields
 * and detach the listener, and a second unbind throws.
 */
package common.features.touchidfragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class TouchIdRegisterFragment_ViewBinding implements Unbinder {
  private TouchIdRegisterFragment target;

  /**
   * Kept only so unbind can remove the listener attached to the next button.
   */
  private View view7f0a0104;

  @UiThread
  public TouchIdRegisterFragment_ViewBinding(final TouchIdRegisterFragment target, View source) {
    this.target = target;

    View view;
    target.EtxtTouchIDAccountNo = Utils.findRequiredViewAsType(source, R.id.touch_et_account_no, "field 'EtxtTouchIDAccountNo'", EditText.class);
    target.EtxtTouchIDPassword = Utils.findRequiredViewAsType(source, R.id.touch_et_Password, "field 'EtxtTouchIDPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onClick'");
    // The same view is both stored in the field and given the click listener, so one lookup serves
    // both.
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", Button.class);
    view7f0a0104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.touch_reg__progressBar = Utils.findRequiredViewAsType(source, R.id.touch_reg__progressBar, "field 'touch_reg__progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TouchIdRegisterFragment target = this.target;
    // A null target means the bindings were already released, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.EtxtTouchIDAccountNo = null;
    target.EtxtTouchIDPassword = null;
    target.nextBtn = null;
    target.touch_reg__progressBar = null;

    // Removing the listener stops the button from keeping the fragment alive after unbind.
    view7f0a0104.setOnClickListener(null);
    view7f0a0104 = null;
  }
}
