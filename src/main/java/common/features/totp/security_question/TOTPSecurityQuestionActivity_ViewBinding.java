/*
 * Connects TOTPSecurityQuestionActivity's annotated fields and click methods to their views, as
 * ButterKnife.bind does. It looks up the answer field, info text and back arrow, and routes the
 * back arrow to BackClick and the activate button to onSetUpNow. unbind reverses all of this and
 * may run only once.
 */
package common.features.totp.security_question;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class TOTPSecurityQuestionActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as already cleared.
   */
  private TOTPSecurityQuestionActivity target;

  /**
   * These two views are kept so that unbind can remove the listeners it attached.
   */
  private View imgBackView;

  private View btnActivateView;

  @UiThread
  public TOTPSecurityQuestionActivity_ViewBinding(TOTPSecurityQuestionActivity target) {
    // With no explicit root, the views are searched in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TOTPSecurityQuestionActivity_ViewBinding(final TOTPSecurityQuestionActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequired* calls throw if the id is missing from the layout; the quoted text names the
    // field or method in that error.
    target.editTextEmail = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'editTextEmail'", EditText.class);
    target.textViewInfo = Utils.findRequiredViewAsType(source, R.id.txt_info, "field 'textViewInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'btnBack' and method 'BackClick'");
    target.btnBack = Utils.castView(view, R.id.imgBack, "field 'btnBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps leads to a single
    // BackClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.BackClick();
      }
    });
    // The activate button has no field in the activity; only its listener is bound.
    view = Utils.findRequiredView(source, R.id.btn_activate, "method 'onSetUpNow'");
    btnActivateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSetUpNow();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TOTPSecurityQuestionActivity target = this.target;
    // A second unbind fails here instead of dereferencing nulls further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextEmail = null;
    target.textViewInfo = null;
    target.btnBack = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // to the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    btnActivateView.setOnClickListener(null);
    btnActivateView = null;
  }
}
