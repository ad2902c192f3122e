/*
 * Binds the fragment_poems_digital_enabling layout: a ConstraintLayout root holding a
 * CheckMarkLoadingView, a token image and two text views. The inflate overloads inflate the layout
 * unattached, optionally add it to parent, and pass it to bind. bind finds the four children by id
 * in order and throws on the first one not found.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.CheckMarkLoadingView;

public final class FragmentPoemsDigitalEnablingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * If the view under this id is of another class, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CheckMarkLoadingView checkMarkLoadingView;

  @NonNull
  public final AppCompatImageView imgPoemsToken;

  @NonNull
  public final TextView tvEnablingDigitalToken;

  @NonNull
  public final TextView tvTitlePoemDigital;

  private FragmentPoemsDigitalEnablingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckMarkLoadingView checkMarkLoadingView,
      @NonNull AppCompatImageView imgPoemsToken, @NonNull TextView tvEnablingDigitalToken,
      @NonNull TextView tvTitlePoemDigital) {
    this.rootView = rootView;
    this.checkMarkLoadingView = checkMarkLoadingView;
    this.imgPoemsToken = imgPoemsToken;
    this.tvEnablingDigitalToken = tvEnablingDigitalToken;
    this.tvTitlePoemDigital = tvTitlePoemDigital;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPoemsDigitalEnablingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPoemsDigitalEnablingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself. A true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_poems_digital_enabling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPoemsDigitalEnablingBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves id equal to the id just searched, so the thrown message names the first
    // missing child.
    missingId: {
      id = au.com.poems.b2b.R.id.checkMarkLoadingView;
      CheckMarkLoadingView checkMarkLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (checkMarkLoadingView == null) {
        break missingId;
      }

      id = R.id.imgPoemsToken;
      AppCompatImageView imgPoemsToken = ViewBindings.findChildViewById(rootView, id);
      if (imgPoemsToken == null) {
        break missingId;
      }

      id = R.id.tvEnablingDigitalToken;
      TextView tvEnablingDigitalToken = ViewBindings.findChildViewById(rootView, id);
      if (tvEnablingDigitalToken == null) {
        break missingId;
      }

      id = R.id.tvTitlePoemDigital;
      TextView tvTitlePoemDigital = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePoemDigital == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeed. The root cast throws
      // ClassCastException unless rootView is a ConstraintLayout.
      return new FragmentPoemsDigitalEnablingBinding((ConstraintLayout) rootView,
          checkMarkLoadingView, imgPoemsToken, tvEnablingDigitalToken, tvTitlePoemDigital);
    }
    // getResourceName maps the id back to its full resource name for the message. For example, a
    // missing tvTitlePoemDigital gives a name ending in id/tvTitlePoemDigital.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
