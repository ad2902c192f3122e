/*
 * Ties the views of the login screen layout to typed fields so callers reach them without repeated
 * id lookups. An instance is only obtained through inflate or bind. inflate builds the view tree
 * from the layout resource and hands its root to bind, and bind finds each required child by id
 * and passes them all to the private constructor. The object holds only final references into that
 * one tree. If a child is absent, bind throws instead of returning a partial binding.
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

public final class FragmentLoginScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView btnLoginTouchId;

  @NonNull
  public final AppCompatImageView btnMessage;

  /**
   * Same object as the root view: bind assigns it by casting the root, not by searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout ctContainerLogin;

  @NonNull
  public final LinearLayout layoutViewPager;

  @NonNull
  public final RadioGroup radioTabLayout;

  @NonNull
  public final RadioButton rdTab0;

  @NonNull
  public final RadioButton rdTab1;

  @NonNull
  public final RadioButton rdTab2;

  @NonNull
  public final TabLayout tlNoticeViewPager;

  @NonNull
  public final AppCompatTextView tvTerms;

  @NonNull
  public final AppCompatTextView tvVersionApp;

  @NonNull
  public final ViewPager2 vpLoginContent;

  @NonNull
  public final ViewPager2 vpNoticeViewPager;

  /**
   * Private, so bind is the only caller and every field points into the tree it was given.
   */
  private FragmentLoginScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageView btnLoginTouchId,
      @NonNull AppCompatImageView btnMessage, @NonNull ConstraintLayout ctContainerLogin,
      @NonNull LinearLayout layoutViewPager, @NonNull RadioGroup radioTabLayout,
      @NonNull RadioButton rdTab0, @NonNull RadioButton rdTab1, @NonNull RadioButton rdTab2,
      @NonNull TabLayout tlNoticeViewPager, @NonNull AppCompatTextView tvTerms,
      @NonNull AppCompatTextView tvVersionApp, @NonNull ViewPager2 vpLoginContent,
      @NonNull ViewPager2 vpNoticeViewPager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnLoginTouchId = btnLoginTouchId;
    this.btnMessage = btnMessage;
    this.ctContainerLogin = ctContainerLogin;
    this.layoutViewPager = layoutViewPager;
    this.radioTabLayout = radioTabLayout;
    this.rdTab0 = rdTab0;
    this.rdTab1 = rdTab1;
    this.rdTab2 = rdTab2;
    this.tlNoticeViewPager = tlNoticeViewPager;
    this.tvTerms = tvTerms;
    this.tvVersionApp = tvVersionApp;
    this.vpLoginContent = vpLoginContent;
    this.vpNoticeViewPager = vpNoticeViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no container supplies layout params and nothing is attached, so
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, and attachment is left to the
    // check below, so the root is added at most once and only when asked.
    View root = inflater.inflate(R.layout.fragment_login_screen, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so calling with attachToParent true and a null parent throws
      // a NullPointerException.
      parent.addView(root);
    }
    // Whichever inflate overload is used, the children are resolved and checked in bind.
    return bind(root);
  }

  @NonNull
  public static FragmentLoginScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Every failed lookup breaks out of this labeled block to the single error path below, with id
    // still holding the id that failed; reaching the return inside means all lookups succeeded.
    missingId: {
      id = au.com.poems.b2b.R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnLoginTouchId;
      AppCompatImageView btnLoginTouchId = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginTouchId == null) {
        break missingId;
      }

      id = R.id.btnMessage;
      AppCompatImageView btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      // Cast rather than looked up, so a root that is not a ConstraintLayout fails with
      // ClassCastException before the remaining children are checked.
      ConstraintLayout ctContainerLogin = (ConstraintLayout) rootView;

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

      // The order of lookups decides which id is reported: if rdTab0 and tvTerms are both absent,
      // only rdTab0 appears in the exception.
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

      id = R.id.rdTab2;
      RadioButton rdTab2 = ViewBindings.findChildViewById(rootView, id);
      if (rdTab2 == null) {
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

      id = R.id.vpLoginContent;
      ViewPager2 vpLoginContent = ViewBindings.findChildViewById(rootView, id);
      if (vpLoginContent == null) {
        break missingId;
      }

      id = R.id.vpNoticeViewPager;
      ViewPager2 vpNoticeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (vpNoticeViewPager == null) {
        break missingId;
      }

      // All fourteen children were found; the root is cast again for the rootView field.
      return new FragmentLoginScreenBinding((ConstraintLayout) rootView, btnBack, btnLoginTouchId,
          btnMessage, ctContainerLogin, layoutViewPager, radioTabLayout, rdTab0, rdTab1, rdTab2,
          tlNoticeViewPager, tvTerms, tvVersionApp, vpLoginContent, vpNoticeViewPager);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name, for example
    // one ending in id/tvTerms when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers catching other exception types will not intercept
    // a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
