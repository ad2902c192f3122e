/*
 * Binds the fragment_tab_follow layout, whose root is a LinearLayout, to typed fields for a list
 * screen with pull-to-refresh, a shimmer placeholder and an empty-state text. Both inflate
 * overloads funnel into bind, which checks each required view in a fixed order and throws a
 * NullPointerException naming the first one absent. Three included layouts, the toolbar, the
 * community bar and the option group, are exposed as their own binding objects rather than as raw
 * views.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenlaza.pmobile3.R;

public final class FragmentTabFollowBinding implements ViewBinding {
  /**
   * Private root, returned as a LinearLayout by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constParent;

  @NonNull
  public final FloatingActionButton flPencil;

  @NonNull
  public final ItemLayoutCommunityDownBinding iclLayoutDownCommunity;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView recyclerFlow;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * Holds the binding of the included toolbar layout, whose views are reached through that
   * object's fields.
   */
  @NonNull
  public final ToolbarCommonBinding toolbar;

  @NonNull
  public final TextView tvEmptyFollow;

  @NonNull
  public final LayoutGroupOptionBinding vGroupOption;

  @NonNull
  public final View viewLineTop;

  /**
   * Only bind reaches this constructor, and only after all eleven values are non-null, so no field
   * here is ever null.
   */
  private FragmentTabFollowBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constParent, @NonNull FloatingActionButton flPencil,
      @NonNull ItemLayoutCommunityDownBinding iclLayoutDownCommunity,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull RecyclerView recyclerFlow,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull ToolbarCommonBinding toolbar,
      @NonNull TextView tvEmptyFollow, @NonNull LayoutGroupOptionBinding vGroupOption,
      @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.constParent = constParent;
    this.flPencil = flPencil;
    this.iclLayoutDownCommunity = iclLayoutDownCommunity;
    this.pullToRefresh = pullToRefresh;
    this.recyclerFlow = recyclerFlow;
    this.shimmerLayout = shimmerLayout;
    this.toolbar = toolbar;
    this.tvEmptyFollow = tvEmptyFollow;
    this.vGroupOption = vGroupOption;
    this.viewLineTop = viewLineTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params; attaching, when asked, is done by
    // hand below so bind runs on the same detached root either way.
    View root = inflater.inflate(R.layout.fragment_tab_follow, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabFollowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so after a break it holds the missing view's id. With several
    // views absent, only the earliest in this order is reported.
    missingId: {
      id = R.id.constParent;
      // The search covers rootView's descendants only and gives null on no match, which triggers
      // the break.
      ConstraintLayout constParent = ViewBindings.findChildViewById(rootView, id);
      if (constParent == null) {
        break missingId;
      }

      id = R.id.flPencil;
      FloatingActionButton flPencil = ViewBindings.findChildViewById(rootView, id);
      if (flPencil == null) {
        break missingId;
      }

      id = R.id.iclLayoutDownCommunity;
      View iclLayoutDownCommunity = ViewBindings.findChildViewById(rootView, id);
      if (iclLayoutDownCommunity == null) {
        break missingId;
      }
      // The include's view is handed to its own binding class immediately, before the remaining
      // lookups here.
      ItemLayoutCommunityDownBinding binding_iclLayoutDownCommunity = ItemLayoutCommunityDownBinding.bind(iclLayoutDownCommunity);

      id = R.id.pullToRefresh;
      SwipeRefreshLayout pullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.recyclerFlow;
      RecyclerView recyclerFlow = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFlow == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.toolbar;
      // Fetched as a plain View, because ToolbarCommonBinding.bind takes the include's root and
      // resolves its typed children itself.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarCommonBinding binding_toolbar = ToolbarCommonBinding.bind(toolbar);

      id = R.id.tvEmptyFollow;
      TextView tvEmptyFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyFollow == null) {
        break missingId;
      }

      id = R.id.vGroupOption;
      View vGroupOption = ViewBindings.findChildViewById(rootView, id);
      if (vGroupOption == null) {
        break missingId;
      }
      LayoutGroupOptionBinding binding_vGroupOption = LayoutGroupOptionBinding.bind(vGroupOption);

      id = R.id.viewLineTop;
      View viewLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTop == null) {
        break missingId;
      }

      return new FragmentTabFollowBinding((LinearLayout) rootView, constParent, flPencil,
          binding_iclLayoutDownCommunity, pullToRefresh, recyclerFlow, shimmerLayout,
          binding_toolbar, tvEmptyFollow, binding_vGroupOption, viewLineTop);
    }
    // getResourceName gives the package:type/entry form of id, so the message names the view by
    // its resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
