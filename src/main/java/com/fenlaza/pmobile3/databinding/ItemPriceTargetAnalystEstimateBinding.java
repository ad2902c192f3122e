/*
 * Binds the item_price_target_analyst_estimate layout, a LinearLayout root with three text views,
 * into one object whose final fields expose those views. Inflation flows through inflate into
 * bind. bind alone can wrap an already inflated view of the same layout, and it fails fast if any
 * of the three ids is absent.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemPriceTargetAnalystEstimateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView researchCall;

  @NonNull
  public final TextView tvConsensus;

  @NonNull
  public final TextView tvTargetName;

  private ItemPriceTargetAnalystEstimateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView researchCall, @NonNull TextView tvConsensus,
      @NonNull TextView tvTargetName) {
    this.rootView = rootView;
    this.researchCall = researchCall;
    this.tvConsensus = tvConsensus;
    this.tvTargetName = tvTargetName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceTargetAnalystEstimateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceTargetAnalystEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that root is the item rather than the parent, then added
    // by hand when attachToParent is set.
    View root = inflater.inflate(R.layout.item_price_target_analyst_estimate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceTargetAnalystEstimateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order; if, for example, both tvConsensus and tvTargetName are missing,
    // only tvConsensus is reported, because the first null ends the block.
    missingId: {
      id = R.id.researchCall;
      TextView researchCall = ViewBindings.findChildViewById(rootView, id);
      if (researchCall == null) {
        break missingId;
      }

      id = R.id.tvConsensus;
      TextView tvConsensus = ViewBindings.findChildViewById(rootView, id);
      if (tvConsensus == null) {
        break missingId;
      }

      id = R.id.tvTargetName;
      TextView tvTargetName = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetName == null) {
        break missingId;
      }

      return new ItemPriceTargetAnalystEstimateBinding((LinearLayout) rootView, researchCall,
          tvConsensus, tvTargetName);
    }
    // The numeric id is turned into its resource name, in package:type/entry form, so the
    // exception message identifies the missing view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
