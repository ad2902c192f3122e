/*
 * Holds typed references to the views of the quest item layout under a ConstraintLayout root: two
 * constraint groups, an icon, a progress bar, six text views and a background view. inflate builds
 * the tree from that layout and passes it to bind. bind finds each id in field order and hands the
 * views to the private constructor. The first id with no matching view stops the search and raises
 * a NullPointerException naming it, so any binding that is returned has all eleven fields set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutItemQuestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group changes the visibility of every view it references at once. Both
   * groups are kept so callers can show or hide each set as a whole.
   */
  @NonNull
  public final Group groupCompleted;

  @NonNull
  public final Group groupNormal;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvCoin;

  @NonNull
  public final AppCompatTextView tvComplete;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPercent;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Bound as a plain View, so only View methods such as background or visibility are available on
   * it without a cast.
   */
  @NonNull
  public final View viewBackGround;

  /**
   * Private, so instances come only from bind once every lookup has succeeded.
   */
  private LayoutItemQuestBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupCompleted, @NonNull Group groupNormal,
      @NonNull AppCompatImageView ivIcon, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView tvCoin, @NonNull AppCompatTextView tvComplete,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvPercent, @NonNull AppCompatTextView tvStatus,
      @NonNull View viewBackGround) {
    this.rootView = rootView;
    this.groupCompleted = groupCompleted;
    this.groupNormal = groupNormal;
    this.ivIcon = ivIcon;
    this.progressBar = progressBar;
    this.tvCoin = tvCoin;
    this.tvComplete = tvComplete;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvPercent = tvPercent;
    this.tvStatus = tvStatus;
    this.viewBackGround = viewBackGround;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemQuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemQuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; parent, if given, is used only to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.layout_item_quest, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemQuestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so on an early exit it still holds the id of the view that was
    // not found.
    missingId: {
      id = R.id.groupCompleted;
      Group groupCompleted = ViewBindings.findChildViewById(rootView, id);
      if (groupCompleted == null) {
        break missingId;
      }

      id = R.id.groupNormal;
      Group groupNormal = ViewBindings.findChildViewById(rootView, id);
      if (groupNormal == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // This id comes from a different R class than the others, so the layout's progress bar must
      // carry that id value or this lookup fails.
      id = au.com.poems.b2b.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      AppCompatTextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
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

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.viewBackGround;
      View viewBackGround = ViewBindings.findChildViewById(rootView, id);
      if (viewBackGround == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view. The cast requires the root to be a
      // ConstraintLayout.
      return new LayoutItemQuestBinding((ConstraintLayout) rootView, groupCompleted, groupNormal,
          ivIcon, progressBar, tvCoin, tvComplete, tvDescription, tvName, tvPercent, tvStatus,
          viewBackGround);
    }
    // Builds the error from the resource name of the missing id, for example one ending in
    // id/tvStatus, instead of the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
