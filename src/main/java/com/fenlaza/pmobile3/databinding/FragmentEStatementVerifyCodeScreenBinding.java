/*
 * Binds the fragment_e_statement_verify_code_screen layout to typed fields, including a nested
 * binding for an included auto-fill text layout. inflate creates the view tree and passes its root
 * to bind. bind finds the eight required children in a fixed order, stops at the first one that is
 * absent and throws with that view's resource name. The included layout is first found as a plain
 * View and then wrapped by LayoutAutoFillTextBinding.bind, and that wrapper, not the view, is what
 * gets stored.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentEStatementVerifyCodeScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutButtonStatement;

  /**
   * Holds the nested binding rather than the included View, so callers reach that layout's
   * contents through this object.
   */
  @NonNull
  public final LayoutAutoFillTextBinding layoutStatementCode;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextView tvCancelStatement;

  /**
   * Typed as an AppCompatImageView, and bind assigns the found view to that type, so the layout
   * must declare an image view for this id.
   */
  @NonNull
  public final AppCompatImageView tvStatementGoBack;

  @NonNull
  public final TextView tvSubmitStatement;

  @NonNull
  public final TextView tvTitleStatement;

  @NonNull
  public final TextView tvTitleVerificationCode;

  private FragmentEStatementVerifyCodeScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutButtonStatement,
      @NonNull LayoutAutoFillTextBinding layoutStatementCode, @NonNull LinearLayout layoutTop,
      @NonNull TextView tvCancelStatement, @NonNull AppCompatImageView tvStatementGoBack,
      @NonNull TextView tvSubmitStatement, @NonNull TextView tvTitleStatement,
      @NonNull TextView tvTitleVerificationCode) {
    this.rootView = rootView;
    this.layoutButtonStatement = layoutButtonStatement;
    this.layoutStatementCode = layoutStatementCode;
    this.layoutTop = layoutTop;
    this.tvCancelStatement = tvCancelStatement;
    this.tvStatementGoBack = tvStatementGoBack;
    this.tvSubmitStatement = tvSubmitStatement;
    this.tvTitleStatement = tvTitleStatement;
    this.tvTitleVerificationCode = tvTitleVerificationCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEStatementVerifyCodeScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEStatementVerifyCodeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below and not by the inflater; passing true with a
    // null parent is not allowed.
    View root = inflater.inflate(R.layout.fragment_e_statement_verify_code_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEStatementVerifyCodeScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layoutButtonStatement;
      LinearLayout layoutButtonStatement = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonStatement == null) {
        break missingId;
      }

      id = R.id.layoutStatementCode;
      // Looked up as a plain View because it is the root of an included layout; its binding is
      // made just below, only after the null check, so the nested bind never receives null.
      View layoutStatementCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatementCode == null) {
        break missingId;
      }
      // If this nested call throws, that exception leaves bind directly and the missing-id message
      // below is never built.
      LayoutAutoFillTextBinding binding_layoutStatementCode = LayoutAutoFillTextBinding.bind(layoutStatementCode);

      id = R.id.layoutTop;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.tvCancelStatement;
      TextView tvCancelStatement = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelStatement == null) {
        break missingId;
      }

      id = R.id.tvStatementGoBack;
      AppCompatImageView tvStatementGoBack = ViewBindings.findChildViewById(rootView, id);
      if (tvStatementGoBack == null) {
        break missingId;
      }

      id = R.id.tvSubmitStatement;
      TextView tvSubmitStatement = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitStatement == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvTitleStatement;
      TextView tvTitleStatement = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStatement == null) {
        break missingId;
      }

      id = R.id.tvTitleVerificationCode;
      TextView tvTitleVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVerificationCode == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The order of the checks decides which id is
      // reported when several are missing: with both layoutTop and tvSubmitStatement absent,
      // layoutTop is named because it is checked first.
      return new FragmentEStatementVerifyCodeScreenBinding((ConstraintLayout) rootView,
          layoutButtonStatement, binding_layoutStatementCode, layoutTop, tvCancelStatement,
          tvStatementGoBack, tvSubmitStatement, tvTitleStatement, tvTitleVerificationCode);
    }
    // id still holds the value assigned just before the failed lookup, because each break happens
    // right after its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
