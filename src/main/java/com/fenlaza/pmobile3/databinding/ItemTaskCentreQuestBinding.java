/*
 * Gives typed access to the item_task_centre_quest layout: a ConstraintLayout root with fourteen
 * children. These are an icon, two ConstraintLayout Group helpers, a progress bar, several text
 * views and two inner containers. inflate builds the layout and passes its root to bind. bind
 * finds each child once, in a fixed order, and either builds the binding with all of them or
 * throws naming the first ID it could not find. Every field is final and non-null.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

/**
 * Instances come only from bind, so each field holds a view found in the same root.
 */
public final class ItemTaskCentreQuestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * A ConstraintLayout Group sets the visibility of all the views it references at once. Changing
   * the visibility of layoutComplete or layoutNormal therefore affects the views they reference,
   * not just a single widget.
   */
  @NonNull
  public final Group layoutComplete;

  @NonNull
  public final Group layoutNormal;

  @NonNull
  public final LinearLayoutCompat llInfoTask;

  /**
   * Its progress value is whatever callers set; this binding sets nothing.
   */
  @NonNull
  public final ProgressBar pbQuestProgress;

  @NonNull
  public final AppCompatTextView tvCoinsTask;

  @NonNull
  public final AppCompatTextView tvComplete;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPercent;

  @NonNull
  public final AppCompatTextView tvShowAll;

  @NonNull
  public final AppCompatTextView tvStartQuest;

  @NonNull
  public final ConstraintLayout vLayoutQuest;

  @NonNull
  public final LinearLayoutCompat vLayoutShowAll;

  private ItemTaskCentreQuestBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull Group layoutComplete,
      @NonNull Group layoutNormal, @NonNull LinearLayoutCompat llInfoTask,
      @NonNull ProgressBar pbQuestProgress, @NonNull AppCompatTextView tvCoinsTask,
      @NonNull AppCompatTextView tvComplete, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPercent,
      @NonNull AppCompatTextView tvShowAll, @NonNull AppCompatTextView tvStartQuest,
      @NonNull ConstraintLayout vLayoutQuest, @NonNull LinearLayoutCompat vLayoutShowAll) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.layoutComplete = layoutComplete;
    this.layoutNormal = layoutNormal;
    this.llInfoTask = llInfoTask;
    this.pbQuestProgress = pbQuestProgress;
    this.tvCoinsTask = tvCoinsTask;
    this.tvComplete = tvComplete;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvPercent = tvPercent;
    this.tvShowAll = tvShowAll;
    this.tvStartQuest = tvStartQuest;
    this.vLayoutQuest = vLayoutQuest;
    this.vLayoutShowAll = vLayoutShowAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskCentreQuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskCentreQuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that the returned view is the ConstraintLayout root, which bind
    // needs. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_task_centre_quest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskCentreQuestBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Lookups run in field declaration order, and the block is left at the first null. For
    // example, if both tvShowAll and vLayoutQuest are absent, only R.id.tvShowAll is reported,
    // because vLayoutQuest is never searched.
    missingId: {
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // A Group is found by ID like any other child view; it must be a descendant of the root.
      id = R.id.layoutComplete;
      Group layoutComplete = ViewBindings.findChildViewById(rootView, id);
      if (layoutComplete == null) {
        break missingId;
      }

      id = R.id.layoutNormal;
      Group layoutNormal = ViewBindings.findChildViewById(rootView, id);
      if (layoutNormal == null) {
        break missingId;
      }

      id = R.id.llInfoTask;
      LinearLayoutCompat llInfoTask = ViewBindings.findChildViewById(rootView, id);
      if (llInfoTask == null) {
        break missingId;
      }

      id = R.id.pbQuestProgress;
      ProgressBar pbQuestProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbQuestProgress == null) {
        break missingId;
      }

      id = R.id.tvCoinsTask;
      AppCompatTextView tvCoinsTask = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsTask == null) {
        break missingId;
      }

      id = R.id.tvComplete;
      AppCompatTextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      AppCompatTextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvShowAll;
      AppCompatTextView tvShowAll = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAll == null) {
        break missingId;
      }

      id = R.id.tvStartQuest;
      AppCompatTextView tvStartQuest = ViewBindings.findChildViewById(rootView, id);
      if (tvStartQuest == null) {
        break missingId;
      }

      id = R.id.vLayoutQuest;
      // vLayoutQuest is a nested ConstraintLayout found inside the root, separate from the root
      // itself.
      ConstraintLayout vLayoutQuest = ViewBindings.findChildViewById(rootView, id);
      if (vLayoutQuest == null) {
        break missingId;
      }

      id = R.id.vLayoutShowAll;
      LinearLayoutCompat vLayoutShowAll = ViewBindings.findChildViewById(rootView, id);
      if (vLayoutShowAll == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws after all fourteen lookups
      // succeed.
      return new ItemTaskCentreQuestBinding((ConstraintLayout) rootView, ivIcon, layoutComplete,
          layoutNormal, llInfoTask, pbQuestProgress, tvCoinsTask, tvComplete, tvDescription, tvName,
          tvPercent, tvShowAll, tvStartQuest, vLayoutQuest, vLayoutShowAll);
    }
    // getResourceName turns the integer ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
