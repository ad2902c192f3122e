/*
 * Gives typed access to the seven AppCompatTextView children of the item_layout_password_policy
 * layout, under a CardView root. The inflate overloads inflate the layout and pass the root to
 * bind, which looks up each text view by id in a fixed order and builds the holder only when all
 * seven are found; otherwise it throws a NullPointerException naming the first missing id. Callers
 * then set text or styling through the public fields; the class only stores the references and
 * sets no text.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemLayoutPasswordPolicyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView tvCheckLowerCaseLetters;

  @NonNull
  public final AppCompatTextView tvCheckNumbers;

  @NonNull
  public final AppCompatTextView tvCheckUpperCaseLetters;

  @NonNull
  public final AppCompatTextView tvLengthCharacters;

  @NonNull
  public final AppCompatTextView tvShouldContain;

  @NonNull
  public final AppCompatTextView tvTittlePasswordPolicy;

  @NonNull
  public final AppCompatTextView tvYourNewPassword;

  private ItemLayoutPasswordPolicyBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView tvCheckLowerCaseLetters,
      @NonNull AppCompatTextView tvCheckNumbers,
      @NonNull AppCompatTextView tvCheckUpperCaseLetters,
      @NonNull AppCompatTextView tvLengthCharacters, @NonNull AppCompatTextView tvShouldContain,
      @NonNull AppCompatTextView tvTittlePasswordPolicy, @NonNull AppCompatTextView tvYourNewPassword) {
    this.rootView = rootView;
    this.tvCheckLowerCaseLetters = tvCheckLowerCaseLetters;
    this.tvCheckNumbers = tvCheckNumbers;
    this.tvCheckUpperCaseLetters = tvCheckUpperCaseLetters;
    this.tvLengthCharacters = tvLengthCharacters;
    this.tvShouldContain = tvShouldContain;
    this.tvTittlePasswordPolicy = tvTittlePasswordPolicy;
    this.tvYourNewPassword = tvYourNewPassword;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is unattached and the CardView gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static ItemLayoutPasswordPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent serves only to resolve the root's layout parameters at inflation; attaching happens by
   * addView afterwards, so attachToParent true needs a non-null parent or addView throws
   * NullPointerException.
   */
  @NonNull
  public static ItemLayoutPasswordPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_layout_password_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutPasswordPolicyBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Seven lookups run in field order, each assigning id first; if tvShouldContain and
    // tvYourNewPassword are both absent, the break at tvShouldContain leaves its id for the
    // message.
    missingId: {
      id = R.id.tvCheckLowerCaseLetters;
      AppCompatTextView tvCheckLowerCaseLetters = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckLowerCaseLetters == null) {
        break missingId;
      }

      id = R.id.tvCheckNumbers;
      AppCompatTextView tvCheckNumbers = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckNumbers == null) {
        break missingId;
      }

      id = R.id.tvCheckUpperCaseLetters;
      AppCompatTextView tvCheckUpperCaseLetters = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckUpperCaseLetters == null) {
        break missingId;
      }

      id = R.id.tvLengthCharacters;
      AppCompatTextView tvLengthCharacters = ViewBindings.findChildViewById(rootView, id);
      if (tvLengthCharacters == null) {
        break missingId;
      }

      id = R.id.tvShouldContain;
      AppCompatTextView tvShouldContain = ViewBindings.findChildViewById(rootView, id);
      if (tvShouldContain == null) {
        break missingId;
      }

      id = R.id.tvTittlePasswordPolicy;
      AppCompatTextView tvTittlePasswordPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvTittlePasswordPolicy == null) {
        break missingId;
      }

      id = R.id.tvYourNewPassword;
      AppCompatTextView tvYourNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvYourNewPassword == null) {
        break missingId;
      }

      // Every argument is non-null here because each lookup returned a view; the root is cast to
      // CardView and throws ClassCastException if it is another type.
      return new ItemLayoutPasswordPolicyBinding((CardView) rootView, tvCheckLowerCaseLetters,
          tvCheckNumbers, tvCheckUpperCaseLetters, tvLengthCharacters, tvShouldContain,
          tvTittlePasswordPolicy, tvYourNewPassword);
    }
    // getResourceName gives the package-qualified name of id, so the message identifies the exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
