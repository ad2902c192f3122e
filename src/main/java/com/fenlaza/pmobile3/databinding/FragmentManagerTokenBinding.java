/*
 * Binds the token management layout, including a nested header that has its own binding class.
 * bind locates each required child in order. For the header it finds the view carrying that id and
 * wraps it with ItemHeaderCommonBinding.bind. The finished binding holds the root, a container,
 * the header binding, an image view and three text views, all non-null. inflate only builds the
 * tree from the layout resource and delegates to bind.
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

public final class FragmentManagerTokenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctContentDeleteToken;

  /**
   * A binding rather than a view: reach the header's own views through its fields and its root
   * through its getRoot().
   */
  @NonNull
  public final ItemHeaderCommonBinding iclTitleManagerToken;

  @NonNull
  public final AppCompatImageView ivDeleteTwoFA;

  @NonNull
  public final TextView tvNameDeviceEnable;

  @NonNull
  public final TextView tvPoemsDigitalTokenEnable;

  @NonNull
  public final TextView tvPoemsTokenClickHere;

  /**
   * Private, so the header binding is always the one created inside bind for this tree.
   */
  private FragmentManagerTokenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctContentDeleteToken,
      @NonNull ItemHeaderCommonBinding iclTitleManagerToken, @NonNull AppCompatImageView ivDeleteTwoFA,
      @NonNull TextView tvNameDeviceEnable, @NonNull TextView tvPoemsDigitalTokenEnable,
      @NonNull TextView tvPoemsTokenClickHere) {
    this.rootView = rootView;
    this.ctContentDeleteToken = ctContentDeleteToken;
    this.iclTitleManagerToken = iclTitleManagerToken;
    this.ivDeleteTwoFA = ivDeleteTwoFA;
    this.tvNameDeviceEnable = tvNameDeviceEnable;
    this.tvPoemsDigitalTokenEnable = tvPoemsDigitalTokenEnable;
    this.tvPoemsTokenClickHere = tvPoemsTokenClickHere;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManagerTokenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManagerTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled below so the root is added to parent at most once.
    View root = inflater.inflate(R.layout.fragment_manager_token, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManagerTokenBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The labeled block sends any failed lookup to the error path with id still set to that
    // child's id.
    missingId: {
      id = R.id.ctContentDeleteToken;
      ConstraintLayout ctContentDeleteToken = ViewBindings.findChildViewById(rootView, id);
      if (ctContentDeleteToken == null) {
        break missingId;
      }

      id = R.id.iclTitleManagerToken;
      // Looked up as a plain View, because its concrete type is handled by the nested binding.
      View iclTitleManagerToken = ViewBindings.findChildViewById(rootView, id);
      if (iclTitleManagerToken == null) {
        break missingId;
      }
      // Reached only after the null check above. Any exception thrown inside the nested bind
      // propagates from this call rather than through the missing-id path, whose id would still
      // name iclTitleManagerToken.
      ItemHeaderCommonBinding binditemHeaderCommon = ItemHeaderCommonBinding.bind(iclTitleManagerToken);

      id = R.id.ivDeleteTwoFA;
      AppCompatImageView ivDeleteTwoFA = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteTwoFA == null) {
        break missingId;
      }

      id = R.id.tvNameDeviceEnable;
      TextView tvNameDeviceEnable = ViewBindings.findChildViewById(rootView, id);
      if (tvNameDeviceEnable == null) {
        break missingId;
      }

      id = R.id.tvPoemsDigitalTokenEnable;
      TextView tvPoemsDigitalTokenEnable = ViewBindings.findChildViewById(rootView, id);
      if (tvPoemsDigitalTokenEnable == null) {
        break missingId;
      }

      id = R.id.tvPoemsTokenClickHere;
      TextView tvPoemsTokenClickHere = ViewBindings.findChildViewById(rootView, id);
      if (tvPoemsTokenClickHere == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; another root type throws ClassCastException.
      return new FragmentManagerTokenBinding((ConstraintLayout) rootView, ctContentDeleteToken,
          binditemHeaderCommon, ivDeleteTwoFA, tvNameDeviceEnable, tvPoemsDigitalTokenEnable,
          tvPoemsTokenClickHere);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
