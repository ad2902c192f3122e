/*
 * Gives typed access to the 22 child views of the fragment_goal_selection_screen layout: back
 * button, header texts, three option blocks each with an image, layout and label, a shimmer
 * container, a confirm checkbox and bottom texts. inflate creates the tree from that layout and
 * passes the root to bind. bind looks up each child by id in a fixed order, casts it to the
 * field's declared type, and hands all of them to the private constructor. No binding is created
 * unless every child is found; the first missing one makes bind throw. Fields are final and set
 * once, so each binding stays tied to the single tree it was built from.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenlaza.pmobile3.R;

public final class FragmentGoalSelectionScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so callers get only View methods, and no narrowing cast happens at
   * lookup.
   */
  @NonNull
  public final View appBar;

  @NonNull
  public final AppCompatCheckBox checkBoxConfirm;

  /**
   * A ConstraintLayout found under the root, separate from rootView, which is the layout's own top
   * view.
   */
  @NonNull
  public final ConstraintLayout ctGoalSelect;

  @NonNull
  public final AppCompatImageView imgChildEdu;

  @NonNull
  public final AppCompatImageView imgProperty;

  @NonNull
  public final AppCompatImageView imgRetirement;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final LinearLayout layoutChildEdu;

  @NonNull
  public final LinearLayout layoutProperty;

  @NonNull
  public final LinearLayout layoutRetirement;

  @NonNull
  public final LinearLayoutCompat llHeaderTitle;

  /**
   * A shimmer container, held like the other children, with no nested binding around it.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayoutGoalSelection;

  @NonNull
  public final TextView tvCheckBox;

  @NonNull
  public final TextView tvChildEdu;

  @NonNull
  public final TextView tvContentBottom;

  @NonNull
  public final TextView tvContentHeader;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvProperty;

  @NonNull
  public final AppCompatTextView tvReady;

  @NonNull
  public final TextView tvRetirement;

  @NonNull
  public final TextView tvTerm;

  @NonNull
  public final TextView tvTitleBottom;

  /**
   * Parameters follow the same order as the fields and the lookups in bind. Many share the type
   * TextView, so swapping two arguments would still compile but bind the wrong views.
   */
  private FragmentGoalSelectionScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull View appBar, @NonNull AppCompatCheckBox checkBoxConfirm,
      @NonNull ConstraintLayout ctGoalSelect, @NonNull AppCompatImageView imgChildEdu,
      @NonNull AppCompatImageView imgProperty, @NonNull AppCompatImageView imgRetirement,
      @NonNull ImageView imvBack, @NonNull LinearLayout layoutChildEdu,
      @NonNull LinearLayout layoutProperty, @NonNull LinearLayout layoutRetirement,
      @NonNull LinearLayoutCompat llHeaderTitle,
      @NonNull ShimmerFrameLayout shimmerLayoutGoalSelection, @NonNull TextView tvCheckBox,
      @NonNull TextView tvChildEdu, @NonNull TextView tvContentBottom,
      @NonNull TextView tvContentHeader, @NonNull TextView tvHeader, @NonNull TextView tvProperty,
      @NonNull AppCompatTextView tvReady, @NonNull TextView tvRetirement,
      @NonNull TextView tvTerm, @NonNull TextView tvTitleBottom) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.checkBoxConfirm = checkBoxConfirm;
    this.ctGoalSelect = ctGoalSelect;
    this.imgChildEdu = imgChildEdu;
    this.imgProperty = imgProperty;
    this.imgRetirement = imgRetirement;
    this.imvBack = imvBack;
    this.layoutChildEdu = layoutChildEdu;
    this.layoutProperty = layoutProperty;
    this.layoutRetirement = layoutRetirement;
    this.llHeaderTitle = llHeaderTitle;
    this.shimmerLayoutGoalSelection = shimmerLayoutGoalSelection;
    this.tvCheckBox = tvCheckBox;
    this.tvChildEdu = tvChildEdu;
    this.tvContentBottom = tvContentBottom;
    this.tvContentHeader = tvContentHeader;
    this.tvHeader = tvHeader;
    this.tvProperty = tvProperty;
    this.tvReady = tvReady;
    this.tvRetirement = tvRetirement;
    this.tvTerm = tvTerm;
    this.tvTitleBottom = tvTitleBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoalSelectionScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoalSelectionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens next, and only
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_goal_selection_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoalSelectionScreenBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The 22 lookups run in the order below, and the first absent id breaks out. For example, if
    // both tvReady and tvTerm are missing, only tvReady is reported because it is checked first.
    missingId: {
      // Because the target type is View, any view class carrying this id is accepted.
      View appBar = ViewBindings.findChildViewById(rootView, R.id.appBar);
      if (appBar == null) {
        id = R.id.appBar;
        break missingId;
      }

      // The generic lookup casts to the declared type, so a view with this id that is not an
      // AppCompatCheckBox throws ClassCastException instead of being reported as missing.
      AppCompatCheckBox checkBoxConfirm = ViewBindings.findChildViewById(rootView, R.id.checkBoxConfirm);
      if (checkBoxConfirm == null) {
        id = R.id.checkBoxConfirm;
        break missingId;
      }

      ConstraintLayout ctGoalSelect = ViewBindings.findChildViewById(rootView, R.id.ctGoalSelect);
      if (ctGoalSelect == null) {
        id = R.id.ctGoalSelect;
        break missingId;
      }

      AppCompatImageView imgChildEdu = ViewBindings.findChildViewById(rootView, R.id.imgChildEdu);
      if (imgChildEdu == null) {
        id = R.id.imgChildEdu;
        break missingId;
      }

      AppCompatImageView imgProperty = ViewBindings.findChildViewById(rootView, R.id.imgProperty);
      if (imgProperty == null) {
        id = R.id.imgProperty;
        break missingId;
      }

      AppCompatImageView imgRetirement = ViewBindings.findChildViewById(rootView, R.id.imgRetirement);
      if (imgRetirement == null) {
        id = R.id.imgRetirement;
        break missingId;
      }

      ImageView imvBack = ViewBindings.findChildViewById(rootView, R.id.imvBack);
      if (imvBack == null) {
        id = R.id.imvBack;
        break missingId;
      }

      LinearLayout layoutChildEdu = ViewBindings.findChildViewById(rootView, R.id.layoutChildEdu);
      if (layoutChildEdu == null) {
        id = R.id.layoutChildEdu;
        break missingId;
      }

      LinearLayout layoutProperty = ViewBindings.findChildViewById(rootView, R.id.layoutProperty);
      if (layoutProperty == null) {
        id = R.id.layoutProperty;
        break missingId;
      }

      LinearLayout layoutRetirement = ViewBindings.findChildViewById(rootView, R.id.layoutRetirement);
      if (layoutRetirement == null) {
        id = R.id.layoutRetirement;
        break missingId;
      }

      LinearLayoutCompat llHeaderTitle = ViewBindings.findChildViewById(rootView, R.id.llHeaderTitle);
      if (llHeaderTitle == null) {
        id = R.id.llHeaderTitle;
        break missingId;
      }

      // Found like any other child; nothing here starts or stops the shimmer effect.
      ShimmerFrameLayout shimmerLayoutGoalSelection = ViewBindings.findChildViewById(rootView, R.id.shimmerLayoutGoalSelection);
      if (shimmerLayoutGoalSelection == null) {
        id = R.id.shimmerLayoutGoalSelection;
        break missingId;
      }

      TextView tvCheckBox = ViewBindings.findChildViewById(rootView, R.id.tvCheckBox);
      if (tvCheckBox == null) {
        id = R.id.tvCheckBox;
        break missingId;
      }

      TextView tvChildEdu = ViewBindings.findChildViewById(rootView, R.id.tvChildEdu);
      if (tvChildEdu == null) {
        id = R.id.tvChildEdu;
        break missingId;
      }

      TextView tvContentBottom = ViewBindings.findChildViewById(rootView, R.id.tvContentBottom);
      if (tvContentBottom == null) {
        id = R.id.tvContentBottom;
        break missingId;
      }

      TextView tvContentHeader = ViewBindings.findChildViewById(rootView, R.id.tvContentHeader);
      if (tvContentHeader == null) {
        id = R.id.tvContentHeader;
        break missingId;
      }

      TextView tvHeader = ViewBindings.findChildViewById(rootView, R.id.tvHeader);
      if (tvHeader == null) {
        id = R.id.tvHeader;
        break missingId;
      }

      TextView tvProperty = ViewBindings.findChildViewById(rootView, R.id.tvProperty);
      if (tvProperty == null) {
        id = R.id.tvProperty;
        break missingId;
      }

      // Unlike most text fields here, this one must be an AppCompatTextView, so a plain TextView
      // with this id fails the cast.
      AppCompatTextView tvReady = ViewBindings.findChildViewById(rootView, R.id.tvReady);
      if (tvReady == null) {
        id = R.id.tvReady;
        break missingId;
      }

      TextView tvRetirement = ViewBindings.findChildViewById(rootView, R.id.tvRetirement);
      if (tvRetirement == null) {
        id = R.id.tvRetirement;
        break missingId;
      }

      TextView tvTerm = ViewBindings.findChildViewById(rootView, R.id.tvTerm);
      if (tvTerm == null) {
        id = R.id.tvTerm;
        break missingId;
      }

      // This is the last check; reaching the return below means all 22 children were found and
      // typed.
      TextView tvTitleBottom = ViewBindings.findChildViewById(rootView, R.id.tvTitleBottom);
      if (tvTitleBottom == null) {
        id = R.id.tvTitleBottom;
        break missingId;
      }

      // The root passed to bind must itself be a ConstraintLayout, or this cast throws
      // ClassCastException. Arguments match the constructor's order exactly.
      return new FragmentGoalSelectionScreenBinding((ConstraintLayout) rootView, appBar,
          checkBoxConfirm, ctGoalSelect, imgChildEdu, imgProperty, imgRetirement, imvBack,
          layoutChildEdu, layoutProperty, layoutRetirement, llHeaderTitle, shimmerLayoutGoalSelection,
          tvCheckBox, tvChildEdu, tvContentBottom, tvContentHeader, tvHeader, tvProperty, tvReady,
          tvRetirement, tvTerm, tvTitleBottom);
    }
    // getResourceName turns the recorded id into its full name, ending in id/ and the entry (for
    // example id/tvTitleBottom), so the message identifies the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
