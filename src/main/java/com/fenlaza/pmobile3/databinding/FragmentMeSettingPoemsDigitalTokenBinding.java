/*
 * Holds typed references to the back image and three text views of the
 * fragment_me_setting_poems_digital_token layout, whose root is a LinearLayoutCompat. Either
 * inflate method creates the view tree and passes it to bind, which looks up the four children in
 * order. If one cannot be found, bind throws a NullPointerException naming the first missing one.
 * On success the root is returned by getRoot and the children become public final fields.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentMeSettingPoemsDigitalTokenBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final TextView tvActiveToken;

  @NonNull
  public final TextView tvManageToken;

  @NonNull
  public final TextView tvSettingPoemsDigitalToken;

  private FragmentMeSettingPoemsDigitalTokenBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imageBack, @NonNull TextView tvActiveToken,
      @NonNull TextView tvManageToken, @NonNull TextView tvSettingPoemsDigitalToken) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.tvActiveToken = tvActiveToken;
    this.tvManageToken = tvManageToken;
    this.tvSettingPoemsDigitalToken = tvSettingPoemsDigitalToken;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeSettingPoemsDigitalTokenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is inflated without container layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeSettingPoemsDigitalTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so attaching happens only through the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_me_setting_poems_digital_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeSettingPoemsDigitalTokenBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the one that was not found.
    int id;
    // On any failed lookup, control jumps past the return to the throw at the end of bind.
    missingId: {
      // This id is taken from au.com.poems.b2b.R, not com.fenlaza.pmobile3.R, so the layout must use
      // the id defined there or this lookup fails.
      id = au.com.poems.b2b.R.id.imageBack;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.tvActiveToken;
      TextView tvActiveToken = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveToken == null) {
        break missingId;
      }

      id = R.id.tvManageToken;
      TextView tvManageToken = ViewBindings.findChildViewById(rootView, id);
      if (tvManageToken == null) {
        break missingId;
      }

      id = R.id.tvSettingPoemsDigitalToken;
      TextView tvSettingPoemsDigitalToken = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingPoemsDigitalToken == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat. Any other root type would fail
      // here with ClassCastException, after all four lookups had passed.
      return new FragmentMeSettingPoemsDigitalTokenBinding((LinearLayoutCompat) rootView, imageBack,
          tvActiveToken, tvManageToken, tvSettingPoemsDigitalToken);
    }
    // Example: if only tvManageToken is missing, the first two lookups pass and id is left as
    // R.id.tvManageToken. The message then ends with its package:id/tvManageToken name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
