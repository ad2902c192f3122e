/*
 * Binds the eleven required views of the fragment_sign_up layout, among them two ViewPager2
 * instances, a TabLayout and a RadioGroup with two RadioButtons, to final fields under a
 * ConstraintLayout root. inflate builds the tree and passes its root to bind, or an existing root
 * can go to bind directly. bind finds each view by ID in a fixed order and gives up at the first
 * one missing. Only when all are present does the private constructor store them, after which
 * getRoot returns the bound root.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.fenlaza.pmobile3.R;

public final class FragmentSignUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView btnMessage;

  @NonNull
  public final LinearLayout layoutViewPager;

  @NonNull
  public final RadioGroup radioTabLayout;

  @NonNull
  public final RadioButton rdTab0;

  @NonNull
  public final RadioButton rdTab1;

  @NonNull
  public final TabLayout tlNoticeViewPager;

  @NonNull
  public final AppCompatTextView tvTerms;

  @NonNull
  public final AppCompatTextView tvVersionApp;

  @NonNull
  public final ViewPager2 vpContent;

  @NonNull
  public final ViewPager2 vpNoticeViewPager;

  /**
   * Private, so bind is the only source of instances. Each argument has already passed bind's null
   * check, and the constructor stores them without checking again.
   */
  private FragmentSignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageView btnMessage,
      @NonNull LinearLayout layoutViewPager, @NonNull RadioGroup radioTabLayout,
      @NonNull RadioButton rdTab0, @NonNull RadioButton rdTab1,
      @NonNull TabLayout tlNoticeViewPager, @NonNull AppCompatTextView tvTerms,
      @NonNull AppCompatTextView tvVersionApp, @NonNull ViewPager2 vpContent,
      @NonNull ViewPager2 vpNoticeViewPager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnMessage = btnMessage;
    this.layoutViewPager = layoutViewPager;
    this.radioTabLayout = radioTabLayout;
    this.rdTab0 = rdTab0;
    this.rdTab1 = rdTab1;
    this.tlNoticeViewPager = tlNoticeViewPager;
    this.tvTerms = tvTerms;
    this.tvVersionApp = tvVersionApp;
    this.vpContent = vpContent;
    this.vpNoticeViewPager = vpNoticeViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, not parent. parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    // Attaching is a separate addView, so a null parent together with attachToParent true fails at
    // this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends in an
    // exception naming its ID.
    int id;
    // Lookups run in the order the constructor expects, and a success returns from inside the
    // block. Only a break reaches the throw, with id left at the failed ID.
    missingId: {
      // btnBack's ID comes from another package's fully qualified R class, not the imported R. The
      // layout must use that same ID value for this view to be found.
      id = au.com.poems.b2b.R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnMessage;
      AppCompatImageView btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.layoutViewPager;
      LinearLayout layoutViewPager = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewPager == null) {
        break missingId;
      }

      id = R.id.radioTabLayout;
      RadioGroup radioTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (radioTabLayout == null) {
        break missingId;
      }

      // rdTab0 and rdTab1 are searched for under the root, like every other view, not inside
      // radioTabLayout. They only need to sit somewhere under the root to be found.
      id = R.id.rdTab0;
      RadioButton rdTab0 = ViewBindings.findChildViewById(rootView, id);
      if (rdTab0 == null) {
        break missingId;
      }

      id = R.id.rdTab1;
      RadioButton rdTab1 = ViewBindings.findChildViewById(rootView, id);
      if (rdTab1 == null) {
        break missingId;
      }

      id = R.id.tlNoticeViewPager;
      TabLayout tlNoticeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tlNoticeViewPager == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      AppCompatTextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tvVersionApp;
      AppCompatTextView tvVersionApp = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionApp == null) {
        break missingId;
      }

      id = R.id.vpContent;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      id = R.id.vpNoticeViewPager;
      ViewPager2 vpNoticeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (vpNoticeViewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, so bind
      // accepts only this layout's root view.
      return new FragmentSignUpBinding((ConstraintLayout) rootView, btnBack, btnMessage,
          layoutViewPager, radioTabLayout, rdTab0, rdTab1, tlNoticeViewPager, tvTerms, tvVersionApp,
          vpContent, vpNoticeViewPager);
    }
    // getResourceName gives the full package:type/entry name of the ID that was not found, and
    // that name becomes the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
