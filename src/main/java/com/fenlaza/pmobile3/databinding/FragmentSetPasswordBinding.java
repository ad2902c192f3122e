/*
 * Binds the views of the fragment_set_password layout to typed fields so callers need no
 * findViewById calls of their own. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up each required view by ID under that root and wraps the two included layouts in
 * their own binding classes. It then hands everything to the private constructor, which only
 * stores the references. Once built, an instance holds fixed final references into that one
 * inflated tree, and getRoot returns the NestedScrollView at its top.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenlaza.pmobile3.R;

/**
 * Meets the ViewBinding contract by returning the stored root from getRoot. Every field is final
 * and set once, so the fields point into a single inflated tree, and inflating the layout again
 * needs a new binding.
 */
public final class FragmentSetPasswordBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. Its type is the NestedScrollView that bind casts
   * the passed root to.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView btnContinue;

  @NonNull
  public final TextInputEditText edtConfirmPassWord;

  @NonNull
  public final TextInputEditText edtPassWord;

  /**
   * Stores the binding of the included layout rather than the raw included View. bind builds it
   * from the view found under the iclPasswordPolicy ID.
   */
  @NonNull
  public final ItemLayoutPasswordPolicyBinding iclPasswordPolicy;

  @NonNull
  public final AppCompatImageView imvEyeConfirmPassword;

  @NonNull
  public final AppCompatImageView imvEyePassword;

  @NonNull
  public final ConstraintLayout layoutPasswordRequirement;

  @NonNull
  public final RecyclerView rcvAccountNumber;

  @NonNull
  public final ConstraintLayout rootContent;

  @NonNull
  public final TextInputLayout tlContentNewPassWord;

  @NonNull
  public final TextInputLayout tlContentPassWord;

  /**
   * Like iclPasswordPolicy, this is the binding of an included layout, built in bind from the View
   * found under the toolbar ID.
   */
  @NonNull
  public final ToolbarCommonBinding toolbar;

  @NonNull
  public final AppCompatTextView tvNote1;

  @NonNull
  public final AppCompatTextView tvNote2;

  @NonNull
  public final AppCompatTextView tvPasswordRequirement;

  @NonNull
  public final AppCompatTextView tvPasswordRequirement2;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind. It stores each argument without checking it and
   * relies on bind to have already rejected any missing view.
   */
  private FragmentSetPasswordBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView btnContinue, @NonNull TextInputEditText edtConfirmPassWord,
      @NonNull TextInputEditText edtPassWord,
      @NonNull ItemLayoutPasswordPolicyBinding iclPasswordPolicy,
      @NonNull AppCompatImageView imvEyeConfirmPassword,
      @NonNull AppCompatImageView imvEyePassword,
      @NonNull ConstraintLayout layoutPasswordRequirement, @NonNull RecyclerView rcvAccountNumber,
      @NonNull ConstraintLayout rootContent, @NonNull TextInputLayout tlContentNewPassWord,
      @NonNull TextInputLayout tlContentPassWord, @NonNull ToolbarCommonBinding toolbar,
      @NonNull AppCompatTextView tvNote1, @NonNull AppCompatTextView tvNote2,
      @NonNull AppCompatTextView tvPasswordRequirement,
      @NonNull AppCompatTextView tvPasswordRequirement2, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.edtConfirmPassWord = edtConfirmPassWord;
    this.edtPassWord = edtPassWord;
    this.iclPasswordPolicy = iclPasswordPolicy;
    this.imvEyeConfirmPassword = imvEyeConfirmPassword;
    this.imvEyePassword = imvEyePassword;
    this.layoutPasswordRequirement = layoutPasswordRequirement;
    this.rcvAccountNumber = rcvAccountNumber;
    this.rootContent = rootContent;
    this.tlContentNewPassWord = tlContentNewPassWord;
    this.tlContentPassWord = tlContentPassWord;
    this.toolbar = toolbar;
    this.tvNote1 = tvNote1;
    this.tvNote2 = tvNote2;
    this.tvPasswordRequirement = tvPasswordRequirement;
    this.tvPasswordRequirement2 = tvPasswordRequirement2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching is wanted. The inflater then only uses
    // parent to build layout params, and it returns the layout's own root instead of parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.fragment_set_password, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, because addView is called
      // on parent directly.
      parent.addView(root);
    }
    // bind runs after the attach step, so if a required view is missing, the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSetPasswordBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends in an
    // exception naming its ID.
    int id;
    // The labelled block ends in a return on success, and each failed lookup breaks out of it. So
    // the code after the block runs only on failure, and id then holds the ID that was not found.
    missingId: {
      id = R.id.btnContinue;
      AppCompatTextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.edtConfirmPassWord;
      TextInputEditText edtConfirmPassWord = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmPassWord == null) {
        break missingId;
      }

      id = R.id.edtPassWord;
      TextInputEditText edtPassWord = ViewBindings.findChildViewById(rootView, id);
      if (edtPassWord == null) {
        break missingId;
      }

      id = R.id.iclPasswordPolicy;
      View iclPasswordPolicy = ViewBindings.findChildViewById(rootView, id);
      if (iclPasswordPolicy == null) {
        break missingId;
      }
      // The nested bind receives the root view of the include, and the constructor stores the
      // resulting binding. This lookup passes only the include's root, not whatever that nested
      // bind itself checks.
      ItemLayoutPasswordPolicyBinding binditclPasswordPolicy = ItemLayoutPasswordPolicyBinding.bind(iclPasswordPolicy);

      id = R.id.imvEyeConfirmPassword;
      AppCompatImageView imvEyeConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (imvEyeConfirmPassword == null) {
        break missingId;
      }

      id = R.id.imvEyePassword;
      AppCompatImageView imvEyePassword = ViewBindings.findChildViewById(rootView, id);
      if (imvEyePassword == null) {
        break missingId;
      }

      id = R.id.layoutPasswordRequirement;
      ConstraintLayout layoutPasswordRequirement = ViewBindings.findChildViewById(rootView, id);
      if (layoutPasswordRequirement == null) {
        break missingId;
      }

      id = R.id.rcvAccountNumber;
      RecyclerView rcvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (rcvAccountNumber == null) {
        break missingId;
      }

      id = R.id.rootContent;
      ConstraintLayout rootContent = ViewBindings.findChildViewById(rootView, id);
      if (rootContent == null) {
        break missingId;
      }

      id = R.id.tlContentNewPassWord;
      TextInputLayout tlContentNewPassWord = ViewBindings.findChildViewById(rootView, id);
      if (tlContentNewPassWord == null) {
        break missingId;
      }

      id = R.id.tlContentPassWord;
      TextInputLayout tlContentPassWord = ViewBindings.findChildViewById(rootView, id);
      if (tlContentPassWord == null) {
        break missingId;
      }

      // This ID, like the one for tvTitle below, comes from a fully qualified R class of another
      // package rather than the imported R. The layout must use the same ID value for the lookup
      // to find the view.
      id = au.com.poems.b2b.R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarCommonBinding bindtoolbar = ToolbarCommonBinding.bind(toolbar);

      id = R.id.tvNote1;
      AppCompatTextView tvNote1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNote1 == null) {
        break missingId;
      }

      id = R.id.tvNote2;
      AppCompatTextView tvNote2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNote2 == null) {
        break missingId;
      }

      id = R.id.tvPasswordRequirement;
      AppCompatTextView tvPasswordRequirement = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordRequirement == null) {
        break missingId;
      }

      id = R.id.tvPasswordRequirement2;
      AppCompatTextView tvPasswordRequirement2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordRequirement2 == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed root is not a NestedScrollView, so bind
      // must be given the root of this layout and not one of its children.
      return new FragmentSetPasswordBinding((NestedScrollView) rootView, btnContinue,
          edtConfirmPassWord, edtPassWord, binditclPasswordPolicy, imvEyeConfirmPassword,
          imvEyePassword, layoutPasswordRequirement, rcvAccountNumber, rootContent,
          tlContentNewPassWord, tlContentPassWord, bindtoolbar, tvNote1, tvNote2,
          tvPasswordRequirement, tvPasswordRequirement2, tvTitle);
    }
    // getResourceName turns the failed ID into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException instead if the ID has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
