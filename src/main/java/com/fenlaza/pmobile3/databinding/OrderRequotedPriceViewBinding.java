/*
 * Holds typed references to the views of the order_requoted_price_view layout, whose top view is a
 * CardView. inflate inflates the layout without attaching it and passes the new root to bind. bind
 * resolves each required child id in a fixed order and stops at the first one that is missing,
 * throwing NullPointerException with that id's resource name. Otherwise it hands every reference
 * to the private constructor. cvOrderRequoted is the one field bind does not look up: it is the
 * root itself.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.AutoFormatEditText;

public final class OrderRequotedPriceViewBinding implements ViewBinding {
  /**
   * The same object as cvOrderRequoted; getRoot returns it typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnButtonLeft;

  @NonNull
  public final TextView btnButtonRight;

  @NonNull
  public final ConstraintLayout clRequotedPrice;

  /**
   * Filled by casting bind's argument, so this field and getRoot always refer to one CardView.
   */
  @NonNull
  public final CardView cvOrderRequoted;

  @NonNull
  public final EditText edtConfirmPassword;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout llGroupButton;

  @NonNull
  public final TextView tvDescription;

  /**
   * The lookup assigns to AutoFormatEditText, so a view of any other class under this id makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final AutoFormatEditText tvRequotedPrice;

  @NonNull
  public final TextView tvRequotedPriceLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleConfirmPassword;

  @NonNull
  public final TextView tvTypeRequoted;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  private OrderRequotedPriceViewBinding(@NonNull CardView rootView,
      @NonNull TextView btnButtonLeft, @NonNull TextView btnButtonRight,
      @NonNull ConstraintLayout clRequotedPrice, @NonNull CardView cvOrderRequoted,
      @NonNull EditText edtConfirmPassword, @NonNull ImageView imgIcon,
      @NonNull LinearLayout llGroupButton, @NonNull TextView tvDescription,
      @NonNull AutoFormatEditText tvRequotedPrice, @NonNull TextView tvRequotedPriceLabel,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleConfirmPassword,
      @NonNull TextView tvTypeRequoted, @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.btnButtonLeft = btnButtonLeft;
    this.btnButtonRight = btnButtonRight;
    this.clRequotedPrice = clRequotedPrice;
    this.cvOrderRequoted = cvOrderRequoted;
    this.edtConfirmPassword = edtConfirmPassword;
    this.imgIcon = imgIcon;
    this.llGroupButton = llGroupButton;
    this.tvDescription = tvDescription;
    this.tvRequotedPrice = tvRequotedPrice;
    this.tvRequotedPriceLabel = tvRequotedPriceLabel;
    this.tvTitle = tvTitle;
    this.tvTitleConfirmPassword = tvTitleConfirmPassword;
    this.tvTypeRequoted = tvTypeRequoted;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderRequotedPriceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached, and the root's layout parameters have no parent to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderRequotedPriceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that root is the CardView itself; attaching, when asked for, happens
    // on the next lines.
    View root = inflater.inflate(R.layout.order_requoted_price_view, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderRequotedPriceViewBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so after a break it holds the id of the view that could
    // not be found.
    missingId: {
      id = R.id.btnButtonLeft;
      TextView btnButtonLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnButtonLeft == null) {
        break missingId;
      }

      id = R.id.btnButtonRight;
      TextView btnButtonRight = ViewBindings.findChildViewById(rootView, id);
      if (btnButtonRight == null) {
        break missingId;
      }

      id = R.id.clRequotedPrice;
      ConstraintLayout clRequotedPrice = ViewBindings.findChildViewById(rootView, id);
      if (clRequotedPrice == null) {
        break missingId;
      }

      // The root itself fills this field, so this step can never break out; the cast throws
      // ClassCastException if bind receives anything but a CardView.
      CardView cvOrderRequoted = (CardView) rootView;

      id = R.id.edtConfirmPassword;
      EditText edtConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmPassword == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.llGroupButton;
      LinearLayout llGroupButton = ViewBindings.findChildViewById(rootView, id);
      if (llGroupButton == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvRequotedPrice;
      AutoFormatEditText tvRequotedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRequotedPrice == null) {
        break missingId;
      }

      id = R.id.tvRequotedPriceLabel;
      TextView tvRequotedPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRequotedPriceLabel == null) {
        break missingId;
      }

      // tvTitle's id comes from the second R class rather than this app's R; the search still runs
      // only under rootView.
      id = au.com.poems.b2b.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleConfirmPassword;
      TextView tvTitleConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleConfirmPassword == null) {
        break missingId;
      }

      id = R.id.tvTypeRequoted;
      TextView tvTypeRequoted = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeRequoted == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the root is cast again and passed twice,
      // once as rootView and once as cvOrderRequoted.
      return new OrderRequotedPriceViewBinding((CardView) rootView, btnButtonLeft, btnButtonRight,
          clRequotedPrice, cvOrderRequoted, edtConfirmPassword, imgIcon, llGroupButton, tvDescription,
          tvRequotedPrice, tvRequotedPriceLabel, tvTitle, tvTitleConfirmPassword, tvTypeRequoted,
          viewLine1, viewLine2);
    }
    // Example: if only viewLine2 is absent, the first thirteen lookups pass, id stays at
    // R.id.viewLine2, and getResourceName turns it into the full package:id/viewLine2 name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
