/*
 * Binds the deposit-terms layout, whose ConstraintLayout root holds a close image, a text view and
 * a WebView, to three typed fields. bind looks them up in that order and builds the object only if
 * all three exist. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentDepositTermScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDepositTermClose;

  @NonNull
  public final TextView tvToTradeDepositTerm;

  /**
   * The WebView is only referenced here; this class applies no settings to it and loads no
   * content.
   */
  @NonNull
  public final WebView webViewTradeDeposit;

  /**
   * Private, so instances exist only after bind has found all three views.
   */
  private FragmentDepositTermScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDepositTermClose, @NonNull TextView tvToTradeDepositTerm,
      @NonNull WebView webViewTradeDeposit) {
    this.rootView = rootView;
    this.ivDepositTermClose = ivDepositTermClose;
    this.tvToTradeDepositTerm = tvToTradeDepositTerm;
    this.webViewTradeDeposit = webViewTradeDeposit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepositTermScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without parent-derived LayoutParams and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepositTermScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that bind receives the layout root. Manual attaching
    // afterwards requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_deposit_term_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepositTermScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break from this block leaves it naming the absent view.
    missingId: {
      id = R.id.ivDepositTermClose;
      AppCompatImageView ivDepositTermClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDepositTermClose == null) {
        break missingId;
      }

      id = R.id.tvToTradeDepositTerm;
      TextView tvToTradeDepositTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvToTradeDepositTerm == null) {
        break missingId;
      }

      id = R.id.webViewTradeDeposit;
      WebView webViewTradeDeposit = ViewBindings.findChildViewById(rootView, id);
      if (webViewTradeDeposit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentDepositTermScreenBinding((ConstraintLayout) rootView, ivDepositTermClose,
          tvToTradeDepositTerm, webViewTradeDeposit);
    }
    // Example: if tvToTradeDepositTerm and webViewTradeDeposit are both absent, the block exits at
    // the second check, so only tvToTradeDepositTerm is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
