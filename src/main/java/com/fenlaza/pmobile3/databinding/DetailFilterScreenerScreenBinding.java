/*
 * Holds typed references to the views of the detail_filter_screener_screen layout, so callers
 * reach them as fields instead of looking them up by id. A caller gets an instance from one of the
 * inflate overloads, which inflate the layout and pass its root to bind. A caller can also call
 * bind directly on a view tree already inflated from that layout. bind looks up every required
 * child in a fixed order and wraps the header-name include in its own binding. It stops at the
 * first id it cannot find and throws a NullPointerException naming that id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.LockableHorizontalScrollView;

/**
 * Every public field is non-null after construction, because bind reaches the constructor only
 * once every lookup has succeeded. The root is kept private and exposed through getRoot.
 */
public final class DetailFilterScreenerScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDetailFilterScreenerContainer;

  @NonNull
  public final ConstraintLayout clDetailFilterScreenerMainContent;

  @NonNull
  public final Guideline glDetailFilterScreenerCounterListV66;

  @NonNull
  public final Guideline glDetailFilterScreenerV66;

  @NonNull
  public final LockableHorizontalScrollView horizontalColumn;

  @NonNull
  public final LinearLayout layoutCreateScreener;

  /**
   * Holds a nested binding instead of a raw view, so callers reach the views inside the included
   * header layout through this field's own members.
   */
  @NonNull
  public final LayoutHeaderStaticColumnScreenerBinding layoutDetailFilterScreenerHeaderName;

  @NonNull
  public final LinearLayout layoutHeaderColumn;

  @NonNull
  public final LockableHorizontalScrollView layoutHeaderDynamic;

  @NonNull
  public final LinearLayoutCompat llListEmpty;

  @NonNull
  public final NestedScrollView nsvDetailFilterScreener;

  @NonNull
  public final ProgressBar pbDetailFilterScreenerLoadMore;

  @NonNull
  public final RecyclerView rcvDynamicColumn;

  @NonNull
  public final RecyclerView rcvStaticColumn;

  @NonNull
  public final TextView tvClearResult;

  @NonNull
  public final TextView tvCreateNewScreen;

  @NonNull
  public final TextView tvDetailFilterScreenerDescription;

  @NonNull
  public final TextView tvDetailFilterScreenerEdit;

  @NonNull
  public final TextView tvDetailFilterScreenerHeader;

  @NonNull
  public final TextView tvDetailFilterScreenerNonDataDes;

  @NonNull
  public final TextView tvDetailFilterScreenerSave;

  @NonNull
  public final AppCompatTextView tvPageNotData;

  @NonNull
  public final View vDetailFilterScreenerDynamicHeader;

  @NonNull
  public final View vDetailFilterScreenerStaticHeader;

  @NonNull
  public final View viewButtonBottom;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found in the tree. The arguments map one to one, in the same order, onto the fields.
   */
  private DetailFilterScreenerScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDetailFilterScreenerContainer,
      @NonNull ConstraintLayout clDetailFilterScreenerMainContent,
      @NonNull Guideline glDetailFilterScreenerCounterListV66,
      @NonNull Guideline glDetailFilterScreenerV66,
      @NonNull LockableHorizontalScrollView horizontalColumn,
      @NonNull LinearLayout layoutCreateScreener,
      @NonNull LayoutHeaderStaticColumnScreenerBinding layoutDetailFilterScreenerHeaderName,
      @NonNull LinearLayout layoutHeaderColumn,
      @NonNull LockableHorizontalScrollView layoutHeaderDynamic,
      @NonNull LinearLayoutCompat llListEmpty, @NonNull NestedScrollView nsvDetailFilterScreener,
      @NonNull ProgressBar pbDetailFilterScreenerLoadMore,
      @NonNull RecyclerView rcvDynamicColumn, @NonNull RecyclerView rcvStaticColumn,
      @NonNull TextView tvClearResult, @NonNull TextView tvCreateNewScreen,
      @NonNull TextView tvDetailFilterScreenerDescription,
      @NonNull TextView tvDetailFilterScreenerEdit, @NonNull TextView tvDetailFilterScreenerHeader,
      @NonNull TextView tvDetailFilterScreenerNonDataDes,
      @NonNull TextView tvDetailFilterScreenerSave, @NonNull AppCompatTextView tvPageNotData,
      @NonNull View vDetailFilterScreenerDynamicHeader,
      @NonNull View vDetailFilterScreenerStaticHeader, @NonNull View viewButtonBottom) {
    this.rootView = rootView;
    this.clDetailFilterScreenerContainer = clDetailFilterScreenerContainer;
    this.clDetailFilterScreenerMainContent = clDetailFilterScreenerMainContent;
    this.glDetailFilterScreenerCounterListV66 = glDetailFilterScreenerCounterListV66;
    this.glDetailFilterScreenerV66 = glDetailFilterScreenerV66;
    this.horizontalColumn = horizontalColumn;
    this.layoutCreateScreener = layoutCreateScreener;
    this.layoutDetailFilterScreenerHeaderName = layoutDetailFilterScreenerHeaderName;
    this.layoutHeaderColumn = layoutHeaderColumn;
    this.layoutHeaderDynamic = layoutHeaderDynamic;
    this.llListEmpty = llListEmpty;
    this.nsvDetailFilterScreener = nsvDetailFilterScreener;
    this.pbDetailFilterScreenerLoadMore = pbDetailFilterScreenerLoadMore;
    this.rcvDynamicColumn = rcvDynamicColumn;
    this.rcvStaticColumn = rcvStaticColumn;
    this.tvClearResult = tvClearResult;
    this.tvCreateNewScreen = tvCreateNewScreen;
    this.tvDetailFilterScreenerDescription = tvDetailFilterScreenerDescription;
    this.tvDetailFilterScreenerEdit = tvDetailFilterScreenerEdit;
    this.tvDetailFilterScreenerHeader = tvDetailFilterScreenerHeader;
    this.tvDetailFilterScreenerNonDataDes = tvDetailFilterScreenerNonDataDes;
    this.tvDetailFilterScreenerSave = tvDetailFilterScreenerSave;
    this.tvPageNotData = tvPageNotData;
    this.vDetailFilterScreenerDynamicHeader = vDetailFilterScreenerDynamicHeader;
    this.vDetailFilterScreenerStaticHeader = vDetailFilterScreenerStaticHeader;
    this.viewButtonBottom = viewButtonBottom;
  }

  /**
   * Returns the exact view passed to bind, which is the top of the inflated tree. This is not the
   * container that bind looked up by id.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root's layout_* attributes are not turned into layout
   * params and the root stays unattached. The caller must add getRoot() to a container itself.
   */
  @NonNull
  public static DetailFilterScreenerScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailFilterScreenerScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so the inflater returns the layout's own root rather than the
    // parent. The parent, when given, is used only to build the root's layout params. Attaching is
    // done by hand below, so root points at the layout root in both cases.
    View root = inflater.inflate(R.layout.detail_filter_screener_screen, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a layout missing a required view throws only after its root
    // has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static DetailFilterScreenerScreenBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed. The error message below reports that id.
    int id;
    // Each lookup sets id first and breaks out of this block on null. Because the order is fixed,
    // if both rcvDynamicColumn and tvClearResult are absent, the error names rcvDynamicColumn, the
    // earlier one.
    missingId: {
      id = R.id.clDetailFilterScreenerContainer;
      // findChildViewById searches only beneath rootView, so the root itself never matches. The
      // assignment relies on the layout declaring a ConstraintLayout for this id; a view of
      // another type fails with a ClassCastException.
      ConstraintLayout clDetailFilterScreenerContainer = ViewBindings.findChildViewById(rootView, id);
      if (clDetailFilterScreenerContainer == null) {
        break missingId;
      }

      id = R.id.clDetailFilterScreenerMainContent;
      ConstraintLayout clDetailFilterScreenerMainContent = ViewBindings.findChildViewById(rootView, id);
      if (clDetailFilterScreenerMainContent == null) {
        break missingId;
      }

      id = R.id.glDetailFilterScreenerCounterListV66;
      Guideline glDetailFilterScreenerCounterListV66 = ViewBindings.findChildViewById(rootView, id);
      if (glDetailFilterScreenerCounterListV66 == null) {
        break missingId;
      }

      id = R.id.glDetailFilterScreenerV66;
      Guideline glDetailFilterScreenerV66 = ViewBindings.findChildViewById(rootView, id);
      if (glDetailFilterScreenerV66 == null) {
        break missingId;
      }

      id = R.id.horizontalColumn;
      LockableHorizontalScrollView horizontalColumn = ViewBindings.findChildViewById(rootView, id);
      if (horizontalColumn == null) {
        break missingId;
      }

      id = R.id.layoutCreateScreener;
      LinearLayout layoutCreateScreener = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreateScreener == null) {
        break missingId;
      }

      id = R.id.layoutDetailFilterScreenerHeaderName;
      // Found as a plain View, because the nested binding's bind call on the next line takes the
      // include's root as a View.
      View layoutDetailFilterScreenerHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailFilterScreenerHeaderName == null) {
        break missingId;
      }
      // The include is bound only after its root view has been found. A missing include is
      // therefore reported here under its own id, before the nested bind runs.
      LayoutHeaderStaticColumnScreenerBinding binding_layoutDetailFilterScreenerHeaderName = LayoutHeaderStaticColumnScreenerBinding.bind(layoutDetailFilterScreenerHeaderName);

      id = R.id.layoutHeaderColumn;
      LinearLayout layoutHeaderColumn = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderColumn == null) {
        break missingId;
      }

      id = R.id.layoutHeaderDynamic;
      LockableHorizontalScrollView layoutHeaderDynamic = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderDynamic == null) {
        break missingId;
      }

      id = R.id.llListEmpty;
      LinearLayoutCompat llListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llListEmpty == null) {
        break missingId;
      }

      id = R.id.nsvDetailFilterScreener;
      NestedScrollView nsvDetailFilterScreener = ViewBindings.findChildViewById(rootView, id);
      if (nsvDetailFilterScreener == null) {
        break missingId;
      }

      id = R.id.pbDetailFilterScreenerLoadMore;
      ProgressBar pbDetailFilterScreenerLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (pbDetailFilterScreenerLoadMore == null) {
        break missingId;
      }

      id = R.id.rcvDynamicColumn;
      RecyclerView rcvDynamicColumn = ViewBindings.findChildViewById(rootView, id);
      if (rcvDynamicColumn == null) {
        break missingId;
      }

      id = R.id.rcvStaticColumn;
      RecyclerView rcvStaticColumn = ViewBindings.findChildViewById(rootView, id);
      if (rcvStaticColumn == null) {
        break missingId;
      }

      id = R.id.tvClearResult;
      TextView tvClearResult = ViewBindings.findChildViewById(rootView, id);
      if (tvClearResult == null) {
        break missingId;
      }

      id = R.id.tvCreateNewScreen;
      TextView tvCreateNewScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateNewScreen == null) {
        break missingId;
      }

      id = R.id.tvDetailFilterScreenerDescription;
      TextView tvDetailFilterScreenerDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailFilterScreenerDescription == null) {
        break missingId;
      }

      id = R.id.tvDetailFilterScreenerEdit;
      TextView tvDetailFilterScreenerEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailFilterScreenerEdit == null) {
        break missingId;
      }

      id = R.id.tvDetailFilterScreenerHeader;
      TextView tvDetailFilterScreenerHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailFilterScreenerHeader == null) {
        break missingId;
      }

      id = R.id.tvDetailFilterScreenerNonDataDes;
      TextView tvDetailFilterScreenerNonDataDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailFilterScreenerNonDataDes == null) {
        break missingId;
      }

      id = R.id.tvDetailFilterScreenerSave;
      TextView tvDetailFilterScreenerSave = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailFilterScreenerSave == null) {
        break missingId;
      }

      id = R.id.tvPageNotData;
      AppCompatTextView tvPageNotData = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNotData == null) {
        break missingId;
      }

      id = R.id.vDetailFilterScreenerDynamicHeader;
      View vDetailFilterScreenerDynamicHeader = ViewBindings.findChildViewById(rootView, id);
      if (vDetailFilterScreenerDynamicHeader == null) {
        break missingId;
      }

      id = R.id.vDetailFilterScreenerStaticHeader;
      View vDetailFilterScreenerStaticHeader = ViewBindings.findChildViewById(rootView, id);
      if (vDetailFilterScreenerStaticHeader == null) {
        break missingId;
      }

      id = R.id.viewButtonBottom;
      View viewButtonBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewButtonBottom == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The root is cast to ConstraintLayout here,
      // so calling bind on a root of another type throws a ClassCastException even though all its
      // children were found.
      return new DetailFilterScreenerScreenBinding((ConstraintLayout) rootView,
          clDetailFilterScreenerContainer, clDetailFilterScreenerMainContent,
          glDetailFilterScreenerCounterListV66, glDetailFilterScreenerV66, horizontalColumn,
          layoutCreateScreener, binding_layoutDetailFilterScreenerHeaderName, layoutHeaderColumn,
          layoutHeaderDynamic, llListEmpty, nsvDetailFilterScreener, pbDetailFilterScreenerLoadMore,
          rcvDynamicColumn, rcvStaticColumn, tvClearResult, tvCreateNewScreen,
          tvDetailFilterScreenerDescription, tvDetailFilterScreenerEdit, tvDetailFilterScreenerHeader,
          tvDetailFilterScreenerNonDataDes, tvDetailFilterScreenerSave, tvPageNotData,
          vDetailFilterScreenerDynamicHeader, vDetailFilterScreenerStaticHeader, viewButtonBottom);
    }
    // Turns the failing numeric id into its full resource name in the form package:id/entry, so a
    // missing tvPageNotData is reported by name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // There is no partial binding or fallback. Callers get either a fully populated instance or
    // this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
