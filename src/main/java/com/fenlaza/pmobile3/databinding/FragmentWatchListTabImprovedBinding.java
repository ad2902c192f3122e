/*
 * Holds direct references to the views of the fragment_watch_list_tab_improved layout, whose root
 * is a LinearLayout. The inflate overloads inflate the layout and pass its root to bind, which
 * resolves each child by id in a fixed order and hands them to the private constructor. Four
 * children are included sub-layouts: bind finds the root view of each one and wraps it in that
 * layout's own binding class, so their inner views are reached through nested binding objects
 * instead of fields here. A missing id stops binding at the first failure and throws a
 * NullPointerException that names that resource.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.EmptyView;
import com.fenlaza.pmobile3.ui.customview.LockableHorizontalScrollView;

/**
 * Instances come only from bind, either directly or through inflate; the private constructor does
 * no checking of its own.
 */
public final class FragmentWatchListTabImprovedBinding implements ViewBinding {
  /**
   * Root of the hierarchy as a LinearLayout; bind casts it without checking, so binding a tree
   * whose root has another type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, not a child: bind casts rootView into this field, so this field and
   * getRoot() give the same object.
   */
  @NonNull
  public final LinearLayout containerWatchList;

  @NonNull
  public final Guideline glWatchList;

  @NonNull
  public final LockableHorizontalScrollView hscPmpAndPriceChart;

  /**
   * Three fields share ItemCounterFiledWlHeaderPmpBinding, so one included layout appears three
   * times under separate ids, each with its own binding instance.
   */
  @NonNull
  public final ItemCounterFiledWlHeaderPmpBinding iclPctChangePortrait;

  @NonNull
  public final ItemCounterFiledWlHeaderPmpBinding iclPriceColumnOfSwitch;

  @NonNull
  public final ItemCounterFiledWlHeaderPmpBinding iclPricePortrait;

  /**
   * Wraps the root of the included switch-mode layout; its inner views are reached through this
   * binding, not through fields of this class.
   */
  @NonNull
  public final LayoutSwitchModeBinding iclSwitchMode;

  @NonNull
  public final ConstraintLayout layoutData;

  @NonNull
  public final LinearLayoutCompat llColumnName;

  @NonNull
  public final LinearLayoutCompat llColumnPriceChange;

  @NonNull
  public final LinearLayoutCompat llColumnPriceChart;

  @NonNull
  public final LinearLayout llContainerCountersFieldsHeader;

  @NonNull
  public final RecyclerView rvCountersNamePortrait;

  @NonNull
  public final RecyclerView rvCountersPmpFields;

  @NonNull
  public final RecyclerView rvCountersPriceChart;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final LockableHorizontalScrollView svhCountersPmpFields;

  @NonNull
  public final AppCompatTextView tvNameColumn;

  @NonNull
  public final EmptyView viewPageEmpty;

  @NonNull
  public final View virtualHeaderForChart;

  /**
   * Only stores references. Many parameters share a type (three
   * ItemCounterFiledWlHeaderPmpBinding, four RecyclerView, three LinearLayoutCompat, two
   * LockableHorizontalScrollView), so the argument order in bind must match this list or views
   * would be wired to the wrong fields with no compile error.
   */
  private FragmentWatchListTabImprovedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerWatchList, @NonNull Guideline glWatchList,
      @NonNull LockableHorizontalScrollView hscPmpAndPriceChart,
      @NonNull ItemCounterFiledWlHeaderPmpBinding iclPctChangePortrait,
      @NonNull ItemCounterFiledWlHeaderPmpBinding iclPriceColumnOfSwitch,
      @NonNull ItemCounterFiledWlHeaderPmpBinding iclPricePortrait,
      @NonNull LayoutSwitchModeBinding iclSwitchMode, @NonNull ConstraintLayout layoutData,
      @NonNull LinearLayoutCompat llColumnName, @NonNull LinearLayoutCompat llColumnPriceChange,
      @NonNull LinearLayoutCompat llColumnPriceChart,
      @NonNull LinearLayout llContainerCountersFieldsHeader,
      @NonNull RecyclerView rvCountersNamePortrait, @NonNull RecyclerView rvCountersPmpFields,
      @NonNull RecyclerView rvCountersPriceChart, @NonNull RecyclerView rvNews,
      @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull LockableHorizontalScrollView svhCountersPmpFields,
      @NonNull AppCompatTextView tvNameColumn, @NonNull EmptyView viewPageEmpty,
      @NonNull View virtualHeaderForChart) {
    this.rootView = rootView;
    this.containerWatchList = containerWatchList;
    this.glWatchList = glWatchList;
    this.hscPmpAndPriceChart = hscPmpAndPriceChart;
    this.iclPctChangePortrait = iclPctChangePortrait;
    this.iclPriceColumnOfSwitch = iclPriceColumnOfSwitch;
    this.iclPricePortrait = iclPricePortrait;
    this.iclSwitchMode = iclSwitchMode;
    this.layoutData = layoutData;
    this.llColumnName = llColumnName;
    this.llColumnPriceChange = llColumnPriceChange;
    this.llColumnPriceChart = llColumnPriceChart;
    this.llContainerCountersFieldsHeader = llContainerCountersFieldsHeader;
    this.rvCountersNamePortrait = rvCountersNamePortrait;
    this.rvCountersPmpFields = rvCountersPmpFields;
    this.rvCountersPriceChart = rvCountersPriceChart;
    this.rvNews = rvNews;
    this.shimmerLayout = shimmerLayout;
    this.svhCountersPmpFields = svhCountersPmpFields;
    this.tvNameColumn = tvNameColumn;
    this.viewPageEmpty = viewPageEmpty;
    this.virtualHeaderForChart = virtualHeaderForChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so no layout params come from a parent and the root stays
   * detached.
   */
  @NonNull
  public static FragmentWatchListTabImprovedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater; if attachToParent is true, the root is
   * added afterwards with addView, which needs a non-null parent.
   */
  @NonNull
  public static FragmentWatchListTabImprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_watch_list_tab_improved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing child is reported after the root is already in
    // the parent.
    return bind(root);
  }

  /**
   * Accepts any tree that matches this layout; the first statement casts the root to LinearLayout,
   * before any id is searched for.
   */
  @NonNull
  public static FragmentWatchListTabImprovedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the id being searched
    // for, so the single error path after the block can name it; the return inside runs only when
    // every lookup succeeded.
    missingId: {
      // Nothing is looked up here, so there is no null check, and this step cannot trigger the
      // missing-view error.
      LinearLayout containerWatchList = (LinearLayout) rootView;

      id = R.id.glWatchList;
      Guideline glWatchList = ViewBindings.findChildViewById(rootView, id);
      if (glWatchList == null) {
        break missingId;
      }

      id = R.id.hscPmpAndPriceChart;
      LockableHorizontalScrollView hscPmpAndPriceChart = ViewBindings.findChildViewById(rootView, id);
      if (hscPmpAndPriceChart == null) {
        break missingId;
      }

      // Included layouts are fetched as plain View, because only their root is needed here; that
      // root is then handed to the binding class of the included layout.
      id = R.id.iclPctChangePortrait;
      View iclPctChangePortrait = ViewBindings.findChildViewById(rootView, id);
      if (iclPctChangePortrait == null) {
        break missingId;
      }
      // The nested binding is created as soon as its root is found, before the remaining lookups;
      // if that call throws, the later lookups here never run.
      ItemCounterFiledWlHeaderPmpBinding binditemclPctChangePortrait = ItemCounterFiledWlHeaderPmpBinding.bind(iclPctChangePortrait);

      id = R.id.iclPriceColumnOfSwitch;
      View iclPriceColumnOfSwitch = ViewBindings.findChildViewById(rootView, id);
      if (iclPriceColumnOfSwitch == null) {
        break missingId;
      }
      // The local names differ here: the view is iclPriceColumnOfSwitch, and its binding,
      // binditemclPriceColumnForSwitchMode, is what the constructor stores in the
      // iclPriceColumnOfSwitch field.
      ItemCounterFiledWlHeaderPmpBinding binditemclPriceColumnForSwitchMode = ItemCounterFiledWlHeaderPmpBinding.bind(iclPriceColumnOfSwitch);

      id = R.id.iclPricePortrait;
      View iclPricePortrait = ViewBindings.findChildViewById(rootView, id);
      if (iclPricePortrait == null) {
        break missingId;
      }
      ItemCounterFiledWlHeaderPmpBinding binditemclPricePortrait = ItemCounterFiledWlHeaderPmpBinding.bind(iclPricePortrait);

      id = R.id.iclSwitchMode;
      View iclSwitchMode = ViewBindings.findChildViewById(rootView, id);
      if (iclSwitchMode == null) {
        break missingId;
      }
      LayoutSwitchModeBinding bindlayoutSwitchMode = LayoutSwitchModeBinding.bind(iclSwitchMode);

      id = R.id.layoutData;
      ConstraintLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.llColumnName;
      LinearLayoutCompat llColumnName = ViewBindings.findChildViewById(rootView, id);
      if (llColumnName == null) {
        break missingId;
      }

      id = R.id.llColumnPriceChange;
      LinearLayoutCompat llColumnPriceChange = ViewBindings.findChildViewById(rootView, id);
      if (llColumnPriceChange == null) {
        break missingId;
      }

      id = R.id.llColumnPriceChart;
      LinearLayoutCompat llColumnPriceChart = ViewBindings.findChildViewById(rootView, id);
      if (llColumnPriceChart == null) {
        break missingId;
      }

      id = R.id.llContainerCountersFieldsHeader;
      LinearLayout llContainerCountersFieldsHeader = ViewBindings.findChildViewById(rootView, id);
      if (llContainerCountersFieldsHeader == null) {
        break missingId;
      }

      id = R.id.rvCountersNamePortrait;
      RecyclerView rvCountersNamePortrait = ViewBindings.findChildViewById(rootView, id);
      if (rvCountersNamePortrait == null) {
        break missingId;
      }

      id = R.id.rvCountersPmpFields;
      RecyclerView rvCountersPmpFields = ViewBindings.findChildViewById(rootView, id);
      if (rvCountersPmpFields == null) {
        break missingId;
      }

      id = R.id.rvCountersPriceChart;
      RecyclerView rvCountersPriceChart = ViewBindings.findChildViewById(rootView, id);
      if (rvCountersPriceChart == null) {
        break missingId;
      }

      id = R.id.rvNews;
      RecyclerView rvNews = ViewBindings.findChildViewById(rootView, id);
      if (rvNews == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      // The assignment fixes the expected class, so the view with this id must be a
      // ShimmerFrameLayout or a subclass of it, or a ClassCastException is thrown here.
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.svhCountersPmpFields;
      LockableHorizontalScrollView svhCountersPmpFields = ViewBindings.findChildViewById(rootView, id);
      if (svhCountersPmpFields == null) {
        break missingId;
      }

      id = R.id.tvNameColumn;
      AppCompatTextView tvNameColumn = ViewBindings.findChildViewById(rootView, id);
      if (tvNameColumn == null) {
        break missingId;
      }

      id = R.id.viewPageEmpty;
      EmptyView viewPageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewPageEmpty == null) {
        break missingId;
      }

      // Last lookup; this class is instantiated only after it succeeds, although the four nested
      // bindings already exist by this point.
      id = R.id.virtualHeaderForChart;
      View virtualHeaderForChart = ViewBindings.findChildViewById(rootView, id);
      if (virtualHeaderForChart == null) {
        break missingId;
      }

      // The nested binding objects, not their raw root views, are passed in, in the same order as
      // the constructor's parameters.
      return new FragmentWatchListTabImprovedBinding((LinearLayout) rootView, containerWatchList,
          glWatchList, hscPmpAndPriceChart, binditemclPctChangePortrait,
          binditemclPriceColumnForSwitchMode, binditemclPricePortrait, bindlayoutSwitchMode,
          layoutData, llColumnName, llColumnPriceChange, llColumnPriceChart,
          llContainerCountersFieldsHeader, rvCountersNamePortrait, rvCountersPmpFields,
          rvCountersPriceChart, rvNews, shimmerLayout, svhCountersPmpFields, tvNameColumn,
          viewPageEmpty, virtualHeaderForChart);
    }
    // Example: if llColumnPriceChart is absent, id was set to R.id.llColumnPriceChart just before
    // the break, so the message ends with that resource's full package:type/entry name; when
    // several views are missing, only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
