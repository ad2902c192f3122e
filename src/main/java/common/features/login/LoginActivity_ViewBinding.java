/*
 * Binds LoginActivity's view fields, click handlers and two terms strings from a root view, and
 * undoes the view part on unbind. Each required lookup throws if its id is missing or its view has
 * the wrong type, and the message names the affected field or method. Views that get a click
 * handler are also held in private fields, because unbind needs them to detach the listeners. The
 * string fields are set once and never reset.
 */
package common.features.login;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value marks the bindings as cleared.
   */
  private LoginActivity target;

  /**
   * Each view field below keeps one clickable view, used only to clear its listener in unbind.
   */
  private View view2131297237;

  private View view2131297214;

  private View view2131297219;

  private View view2131297225;

  private View view2131297230;

  private View view2131297233;

  private View view2131297222;

  private View view2131297228;

  private View view2131297236;

  private View view2131297249;

  private View view2131297250;

  private View view2131297252;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so this runs only after the activity's content
    // view is set; otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the id and casts it in one step; the quoted text only names the
    // field in a failure message.
    target.touchIcon = Utils.findRequiredViewAsType(source, R.id.touch_icon, "field 'touchIcon'", TextView.class);
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_userName, "field 'etUsername'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_Password, "field 'etPassword'", EditText.class);
    // A view that is both a field and a click target is looked up once, then cast for the field
    // and reused for the listener, so the description names both.
    view = Utils.findRequiredView(source, R.id.loginButton, "field 'bLogin' and method 'loginButtonListener'");
    target.bLogin = Utils.castView(view, R.id.loginButton, "field 'bLogin'", Button.class);
    view2131297237 = view;
    // Debouncing drops a repeated tap in the same frame, so loginButtonListener does not run twice
    // from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginButtonListener();
      }
    });
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    target.tvVersionNumber = Utils.findRequiredViewAsType(source, R.id.versionNum, "field 'tvVersionNumber'", TextView.class);
    // Each bottom-bar row is bound as a whole LinearLayout, so a tap anywhere in the row runs its
    // handler, following the same find, cast, keep and listen steps.
    view = Utils.findRequiredView(source, R.id.loginLabelPrice, "field 'labelPrice' and method 'preLoginWatchListListener'");
    target.labelPrice = Utils.castView(view, R.id.loginLabelPrice, "field 'labelPrice'", LinearLayout.class);
    view2131297214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.preLoginWatchListListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.loginLabelNews, "field 'labelNews' and method 'preLoginNewsListener'");
    target.labelNews = Utils.castView(view, R.id.loginLabelNews, "field 'labelNews'", LinearLayout.class);
    view2131297219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.preLoginNewsListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.loginLabelHotline, "field 'labelHotLine' and method 'callHotLineListener'");
    target.labelHotLine = Utils.castView(view, R.id.loginLabelHotline, "field 'labelHotLine'", LinearLayout.class);
    view2131297222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callHotLineListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.loginLabelOpenAccount, "field 'labelAccount' and method 'openAccountListener'");
    target.labelAccount = Utils.castView(view, R.id.loginLabelOpenAccount, "field 'labelAccount'", LinearLayout.class);
    view2131297230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openAccountListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.loginLabelWebsite, "field 'labelWebsite' and method 'openWebsiteListener'");
    target.labelWebsite = Utils.castView(view, R.id.loginLabelWebsite, "field 'labelWebsite'", LinearLayout.class);
    view2131297252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openWebsiteListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.loginLabelFacebook, "field 'labelFacebook' and method 'facebookListListener'");
    target.labelFacebook = Utils.castView(view, R.id.loginLabelFacebook, "field 'labelFacebook'", LinearLayout.class);
    view2131297225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.facebookListListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.loginLabelTwitter, "field 'labelTwitter' and method 'twitterListListener'");
    target.labelTwitter = Utils.castView(view, R.id.loginLabelTwitter, "field 'labelTwitter'", LinearLayout.class);
    view2131297249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.twitterListListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.loginLabelYoutube, "field 'labelYoutube' and method 'youtubeListener'");
    target.labelYoutube = Utils.castView(view, R.id.loginLabelYoutube, "field 'labelYoutube'", LinearLayout.class);
    view2131297250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.youtubeListener();
      }
    });
    // These two TextViews are bound as fields only, with no click handler, unlike forgetPassword
    // below.
    target.forget_passwordIcon = Utils.findRequiredViewAsType(source, R.id.forget_passwordIcon, "field 'forget_passwordIcon'", TextView.class);
    target.labelTerms = Utils.findRequiredViewAsType(source, R.id.terms, "field 'labelTerms'", TextView.class);
    // The touchid_layout id is stored in the differently named field touchId_layout_click and also
    // triggers touchIdLayoutClick.
    view = Utils.findRequiredView(source, R.id.touchid_layout, "field 'touchId_layout_click' and method 'touchIdLayoutClick'");
    target.touchId_layout_click = Utils.castView(view, R.id.touchid_layout, "field 'touchId_layout_click'", LinearLayout.class);
    view2131297236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.touchIdLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_password, "field 'forgetPassword' and method 'forgetPasswordListener'");
    target.forgetPassword = Utils.castView(view, R.id.forget_password, "field 'forgetPassword'", TextView.class);
    view2131297228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgetPasswordListener();
      }
    });
    target.topViewLL = Utils.findRequiredViewAsType(source, R.id.topViewLL, "field 'topViewLL'", ConstraintLayout.class);
    target.etFirmID = Utils.findRequiredViewAsType(source, R.id.et_firmId, "field 'etFirmID'", EditText.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'imgLogo'", ImageView.class);
    // labelQuickTour has a handler but no field on the activity, so this binding holds the only
    // reference to it for clearing later.
    view = Utils.findRequiredView(source, R.id.labelQuickTour, "method 'quickTourListener'");
    view2131297233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.quickTourListener();
      }
    });
    // Strings come from the com.brivibex.core resources, not this app's R, and are resolved with the
    // view's context.
    Context context = source.getContext();
    Resources res = context.getResources();
    // Unbind never resets these two strings, because they hold no view references.
    target.mTermsAndConditionsString = res.getString(com.brivibex.core.R.string.POEMS_LG_LBL_TERM_AND_CONDITIONS);
    target.mTermsAndConditionsStringITS = res.getString(com.brivibex.core.R.string.POEMS_LG_LBL_TERM_AND_CONDITIONS_ITS);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled first, so a repeated or nested
    // unbind throws instead of clearing twice.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field set in the constructor is reset here, so the activity keeps no view
    // references after unbind.
    target.touchIcon = null;
    target.etUsername = null;
    target.etPassword = null;
    target.bLogin = null;
    target.checkBox = null;
    target.tvVersionNumber = null;
    target.labelPrice = null;
    target.labelNews = null;
    target.labelHotLine = null;
    target.labelAccount = null;
    target.labelWebsite = null;
    target.labelFacebook = null;
    target.labelTwitter = null;
    target.labelYoutube = null;
    target.forget_passwordIcon = null;
    target.labelTerms = null;
    target.touchId_layout_click = null;
    target.forgetPassword = null;
    target.topViewLL = null;
    target.etFirmID = null;
    target.imgLogo = null;

    // All twelve views given a listener in the constructor have it removed, in binding order,
    // before their references are dropped.
    view2131297237.setOnClickListener(null);
    view2131297237 = null;
    view2131297214.setOnClickListener(null);
    view2131297214 = null;
    view2131297219.setOnClickListener(null);
    view2131297219 = null;
    view2131297222.setOnClickListener(null);
    view2131297222 = null;
    view2131297230.setOnClickListener(null);
    view2131297230 = null;
    view2131297252.setOnClickListener(null);
    view2131297252 = null;
    view2131297225.setOnClickListener(null);
    view2131297225 = null;
    view2131297249.setOnClickListener(null);
    view2131297249 = null;
    view2131297250.setOnClickListener(null);
    view2131297250 = null;
    view2131297236.setOnClickListener(null);
    view2131297236 = null;
    view2131297228.setOnClickListener(null);
    view2131297228 = null;
    view2131297233.setOnClickListener(null);
    view2131297233 = null;
  }
}
