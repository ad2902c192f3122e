/*
 * Wraps the view tree of the fragment_tab_education layout and exposes its views as typed final
 * fields, so callers skip repeated findViewById calls and casts. Both inflate overloads end in
 * bind. bind looks up each required view under the root in a fixed order and passes included
 * layouts to their own binding classes. If a view cannot be found, it throws a
 * NullPointerException naming the first one missing. A binding never changes once built, and
 * getRoot returns the ConstraintLayout that a caller attaches or uses as its content view.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton;
import com.fenlaza.pmobile3.ui.customview.radiomaterial.SingleSelectToggleGroup;

public final class FragmentTabEducationBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton flPencil;

  @NonNull
  public final FrameLayout frameLayoutEducation;

  /**
   * Holds the binding for an included layout rather than a plain view, so that sub-tree's views
   * are reached through this object's own fields.
   */
  @NonNull
  public final ItemLayoutCommunityDownBinding iclLayoutDownCommunity;

  @NonNull
  public final SingleSelectToggleGroup layoutTop;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root, so any
   * change to one shows in the other.
   */
  @NonNull
  public final ConstraintLayout linearLayout7;

  @NonNull
  public final CustomMaterialToggleButton tvArticles;

  @NonNull
  public final CustomMaterialToggleButton tvCourses;

  @NonNull
  public final CustomMaterialToggleButton tvGuides;

  @NonNull
  public final CustomMaterialToggleButton tvSeminars;

  @NonNull
  public final LayoutGroupOptionBinding vGroupOption;

  @NonNull
  public final ViewPager2 viewPagerGuidesArticles;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * returned non-null; every field is therefore non-null for the binding's whole life.
   */
  private FragmentTabEducationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton flPencil, @NonNull FrameLayout frameLayoutEducation,
      @NonNull ItemLayoutCommunityDownBinding iclLayoutDownCommunity,
      @NonNull SingleSelectToggleGroup layoutTop, @NonNull ConstraintLayout linearLayout7,
      @NonNull CustomMaterialToggleButton tvArticles, @NonNull CustomMaterialToggleButton tvCourses,
      @NonNull CustomMaterialToggleButton tvGuides, @NonNull CustomMaterialToggleButton tvSeminars,
      @NonNull LayoutGroupOptionBinding vGroupOption, @NonNull ViewPager2 viewPagerGuidesArticles) {
    this.rootView = rootView;
    this.flPencil = flPencil;
    this.frameLayoutEducation = frameLayoutEducation;
    this.iclLayoutDownCommunity = iclLayoutDownCommunity;
    this.layoutTop = layoutTop;
    this.linearLayout7 = linearLayout7;
    this.tvArticles = tvArticles;
    this.tvCourses = tvCourses;
    this.tvGuides = tvGuides;
    this.tvSeminars = tvSeminars;
    this.vGroupOption = vGroupOption;
    this.viewPagerGuidesArticles = viewPagerGuidesArticles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and passes parent only so the root gets layout params that fit it;
    // attaching happens separately below, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.fragment_tab_education, parent, false);
    // attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabEducationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a break out of this block leaves id naming the view
    // that was missing; reaching the return means every view was found.
    missingId: {
      id = R.id.flPencil;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches.
      FloatingActionButton flPencil = ViewBindings.findChildViewById(rootView, id);
      if (flPencil == null) {
        break missingId;
      }

      id = R.id.frameLayoutEducation;
      FrameLayout frameLayoutEducation = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutEducation == null) {
        break missingId;
      }

      id = R.id.iclLayoutDownCommunity;
      View iclLayoutDownCommunity = ViewBindings.findChildViewById(rootView, id);
      if (iclLayoutDownCommunity == null) {
        break missingId;
      }
      // The included layout's view goes to its own binding class as soon as it is found, before
      // the remaining lookups here run.
      ItemLayoutCommunityDownBinding binding_iclLayoutDownCommunity = ItemLayoutCommunityDownBinding.bind(iclLayoutDownCommunity);

      id = R.id.layoutTop;
      SingleSelectToggleGroup layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      // Has no lookup because this view is the root itself, which findChildViewById would skip, so
      // the root is cast and shared with rootView.
      ConstraintLayout linearLayout7 = (ConstraintLayout) rootView;

      id = R.id.tvArticles;
      CustomMaterialToggleButton tvArticles = ViewBindings.findChildViewById(rootView, id);
      if (tvArticles == null) {
        break missingId;
      }

      id = R.id.tvCourses;
      CustomMaterialToggleButton tvCourses = ViewBindings.findChildViewById(rootView, id);
      if (tvCourses == null) {
        break missingId;
      }

      id = R.id.tvGuides;
      CustomMaterialToggleButton tvGuides = ViewBindings.findChildViewById(rootView, id);
      if (tvGuides == null) {
        break missingId;
      }

      id = R.id.tvSeminars;
      CustomMaterialToggleButton tvSeminars = ViewBindings.findChildViewById(rootView, id);
      if (tvSeminars == null) {
        break missingId;
      }

      id = R.id.vGroupOption;
      View vGroupOption = ViewBindings.findChildViewById(rootView, id);
      if (vGroupOption == null) {
        break missingId;
      }
      LayoutGroupOptionBinding binding_vGroupOption = LayoutGroupOptionBinding.bind(vGroupOption);

      id = R.id.viewPagerGuidesArticles;
      ViewPager2 viewPagerGuidesArticles = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerGuidesArticles == null) {
        break missingId;
      }

      return new FragmentTabEducationBinding((ConstraintLayout) rootView, flPencil,
          frameLayoutEducation, binding_iclLayoutDownCommunity, layoutTop, linearLayout7, tvArticles,
          tvCourses, tvGuides, tvSeminars, binding_vGroupOption, viewPagerGuidesArticles);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, if
    // tvGuides is absent, the message names the tvGuides id rather than any earlier one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
