/*
 * Holds typed references to the views of the post search tab layout, so callers avoid repeated id
 * lookups. A caller gets an instance from inflate, which builds the layout and hands its root to
 * bind, or calls bind directly on a view that was already inflated. bind finds each required view
 * by id in a fixed order and wraps the two included layouts in their own binding classes. It then
 * either returns a fully populated instance or throws an exception naming the first id it could
 * not find. All fields are final and are set once in the private constructor, so an instance never
 * changes after bind returns.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenlaza.pmobile3.R;

public final class FragmentTabPostSearchBinding implements ViewBinding {
  /**
   * The inflated layout's top view, kept private and exposed through getRoot so that the root is
   * typed as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBackSearchGlobal;

  @NonNull
  public final LinearLayout containerSearch;

  @NonNull
  public final ConstraintLayout ctTabPost;

  @NonNull
  public final FloatingActionButton flPencil;

  /**
   * This is a binding for an included layout rather than a plain view; bind builds it from the
   * include's root view, and the views inside the include are reached through this field.
   */
  @NonNull
  public final LayoutNodataCurrentlyBinding iclLayoutNodata;

  @NonNull
  public final LayoutSearchBinding iclSearchGlobal;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final SwipeRefreshLayout pullToRefreshGroup;

  @NonNull
  public final RecyclerView rvPost;

  @NonNull
  public final ShimmerFrameLayout shimmerLayoutOptionSearch;

  @NonNull
  public final TextView tvRecent;

  @NonNull
  public final AppCompatTextView tvTitleHashTag;

  /**
   * Private, so the only way to get an instance is through bind, which checks that every argument
   * was found and is non-null.
   */
  private FragmentTabPostSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBackSearchGlobal, @NonNull LinearLayout containerSearch,
      @NonNull ConstraintLayout ctTabPost, @NonNull FloatingActionButton flPencil,
      @NonNull LayoutNodataCurrentlyBinding iclLayoutNodata,
      @NonNull LayoutSearchBinding iclSearchGlobal, @NonNull AppCompatImageView imageBack,
      @NonNull SwipeRefreshLayout pullToRefreshGroup, @NonNull RecyclerView rvPost,
      @NonNull ShimmerFrameLayout shimmerLayoutOptionSearch, @NonNull TextView tvRecent,
      @NonNull AppCompatTextView tvTitleHashTag) {
    this.rootView = rootView;
    this.btnBackSearchGlobal = btnBackSearchGlobal;
    this.containerSearch = containerSearch;
    this.ctTabPost = ctTabPost;
    this.flPencil = flPencil;
    this.iclLayoutNodata = iclLayoutNodata;
    this.iclSearchGlobal = iclSearchGlobal;
    this.imageBack = imageBack;
    this.pullToRefreshGroup = pullToRefreshGroup;
    this.rvPost = rvPost;
    this.shimmerLayoutOptionSearch = shimmerLayoutOptionSearch;
    this.tvRecent = tvRecent;
    this.tvTitleHashTag = tvTitleHashTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabPostSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root is created without a parent's layout
    // parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabPostSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is the layout root itself;
    // the parent is still passed so the root gets layout parameters that suit it.
    View root = inflater.inflate(R.layout.fragment_tab_post_search, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabPostSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before it searches, so on a break the id variable names exactly the view
    // that failed, and no later view is checked once an earlier one is missing.
    missingId: {
      id = au.com.poems.b2b.R.id.btnBackSearchGlobal;
      AppCompatImageView btnBackSearchGlobal = ViewBindings.findChildViewById(rootView, id);
      if (btnBackSearchGlobal == null) {
        break missingId;
      }

      id = R.id.containerSearch;
      LinearLayout containerSearch = ViewBindings.findChildViewById(rootView, id);
      if (containerSearch == null) {
        break missingId;
      }

      id = R.id.ctTabPost;
      ConstraintLayout ctTabPost = ViewBindings.findChildViewById(rootView, id);
      if (ctTabPost == null) {
        break missingId;
      }

      id = R.id.flPencil;
      FloatingActionButton flPencil = ViewBindings.findChildViewById(rootView, id);
      if (flPencil == null) {
        break missingId;
      }

      id = R.id.iclLayoutNodata;
      View iclLayoutNodata = ViewBindings.findChildViewById(rootView, id);
      if (iclLayoutNodata == null) {
        break missingId;
      }
      // The include's root is wrapped by its own binding class before the remaining lookups here
      // continue.
      LayoutNodataCurrentlyBinding binding_iclLayoutNodata = LayoutNodataCurrentlyBinding.bind(iclLayoutNodata);

      id = au.com.poems.b2b.R.id.iclSearchGlobal;
      View iclSearchGlobal = ViewBindings.findChildViewById(rootView, id);
      if (iclSearchGlobal == null) {
        break missingId;
      }
      LayoutSearchBinding binding_iclSearchGlobal = LayoutSearchBinding.bind(iclSearchGlobal);

      id = au.com.poems.b2b.R.id.imageBack;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.pullToRefreshGroup;
      SwipeRefreshLayout pullToRefreshGroup = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshGroup == null) {
        break missingId;
      }

      id = R.id.rvPost;
      RecyclerView rvPost = ViewBindings.findChildViewById(rootView, id);
      if (rvPost == null) {
        break missingId;
      }

      id = R.id.shimmerLayoutOptionSearch;
      ShimmerFrameLayout shimmerLayoutOptionSearch = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutOptionSearch == null) {
        break missingId;
      }

      id = R.id.tvRecent;
      TextView tvRecent = ViewBindings.findChildViewById(rootView, id);
      if (tvRecent == null) {
        break missingId;
      }

      id = R.id.tvTitleHashTag;
      AppCompatTextView tvTitleHashTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHashTag == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; any other root type
      // fails with a ClassCastException after all the lookups have succeeded.
      return new FragmentTabPostSearchBinding((ConstraintLayout) rootView, btnBackSearchGlobal,
          containerSearch, ctTabPost, flPencil, binding_iclLayoutNodata, binding_iclSearchGlobal,
          imageBack, pullToRefreshGroup, rvPost, shimmerLayoutOptionSearch, tvRecent,
          tvTitleHashTag);
    }
    // Turns the numeric id into its resource name for the message; for example, a missing rvPost,
    // after containerSearch and ctTabPost were found, gives a message that names the rvPost id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
