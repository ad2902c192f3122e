/*
 * Binds an instruction row whose ConstraintLayout root holds a Guideline, a dot image, two text
 * views and a bottom line view. The inflate overloads create the layout and defer to bind, which
 * resolves the five children by ID in declaration order. A complete lookup yields an instance with
 * every field set. The first missing child ends the lookup and raises a NullPointerException with
 * its resource name.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemInstructionsDepositBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a ConstraintLayout helper that positions other views and draws nothing itself,
   * yet bind still requires it to be present.
   */
  @NonNull
  public final Guideline guideLineCalendar;

  @NonNull
  public final AppCompatImageView ivDotTimeCalender;

  @NonNull
  public final TextView tvInstruction;

  @NonNull
  public final TextView tvInstructionDetail;

  /**
   * Typed as plain View, so any widget with this ID satisfies the lookup.
   */
  @NonNull
  public final View viewLineBottom;

  private ItemInstructionsDepositBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLineCalendar, @NonNull AppCompatImageView ivDotTimeCalender,
      @NonNull TextView tvInstruction, @NonNull TextView tvInstructionDetail,
      @NonNull View viewLineBottom) {
    this.rootView = rootView;
    this.guideLineCalendar = guideLineCalendar;
    this.ivDotTimeCalender = ivDotTimeCalender;
    this.tvInstruction = tvInstruction;
    this.tvInstructionDetail = tvInstructionDetail;
    this.viewLineBottom = viewLineBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstructionsDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstructionsDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout parameters for that
    // container. The row is attached only by the explicit addView, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_instructions_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstructionsDepositBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The checks run guideLineCalendar, ivDotTimeCalender, tvInstruction, tvInstructionDetail,
    // viewLineBottom. A row lacking only viewLineBottom passes four lookups and then reports that
    // ID.
    missingId: {
      id = R.id.guideLineCalendar;
      Guideline guideLineCalendar = ViewBindings.findChildViewById(rootView, id);
      if (guideLineCalendar == null) {
        break missingId;
      }

      id = R.id.ivDotTimeCalender;
      AppCompatImageView ivDotTimeCalender = ViewBindings.findChildViewById(rootView, id);
      if (ivDotTimeCalender == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvInstruction;
      TextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      id = R.id.tvInstructionDetail;
      TextView tvInstructionDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionDetail == null) {
        break missingId;
      }

      id = R.id.viewLineBottom;
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups succeed and throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ItemInstructionsDepositBinding((ConstraintLayout) rootView, guideLineCalendar,
          ivDotTimeCalender, tvInstruction, tvInstructionDetail, viewLineBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
