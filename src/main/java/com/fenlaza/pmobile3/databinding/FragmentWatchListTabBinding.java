/*
 * Holds direct references to the views of the fragment_watch_list_tab layout, so callers can reach
 * them without repeated id lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. bind resolves each required child by id in a fixed order and hands them all to the private
 * constructor, which sets every field once. If a child is absent, bind stops at the first missing
 * id and throws a NullPointerException that names that resource. Callers get the layout root
 * through getRoot.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.EmptyView;
import com.fenlaza.pmobile3.ui.customview.LockableHorizontalScrollView;

/**
 * Instances come only from the static factories, because the constructor is private; getRoot is
 * the one ViewBinding method implemented.
 */
public final class FragmentWatchListTabBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, cast to ConstraintLayout in bind; it is exposed through
   * getRoot, which returns the narrowed type rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAddCounter;

  /**
   * The same object as rootView, not a child: bind assigns the cast root here instead of searching
   * for it, so changes made through either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout containerWatchList;

  @NonNull
  public final ConstraintLayout ctLayoutControl;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final Guideline guidelineHeader;

  @NonNull
  public final Guideline guidelineSvWatchList;

  @NonNull
  public final View heartSpace;

  @NonNull
  public final AppCompatImageView ivEditWatchList;

  @NonNull
  public final AppCompatImageView ivRotateScreenWatchList;

  @NonNull
  public final AppCompatImageView ivSettingColumnWl;

  @NonNull
  public final ImageView ivSettingWatchList;

  @NonNull
  public final AppCompatImageView ivShowChartWatchList;

  @NonNull
  public final LinearLayout layoutButtonWatchList;

  @NonNull
  public final LinearLayout llContainerCountersFieldsHeader;

  @NonNull
  public final NestedScrollView nsvListCounter;

  @NonNull
  public final RecyclerView rvCountersFields;

  @NonNull
  public final RecyclerView rvCountersName;

  @NonNull
  public final RecyclerView rvHeart;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final LockableHorizontalScrollView svhCountersFields;

  @NonNull
  public final LockableHorizontalScrollView svhCountersFieldsHeader;

  @NonNull
  public final AppCompatTextView tvNameColumn;

  @NonNull
  public final View view;

  @NonNull
  public final EmptyView viewPageEmpty;

  /**
   * Only stores references; every lookup and null check has already happened in bind. Several
   * parameters share a type (four RecyclerView, four AppCompatImageView, three View), so the
   * argument order in bind must match this list or views would be wired to the wrong fields with
   * no compile error.
   */
  private FragmentWatchListTabBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAddCounter,
      @NonNull ConstraintLayout containerWatchList, @NonNull ConstraintLayout ctLayoutControl,
      @NonNull View dividerTop, @NonNull Guideline guidelineHeader,
      @NonNull Guideline guidelineSvWatchList, @NonNull View heartSpace,
      @NonNull AppCompatImageView ivEditWatchList, @NonNull AppCompatImageView ivRotateScreenWatchList,
      @NonNull AppCompatImageView ivSettingColumnWl, @NonNull ImageView ivSettingWatchList,
      @NonNull AppCompatImageView ivShowChartWatchList, @NonNull LinearLayout layoutButtonWatchList,
      @NonNull LinearLayout llContainerCountersFieldsHeader, @NonNull NestedScrollView nsvListCounter,
      @NonNull RecyclerView rvCountersFields, @NonNull RecyclerView rvCountersName,
      @NonNull RecyclerView rvHeart, @NonNull RecyclerView rvNews,
      @NonNull LockableHorizontalScrollView svhCountersFields,
      @NonNull LockableHorizontalScrollView svhCountersFieldsHeader,
      @NonNull AppCompatTextView tvNameColumn, @NonNull View view,
      @NonNull EmptyView viewPageEmpty) {
    this.rootView = rootView;
    this.btnAddCounter = btnAddCounter;
    this.containerWatchList = containerWatchList;
    this.ctLayoutControl = ctLayoutControl;
    this.dividerTop = dividerTop;
    this.guidelineHeader = guidelineHeader;
    this.guidelineSvWatchList = guidelineSvWatchList;
    this.heartSpace = heartSpace;
    this.ivEditWatchList = ivEditWatchList;
    this.ivRotateScreenWatchList = ivRotateScreenWatchList;
    this.ivSettingColumnWl = ivSettingColumnWl;
    this.ivSettingWatchList = ivSettingWatchList;
    this.ivShowChartWatchList = ivShowChartWatchList;
    this.layoutButtonWatchList = layoutButtonWatchList;
    this.llContainerCountersFieldsHeader = llContainerCountersFieldsHeader;
    this.nsvListCounter = nsvListCounter;
    this.rvCountersFields = rvCountersFields;
    this.rvCountersName = rvCountersName;
    this.rvHeart = rvHeart;
    this.rvNews = rvNews;
    this.svhCountersFields = svhCountersFields;
    this.svhCountersFieldsHeader = svhCountersFieldsHeader;
    this.tvNameColumn = tvNameColumn;
    this.view = view;
    this.viewPageEmpty = viewPageEmpty;
  }

  /**
   * Returns the ConstraintLayout given to bind, not a new view; after the one-argument inflate it
   * has no parent until the caller attaches it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so no layout params are derived from a parent and the root stays
   * detached.
   */
  @NonNull
  public static FragmentWatchListTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes the parent to the inflater with attachToRoot false, so the parent only supplies layout
   * params; attachment is done separately with addView. When attachToParent is true the parent
   * must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentWatchListTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_watch_list_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a child is missing, the exception comes after the root
    // has already been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view tree that matches this layout, including one inflated elsewhere; the root
   * must be a ConstraintLayout or the casts throw ClassCastException.
   */
  @NonNull
  public static FragmentWatchListTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labelled block: each failed lookup breaks out to the code after the block, where id still
    // holds the id being searched for, so one error path serves every lookup. Reaching the return
    // inside the block means every view was found.
    missingId: {
      // findChildViewById searches the root's descendants rather than the root itself, and infers
      // the target type from the assignment. A view with this id but a different class throws
      // ClassCastException here instead of the missing-view error.
      id = R.id.btnAddCounter;
      TextView btnAddCounter = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCounter == null) {
        break missingId;
      }

      // No lookup or null check is needed here, because the root itself is reused.
      ConstraintLayout containerWatchList = (ConstraintLayout) rootView;

      id = R.id.ctLayoutControl;
      ConstraintLayout ctLayoutControl = ViewBindings.findChildViewById(rootView, id);
      if (ctLayoutControl == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.guidelineHeader;
      Guideline guidelineHeader = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHeader == null) {
        break missingId;
      }

      id = R.id.guidelineSvWatchList;
      Guideline guidelineSvWatchList = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSvWatchList == null) {
        break missingId;
      }

      id = R.id.heartSpace;
      View heartSpace = ViewBindings.findChildViewById(rootView, id);
      if (heartSpace == null) {
        break missingId;
      }

      id = R.id.ivEditWatchList;
      AppCompatImageView ivEditWatchList = ViewBindings.findChildViewById(rootView, id);
      if (ivEditWatchList == null) {
        break missingId;
      }

      id = R.id.ivRotateScreenWatchList;
      AppCompatImageView ivRotateScreenWatchList = ViewBindings.findChildViewById(rootView, id);
      if (ivRotateScreenWatchList == null) {
        break missingId;
      }

      id = R.id.ivSettingColumnWl;
      AppCompatImageView ivSettingColumnWl = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingColumnWl == null) {
        break missingId;
      }

      id = R.id.ivSettingWatchList;
      ImageView ivSettingWatchList = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingWatchList == null) {
        break missingId;
      }

      id = R.id.ivShowChartWatchList;
      AppCompatImageView ivShowChartWatchList = ViewBindings.findChildViewById(rootView, id);
      if (ivShowChartWatchList == null) {
        break missingId;
      }

      id = R.id.layoutButtonWatchList;
      LinearLayout layoutButtonWatchList = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonWatchList == null) {
        break missingId;
      }

      id = R.id.llContainerCountersFieldsHeader;
      LinearLayout llContainerCountersFieldsHeader = ViewBindings.findChildViewById(rootView, id);
      if (llContainerCountersFieldsHeader == null) {
        break missingId;
      }

      id = R.id.nsvListCounter;
      NestedScrollView nsvListCounter = ViewBindings.findChildViewById(rootView, id);
      if (nsvListCounter == null) {
        break missingId;
      }

      id = R.id.rvCountersFields;
      RecyclerView rvCountersFields = ViewBindings.findChildViewById(rootView, id);
      if (rvCountersFields == null) {
        break missingId;
      }

      id = R.id.rvCountersName;
      RecyclerView rvCountersName = ViewBindings.findChildViewById(rootView, id);
      if (rvCountersName == null) {
        break missingId;
      }

      id = R.id.rvHeart;
      RecyclerView rvHeart = ViewBindings.findChildViewById(rootView, id);
      if (rvHeart == null) {
        break missingId;
      }

      id = R.id.rvNews;
      RecyclerView rvNews = ViewBindings.findChildViewById(rootView, id);
      if (rvNews == null) {
        break missingId;
      }

      id = R.id.svhCountersFields;
      LockableHorizontalScrollView svhCountersFields = ViewBindings.findChildViewById(rootView, id);
      if (svhCountersFields == null) {
        break missingId;
      }

      id = R.id.svhCountersFieldsHeader;
      LockableHorizontalScrollView svhCountersFieldsHeader = ViewBindings.findChildViewById(rootView, id);
      if (svhCountersFieldsHeader == null) {
        break missingId;
      }

      id = R.id.tvNameColumn;
      AppCompatTextView tvNameColumn = ViewBindings.findChildViewById(rootView, id);
      if (tvNameColumn == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewPageEmpty;
      EmptyView viewPageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewPageEmpty == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the root goes in twice, once as
      // rootView and once as containerWatchList.
      return new FragmentWatchListTabBinding((ConstraintLayout) rootView, btnAddCounter,
          containerWatchList, ctLayoutControl, dividerTop, guidelineHeader, guidelineSvWatchList,
          heartSpace, ivEditWatchList, ivRotateScreenWatchList, ivSettingColumnWl, ivSettingWatchList,
          ivShowChartWatchList, layoutButtonWatchList, llContainerCountersFieldsHeader,
          nsvListCounter, rvCountersFields, rvCountersName, rvHeart, rvNews, svhCountersFields,
          svhCountersFieldsHeader, tvNameColumn, view, viewPageEmpty);
    }
    // Lookups run in source order, so when several views are missing, only the first one reached
    // is reported. Example: if rvHeart is absent, id was set to R.id.rvHeart just before the
    // break, so getResourceName returns its full package:type/entry name and the message ends with
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
