/*
 * Binds the layout that pairs a three-button radio tab row with a ViewPager2 and a touch-ID image
 * view. bind searches below the given root for each of six ids in declaration order and passes the
 * results to the private constructor. inflate only creates the tree and defers to bind. Any absent
 * id ends the search and is reported by resource name in a NullPointerException.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fenlaza.pmobile3.R;

public final class FragmentRegisterPoemsTouchIDScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the group; the three RadioButton fields below come from separate lookups, and bind does
   * not check that they sit inside this group.
   */
  @NonNull
  public final RadioGroup radioTabLayout;

  @NonNull
  public final RadioButton rdAccountLogin;

  @NonNull
  public final RadioButton rdEmailLogin;

  @NonNull
  public final RadioButton rdMobileLogin;

  @NonNull
  public final AppCompatImageView tvActiveLoginTouchId;

  @NonNull
  public final ViewPager2 vpLoginContent;

  private FragmentRegisterPoemsTouchIDScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup radioTabLayout, @NonNull RadioButton rdAccountLogin,
      @NonNull RadioButton rdEmailLogin, @NonNull RadioButton rdMobileLogin,
      @NonNull AppCompatImageView tvActiveLoginTouchId, @NonNull ViewPager2 vpLoginContent) {
    this.rootView = rootView;
    this.radioTabLayout = radioTabLayout;
    this.rdAccountLogin = rdAccountLogin;
    this.rdEmailLogin = rdEmailLogin;
    this.rdMobileLogin = rdMobileLogin;
    this.tvActiveLoginTouchId = tvActiveLoginTouchId;
    this.vpLoginContent = vpLoginContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterPoemsTouchIDScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the returned root unattached and without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterPoemsTouchIDScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout root itself, which bind
    // later casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_register_poems_touch_i_d_screen, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true; parent is then required to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterPoemsTouchIDScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.radioTabLayout;
      // findChildViewById searches the root's descendants, so a matching id nested at any depth is
      // accepted.
      RadioGroup radioTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (radioTabLayout == null) {
        break missingId;
      }

      id = R.id.rdAccountLogin;
      RadioButton rdAccountLogin = ViewBindings.findChildViewById(rootView, id);
      if (rdAccountLogin == null) {
        break missingId;
      }

      id = R.id.rdEmailLogin;
      RadioButton rdEmailLogin = ViewBindings.findChildViewById(rootView, id);
      if (rdEmailLogin == null) {
        break missingId;
      }

      id = R.id.rdMobileLogin;
      RadioButton rdMobileLogin = ViewBindings.findChildViewById(rootView, id);
      if (rdMobileLogin == null) {
        break missingId;
      }

      id = R.id.tvActiveLoginTouchId;
      AppCompatImageView tvActiveLoginTouchId = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveLoginTouchId == null) {
        break missingId;
      }

      id = R.id.vpLoginContent;
      ViewPager2 vpLoginContent = ViewBindings.findChildViewById(rootView, id);
      if (vpLoginContent == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded; a root that is not a ConstraintLayout fails
      // here with ClassCastException instead of the missing-view error.
      return new FragmentRegisterPoemsTouchIDScreenBinding((ConstraintLayout) rootView,
          radioTabLayout, rdAccountLogin, rdEmailLogin, rdMobileLogin, tvActiveLoginTouchId,
          vpLoginContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the name from getResourceName, which is in
    // package:type/entry form and ends in rdEmailLogin when that lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
