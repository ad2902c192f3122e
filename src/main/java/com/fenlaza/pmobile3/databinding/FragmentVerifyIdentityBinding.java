/*
 * Turns the identity-verification layout into a typed binding whose root is a NestedScrollView.
 * inflate builds the tree from R.layout.fragment_verify_identity and passes its root to bind. bind
 * finds each required child by id and wraps the toolbar view in its own ToolbarCommonBinding, then
 * passes everything to the private constructor. If any lookup returns null, bind throws a
 * NullPointerException naming that id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentVerifyIdentityBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView btnContinue;

  @NonNull
  public final AppCompatEditText edtIdentity;

  @NonNull
  public final ConstraintLayout rootContent;

  /**
   * A nested binding rather than a bare view, so callers reach the toolbar's children through it.
   */
  @NonNull
  public final ToolbarCommonBinding toolbar;

  @NonNull
  public final AppCompatTextView tvBirthDayValue;

  @NonNull
  public final AppCompatTextView tvDateOfBirth;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Called only from bind, after all seven lookups and the toolbar's nested bind have succeeded.
   */
  private FragmentVerifyIdentityBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView btnContinue, @NonNull AppCompatEditText edtIdentity,
      @NonNull ConstraintLayout rootContent, @NonNull ToolbarCommonBinding toolbar,
      @NonNull AppCompatTextView tvBirthDayValue, @NonNull AppCompatTextView tvDateOfBirth,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.edtIdentity = edtIdentity;
    this.rootContent = rootContent;
    this.toolbar = toolbar;
    this.tvBirthDayValue = tvBirthDayValue;
    this.tvDateOfBirth = tvDateOfBirth;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true; the parent only supplies layout
    // parameters until the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_verify_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyIdentityBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps past the return to the throw, with id naming that view. The order here
    // decides which missing view is reported, for example edtIdentity before tvTitle.
    missingId: {
      id = R.id.btnContinue;
      AppCompatTextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.edtIdentity;
      AppCompatEditText edtIdentity = ViewBindings.findChildViewById(rootView, id);
      if (edtIdentity == null) {
        break missingId;
      }

      id = R.id.rootContent;
      ConstraintLayout rootContent = ViewBindings.findChildViewById(rootView, id);
      if (rootContent == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.toolbar;
      // Kept as a plain View because only the nested binding built from it is stored.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is created before the remaining lookups run. If tvBirthDayValue is then
      // missing, this binding is discarded and bind still throws.
      ToolbarCommonBinding binding_toolbar = ToolbarCommonBinding.bind(toolbar);

      id = R.id.tvBirthDayValue;
      AppCompatTextView tvBirthDayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthDayValue == null) {
        break missingId;
      }

      id = R.id.tvDateOfBirth;
      AppCompatTextView tvDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfBirth == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView; any other type throws
      // ClassCastException.
      return new FragmentVerifyIdentityBinding((NestedScrollView) rootView, btnContinue,
          edtIdentity, rootContent, binding_toolbar, tvBirthDayValue, tvDateOfBirth, tvTitle);
    }
    // Reached only by a break, so id is always the last resource looked up, which is the one that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
