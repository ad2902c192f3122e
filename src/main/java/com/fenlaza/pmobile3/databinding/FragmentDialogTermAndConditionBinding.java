/*
 * Binds a terms dialog rooted in a ConstraintLayout to five typed children: an acknowledge text
 * view, a close icon, two text views and a platform WebView. inflate creates the tree, attaches it
 * only on request, and calls bind. bind checks the five ids in field order and either returns a
 * binding with all fields set or throws naming the first id it could not resolve.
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

public final class FragmentDialogTermAndConditionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btAcknowledge;

  @NonNull
  public final AppCompatImageView ivDepositTermClose;

  @NonNull
  public final TextView tvTernDesc;

  @NonNull
  public final TextView tvToTradeDepositTerm;

  /**
   * Platform android.webkit.WebView, so callers load content through the standard WebView API on
   * this field.
   */
  @NonNull
  public final WebView webViewTradeDeposit;

  private FragmentDialogTermAndConditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btAcknowledge, @NonNull AppCompatImageView ivDepositTermClose,
      @NonNull TextView tvTernDesc, @NonNull TextView tvToTradeDepositTerm,
      @NonNull WebView webViewTradeDeposit) {
    this.rootView = rootView;
    this.btAcknowledge = btAcknowledge;
    this.ivDepositTermClose = ivDepositTermClose;
    this.tvTernDesc = tvTernDesc;
    this.tvToTradeDepositTerm = tvToTradeDepositTerm;
    this.webViewTradeDeposit = webViewTradeDeposit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogTermAndConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogTermAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and lets the code below attach, so the returned root is the
    // layout's own top view.
    View root = inflater.inflate(R.layout.fragment_dialog_term_and_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogTermAndConditionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. If only webViewTradeDeposit is
    // absent, the four earlier lookups succeed and the exception names that last id.
    missingId: {
      id = R.id.btAcknowledge;
      TextView btAcknowledge = ViewBindings.findChildViewById(rootView, id);
      if (btAcknowledge == null) {
        break missingId;
      }

      id = R.id.ivDepositTermClose;
      AppCompatImageView ivDepositTermClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDepositTermClose == null) {
        break missingId;
      }

      id = R.id.tvTernDesc;
      TextView tvTernDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTernDesc == null) {
        break missingId;
      }

      id = R.id.tvToTradeDepositTerm;
      TextView tvToTradeDepositTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvToTradeDepositTerm == null) {
        break missingId;
      }

      // The lookup's result type is inferred from this WebView variable, so a child of another
      // class with this id throws ClassCastException instead of reaching the null check.
      id = R.id.webViewTradeDeposit;
      WebView webViewTradeDeposit = ViewBindings.findChildViewById(rootView, id);
      if (webViewTradeDeposit == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; getRoot then returns that type to callers.
      return new FragmentDialogTermAndConditionBinding((ConstraintLayout) rootView, btAcknowledge,
          ivDepositTermClose, tvTernDesc, tvToTradeDepositTerm, webViewTradeDeposit);
    }
    // Converts the failing int id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
