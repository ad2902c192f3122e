/*
 * Looks up the views of a two-factor acknowledgement layout, stores them in the fields of a
 * TwoFaAcknowledementFragment, and wires four of them to fragment methods. The constructor must
 * run on the UI thread once the layout exists, because every lookup is required and fails when its
 * id is absent. Four views that get listeners are also kept here so that unbind can detach those
 * listeners. unbind nulls every field, and it can succeed only once.
 */
package common.features.twofaAcknowledgement;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class TwoFaAcknowledementFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings are already cleared, and
   * unbind then throws.
   */
  private TwoFaAcknowledementFragment target;

  /**
   * This and the next three fields keep the views that got click listeners, so unbind can reach
   * them after the fragment's fields are nulled.
   */
  private View tvTwofaRasTittleView;

  private View tvTwofaSignupTittleView;

  private View btTwofaRasproceedView;

  private View cbContentView;

  @UiThread
  public TwoFaAcknowledementFragment_ViewBinding(final TwoFaAcknowledementFragment target,
      View source) {
    this.target = target;

    // Reused for each view that gets both a field and a click handler: it is looked up once, cast
    // into the field, and then given the listener.
    View view;
    // The description names both the field and the method, so the error raised for a missing id
    // says what depended on it.
    view = Utils.findRequiredView(source, R.id.tv_twofaras_tittle, "field 'tv_twofaras_tittle' and method 'setTwoFARAS'");
    target.tv_twofaras_tittle = Utils.castView(view, R.id.tv_twofaras_tittle, "field 'tv_twofaras_tittle'", TextView.class);
    tvTwofaRasTittleView = view;
    // The debouncing listener drops a repeat tap that arrives before the first one is handled, so
    // setTwoFARAS runs once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTwoFARAS();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_twofasignup_tittle, "field 'tv_twofasignup_tittle' and method 'setTwoFASignUP'");
    target.tv_twofasignup_tittle = Utils.castView(view, R.id.tv_twofasignup_tittle, "field 'tv_twofasignup_tittle'", TextView.class);
    tvTwofaSignupTittleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTwoFASignUP();
      }
    });
    // Views with no click handler are found and cast in a single call, and no reference to them is
    // kept here.
    target.tv_twofaras_desc = Utils.findRequiredViewAsType(source, R.id.tv_twofaras_desc, "field 'tv_twofaras_desc'", TextView.class);
    target.rl_rastwofa_view = Utils.findRequiredViewAsType(source, R.id.rl_rastwofa_view, "field 'rl_rastwofa_view'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_twofa_rasproceed, "field 'bt_twofa_rasproceed' and method 'sendRASAcknowledgement'");
    target.bt_twofa_rasproceed = Utils.castView(view, R.id.bt_twofa_rasproceed, "field 'bt_twofa_rasproceed'", Button.class);
    btTwofaRasproceedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendRASAcknowledgement();
      }
    });
    // The checkbox comes from id cb_content but is stored in field cb_acknowledge; tapping it
    // calls acknowledge.
    view = Utils.findRequiredView(source, R.id.cb_content, "field 'cb_acknowledge' and method 'acknowledge'");
    target.cb_acknowledge = Utils.castView(view, R.id.cb_content, "field 'cb_acknowledge'", CheckBox.class);
    cbContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.acknowledge();
      }
    });
    target.tv_twofasignup_desc = Utils.findRequiredViewAsType(source, R.id.tv_twofasignup_desc, "field 'tv_twofasignup_desc'", TextView.class);
    target.tv_content_desc = Utils.findRequiredViewAsType(source, R.id.tv_content_desc, "field 'tv_content_desc'", TextView.class);
    target.tv_twofasignup_content = Utils.findRequiredViewAsType(source, R.id.tv_twofasignup_content, "field 'tv_twofasignup_content'", TextView.class);
    target.rl_signuptwofa_view = Utils.findRequiredViewAsType(source, R.id.rl_signuptwofa_view, "field 'rl_signuptwofa_view'", RelativeLayout.class);
    // These two are stored as plain View, with no cast to a subtype.
    target.vw_twofa_signupview = Utils.findRequiredView(source, R.id.vw_twofa_signupview, "field 'vw_twofa_signupview'");
    target.vw_twofa_rasview = Utils.findRequiredView(source, R.id.vw_twofa_rasview, "field 'vw_twofa_rasview'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TwoFaAcknowledementFragment target = this.target;
    // A second unbind fails here rather than touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first makes any later unbind fail at the guard above.
    this.target = null;

    target.tv_twofaras_tittle = null;
    target.tv_twofasignup_tittle = null;
    target.tv_twofaras_desc = null;
    target.rl_rastwofa_view = null;
    target.bt_twofa_rasproceed = null;
    target.cb_acknowledge = null;
    target.tv_twofasignup_desc = null;
    target.tv_content_desc = null;
    target.tv_twofasignup_content = null;
    target.rl_signuptwofa_view = null;
    target.vw_twofa_signupview = null;
    target.vw_twofa_rasview = null;

    // Each listener's anonymous class holds the fragment, so removing the listeners ends the
    // views' reference to it.
    tvTwofaRasTittleView.setOnClickListener(null);
    tvTwofaRasTittleView = null;
    tvTwofaSignupTittleView.setOnClickListener(null);
    tvTwofaSignupTittleView = null;
    btTwofaRasproceedView.setOnClickListener(null);
    btTwofaRasproceedView = null;
    cbContentView.setOnClickListener(null);
    cbContentView = null;
  }
}
