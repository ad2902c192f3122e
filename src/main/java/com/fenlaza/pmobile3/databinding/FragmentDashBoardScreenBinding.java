/*
 * Binds the dashboard screen layout, whose root is a FrameLayout, to eleven typed view fields
 * covering a drawer, a pager, bottom navigation, two fragment containers, a shimmer placeholder, a
 * tooltip and overlay views. inflate builds the view tree and hands it to bind. bind resolves the
 * children one by one in declaration order and passes them to the private constructor only if all
 * of them are present. Otherwise it throws a NullPointerException whose message carries the
 * resource name of the first missing id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.mainview.BottomNavigationCustomView;

public final class FragmentDashBoardScreenBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which is typed as FrameLayout so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BottomNavigationCustomView bottomNavDashBoard;

  /**
   * Only the container view; this binding does not add a fragment to either FragmentContainerView.
   */
  @NonNull
  public final FragmentContainerView dlColumnSetting;

  @NonNull
  public final FragmentContainerView dlContentDashBoard;

  @NonNull
  public final DrawerLayout dlDashBoard;

  @NonNull
  public final FrameLayout flMenuView;

  @NonNull
  public final ViewPager2 pagerDashBoard;

  @NonNull
  public final ShimmerFrameLayout shimmerLoadingFirst;

  @NonNull
  public final TextView tvToolTips;

  @NonNull
  public final ConstraintLayout vOpacity;

  /**
   * viewBottom and viewTop are typed as plain View, so any view class carrying these ids passes
   * the lookup, and callers get only View methods.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  /**
   * Private, so instances come only from bind, after all eleven views are found.
   */
  private FragmentDashBoardScreenBinding(@NonNull FrameLayout rootView,
      @NonNull BottomNavigationCustomView bottomNavDashBoard,
      @NonNull FragmentContainerView dlColumnSetting,
      @NonNull FragmentContainerView dlContentDashBoard, @NonNull DrawerLayout dlDashBoard,
      @NonNull FrameLayout flMenuView, @NonNull ViewPager2 pagerDashBoard,
      @NonNull ShimmerFrameLayout shimmerLoadingFirst, @NonNull TextView tvToolTips,
      @NonNull ConstraintLayout vOpacity, @NonNull View viewBottom, @NonNull View viewTop) {
    this.rootView = rootView;
    this.bottomNavDashBoard = bottomNavDashBoard;
    this.dlColumnSetting = dlColumnSetting;
    this.dlContentDashBoard = dlContentDashBoard;
    this.dlDashBoard = dlDashBoard;
    this.flMenuView = flMenuView;
    this.pagerDashBoard = pagerDashBoard;
    this.shimmerLoadingFirst = shimmerLoadingFirst;
    this.tvToolTips = tvToolTips;
    this.vOpacity = vOpacity;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashBoardScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not turned into LayoutParams, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashBoardScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflated root itself is returned to bind.
    // Attaching is done explicitly afterwards, and that step requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dash_board_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashBoardScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before every lookup, so at the break it identifies exactly the view that
    // was not found. The lookups run in declaration order, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.bottomNavDashBoard;
      BottomNavigationCustomView bottomNavDashBoard = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavDashBoard == null) {
        break missingId;
      }

      id = R.id.dlColumnSetting;
      FragmentContainerView dlColumnSetting = ViewBindings.findChildViewById(rootView, id);
      if (dlColumnSetting == null) {
        break missingId;
      }

      id = R.id.dlContentDashBoard;
      FragmentContainerView dlContentDashBoard = ViewBindings.findChildViewById(rootView, id);
      if (dlContentDashBoard == null) {
        break missingId;
      }

      id = R.id.dlDashBoard;
      // The drawer is searched for beneath rootView rather than taken as the root. A layout whose
      // DrawerLayout is the root element itself would fail this lookup.
      DrawerLayout dlDashBoard = ViewBindings.findChildViewById(rootView, id);
      if (dlDashBoard == null) {
        break missingId;
      }

      id = R.id.flMenuView;
      FrameLayout flMenuView = ViewBindings.findChildViewById(rootView, id);
      if (flMenuView == null) {
        break missingId;
      }

      id = R.id.pagerDashBoard;
      ViewPager2 pagerDashBoard = ViewBindings.findChildViewById(rootView, id);
      if (pagerDashBoard == null) {
        break missingId;
      }

      id = R.id.shimmerLoadingFirst;
      ShimmerFrameLayout shimmerLoadingFirst = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLoadingFirst == null) {
        break missingId;
      }

      id = R.id.tvToolTips;
      TextView tvToolTips = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTips == null) {
        break missingId;
      }

      id = R.id.vOpacity;
      ConstraintLayout vOpacity = ViewBindings.findChildViewById(rootView, id);
      if (vOpacity == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views. The cast throws ClassCastException if
      // the root is not a FrameLayout.
      return new FragmentDashBoardScreenBinding((FrameLayout) rootView, bottomNavDashBoard,
          dlColumnSetting, dlContentDashBoard, dlDashBoard, flMenuView, pagerDashBoard,
          shimmerLoadingFirst, tvToolTips, vOpacity, viewBottom, viewTop);
    }
    // Example: if vOpacity and viewTop are both absent, the block exits at vOpacity, so the
    // message names only vOpacity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
