/*
 * Binds one milestone card from item_milestone_profile_screen: a CardView root holding two images,
 * a progress bar and five text views, including tvButtonGo. inflate creates the view tree and
 * hands it to bind. bind resolves the eight children by id in declaration order and either builds
 * the binding or throws, naming the first id it could not find. The resulting object only stores
 * references and sets no text, image or progress itself.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemMilestoneProfileScreenBinding implements ViewBinding {
  /**
   * The field is typed as CardView so getRoot can return the concrete card type instead of a plain
   * View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivCompletedImage;

  @NonNull
  public final AppCompatImageView ivItemMilestone;

  @NonNull
  public final ProgressBar pbCompletedMission;

  /**
   * tvButtonGo is a plain TextView while the other text fields are AppCompatTextView. The lookup
   * in bind uses the same type, so the layout element must be compatible with it.
   */
  @NonNull
  public final TextView tvButtonGo;

  @NonNull
  public final AppCompatTextView tvCompleted;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvMilestoneProgress;

  @NonNull
  public final AppCompatTextView tvNameMilestone;

  private ItemMilestoneProfileScreenBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivCompletedImage, @NonNull AppCompatImageView ivItemMilestone,
      @NonNull ProgressBar pbCompletedMission, @NonNull TextView tvButtonGo,
      @NonNull AppCompatTextView tvCompleted, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvMilestoneProgress,
      @NonNull AppCompatTextView tvNameMilestone) {
    this.rootView = rootView;
    this.ivCompletedImage = ivCompletedImage;
    this.ivItemMilestone = ivItemMilestone;
    this.pbCompletedMission = pbCompletedMission;
    this.tvButtonGo = tvButtonGo;
    this.tvCompleted = tvCompleted;
    this.tvDescription = tvDescription;
    this.tvMilestoneProgress = tvMilestoneProgress;
    this.tvNameMilestone = tvNameMilestone;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from the XML are not resolved against a
   * container. Use the three-argument overload when the parent is known.
   */
  @NonNull
  public static ItemMilestoneProfileScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMilestoneProfileScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only, since attachToRoot is false. Attaching is left to
    // addView below.
    View root = inflater.inflate(R.layout.item_milestone_profile_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMilestoneProfileScreenBinding bind(@NonNull View rootView) {
    // CHECKSTYLE:OFF
    int id;
    // Lookups stop at the first missing view. For example, if tvDescription is missing, five finds
    // succeed, the sixth breaks, and id still holds tvDescription's id for the message.
    missingId: {
      id = R.id.ivCompletedImage;
      AppCompatImageView ivCompletedImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCompletedImage == null) {
        break missingId;
      }

      id = R.id.ivItemMilestone;
      AppCompatImageView ivItemMilestone = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMilestone == null) {
        break missingId;
      }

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

      id = R.id.tvCompleted;
      AppCompatTextView tvCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleted == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvMilestoneProgress;
      AppCompatTextView tvMilestoneProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvMilestoneProgress == null) {
        break missingId;
      }

      id = R.id.tvNameMilestone;
      AppCompatTextView tvNameMilestone = ViewBindings.findChildViewById(rootView, id);
      if (tvNameMilestone == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView, otherwise ClassCastException is
      // thrown.
      return new ItemMilestoneProfileScreenBinding((CardView) rootView, ivCompletedImage,
          ivItemMilestone, pbCompletedMission, tvButtonGo, tvCompleted, tvDescription,
          tvMilestoneProgress, tvNameMilestone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    // CHECKSTYLE:ON
  }
}
