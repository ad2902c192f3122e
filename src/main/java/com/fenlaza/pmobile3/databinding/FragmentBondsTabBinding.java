/*
 * Binds the fragment_bonds_tab layout, whose root is a NestedScrollView, to typed fields. The
 * fields cover three RecyclerViews, three header includes, a shimmer include, a LinearLayout and
 * four AppCompatTextViews. inflate builds the tree and calls bind, which resolves the twelve child
 * ids in sequence and wraps each include in its own binding. An instance exists only once every
 * lookup has succeeded; otherwise the id reached last is reported in a NullPointerException.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentBondsTabBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Three fields share the ItemTypeColumnBondBinding type, but each wraps a separate include found
   * under its own id, so they are distinct objects.
   */
  @NonNull
  public final ItemTypeColumnBondBinding iclHeaderListNew;

  @NonNull
  public final ItemTypeColumnBondBinding iclHeaderListPopular;

  @NonNull
  public final ItemTypeColumnBondBinding iclHeaderListRecent;

  /**
   * Here the layout_shimmer include is wrapped as LayoutMarketUtShimmerBinding, while the bond
   * list screen binding wraps the same id as LayoutListShimmerBinding.
   */
  @NonNull
  public final LayoutMarketUtShimmerBinding layoutShimmer;

  @NonNull
  public final RecyclerView rcvNewBonds;

  @NonNull
  public final RecyclerView rcvPopularBonds;

  @NonNull
  public final RecyclerView rcvRecentBonds;

  @NonNull
  public final LinearLayout rootBody;

  @NonNull
  public final AppCompatTextView tvNewBonds;

  @NonNull
  public final AppCompatTextView tvPageNotData;

  @NonNull
  public final AppCompatTextView tvPopularBonds;

  @NonNull
  public final AppCompatTextView tvRecentBonds;

  private FragmentBondsTabBinding(@NonNull NestedScrollView rootView,
      @NonNull ItemTypeColumnBondBinding iclHeaderListNew,
      @NonNull ItemTypeColumnBondBinding iclHeaderListPopular,
      @NonNull ItemTypeColumnBondBinding iclHeaderListRecent,
      @NonNull LayoutMarketUtShimmerBinding layoutShimmer, @NonNull RecyclerView rcvNewBonds,
      @NonNull RecyclerView rcvPopularBonds, @NonNull RecyclerView rcvRecentBonds,
      @NonNull LinearLayout rootBody, @NonNull AppCompatTextView tvNewBonds,
      @NonNull AppCompatTextView tvPageNotData, @NonNull AppCompatTextView tvPopularBonds,
      @NonNull AppCompatTextView tvRecentBonds) {
    this.rootView = rootView;
    this.iclHeaderListNew = iclHeaderListNew;
    this.iclHeaderListPopular = iclHeaderListPopular;
    this.iclHeaderListRecent = iclHeaderListRecent;
    this.layoutShimmer = layoutShimmer;
    this.rcvNewBonds = rcvNewBonds;
    this.rcvPopularBonds = rcvPopularBonds;
    this.rcvRecentBonds = rcvRecentBonds;
    this.rootBody = rootBody;
    this.tvNewBonds = tvNewBonds;
    this.tvPageNotData = tvPageNotData;
    this.tvPopularBonds = tvPopularBonds;
    this.tvRecentBonds = tvRecentBonds;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBondsTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBondsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching; the explicit addView below does it only
    // when asked.
    View root = inflater.inflate(R.layout.fragment_bonds_tab, parent, false);
    if (attachToParent) {
      // Reached with a null parent only if attachToParent is true, and then throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBondsTabBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup overwrites id first, so a break leaves the id of the view that was not found.
    missingId: {
      id = R.id.iclHeaderListNew;
      View iclHeaderListNew = ViewBindings.findChildViewById(rootView, id);
      if (iclHeaderListNew == null) {
        break missingId;
      }
      // Wrapped right after its null check. The three header includes repeat this pattern with
      // their own ids, so a missing second header reports iclHeaderListPopular, not the first one.
      ItemTypeColumnBondBinding binding_iclHeaderListNew = ItemTypeColumnBondBinding.bind(iclHeaderListNew);

      id = R.id.iclHeaderListPopular;
      View iclHeaderListPopular = ViewBindings.findChildViewById(rootView, id);
      if (iclHeaderListPopular == null) {
        break missingId;
      }
      ItemTypeColumnBondBinding binding_iclHeaderListPopular = ItemTypeColumnBondBinding.bind(iclHeaderListPopular);

      id = R.id.iclHeaderListRecent;
      View iclHeaderListRecent = ViewBindings.findChildViewById(rootView, id);
      if (iclHeaderListRecent == null) {
        break missingId;
      }
      ItemTypeColumnBondBinding binding_iclHeaderListRecent = ItemTypeColumnBondBinding.bind(iclHeaderListRecent);

      // The lookup uses the underscored id layout_shimmer, while the field is named layoutShimmer.
      id = R.id.layout_shimmer;
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      LayoutMarketUtShimmerBinding binding_layoutShimmer = LayoutMarketUtShimmerBinding.bind(layoutShimmer);

      id = R.id.rcvNewBonds;
      RecyclerView rcvNewBonds = ViewBindings.findChildViewById(rootView, id);
      if (rcvNewBonds == null) {
        break missingId;
      }

      id = R.id.rcvPopularBonds;
      RecyclerView rcvPopularBonds = ViewBindings.findChildViewById(rootView, id);
      if (rcvPopularBonds == null) {
        break missingId;
      }

      id = R.id.rcvRecentBonds;
      RecyclerView rcvRecentBonds = ViewBindings.findChildViewById(rootView, id);
      if (rcvRecentBonds == null) {
        break missingId;
      }

      id = R.id.rootBody;
      LinearLayout rootBody = ViewBindings.findChildViewById(rootView, id);
      if (rootBody == null) {
        break missingId;
      }

      id = R.id.tvNewBonds;
      AppCompatTextView tvNewBonds = ViewBindings.findChildViewById(rootView, id);
      if (tvNewBonds == null) {
        break missingId;
      }

      id = R.id.tvPageNotData;
      AppCompatTextView tvPageNotData = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNotData == null) {
        break missingId;
      }

      id = R.id.tvPopularBonds;
      AppCompatTextView tvPopularBonds = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularBonds == null) {
        break missingId;
      }

      id = R.id.tvRecentBonds;
      AppCompatTextView tvRecentBonds = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentBonds == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded; argument order must follow the
      // constructor, as several parameters share a type.
      return new FragmentBondsTabBinding((NestedScrollView) rootView, binding_iclHeaderListNew,
          binding_iclHeaderListPopular, binding_iclHeaderListRecent, binding_layoutShimmer,
          rcvNewBonds, rcvPopularBonds, rcvRecentBonds, rootBody, tvNewBonds, tvPageNotData,
          tvPopularBonds, tvRecentBonds);
    }
    // Runs only after a break, turning the stored id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
