/*
 * Gives typed access to the item_technical_analysis layout: a LinearLayoutCompat root holding an
 * included analyst-call section, a ConstraintLayout, an arrow image and two text views. bind finds
 * each child by ID. The included section's view is passed to ItemAnalystCallBinding.bind, and the
 * result is stored as a nested binding object, not a raw view. Callers reach that section's inner
 * views through containerAnalystCall. Any missing child stops binding with a NullPointerException
 * naming its ID.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemTechnicalAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This field holds a binding, not a view; its own views are reached through it.
   */
  @NonNull
  public final ItemAnalystCallBinding containerAnalystCall;

  @NonNull
  public final ConstraintLayout iclAnalystCallContent;

  @NonNull
  public final AppCompatImageView ivRightArrow;

  @NonNull
  public final TextView tvPeopleAnalyst;

  @NonNull
  public final TextView tvTitleTechnicalAnalysis;

  private ItemTechnicalAnalysisBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ItemAnalystCallBinding containerAnalystCall,
      @NonNull ConstraintLayout iclAnalystCallContent,
      @NonNull AppCompatImageView ivRightArrow, @NonNull TextView tvPeopleAnalyst,
      @NonNull TextView tvTitleTechnicalAnalysis) {
    this.rootView = rootView;
    this.containerAnalystCall = containerAnalystCall;
    this.iclAnalystCallContent = iclAnalystCallContent;
    this.ivRightArrow = ivRightArrow;
    this.tvPeopleAnalyst = tvPeopleAnalyst;
    this.tvTitleTechnicalAnalysis = tvTitleTechnicalAnalysis;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTechnicalAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTechnicalAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is off during inflation so that the LinearLayoutCompat root is returned; a non-null
    // parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.item_technical_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTechnicalAnalysisBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // If a lookup fails, the labelled block is left with id naming the view that was not found,
    // which the code after the block reports.
    missingId: {
      id = R.id.containerAnalystCall;
      View containerAnalystCall = ViewBindings.findChildViewById(rootView, id);
      if (containerAnalystCall == null) {
        break missingId;
      }
      // This runs before the remaining lookups. Anything the nested bind throws propagates at
      // once, before iclAnalystCallContent and the later views are checked.
      ItemAnalystCallBinding binding_containerAnalystCall = ItemAnalystCallBinding.bind(containerAnalystCall);

      id = R.id.iclAnalystCallContent;
      ConstraintLayout iclAnalystCallContent = ViewBindings.findChildViewById(rootView, id);
      if (iclAnalystCallContent == null) {
        break missingId;
      }

      id = R.id.ivRightArrow;
      AppCompatImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.tvPeopleAnalyst;
      TextView tvPeopleAnalyst = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleAnalyst == null) {
        break missingId;
      }

      id = R.id.tvTitleTechnicalAnalysis;
      TextView tvTitleTechnicalAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTechnicalAnalysis == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or the cast throws.
      return new ItemTechnicalAnalysisBinding((LinearLayoutCompat) rootView,
          binding_containerAnalystCall, iclAnalystCallContent, ivRightArrow, tvPeopleAnalyst,
          tvTitleTechnicalAnalysis);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
