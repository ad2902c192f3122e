/*
 * Gives typed access to the views of the about-group screen: the back control, the group info and
 * rules sections, the member area, and two included layouts that share the
 * LayoutStatusAboutGroupBinding type. inflate builds R.layout.fragment_about_group_screen and
 * hands its root to bind. bind looks up sixteen children in a fixed order, wraps each of the two
 * included views in its own nested binding as soon as it is found, and throws a
 * NullPointerException naming the first id it cannot find. A returned binding therefore has every
 * field set.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentAboutGroupScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat ctAboutGroupInfo;

  @NonNull
  public final ConstraintLayout ctMemberAboutGroup;

  @NonNull
  public final FrameLayout flMemberPic;

  /**
   * This field and iclStatusGroup have the same binding type but wrap two separate included views.
   * Each one reaches the views of its own include.
   */
  @NonNull
  public final LayoutStatusAboutGroupBinding iclPrivacyGroup;

  @NonNull
  public final LayoutStatusAboutGroupBinding iclStatusGroup;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final View layerMarkUserMore;

  @NonNull
  public final LinearLayout layoutBackPress;

  @NonNull
  public final LinearLayoutCompat llGroupRule;

  @NonNull
  public final RecyclerView rvRules;

  @NonNull
  public final TextView tvGroupInfo;

  @NonNull
  public final TextView tvLastTimeCreate;

  @NonNull
  public final TextView tvMembers;

  @NonNull
  public final TextView tvNameGroupEdit;

  @NonNull
  public final TextView tvTittleGroup;

  @NonNull
  public final TextView tvquantityMembers;

  /**
   * Private, so a binding exists only after bind has found all sixteen views and built both nested
   * bindings.
   */
  private FragmentAboutGroupScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat ctAboutGroupInfo,
      @NonNull ConstraintLayout ctMemberAboutGroup, @NonNull FrameLayout flMemberPic,
      @NonNull LayoutStatusAboutGroupBinding iclPrivacyGroup,
      @NonNull LayoutStatusAboutGroupBinding iclStatusGroup,
      @NonNull AppCompatImageView ivBack, @NonNull View layerMarkUserMore,
      @NonNull LinearLayout layoutBackPress, @NonNull LinearLayoutCompat llGroupRule,
      @NonNull RecyclerView rvRules, @NonNull TextView tvGroupInfo,
      @NonNull TextView tvLastTimeCreate, @NonNull TextView tvMembers,
      @NonNull TextView tvNameGroupEdit, @NonNull TextView tvTittleGroup,
      @NonNull TextView tvquantityMembers) {
    this.rootView = rootView;
    this.ctAboutGroupInfo = ctAboutGroupInfo;
    this.ctMemberAboutGroup = ctMemberAboutGroup;
    this.flMemberPic = flMemberPic;
    this.iclPrivacyGroup = iclPrivacyGroup;
    this.iclStatusGroup = iclStatusGroup;
    this.ivBack = ivBack;
    this.layerMarkUserMore = layerMarkUserMore;
    this.layoutBackPress = layoutBackPress;
    this.llGroupRule = llGroupRule;
    this.rvRules = rvRules;
    this.tvGroupInfo = tvGroupInfo;
    this.tvLastTimeCreate = tvLastTimeCreate;
    this.tvMembers = tvMembers;
    this.tvNameGroupEdit = tvNameGroupEdit;
    this.tvTittleGroup = tvTittleGroup;
    this.tvquantityMembers = tvquantityMembers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutGroupScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutGroupScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The view is added to it afterwards when
    // attachToParent is true, which requires a non-null parent. This keeps the view passed to bind
    // as the screen's own root.
    View root = inflater.inflate(R.layout.fragment_about_group_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutGroupScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order of the fields. For example, if ivBack and rvRules are both
      // absent, the error names ivBack, because it is checked first.
      id = R.id.ctAboutGroupInfo;
      LinearLayoutCompat ctAboutGroupInfo = ViewBindings.findChildViewById(rootView, id);
      if (ctAboutGroupInfo == null) {
        break missingId;
      }

      id = R.id.ctMemberAboutGroup;
      ConstraintLayout ctMemberAboutGroup = ViewBindings.findChildViewById(rootView, id);
      if (ctMemberAboutGroup == null) {
        break missingId;
      }

      id = R.id.flMemberPic;
      FrameLayout flMemberPic = ViewBindings.findChildViewById(rootView, id);
      if (flMemberPic == null) {
        break missingId;
      }

      id = R.id.iclPrivacyGroup;
      View iclPrivacyGroup = ViewBindings.findChildViewById(rootView, id);
      if (iclPrivacyGroup == null) {
        break missingId;
      }
      // The nested bind runs right after the null check, so any failure inside it happens before
      // the later ids are looked up.
      LayoutStatusAboutGroupBinding binding_iclPrivacyGroup = LayoutStatusAboutGroupBinding.bind(iclPrivacyGroup);

      id = R.id.iclStatusGroup;
      View iclStatusGroup = ViewBindings.findChildViewById(rootView, id);
      if (iclStatusGroup == null) {
        break missingId;
      }
      // This is a separate LayoutStatusAboutGroupBinding instance built from the second included
      // view; it shares no views with binding_iclPrivacyGroup.
      LayoutStatusAboutGroupBinding binding_iclStatusGroup = LayoutStatusAboutGroupBinding.bind(iclStatusGroup);

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layerMarkUserMore;
      View layerMarkUserMore = ViewBindings.findChildViewById(rootView, id);
      if (layerMarkUserMore == null) {
        break missingId;
      }

      id = R.id.layoutBackPress;
      LinearLayout layoutBackPress = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackPress == null) {
        break missingId;
      }

      id = R.id.llGroupRule;
      LinearLayoutCompat llGroupRule = ViewBindings.findChildViewById(rootView, id);
      if (llGroupRule == null) {
        break missingId;
      }

      id = R.id.rvRules;
      RecyclerView rvRules = ViewBindings.findChildViewById(rootView, id);
      if (rvRules == null) {
        break missingId;
      }

      id = R.id.tvGroupInfo;
      TextView tvGroupInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupInfo == null) {
        break missingId;
      }

      id = R.id.tvLastTimeCreate;
      TextView tvLastTimeCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTimeCreate == null) {
        break missingId;
      }

      id = R.id.tvMembers;
      TextView tvMembers = ViewBindings.findChildViewById(rootView, id);
      if (tvMembers == null) {
        break missingId;
      }

      id = R.id.tvNameGroupEdit;
      TextView tvNameGroupEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvNameGroupEdit == null) {
        break missingId;
      }

      id = R.id.tvTittleGroup;
      TextView tvTittleGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvTittleGroup == null) {
        break missingId;
      }

      id = R.id.tvquantityMembers;
      TextView tvquantityMembers = ViewBindings.findChildViewById(rootView, id);
      if (tvquantityMembers == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, and both nested bindings are
      // passed in place of their raw views. The screen's root must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new FragmentAboutGroupScreenBinding((ConstraintLayout) rootView, ctAboutGroupInfo,
          ctMemberAboutGroup, flMemberPic, binding_iclPrivacyGroup, binding_iclStatusGroup, ivBack,
          layerMarkUserMore, layoutBackPress, llGroupRule, rvRules, tvGroupInfo, tvLastTimeCreate,
          tvMembers, tvNameGroupEdit, tvTittleGroup, tvquantityMembers);
    }
    // id holds the value assigned just before the lookup that failed, so the message names that
    // view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
