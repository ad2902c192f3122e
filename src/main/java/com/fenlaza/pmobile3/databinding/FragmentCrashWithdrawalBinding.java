/*
 * Binds the withdrawal screen layout: a horizontal scroll strip, six CustomMaterialToggleButton
 * tabs, a SingleSelectToggleGroup header, a back image and label, and a ViewPager2 for the pages.
 * bind looks up eleven required children under a ConstraintLayout root in a fixed order. It builds
 * the binding only if all of them are present; otherwise it throws with the first missing ID.
 * inflate creates the view from fragment_crash_withdrawal, attaches it if asked, and sends it
 * through bind.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton;
import com.fenlaza.pmobile3.ui.customview.radiomaterial.SingleSelectToggleGroup;

public final class FragmentCrashWithdrawalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalScrollView hsvTab;

  /**
   * One of six toggle buttons, each looked up by its own ID; bind fails if any of them is missing.
   */
  @NonNull
  public final CustomMaterialToggleButton iclBonds;

  @NonNull
  public final CustomMaterialToggleButton iclCFD;

  @NonNull
  public final CustomMaterialToggleButton iclFutures;

  @NonNull
  public final CustomMaterialToggleButton iclOPT;

  @NonNull
  public final CustomMaterialToggleButton iclStock;

  @NonNull
  public final CustomMaterialToggleButton iclUT;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final SingleSelectToggleGroup layoutHeader;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final ViewPager2 vpWithdrawal;

  private FragmentCrashWithdrawalBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalScrollView hsvTab, @NonNull CustomMaterialToggleButton iclBonds,
      @NonNull CustomMaterialToggleButton iclCFD, @NonNull CustomMaterialToggleButton iclFutures,
      @NonNull CustomMaterialToggleButton iclOPT, @NonNull CustomMaterialToggleButton iclStock,
      @NonNull CustomMaterialToggleButton iclUT, @NonNull AppCompatImageView imageBack,
      @NonNull SingleSelectToggleGroup layoutHeader, @NonNull TextView tvBack,
      @NonNull ViewPager2 vpWithdrawal) {
    this.rootView = rootView;
    this.hsvTab = hsvTab;
    this.iclBonds = iclBonds;
    this.iclCFD = iclCFD;
    this.iclFutures = iclFutures;
    this.iclOPT = iclOPT;
    this.iclStock = iclStock;
    this.iclUT = iclUT;
    this.imageBack = imageBack;
    this.layoutHeader = layoutHeader;
    this.tvBack = tvBack;
    this.vpWithdrawal = vpWithdrawal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCrashWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCrashWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; when attachToParent is true, a null parent makes addView
    // fail.
    View root = inflater.inflate(R.layout.fragment_crash_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCrashWithdrawalBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup, so after a break it identifies exactly the view that
    // was not found.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters, and the block breaks at the
      // first null, so only the earliest missing view is reported even if several are absent.
      id = R.id.hsvTab;
      HorizontalScrollView hsvTab = ViewBindings.findChildViewById(rootView, id);
      if (hsvTab == null) {
        break missingId;
      }

      id = R.id.iclBonds;
      // The generic return type casts the found view to CustomMaterialToggleButton; a view of
      // another class with this ID fails with ClassCastException at this assignment.
      CustomMaterialToggleButton iclBonds = ViewBindings.findChildViewById(rootView, id);
      if (iclBonds == null) {
        break missingId;
      }

      id = R.id.iclCFD;
      CustomMaterialToggleButton iclCFD = ViewBindings.findChildViewById(rootView, id);
      if (iclCFD == null) {
        break missingId;
      }

      id = R.id.iclFutures;
      CustomMaterialToggleButton iclFutures = ViewBindings.findChildViewById(rootView, id);
      if (iclFutures == null) {
        break missingId;
      }

      id = R.id.iclOPT;
      CustomMaterialToggleButton iclOPT = ViewBindings.findChildViewById(rootView, id);
      if (iclOPT == null) {
        break missingId;
      }

      id = R.id.iclStock;
      CustomMaterialToggleButton iclStock = ViewBindings.findChildViewById(rootView, id);
      if (iclStock == null) {
        break missingId;
      }

      id = R.id.iclUT;
      CustomMaterialToggleButton iclUT = ViewBindings.findChildViewById(rootView, id);
      if (iclUT == null) {
        break missingId;
      }

      // This ID comes from au.com.poems.b2b.R rather than com.fenlaza.pmobile3.R, so the layout must
      // define imageBack under that resource class.
      id = au.com.poems.b2b.R.id.imageBack;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      SingleSelectToggleGroup layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.vpWithdrawal;
      // vpWithdrawal is the last lookup, so reaching the constructor below means all eleven views
      // were found.
      ViewPager2 vpWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (vpWithdrawal == null) {
        break missingId;
      }

      // The root cast expects a ConstraintLayout root; any other layout type throws
      // ClassCastException.
      return new FragmentCrashWithdrawalBinding((ConstraintLayout) rootView, hsvTab, iclBonds,
          iclCFD, iclFutures, iclOPT, iclStock, iclUT, imageBack, layoutHeader, tvBack,
          vpWithdrawal);
    }
    // For example, if both iclOPT and tvBack are missing, id holds R.id.iclOPT here, so the
    // message names only iclOPT's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
