/*
 * Binds the FX invest search layout. It gives typed access to an image view, a text view, an
 * included search layout wrapped in its own binding, a LinearLayout, a LinearLayoutCompat and a
 * RecyclerView, all under a ConstraintLayout root. Both inflate overloads end in bind, which
 * resolves the six children in field order and builds the instance through the private
 * constructor. If a child is absent, bind throws for the first one missing and names its resource.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentFxInvestSearchBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the root it receives to ConstraintLayout before storing it
   * here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final TextView btnBackFxInvestScreen;

  /**
   * This field is a nested LayoutSearchBinding rather than a view, so the search layout's own
   * children are reached through it.
   */
  @NonNull
  public final LayoutSearchBinding layoutSearch;

  @NonNull
  public final LinearLayout llViewSearchFxInvest;

  @NonNull
  public final LinearLayoutCompat progressLoad;

  @NonNull
  public final RecyclerView rvRatesCounters;

  /**
   * Only bind calls this constructor, and only once every argument has been found. The parameter
   * order must match that call.
   */
  private FragmentFxInvestSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull TextView btnBackFxInvestScreen,
      @NonNull LayoutSearchBinding layoutSearch, @NonNull LinearLayout llViewSearchFxInvest,
      @NonNull LinearLayoutCompat progressLoad, @NonNull RecyclerView rvRatesCounters) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBackFxInvestScreen = btnBackFxInvestScreen;
    this.layoutSearch = layoutSearch;
    this.llViewSearchFxInvest = llViewSearchFxInvest;
    this.progressLoad = progressLoad;
    this.rvRatesCounters = rvRatesCounters;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFxInvestSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root stays detached and gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFxInvestSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; a given parent only supplies layout parameters.
    // addView does the attaching afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fx_invest_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFxInvestSearchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves id naming the lookup that failed. If rvRatesCounters is missing, the first
    // five lookups succeed, the search include has already been wrapped, and the message names
    // rvRatesCounters.
    missingId: {
      // Unlike the other IDs, this one is read from the R class of another package. The btnBack
      // child must carry the ID defined there, and a missing btnBack is reported under that
      // package's resource name.
      id = au.com.poems.b2b.R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnBackFxInvestScreen;
      TextView btnBackFxInvestScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnBackFxInvestScreen == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      View layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }
      // Wrapping happens before the remaining lookups. An exception from LayoutSearchBinding.bind
      // escapes before the lookups for llViewSearchFxInvest and the views after it run.
      LayoutSearchBinding binditlayoutSearch = LayoutSearchBinding.bind(layoutSearch);

      id = R.id.llViewSearchFxInvest;
      LinearLayout llViewSearchFxInvest = ViewBindings.findChildViewById(rootView, id);
      if (llViewSearchFxInvest == null) {
        break missingId;
      }

      id = R.id.progressLoad;
      LinearLayoutCompat progressLoad = ViewBindings.findChildViewById(rootView, id);
      if (progressLoad == null) {
        break missingId;
      }

      id = R.id.rvRatesCounters;
      RecyclerView rvRatesCounters = ViewBindings.findChildViewById(rootView, id);
      if (rvRatesCounters == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view given to bind is not a ConstraintLayout.
      return new FragmentFxInvestSearchBinding((ConstraintLayout) rootView, btnBack,
          btnBackFxInvestScreen, binditlayoutSearch, llViewSearchFxInvest, progressLoad,
          rvRatesCounters);
    }
    // Turns the failing ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
