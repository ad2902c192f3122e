/*
 * Binding for a daily task row rooted at a LinearLayoutCompat, giving typed access to a progress
 * bar, a go button text and three AppCompatTextViews for coins, percent and title. Both inflate
 * overloads lead into bind after optional attachment to the parent. bind requires all five
 * children and stops at the first one that is missing.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutItemDailyTasksBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ProgressBar pbCompletedMission;

  @NonNull
  public final TextView tvButtonGo;

  @NonNull
  public final AppCompatTextView tvCoinsTask;

  @NonNull
  public final AppCompatTextView tvPercent;

  @NonNull
  public final AppCompatTextView tvTitleTask;

  private LayoutItemDailyTasksBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ProgressBar pbCompletedMission, @NonNull TextView tvButtonGo,
      @NonNull AppCompatTextView tvCoinsTask, @NonNull AppCompatTextView tvPercent,
      @NonNull AppCompatTextView tvTitleTask) {
    this.rootView = rootView;
    this.pbCompletedMission = pbCompletedMission;
    this.tvButtonGo = tvButtonGo;
    this.tvCoinsTask = tvCoinsTask;
    this.tvPercent = tvPercent;
    this.tvTitleTask = tvTitleTask;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemDailyTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemDailyTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_daily_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemDailyTasksBinding bind(@NonNull View rootView) {
    int id;
    // The checks run pbCompletedMission, tvButtonGo, tvCoinsTask, tvPercent, tvTitleTask. The
    // break leaves id at the step that failed, and the code after the block turns that id into a
    // name for the exception message.
    missingId: {
      id = R.id.pbCompletedMission;
      ProgressBar pbCompletedMission = ViewBindings.findChildViewById(rootView, id);
      if (pbCompletedMission == null) {
        break missingId;
      }

      id = R.id.tvButtonGo;
      TextView tvButtonGo = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonGo == null) {
        break missingId;
      }

      id = R.id.tvCoinsTask;
      // tvCoinsTask, tvPercent and tvTitleTask are declared as AppCompatTextView, while tvButtonGo
      // is a plain TextView. The assignment performs the cast, so changing the layout to a
      // different widget class shows up here as a ClassCastException.
      AppCompatTextView tvCoinsTask = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsTask == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      AppCompatTextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvTitleTask;
      AppCompatTextView tvTitleTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTask == null) {
        break missingId;
      }

      return new LayoutItemDailyTasksBinding((LinearLayoutCompat) rootView, pbCompletedMission,
          tvButtonGo, tvCoinsTask, tvPercent, tvTitleTask);
    }
    // Runs only after a break. A successful bind returns from inside the block and never gets
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
