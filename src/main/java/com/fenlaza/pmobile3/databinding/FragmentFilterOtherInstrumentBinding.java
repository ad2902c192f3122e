/*
 * Binds a filter screen whose ConstraintLayout root holds a RadioGroup with two RadioButtons, a
 * ConstraintLayout and a ViewPager2. inflate creates the tree from
 * R.layout.fragment_filter_other_instrument and passes its root to bind. bind resolves the five
 * children in field order and throws NullPointerException with the resource name of the first
 * missing one. Nothing here connects the radio buttons to the pager, so any page switching has to
 * be wired up by the code that uses the binding.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fenlaza.pmobile3.R;

public final class FragmentFilterOtherInstrumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name is camel case, but bind looks this view up by R.id.layout_tab.
   */
  @NonNull
  public final ConstraintLayout layoutTab;

  /**
   * Holds the two buttons below. As a RadioGroup, it keeps at most one of its RadioButton children
   * checked.
   */
  @NonNull
  public final RadioGroup radioTabLayout;

  @NonNull
  public final RadioButton rdTabAdvanced;

  @NonNull
  public final RadioButton rdTabBasic;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentFilterOtherInstrumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutTab, @NonNull RadioGroup radioTabLayout,
      @NonNull RadioButton rdTabAdvanced, @NonNull RadioButton rdTabBasic,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.layoutTab = layoutTab;
    this.radioTabLayout = radioTabLayout;
    this.rdTabAdvanced = rdTabAdvanced;
    this.rdTabBasic = rdTabBasic;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterOtherInstrumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterOtherInstrumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root, and parent only supplies layout
    // params. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_filter_other_instrument, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterOtherInstrumentBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    missingId: {
      // The layout's id is layout_tab, so renaming it there requires changing this reference as
      // well.
      id = R.id.layout_tab;
      ConstraintLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.radioTabLayout;
      RadioGroup radioTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (radioTabLayout == null) {
        break missingId;
      }

      id = R.id.rdTabAdvanced;
      RadioButton rdTabAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (rdTabAdvanced == null) {
        break missingId;
      }

      id = R.id.rdTabBasic;
      RadioButton rdTabBasic = ViewBindings.findChildViewById(rootView, id);
      if (rdTabBasic == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Argument order must follow the constructor. rdTabAdvanced and rdTabBasic share a type, so
      // swapping them would compile and silently exchange the two buttons.
      return new FragmentFilterOtherInstrumentBinding((ConstraintLayout) rootView, layoutTab,
          radioTabLayout, rdTabAdvanced, rdTabBasic, viewPager);
    }
    // id holds the id of the failing lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
