/*
 * Wraps the layout_amend_button_sbp_trade layout, exposing two TextViews and a password EditText.
 * inflate builds the views and passes the root to bind. bind fetches the three children by ID in
 * field order, then either builds the object or throws a NullPointerException naming the first
 * absent view.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutAmendButtonSbpTradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAmend;

  @NonNull
  public final EditText edtConfirmPassword;

  @NonNull
  public final TextView tvTitleConfirmPassword;

  /**
   * Reached only from bind, once all three lookups are non-null. The root is kept typed as a
   * LinearLayout for getRoot.
   */
  private LayoutAmendButtonSbpTradeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAmend, @NonNull EditText edtConfirmPassword,
      @NonNull TextView tvTitleConfirmPassword) {
    this.rootView = rootView;
    this.btnAmend = btnAmend;
    this.edtConfirmPassword = edtConfirmPassword;
    this.tvTitleConfirmPassword = tvTitleConfirmPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAmendButtonSbpTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAmendButtonSbpTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the parent only supplies LayoutParams and the layout's own root comes back, so
    // bind receives that root instead of the parent. Attaching is left to addView.
    View root = inflater.inflate(R.layout.layout_amend_button_sbp_trade, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAmendButtonSbpTradeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id tracks the lookup in progress, so a break leaves it pointing at the view that was
    // missing.
    missingId: {
      id = R.id.btnAmend;
      TextView btnAmend = ViewBindings.findChildViewById(rootView, id);
      if (btnAmend == null) {
        break missingId;
      }

      id = R.id.edtConfirmPassword;
      EditText edtConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmPassword == null) {
        break missingId;
      }

      id = R.id.tvTitleConfirmPassword;
      TextView tvTitleConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleConfirmPassword == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new LayoutAmendButtonSbpTradeBinding((LinearLayout) rootView, btnAmend,
          edtConfirmPassword, tvTitleConfirmPassword);
    }
    // The ID of the first view that was not found is turned into its resource name for the
    // message, e.g. "com.fenlaza.pmobile3:id/btnAmend".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
