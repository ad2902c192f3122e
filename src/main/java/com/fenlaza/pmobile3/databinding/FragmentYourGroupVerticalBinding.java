/*
 * Inflates or wraps a ConstraintLayout-rooted layout and exposes seven required children: a back
 * image, an inner ConstraintLayout, a SingleSelectToggleGroup, two CustomMaterialToggleButton
 * views, a title TextView and a ViewPager2. Each inflate path produces a root and calls bind,
 * which searches for each child in field order. Only when all seven are found does bind construct
 * the binding, so its final fields are never null. A missing child ends the search at once with an
 * exception carrying that child's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton;
import com.fenlaza.pmobile3.ui.customview.radiomaterial.SingleSelectToggleGroup;

public final class FragmentYourGroupVerticalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageBack;

  /**
   * A ConstraintLayout child separate from rootView, even though both have the same type; getRoot
   * never returns this one.
   */
  @NonNull
  public final ConstraintLayout layoutTop;

  /**
   * The two toggle buttons below are bound as independent fields, and bind only checks that each
   * exists.
   */
  @NonNull
  public final SingleSelectToggleGroup layoutTopTab;

  @NonNull
  public final CustomMaterialToggleButton tvBrowseGroup;

  @NonNull
  public final CustomMaterialToggleButton tvGroupYouJoined;

  @NonNull
  public final TextView tvYourGroups;

  @NonNull
  public final ViewPager2 viewPagerListGroup;

  /**
   * Private, so bind is the only caller, and only after all seven lookups have succeeded.
   */
  private FragmentYourGroupVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageBack, @NonNull ConstraintLayout layoutTop,
      @NonNull SingleSelectToggleGroup layoutTopTab,
      @NonNull CustomMaterialToggleButton tvBrowseGroup,
      @NonNull CustomMaterialToggleButton tvGroupYouJoined, @NonNull TextView tvYourGroups,
      @NonNull ViewPager2 viewPagerListGroup) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.layoutTop = layoutTop;
    this.layoutTopTab = layoutTopTab;
    this.tvBrowseGroup = tvBrowseGroup;
    this.tvGroupYouJoined = tvGroupYouJoined;
    this.tvYourGroups = tvYourGroups;
    this.viewPagerListGroup = viewPagerListGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYourGroupVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached, and its layout attributes have no parent to
    // produce layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYourGroupVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root itself, which bind needs; a
    // true attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_your_group_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYourGroupVerticalBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its search. Example: if tvBrowseGroup is absent, the break leaves
    // id equal to R.id.tvBrowseGroup, the message names that view, and the three later ids are
    // never searched.
    missingId: {
      // This id is read from au.com.poems.b2b.R; the other ids in this method come from
      // com.fenlaza.pmobile3.R.
      id = au.com.poems.b2b.R.id.imageBack;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layoutTopTab;
      SingleSelectToggleGroup layoutTopTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopTab == null) {
        break missingId;
      }

      id = R.id.tvBrowseGroup;
      CustomMaterialToggleButton tvBrowseGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowseGroup == null) {
        break missingId;
      }

      id = R.id.tvGroupYouJoined;
      CustomMaterialToggleButton tvGroupYouJoined = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupYouJoined == null) {
        break missingId;
      }

      id = R.id.tvYourGroups;
      TextView tvYourGroups = ViewBindings.findChildViewById(rootView, id);
      if (tvYourGroups == null) {
        break missingId;
      }

      id = R.id.viewPagerListGroup;
      ViewPager2 viewPagerListGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerListGroup == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentYourGroupVerticalBinding((ConstraintLayout) rootView, imageBack, layoutTop,
          layoutTopTab, tvBrowseGroup, tvGroupYouJoined, tvYourGroups, viewPagerListGroup);
    }
    // getResourceName resolves the stored id to its full name, so the message identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
