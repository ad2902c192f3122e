/*
 * Holds typed references to the views of the fragment_market_data layout under a ConstraintLayout
 * root. These are a subscriber button, a points container with two text views, a radio group with
 * two radio buttons, a back-title text view and a ViewPager2. inflate builds the view tree and
 * passes its root to bind, which checks the nine children in declaration order. bind either
 * constructs the binding with all nine or throws a NullPointerException naming the first missing
 * id, so every public field is non-null on any instance.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fenlaza.pmobile3.R;

/**
 * The fields are public final and set only by the private constructor, so views can be read
 * directly but not swapped after binding.
 */
public final class FragmentMarketDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubscriber;

  @NonNull
  public final ConstraintLayout containerPoints;

  @NonNull
  public final RadioGroup radioTabLayout;

  @NonNull
  public final RadioButton rdNonProfessional;

  @NonNull
  public final RadioButton rdProfessional;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPointsExpiring;

  @NonNull
  public final TextView tvTitleBack;

  @NonNull
  public final ViewPager2 vpProfessional;

  private FragmentMarketDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubscriber, @NonNull ConstraintLayout containerPoints,
      @NonNull RadioGroup radioTabLayout, @NonNull RadioButton rdNonProfessional,
      @NonNull RadioButton rdProfessional, @NonNull TextView tvPoints,
      @NonNull TextView tvPointsExpiring, @NonNull TextView tvTitleBack,
      @NonNull ViewPager2 vpProfessional) {
    this.rootView = rootView;
    this.btnSubscriber = btnSubscriber;
    this.containerPoints = containerPoints;
    this.radioTabLayout = radioTabLayout;
    this.rdNonProfessional = rdNonProfessional;
    this.rdProfessional = rdProfessional;
    this.tvPoints = tvPoints;
    this.tvPointsExpiring = tvPointsExpiring;
    this.tvTitleBack = tvTitleBack;
    this.vpProfessional = vpProfessional;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the returned root carries no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets a parent supply layout params without attaching. When attachToParent
    // is true, the explicit addView below needs a non-null parent or it throws.
    View root = inflater.inflate(R.layout.fragment_market_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketDataBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    // The order of the checks fixes which id is reported. If rdNonProfessional and tvTitleBack are
    // both absent, the search stops at rdNonProfessional and tvTitleBack is never looked up.
    missingId: {
      id = R.id.btnSubscriber;
      AppCompatButton btnSubscriber = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscriber == null) {
        break missingId;
      }

      id = R.id.containerPoints;
      ConstraintLayout containerPoints = ViewBindings.findChildViewById(rootView, id);
      if (containerPoints == null) {
        break missingId;
      }

      id = R.id.radioTabLayout;
      // The group and each of its two buttons are searched separately from rootView, so each is
      // required on its own.
      RadioGroup radioTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (radioTabLayout == null) {
        break missingId;
      }

      id = R.id.rdNonProfessional;
      RadioButton rdNonProfessional = ViewBindings.findChildViewById(rootView, id);
      if (rdNonProfessional == null) {
        break missingId;
      }

      id = R.id.rdProfessional;
      RadioButton rdProfessional = ViewBindings.findChildViewById(rootView, id);
      if (rdProfessional == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvPointsExpiring;
      TextView tvPointsExpiring = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsExpiring == null) {
        break missingId;
      }

      id = R.id.tvTitleBack;
      TextView tvTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBack == null) {
        break missingId;
      }

      id = R.id.vpProfessional;
      ViewPager2 vpProfessional = ViewBindings.findChildViewById(rootView, id);
      if (vpProfessional == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all nine lookups succeed; a root of
      // another type fails here with a ClassCastException.
      return new FragmentMarketDataBinding((ConstraintLayout) rootView, btnSubscriber,
          containerPoints, radioTabLayout, rdNonProfessional, rdProfessional, tvPoints,
          tvPointsExpiring, tvTitleBack, vpProfessional);
    }
    // getResourceName turns the id left at the break into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
