/*
 * Binds a layout whose root is itself its only AppCompatTextView, so bind does no child lookup and
 * both getRoot() and tvAlertAccount refer to that one view.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.fenlaza.pmobile3.R;

public final class LayoutTabAlertAccountBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvAlertAccount;

  private LayoutTabAlertAccountBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvAlertAccount) {
    this.rootView = rootView;
    this.tvAlertAccount = tvAlertAccount;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabAlertAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabAlertAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the text view root itself. A given parent only
    // supplies its LayoutParams.
    View root = inflater.inflate(R.layout.layout_tab_alert_account, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so that case requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabAlertAccountBinding bind(@NonNull View rootView) {
    // Checked explicitly because no id lookup runs here to reject a null root. It fails before the
    // cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Cast instead of searched, so a root that is not an AppCompatTextView fails here with
    // ClassCastException.
    AppCompatTextView tvAlertAccount = (AppCompatTextView) rootView;

    // Both constructor arguments are the same view, so the binding holds one reference under two
    // names.
    return new LayoutTabAlertAccountBinding((AppCompatTextView) rootView, tvAlertAccount);
  }
}
