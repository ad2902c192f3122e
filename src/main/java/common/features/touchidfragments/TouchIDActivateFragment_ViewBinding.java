/*
 * Binds the activate fragment's checkbox, button and two text views from the inflated view into
 * the fragment's fields, and sends each button click to the fragment's onClick through
 * ButterKnife's debouncing listener. The binding keeps both the fragment and the button view so
 * that unbind can null the fields and detach the listener. Unbind is meant to run once: a second
 * call throws because the stored target is already null.
 */
package common.features.touchidfragments;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class TouchIDActivateFragment_ViewBinding implements Unbinder {
  private TouchIDActivateFragment target;

  /**
   * Kept only so unbind can remove the click listener set in the constructor.
   */
  private View view7f0a00f2;

  @UiThread
  public TouchIDActivateFragment_ViewBinding(final TouchIDActivateFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if the id is missing or the view has the wrong type,
    // rather than leaving a null field.
    target.checkBox2 = Utils.findRequiredViewAsType(source, R.id.checkBox2, "field 'checkBox2'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onClick'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    view7f0a00f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.txt_termscondiction = Utils.findRequiredViewAsType(source, R.id.termscondiction, "field 'txt_termscondiction'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TouchIDActivateFragment target = this.target;
    // A null target means unbind already ran, so a repeated call fails fast instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox2 = null;
    target.button = null;
    target.txt_termscondiction = null;
    target.tvDescription = null;

    // Detaching the listener stops the button from keeping the fragment reachable through the
    // anonymous listener.
    view7f0a00f2.setOnClickListener(null);
    view7f0a00f2 = null;
  }
}
