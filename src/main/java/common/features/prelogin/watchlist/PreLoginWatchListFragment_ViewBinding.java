/*
 * Binds PreLoginWatchListFragment's fields to views under the fragment's root and routes clicks on
 * the spinner text to openPopUp and on the login button to login. unbind nulls those fields and
 * detaches both listeners, and it can run only once. The login button has no field in the
 * fragment; it is held here only so its listener can be removed.
 */
package common.features.prelogin.watchlist;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

import common.features.tableFixHeaders.TableFixHeaders;

public class PreLoginWatchListFragment_ViewBinding implements Unbinder {
  private PreLoginWatchListFragment target;

  private View spinnerView;

  private View loginView;

  @UiThread
  public PreLoginWatchListFragment_ViewBinding(final PreLoginWatchListFragment target, View source) {
    this.target = target;

    target.watchlist = Utils.findRequiredViewAsType(source, R.id.watchlist, "field 'watchlist'", TableFixHeaders.class);
    target.textViewFooterDisclaimer = Utils.findRequiredViewAsType(source, R.id.delayText, "field 'textViewFooterDisclaimer'", TextView.class);
    // The message names both the field and the click method, so a missing tv_preLogin_spinner view
    // is easy to trace.
    View view = Utils.findRequiredView(source, R.id.tv_preLogin_spinner, "field 'watchListGroupSpinner' and method 'openPopUp'");
    target.watchListGroupSpinner = Utils.castView(view, R.id.tv_preLogin_spinner, "field 'watchListGroupSpinner'", TextView.class);
    spinnerView = view;
    // The debouncing listener filters out rapid repeat taps before opening the pop-up.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openPopUp();
      }
    });
    target.shadowLayout = Utils.findRequiredViewAsType(source, R.id.shadowLayout, "field 'shadowLayout'", FrameLayout.class);
    target.downArrow = Utils.findRequiredViewAsType(source, R.id.tv_downFont, "field 'downArrow'", TextView.class);
    // The local view is reused for btnLogin, which has a click binding but no field.
    view = Utils.findRequiredView(source, R.id.btnLogin, "method 'login'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PreLoginWatchListFragment target = this.target;
    // A second unbind throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.watchlist = null;
    target.textViewFooterDisclaimer = null;
    target.watchListGroupSpinner = null;
    target.shadowLayout = null;
    target.downArrow = null;

    // Listeners are removed through the views kept here, because the fragment holds no reference
    // to the login button.
    spinnerView.setOnClickListener(null);
    spinnerView = null;
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
