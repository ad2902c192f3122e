/*
 * Binds the e-statement management layout to typed fields: cancel and submit text views, a
 * checkbox, a CustomSwitch, three LinearLayouts, a content text view and an image view. inflate
 * builds the tree and delegates to bind, or bind can be called directly on an existing root. bind
 * checks nine children in a fixed order and either returns a complete binding or throws for the
 * first one it cannot find, so no field of a returned binding is null.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.CustomSwitch;

public final class FragmentManageEStatementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancelStatement;

  @NonNull
  public final TextView btnSubmitStatement;

  @NonNull
  public final AppCompatCheckBox cbStatement;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * Found with the same generic lookup as the others, so a view with this id that is not a
   * CustomSwitch causes a ClassCastException at assignment in bind.
   */
  @NonNull
  public final CustomSwitch swDailyStatement;

  @NonNull
  public final TextView tvContentStatement;

  /**
   * Held as AppCompatImageView, so image APIs, not text APIs, apply to it.
   */
  @NonNull
  public final AppCompatImageView tvStatementGoBack;

  /**
   * Private; bind is the only path that fills these fields.
   */
  private FragmentManageEStatementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancelStatement, @NonNull TextView btnSubmitStatement,
      @NonNull AppCompatCheckBox cbStatement, @NonNull LinearLayout layout1,
      @NonNull LinearLayout layout2, @NonNull LinearLayout layoutTop,
      @NonNull CustomSwitch swDailyStatement, @NonNull TextView tvContentStatement,
      @NonNull AppCompatImageView tvStatementGoBack) {
    this.rootView = rootView;
    this.btnCancelStatement = btnCancelStatement;
    this.btnSubmitStatement = btnSubmitStatement;
    this.cbStatement = cbStatement;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layoutTop = layoutTop;
    this.swDailyStatement = swDailyStatement;
    this.tvContentStatement = tvContentStatement;
    this.tvStatementGoBack = tvStatementGoBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageEStatementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageEStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and whether to attach is decided just below.
    View root = inflater.inflate(R.layout.fragment_manage_e_statement, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageEStatementBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each null result breaks out of this block with id naming the failed lookup; falling through
    // to the return means all nine were found.
    missingId: {
      id = R.id.btnCancelStatement;
      TextView btnCancelStatement = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelStatement == null) {
        break missingId;
      }

      id = R.id.btnSubmitStatement;
      TextView btnSubmitStatement = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitStatement == null) {
        break missingId;
      }

      id = R.id.cbStatement;
      AppCompatCheckBox cbStatement = ViewBindings.findChildViewById(rootView, id);
      if (cbStatement == null) {
        break missingId;
      }

      // Three separate LinearLayouts are required. If layout1 is missing, layout2 and layoutTop
      // are never looked up, and layout1's id is the one reported.
      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.swDailyStatement;
      CustomSwitch swDailyStatement = ViewBindings.findChildViewById(rootView, id);
      if (swDailyStatement == null) {
        break missingId;
      }

      id = R.id.tvContentStatement;
      TextView tvContentStatement = ViewBindings.findChildViewById(rootView, id);
      if (tvContentStatement == null) {
        break missingId;
      }

      id = R.id.tvStatementGoBack;
      AppCompatImageView tvStatementGoBack = ViewBindings.findChildViewById(rootView, id);
      if (tvStatementGoBack == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type throws ClassCastException
      // instead of the missing-view exception.
      return new FragmentManageEStatementBinding((ConstraintLayout) rootView, btnCancelStatement,
          btnSubmitStatement, cbStatement, layout1, layout2, layoutTop, swDailyStatement,
          tvContentStatement, tvStatementGoBack);
    }
    // Builds the message from the resource name of the id that failed, for example one ending in
    // id/cbStatement.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
