/*
 * Binds the task quest layout, a LinearLayoutCompat root, to eleven typed child fields covering an
 * icon, two nested LinearLayoutCompat groups, a ProgressBar and seven text views. Both inflate
 * overloads end in bind, the only path to the private constructor. bind resolves the children one
 * by one in alphabetical order of their id names, stops at the first lookup that returns null and
 * throws a NullPointerException naming that id; only when all eleven are found does it cast the
 * root and build the binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutItemTaskQuestBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivIconTaskComplete;

  @NonNull
  public final LinearLayoutCompat llTaskComplete;

  @NonNull
  public final LinearLayoutCompat llTaskRemaining;

  @NonNull
  public final ProgressBar progressBarTask;

  @NonNull
  public final AppCompatTextView tvCoinTask;

  @NonNull
  public final AppCompatTextView tvComplete;

  @NonNull
  public final AppCompatTextView tvDescriptionTaskComplete;

  @NonNull
  public final AppCompatTextView tvGo;

  @NonNull
  public final AppCompatTextView tvPercentTask;

  @NonNull
  public final AppCompatTextView tvTitleTask;

  @NonNull
  public final AppCompatTextView tvTitleTaskComplete;

  private LayoutItemTaskQuestBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivIconTaskComplete, @NonNull LinearLayoutCompat llTaskComplete,
      @NonNull LinearLayoutCompat llTaskRemaining, @NonNull ProgressBar progressBarTask,
      @NonNull AppCompatTextView tvCoinTask, @NonNull AppCompatTextView tvComplete,
      @NonNull AppCompatTextView tvDescriptionTaskComplete, @NonNull AppCompatTextView tvGo,
      @NonNull AppCompatTextView tvPercentTask, @NonNull AppCompatTextView tvTitleTask,
      @NonNull AppCompatTextView tvTitleTaskComplete) {
    this.rootView = rootView;
    this.ivIconTaskComplete = ivIconTaskComplete;
    this.llTaskComplete = llTaskComplete;
    this.llTaskRemaining = llTaskRemaining;
    this.progressBarTask = progressBarTask;
    this.tvCoinTask = tvCoinTask;
    this.tvComplete = tvComplete;
    this.tvDescriptionTaskComplete = tvDescriptionTaskComplete;
    this.tvGo = tvGo;
    this.tvPercentTask = tvPercentTask;
    this.tvTitleTask = tvTitleTask;
    this.tvTitleTaskComplete = tvTitleTaskComplete;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTaskQuestBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container, and since nothing is
    // attached the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTaskQuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // without attaching it, and returns the root itself so bind sees the expected view.
    View root = inflater.inflate(R.layout.layout_item_task_quest, parent, false);
    // The view is attached only after inflation; a true flag with a null parent fails here with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTaskQuestBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Each result is assigned to a typed local, so a view that has this id but a different class
      // raises ClassCastException rather than taking the break path.
      id = R.id.ivIconTaskComplete;
      AppCompatImageView ivIconTaskComplete = ViewBindings.findChildViewById(rootView, id);
      if (ivIconTaskComplete == null) {
        break missingId;
      }

      id = R.id.llTaskComplete;
      LinearLayoutCompat llTaskComplete = ViewBindings.findChildViewById(rootView, id);
      if (llTaskComplete == null) {
        break missingId;
      }

      id = R.id.llTaskRemaining;
      LinearLayoutCompat llTaskRemaining = ViewBindings.findChildViewById(rootView, id);
      if (llTaskRemaining == null) {
        break missingId;
      }

      id = R.id.progressBarTask;
      ProgressBar progressBarTask = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTask == null) {
        break missingId;
      }

      id = R.id.tvCoinTask;
      AppCompatTextView tvCoinTask = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinTask == null) {
        break missingId;
      }

      id = R.id.tvComplete;
      AppCompatTextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tvDescriptionTaskComplete;
      AppCompatTextView tvDescriptionTaskComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTaskComplete == null) {
        break missingId;
      }

      id = R.id.tvGo;
      AppCompatTextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tvPercentTask;
      AppCompatTextView tvPercentTask = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentTask == null) {
        break missingId;
      }

      id = R.id.tvTitleTask;
      AppCompatTextView tvTitleTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTask == null) {
        break missingId;
      }

      // tvTitleTaskComplete is looked up last, so the constructor is reached only after all eleven
      // null checks pass.
      id = R.id.tvTitleTaskComplete;
      AppCompatTextView tvTitleTaskComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTaskComplete == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after every lookup succeeds; a differently
      // typed root throws ClassCastException here.
      return new LayoutItemTaskQuestBinding((LinearLayoutCompat) rootView, ivIconTaskComplete,
          llTaskComplete, llTaskRemaining, progressBarTask, tvCoinTask, tvComplete,
          tvDescriptionTaskComplete, tvGo, tvPercentTask, tvTitleTask, tvTitleTaskComplete);
    }
    // Example: with every view present except tvGo, the block breaks after seven successful
    // lookups with id equal to R.id.tvGo, and the message ends with tvGo's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
