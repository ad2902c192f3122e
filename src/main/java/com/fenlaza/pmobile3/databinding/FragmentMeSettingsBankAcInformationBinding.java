/*
 * Gathers the views of the bank account information settings screen into one object with a typed,
 * non-null field per view. Both inflate methods create the view tree from the layout and then hand
 * its root to bind, and bind can also be called directly on a tree that already exists. bind looks
 * up each required child by id in a fixed order and throws at the first one that is missing. Only
 * when every lookup succeeds does it call the private constructor, so any instance it returns has
 * every field set.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentMeSettingsBankAcInformationBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the passed root to that type, so a layout with
   * another root type fails in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInformation;

  @NonNull
  public final ConstraintLayout clMeSettingBankAcInformation;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCloseEdit;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final ImageView ivNoteTitle;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RecyclerView rvBankAccInfo;

  /**
   * Holds the included shimmer layout as its own binding object, so code reaches the views inside
   * that include through this field rather than through a plain View.
   */
  @NonNull
  public final LayoutListShimmerBinding shimmerSettingBankAcInformation;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvInfoTitle;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it stores the
   * references it is given and does no checks of its own.
   */
  private FragmentMeSettingsBankAcInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInformation, @NonNull ConstraintLayout clMeSettingBankAcInformation,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivCloseEdit,
      @NonNull AppCompatImageView ivEdit, @NonNull ImageView ivNoteTitle,
      @NonNull LinearLayout llHeader, @NonNull RecyclerView rvBankAccInfo,
      @NonNull LayoutListShimmerBinding shimmerSettingBankAcInformation,
      @NonNull TextView tvHeaderTitle, @NonNull TextView tvInfoTitle) {
    this.rootView = rootView;
    this.clInformation = clInformation;
    this.clMeSettingBankAcInformation = clMeSettingBankAcInformation;
    this.ivBack = ivBack;
    this.ivCloseEdit = ivCloseEdit;
    this.ivEdit = ivEdit;
    this.ivNoteTitle = ivNoteTitle;
    this.llHeader = llHeader;
    this.rvBankAccInfo = rvBankAccInfo;
    this.shimmerSettingBankAcInformation = shimmerSettingBankAcInformation;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvInfoTitle = tvInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeSettingsBankAcInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no parent and the caller is
    // responsible for placing it in a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeSettingsBankAcInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed while attach is always false here, so the inflater can use the parent to
    // build the root's layout params and the result is the layout's own top view rather than the
    // parent; attaching, when asked, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_me_settings_bank_ac_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeSettingsBankAcInformationBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed, which the exception below reports.
    int id;
    // Each step sets id before its lookup and breaks on null. For example, if ivEdit is absent,
    // the lookups for clInformation, clMeSettingBankAcInformation, ivBack and ivCloseEdit succeed,
    // id is left at R.id.ivEdit, and no later lookup runs.
    missingId: {
      id = R.id.clInformation;
      ConstraintLayout clInformation = ViewBindings.findChildViewById(rootView, id);
      if (clInformation == null) {
        break missingId;
      }

      id = R.id.clMeSettingBankAcInformation;
      ConstraintLayout clMeSettingBankAcInformation = ViewBindings.findChildViewById(rootView, id);
      if (clMeSettingBankAcInformation == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCloseEdit;
      AppCompatImageView ivCloseEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseEdit == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivNoteTitle;
      ImageView ivNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivNoteTitle == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.rvBankAccInfo;
      RecyclerView rvBankAccInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvBankAccInfo == null) {
        break missingId;
      }

      id = R.id.shimmerSettingBankAcInformation;
      View shimmerSettingBankAcInformation = ViewBindings.findChildViewById(rootView, id);
      if (shimmerSettingBankAcInformation == null) {
        break missingId;
      }
      LayoutListShimmerBinding binding_shimmerSettingBankAcInformation = LayoutListShimmerBinding.bind(shimmerSettingBankAcInformation);

      id = R.id.tvHeaderTitle;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tvInfoTitle;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new FragmentMeSettingsBankAcInformationBinding((ConstraintLayout) rootView,
          clInformation, clMeSettingBankAcInformation, ivBack, ivCloseEdit, ivEdit, ivNoteTitle,
          llHeader, rvBankAccInfo, binding_shimmerSettingBankAcInformation, tvHeaderTitle,
          tvInfoTitle);
    }
    // Turns the int id into its full resource name, so the message names the missing view rather
    // than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
