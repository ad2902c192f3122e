/*
 * Gives typed access to the fragment_select_recive_code layout: two radio buttons with their email
 * and mobile rows, info icons, update buttons and an included header. Both inflate overloads
 * inflate the layout and pass its root to bind. bind resolves the fourteen required views in a
 * fixed order and wraps the included header in its own binding class. The first absent view stops
 * the lookups and raises an exception naming its resource id. If every view is found, bind builds
 * one immutable instance whose getRoot returns the ConstraintLayout root.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentSelectReciveCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnUpdateEmail and btnUpdateMobile are TextView fields, so the layout may use a TextView or
   * any subclass for them.
   */
  @NonNull
  public final TextView btnUpdateEmail;

  @NonNull
  public final TextView btnUpdateMobile;

  /**
   * emailView and mobileView are themselves ConstraintLayout containers, so a whole row can be
   * shown, hidden or clicked through one field.
   */
  @NonNull
  public final ConstraintLayout emailView;

  /**
   * Nested binding for the included header layout; its own views are fields of
   * ItemHeaderCommonBinding.
   */
  @NonNull
  public final ItemHeaderCommonBinding iclTitleDigitalSelect;

  @NonNull
  public final AppCompatImageView imgInfoEmail;

  @NonNull
  public final AppCompatImageView imgInfoMobile;

  @NonNull
  public final ConstraintLayout mobileView;

  @NonNull
  public final RadioButton rdEmail;

  @NonNull
  public final RadioButton rdMobileNumber;

  @NonNull
  public final TextView tvClickHere;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailTitle;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvMobileTitle;

  private FragmentSelectReciveCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnUpdateEmail, @NonNull TextView btnUpdateMobile,
      @NonNull ConstraintLayout emailView,
      @NonNull ItemHeaderCommonBinding iclTitleDigitalSelect,
      @NonNull AppCompatImageView imgInfoEmail, @NonNull AppCompatImageView imgInfoMobile,
      @NonNull ConstraintLayout mobileView, @NonNull RadioButton rdEmail,
      @NonNull RadioButton rdMobileNumber, @NonNull TextView tvClickHere, @NonNull TextView tvEmail,
      @NonNull TextView tvEmailTitle, @NonNull TextView tvMobile, @NonNull TextView tvMobileTitle) {
    this.rootView = rootView;
    this.btnUpdateEmail = btnUpdateEmail;
    this.btnUpdateMobile = btnUpdateMobile;
    this.emailView = emailView;
    this.iclTitleDigitalSelect = iclTitleDigitalSelect;
    this.imgInfoEmail = imgInfoEmail;
    this.imgInfoMobile = imgInfoMobile;
    this.mobileView = mobileView;
    this.rdEmail = rdEmail;
    this.rdMobileNumber = rdMobileNumber;
    this.tvClickHere = tvClickHere;
    this.tvEmail = tvEmail;
    this.tvEmailTitle = tvEmailTitle;
    this.tvMobile = tvMobile;
    this.tvMobileTitle = tvMobileTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectReciveCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectReciveCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root, and a supplied parent still gives it
    // layout params; addView attaches it only on request. A true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_recive_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectReciveCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookup order sets which missing id is reported; the two update buttons are checked before
      // everything else.
      id = R.id.btnUpdateEmail;
      TextView btnUpdateEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateEmail == null) {
        break missingId;
      }

      id = R.id.btnUpdateMobile;
      TextView btnUpdateMobile = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateMobile == null) {
        break missingId;
      }

      id = R.id.emailView;
      ConstraintLayout emailView = ViewBindings.findChildViewById(rootView, id);
      if (emailView == null) {
        break missingId;
      }

      id = R.id.iclTitleDigitalSelect;
      // The include is fetched as a plain View because only its id is known here; the nested
      // binding then works out its inner views.
      View iclTitleDigitalSelect = ViewBindings.findChildViewById(rootView, id);
      if (iclTitleDigitalSelect == null) {
        break missingId;
      }
      // A view missing inside the include throws from ItemHeaderCommonBinding.bind with the inner
      // id, before the remaining ten lookups here run.
      ItemHeaderCommonBinding binding_iclTitleDigitalSelect = ItemHeaderCommonBinding.bind(iclTitleDigitalSelect);

      id = R.id.imgInfoEmail;
      AppCompatImageView imgInfoEmail = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoEmail == null) {
        break missingId;
      }

      id = R.id.imgInfoMobile;
      AppCompatImageView imgInfoMobile = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoMobile == null) {
        break missingId;
      }

      id = R.id.mobileView;
      ConstraintLayout mobileView = ViewBindings.findChildViewById(rootView, id);
      if (mobileView == null) {
        break missingId;
      }

      id = R.id.rdEmail;
      RadioButton rdEmail = ViewBindings.findChildViewById(rootView, id);
      if (rdEmail == null) {
        break missingId;
      }

      id = R.id.rdMobileNumber;
      RadioButton rdMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (rdMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvClickHere;
      TextView tvClickHere = ViewBindings.findChildViewById(rootView, id);
      if (tvClickHere == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvEmailTitle;
      TextView tvEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvMobileTitle;
      TextView tvMobileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout, or ClassCastException is thrown
      // instead of the missing-view error.
      return new FragmentSelectReciveCodeBinding((ConstraintLayout) rootView, btnUpdateEmail,
          btnUpdateMobile, emailView, binding_iclTitleDigitalSelect, imgInfoEmail, imgInfoMobile,
          mobileView, rdEmail, rdMobileNumber, tvClickHere, tvEmail, tvEmailTitle, tvMobile,
          tvMobileTitle);
    }
    // This point is reached only by a break, so id is the first failed lookup; getResourceName
    // gives a package:id/name string, such as one ending in ":id/rdEmail", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
