/*
 * Binds the privacy-group layout by finding a decline button, a request-or-accept control and a
 * text view under a ConstraintLayout root. inflate builds the tree and delegates to bind. bind
 * checks the three ids in that order and either returns a binding holding all of them or throws a
 * NullPointerException naming the first one absent.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutPrivacyGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDecline;

  /**
   * Typed as AppCompatTextView rather than a button, so the view under this id must be an
   * AppCompatTextView or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView btnRequestOrAccept;

  @NonNull
  public final TextView tvPrivacyGr;

  private LayoutPrivacyGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDecline, @NonNull AppCompatTextView btnRequestOrAccept,
      @NonNull TextView tvPrivacyGr) {
    this.rootView = rootView;
    this.btnDecline = btnDecline;
    this.btnRequestOrAccept = btnRequestOrAccept;
    this.tvPrivacyGr = tvPrivacyGr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrivacyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrivacyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added only through addView after inflation, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_privacy_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrivacyGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnDecline;
      AppCompatButton btnDecline = ViewBindings.findChildViewById(rootView, id);
      if (btnDecline == null) {
        break missingId;
      }

      id = R.id.btnRequestOrAccept;
      AppCompatTextView btnRequestOrAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestOrAccept == null) {
        break missingId;
      }

      id = R.id.tvPrivacyGr;
      TextView tvPrivacyGr = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyGr == null) {
        break missingId;
      }

      return new LayoutPrivacyGroupBinding((ConstraintLayout) rootView, btnDecline,
          btnRequestOrAccept, tvPrivacyGr);
    }
    // Reached only by a break, with id holding the last id tried, which is the one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
