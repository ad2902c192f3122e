/*
 * Ties the fragment_tab_ideas layout to typed fields so callers reach its views without doing
 * their own lookups. inflate builds the view tree from the layout resource, optionally adds it to
 * a parent, and passes the root to bind. bind finds each required child by id and wraps two of
 * them in nested binding objects. Only when every lookup succeeds does it call the private
 * constructor. All fields are final and set once, so each inflated tree needs its own binding
 * object.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenlaza.pmobile3.R;

public final class FragmentTabIdeasBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, kept private and exposed only through getRoot; it is the
   * same object that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton flPencil;

  @NonNull
  public final LinearLayoutCompat flVideo;

  /**
   * Holds a binding object built from the view found under this id, not the raw view, so callers
   * reach that view's own children through it.
   */
  @NonNull
  public final ItemLayoutCommunityDownBinding iclLayoutDownCommunity;

  @NonNull
  public final ConstraintLayout layoutDataMarketPulse;

  @NonNull
  public final LinearLayout llIdeals;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RadioGroup radioGrp;

  @NonNull
  public final RadioButton rdPage0;

  @NonNull
  public final RadioButton rdPage1;

  @NonNull
  public final RadioButton rdPage2;

  @NonNull
  public final RadioButton rdPage3;

  @NonNull
  public final RecyclerView rvAnalystCallIdeas;

  @NonNull
  public final RecyclerView rvPeopleAlsoBought;

  @NonNull
  public final RecyclerView rvThematicPortfolio;

  @NonNull
  public final ShimmerFrameLayout shimmerLayoutAnalystCall;

  @NonNull
  public final ShimmerFrameLayout shimmerLayoutMarketPulse;

  @NonNull
  public final ShimmerFrameLayout shimmerLayoutPeopleAlsoBought;

  @NonNull
  public final ShimmerFrameLayout shimmerLayoutThematicPortfolio;

  @NonNull
  public final TextView tvAnalystCall;

  @NonNull
  public final TextView tvMarketPulse;

  @NonNull
  public final TextView tvPeopleAlsoBought;

  @NonNull
  public final TextView tvSubHeaderPeopleAlsoBought;

  @NonNull
  public final TextView tvThematicPortfolio;

  /**
   * Filled from the resource id tvUncoverLong_termTrends, so the field name and the id spelling
   * differ; a rename must keep the id used in bind in step with the layout.
   */
  @NonNull
  public final TextView tvUncoverLongTermTrends;

  /**
   * Like iclLayoutDownCommunity, this is a nested binding made by LayoutGroupOptionBinding.bind
   * from the found view.
   */
  @NonNull
  public final LayoutGroupOptionBinding vGroupOption;

  @NonNull
  public final WebView vdMarketCall;

  @NonNull
  public final ViewPager vpMarketPulseContent;

  /**
   * Stores the references as given, with no checks of its own; it is private and reached only from
   * bind, after every lookup there has returned a non-null view.
   */
  private FragmentTabIdeasBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton flPencil, @NonNull LinearLayoutCompat flVideo,
      @NonNull ItemLayoutCommunityDownBinding iclLayoutDownCommunity,
      @NonNull ConstraintLayout layoutDataMarketPulse, @NonNull LinearLayout llIdeals,
      @NonNull NestedScrollView nestedScrollView, @NonNull RadioGroup radioGrp,
      @NonNull RadioButton rdPage0, @NonNull RadioButton rdPage1, @NonNull RadioButton rdPage2,
      @NonNull RadioButton rdPage3, @NonNull RecyclerView rvAnalystCallIdeas,
      @NonNull RecyclerView rvPeopleAlsoBought, @NonNull RecyclerView rvThematicPortfolio,
      @NonNull ShimmerFrameLayout shimmerLayoutAnalystCall,
      @NonNull ShimmerFrameLayout shimmerLayoutMarketPulse,
      @NonNull ShimmerFrameLayout shimmerLayoutPeopleAlsoBought,
      @NonNull ShimmerFrameLayout shimmerLayoutThematicPortfolio, @NonNull TextView tvAnalystCall,
      @NonNull TextView tvMarketPulse, @NonNull TextView tvPeopleAlsoBought,
      @NonNull TextView tvSubHeaderPeopleAlsoBought, @NonNull TextView tvThematicPortfolio,
      @NonNull TextView tvUncoverLongTermTrends, @NonNull LayoutGroupOptionBinding vGroupOption,
      @NonNull WebView vdMarketCall, @NonNull ViewPager vpMarketPulseContent) {
    this.rootView = rootView;
    this.flPencil = flPencil;
    this.flVideo = flVideo;
    this.iclLayoutDownCommunity = iclLayoutDownCommunity;
    this.layoutDataMarketPulse = layoutDataMarketPulse;
    this.llIdeals = llIdeals;
    this.nestedScrollView = nestedScrollView;
    this.radioGrp = radioGrp;
    this.rdPage0 = rdPage0;
    this.rdPage1 = rdPage1;
    this.rdPage2 = rdPage2;
    this.rdPage3 = rdPage3;
    this.rvAnalystCallIdeas = rvAnalystCallIdeas;
    this.rvPeopleAlsoBought = rvPeopleAlsoBought;
    this.rvThematicPortfolio = rvThematicPortfolio;
    this.shimmerLayoutAnalystCall = shimmerLayoutAnalystCall;
    this.shimmerLayoutMarketPulse = shimmerLayoutMarketPulse;
    this.shimmerLayoutPeopleAlsoBought = shimmerLayoutPeopleAlsoBought;
    this.shimmerLayoutThematicPortfolio = shimmerLayoutThematicPortfolio;
    this.tvAnalystCall = tvAnalystCall;
    this.tvMarketPulse = tvMarketPulse;
    this.tvPeopleAlsoBought = tvPeopleAlsoBought;
    this.tvSubHeaderPeopleAlsoBought = tvSubHeaderPeopleAlsoBought;
    this.tvThematicPortfolio = tvThematicPortfolio;
    this.tvUncoverLongTermTrends = tvUncoverLongTermTrends;
    this.vGroupOption = vGroupOption;
    this.vdMarketCall = vdMarketCall;
    this.vpMarketPulseContent = vpMarketPulseContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabIdeasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabIdeasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are resolved against it, but attaching is
    // left to the next step. LayoutInflater returns the parent rather than the new view when it
    // attaches, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_tab_ideas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw, so a failed inflate still leaves the root added to the
    // parent if attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static FragmentTabIdeasBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The labelled block lets each failed lookup jump straight to the error report, with id still
    // holding the id that failed. For example, if rdPage2 is absent, id is R.id.rdPage2 at the
    // break, and the message names that resource.
    missingId: {
      // id is assigned before each lookup, never after, so the report below always names the view
      // that was not found. Lookups run in field order, and only the first missing view is
      // reported.
      id = R.id.flPencil;
      FloatingActionButton flPencil = ViewBindings.findChildViewById(rootView, id);
      if (flPencil == null) {
        break missingId;
      }

      id = R.id.flVideo;
      LinearLayoutCompat flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.iclLayoutDownCommunity;
      View iclLayoutDownCommunity = ViewBindings.findChildViewById(rootView, id);
      if (iclLayoutDownCommunity == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, so the nested bind only ever gets a view that
      // exists. Any failure inside it surfaces from that call rather than through the missingId
      // label.
      ItemLayoutCommunityDownBinding binding_iclLayoutDownCommunity = ItemLayoutCommunityDownBinding.bind(iclLayoutDownCommunity);

      id = R.id.layoutDataMarketPulse;
      ConstraintLayout layoutDataMarketPulse = ViewBindings.findChildViewById(rootView, id);
      if (layoutDataMarketPulse == null) {
        break missingId;
      }

      id = R.id.llIdeals;
      LinearLayout llIdeals = ViewBindings.findChildViewById(rootView, id);
      if (llIdeals == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.radioGrp;
      RadioGroup radioGrp = ViewBindings.findChildViewById(rootView, id);
      if (radioGrp == null) {
        break missingId;
      }

      id = R.id.rdPage0;
      RadioButton rdPage0 = ViewBindings.findChildViewById(rootView, id);
      if (rdPage0 == null) {
        break missingId;
      }

      id = R.id.rdPage1;
      RadioButton rdPage1 = ViewBindings.findChildViewById(rootView, id);
      if (rdPage1 == null) {
        break missingId;
      }

      id = R.id.rdPage2;
      RadioButton rdPage2 = ViewBindings.findChildViewById(rootView, id);
      if (rdPage2 == null) {
        break missingId;
      }

      id = R.id.rdPage3;
      RadioButton rdPage3 = ViewBindings.findChildViewById(rootView, id);
      if (rdPage3 == null) {
        break missingId;
      }

      id = R.id.rvAnalystCallIdeas;
      RecyclerView rvAnalystCallIdeas = ViewBindings.findChildViewById(rootView, id);
      if (rvAnalystCallIdeas == null) {
        break missingId;
      }

      id = R.id.rvPeopleAlsoBought;
      RecyclerView rvPeopleAlsoBought = ViewBindings.findChildViewById(rootView, id);
      if (rvPeopleAlsoBought == null) {
        break missingId;
      }

      id = R.id.rvThematicPortfolio;
      RecyclerView rvThematicPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (rvThematicPortfolio == null) {
        break missingId;
      }

      id = R.id.shimmerLayoutAnalystCall;
      ShimmerFrameLayout shimmerLayoutAnalystCall = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutAnalystCall == null) {
        break missingId;
      }

      id = R.id.shimmerLayoutMarketPulse;
      ShimmerFrameLayout shimmerLayoutMarketPulse = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutMarketPulse == null) {
        break missingId;
      }

      id = R.id.shimmerLayoutPeopleAlsoBought;
      ShimmerFrameLayout shimmerLayoutPeopleAlsoBought = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutPeopleAlsoBought == null) {
        break missingId;
      }

      id = R.id.shimmerLayoutThematicPortfolio;
      ShimmerFrameLayout shimmerLayoutThematicPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutThematicPortfolio == null) {
        break missingId;
      }

      id = R.id.tvAnalystCall;
      TextView tvAnalystCall = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalystCall == null) {
        break missingId;
      }

      id = R.id.tvMarketPulse;
      TextView tvMarketPulse = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPulse == null) {
        break missingId;
      }

      id = R.id.tvPeopleAlsoBought;
      TextView tvPeopleAlsoBought = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleAlsoBought == null) {
        break missingId;
      }

      id = R.id.tvSubHeaderPeopleAlsoBought;
      TextView tvSubHeaderPeopleAlsoBought = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeaderPeopleAlsoBought == null) {
        break missingId;
      }

      id = R.id.tvThematicPortfolio;
      TextView tvThematicPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (tvThematicPortfolio == null) {
        break missingId;
      }

      // The underscore form of the id is used here, while the local and field use the camel-case
      // name tvUncoverLongTermTrends.
      id = R.id.tvUncoverLong_termTrends;
      TextView tvUncoverLongTermTrends = ViewBindings.findChildViewById(rootView, id);
      if (tvUncoverLongTermTrends == null) {
        break missingId;
      }

      id = R.id.vGroupOption;
      View vGroupOption = ViewBindings.findChildViewById(rootView, id);
      if (vGroupOption == null) {
        break missingId;
      }
      // Same pattern as the earlier nested binding: check for null first, then wrap the found
      // view.
      LayoutGroupOptionBinding binding_vGroupOption = LayoutGroupOptionBinding.bind(vGroupOption);

      id = R.id.vdMarketCall;
      WebView vdMarketCall = ViewBindings.findChildViewById(rootView, id);
      if (vdMarketCall == null) {
        break missingId;
      }

      id = R.id.vpMarketPulseContent;
      ViewPager vpMarketPulseContent = ViewBindings.findChildViewById(rootView, id);
      if (vpMarketPulseContent == null) {
        break missingId;
      }

      // Reached only when all lookups passed. The root is cast here, so the constructor receives
      // the exact type it stores.
      return new FragmentTabIdeasBinding((ConstraintLayout) rootView, flPencil, flVideo,
          binding_iclLayoutDownCommunity, layoutDataMarketPulse, llIdeals, nestedScrollView,
          radioGrp, rdPage0, rdPage1, rdPage2, rdPage3, rvAnalystCallIdeas, rvPeopleAlsoBought,
          rvThematicPortfolio, shimmerLayoutAnalystCall, shimmerLayoutMarketPulse,
          shimmerLayoutPeopleAlsoBought, shimmerLayoutThematicPortfolio, tvAnalystCall, tvMarketPulse,
          tvPeopleAlsoBought, tvSubHeaderPeopleAlsoBought, tvThematicPortfolio,
          tvUncoverLongTermTrends, binding_vGroupOption, vdMarketCall, vpMarketPulseContent);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable. Resources throws NotFoundException if the id is unknown to it.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carries the failure, so callers that inflate a mismatched layout fail
    // at bind time rather than on a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
