/*
 * Binds the fragment_join_group layout, whose root is a SwipeRefreshLayout that also serves as the
 * pullToRefreshListGroup field. bind resolves an image, a RecyclerView, two text views and two
 * plain Views by id, and takes the root directly for the refresh container. The inflate overloads
 * reach bind after inflating. A missing child ends bind with a NullPointerException naming that
 * child's id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentJoinGroupBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppCompatImageView imgBackGroundIcon;

  /**
   * Holds the same object as the private rootView, so both getRoot and this field reach the
   * refresh container.
   */
  @NonNull
  public final SwipeRefreshLayout pullToRefreshListGroup;

  @NonNull
  public final RecyclerView rvListGroup;

  @NonNull
  public final TextView tvGroupMight;

  @NonNull
  public final TextView tvNoteName;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View viewLineTop;

  private FragmentJoinGroupBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppCompatImageView imgBackGroundIcon,
      @NonNull SwipeRefreshLayout pullToRefreshListGroup, @NonNull RecyclerView rvListGroup,
      @NonNull TextView tvGroupMight, @NonNull TextView tvNoteName, @NonNull View vLine,
      @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.imgBackGroundIcon = imgBackGroundIcon;
    this.pullToRefreshListGroup = pullToRefreshListGroup;
    this.rvListGroup = rvListGroup;
    this.tvGroupMight = tvGroupMight;
    this.tvNoteName = tvNoteName;
    this.vLine = vLine;
    this.viewLineTop = viewLineTop;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJoinGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJoinGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.fragment_join_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJoinGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order here decides which id is reported when several are missing; imgBackGroundIcon
      // is checked first.
      id = R.id.imgBackGroundIcon;
      AppCompatImageView imgBackGroundIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgBackGroundIcon == null) {
        break missingId;
      }

      // The root layout itself is the pull-to-refresh container.
      SwipeRefreshLayout pullToRefreshListGroup = (SwipeRefreshLayout) rootView;

      // id was not changed for the root cast above, and that cast throws ClassCastException before
      // this lookup if the root is not a SwipeRefreshLayout.
      id = R.id.rvListGroup;
      RecyclerView rvListGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvListGroup == null) {
        break missingId;
      }

      id = R.id.tvGroupMight;
      TextView tvGroupMight = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupMight == null) {
        break missingId;
      }

      id = R.id.tvNoteName;
      TextView tvNoteName = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteName == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.viewLineTop;
      View viewLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTop == null) {
        break missingId;
      }

      // rootView and pullToRefreshListGroup receive the same reference, with the root cast a
      // second time.
      return new FragmentJoinGroupBinding((SwipeRefreshLayout) rootView, imgBackGroundIcon,
          pullToRefreshListGroup, rvListGroup, tvGroupMight, tvNoteName, vLine, viewLineTop);
    }
    // Reached only after a break, with id holding the last lookup attempted, for example
    // R.id.tvNoteName if that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
