/*
 * Binds the fragment_tab_option_search layout: a ConstraintLayout root holding a back image
 * button, a search container with an included search layout, and a result area with a TabLayout
 * and a ViewPager2. inflate reads the layout and hands its root to bind. bind checks six ids in
 * order and only then calls the private constructor; the first missing id ends the lookups and is
 * reported by name.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.fenlaza.pmobile3.R;

public final class FragmentTabOptionSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBackSearchGlobal;

  @NonNull
  public final LinearLayout containerSearch;

  /**
   * A binding object for the included search layout, so its inner views are reached through this
   * field.
   */
  @NonNull
  public final LayoutSearchBinding iclSearchGlobal;

  @NonNull
  public final LinearLayout layoutResultSearch;

  @NonNull
  public final TabLayout tabLayoutSearch;

  @NonNull
  public final ViewPager2 viewPaperOption;

  /**
   * Private, so instances exist only after bind has found all six views.
   */
  private FragmentTabOptionSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBackSearchGlobal, @NonNull LinearLayout containerSearch,
      @NonNull LayoutSearchBinding iclSearchGlobal, @NonNull LinearLayout layoutResultSearch,
      @NonNull TabLayout tabLayoutSearch, @NonNull ViewPager2 viewPaperOption) {
    this.rootView = rootView;
    this.btnBackSearchGlobal = btnBackSearchGlobal;
    this.containerSearch = containerSearch;
    this.iclSearchGlobal = iclSearchGlobal;
    this.layoutResultSearch = layoutResultSearch;
    this.tabLayoutSearch = tabLayoutSearch;
    this.viewPaperOption = viewPaperOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is attached nowhere.
   */
  @NonNull
  public static FragmentTabOptionSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation; with attachToParent true it must be
   * non-null, because addView is then called on it directly.
   */
  @NonNull
  public static FragmentTabOptionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tab_option_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first absent id, which becomes the exception
   * message.
   */
  @NonNull
  public static FragmentTabOptionSearchBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so after a break it still names the view that was not found.
    int id;
    // Any null result breaks out past the return to the exception below.
    missingId: {
      id = au.com.poems.b2b.R.id.btnBackSearchGlobal;
      // findChildViewById searches rootView's children, and this assignment narrows its generic
      // result, so a view of another class under this id throws ClassCastException.
      AppCompatImageView btnBackSearchGlobal = ViewBindings.findChildViewById(rootView, id);
      if (btnBackSearchGlobal == null) {
        break missingId;
      }

      id = R.id.containerSearch;
      LinearLayout containerSearch = ViewBindings.findChildViewById(rootView, id);
      if (containerSearch == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.iclSearchGlobal;
      View iclSearchGlobal = ViewBindings.findChildViewById(rootView, id);
      if (iclSearchGlobal == null) {
        break missingId;
      }
      // The include is wrapped at once; its own bind runs before the remaining ids are searched.
      LayoutSearchBinding binding_iclSearchGlobal = LayoutSearchBinding.bind(iclSearchGlobal);

      id = R.id.layoutResultSearch;
      LinearLayout layoutResultSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutResultSearch == null) {
        break missingId;
      }

      id = R.id.tabLayoutSearch;
      TabLayout tabLayoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutSearch == null) {
        break missingId;
      }

      id = R.id.viewPaperOption;
      // The tab strip and the pager are only looked up here; nothing in this binding links them to
      // each other.
      ViewPager2 viewPaperOption = ViewBindings.findChildViewById(rootView, id);
      if (viewPaperOption == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and the arguments follow the constructor's
      // order.
      return new FragmentTabOptionSearchBinding((ConstraintLayout) rootView, btnBackSearchGlobal,
          containerSearch, binding_iclSearchGlobal, layoutResultSearch, tabLayoutSearch,
          viewPaperOption);
    }
    // getResourceName turns the failing int id into its resource name, so the message names the
    // missing view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
