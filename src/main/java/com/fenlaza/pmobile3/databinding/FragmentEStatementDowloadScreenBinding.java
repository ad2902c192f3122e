/*
 * Gives typed access to the e-statement download layout: a check box, a custom switch, a linear
 * layout, an image view and three text views under a ConstraintLayout root. inflate builds the
 * view tree from the layout resource and passes its root to bind. bind looks up each child by id,
 * builds the instance, or throws a NullPointerException naming the first child not found. The
 * fields are final and set once by the private constructor.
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

public final class FragmentEStatementDowloadScreenBinding implements ViewBinding {
  /**
   * getRoot returns this view; bind fills it by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbStatement;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * Typed as the project's CustomSwitch, so the view under this id must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomSwitch swDailyStatement;

  @NonNull
  public final TextView tvContentStatement;

  /**
   * Typed as AppCompatImageView, so only image-view methods are available through it.
   */
  @NonNull
  public final AppCompatImageView tvStatementGoBack;

  @NonNull
  public final TextView tvSubmitStatement;

  @NonNull
  public final TextView tvTitleStatement;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private FragmentEStatementDowloadScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbStatement, @NonNull LinearLayout layoutTop,
      @NonNull CustomSwitch swDailyStatement, @NonNull TextView tvContentStatement,
      @NonNull AppCompatImageView tvStatementGoBack, @NonNull TextView tvSubmitStatement,
      @NonNull TextView tvTitleStatement) {
    this.rootView = rootView;
    this.cbStatement = cbStatement;
    this.layoutTop = layoutTop;
    this.swDailyStatement = swDailyStatement;
    this.tvContentStatement = tvContentStatement;
    this.tvStatementGoBack = tvStatementGoBack;
    this.tvSubmitStatement = tvSubmitStatement;
    this.tvTitleStatement = tvTitleStatement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEStatementDowloadScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEStatementDowloadScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root, which bind needs; the parent
    // only shapes layout params.
    View root = inflater.inflate(R.layout.fragment_e_statement_dowload_screen, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEStatementDowloadScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cbStatement;
      AppCompatCheckBox cbStatement = ViewBindings.findChildViewById(rootView, id);
      if (cbStatement == null) {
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

      // The root is cast only here, after every child was found; a different root type throws
      // ClassCastException.
      return new FragmentEStatementDowloadScreenBinding((ConstraintLayout) rootView, cbStatement,
          layoutTop, swDailyStatement, tvContentStatement, tvStatementGoBack, tvSubmitStatement,
          tvTitleStatement);
    }
    // After a break, id is the first id whose lookup returned null, and getResourceName turns it
    // into the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
