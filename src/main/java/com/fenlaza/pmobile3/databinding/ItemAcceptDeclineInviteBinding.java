/*
 * Binds the item_accept_decline_invite card layout: a CardView root with accept and decline text
 * views and a title. bind resolves the three children in order and breaks out to a
 * NullPointerException naming the first missing id. inflate never attaches during inflation and
 * adds the view to parent only when asked.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemAcceptDeclineInviteBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView btnAccept;

  @NonNull
  public final AppCompatTextView btnDecline;

  @NonNull
  public final TextView tvTitle;

  private ItemAcceptDeclineInviteBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView btnAccept, @NonNull AppCompatTextView btnDecline,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnDecline = btnDecline;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAcceptDeclineInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAcceptDeclineInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_accept_decline_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAcceptDeclineInviteBinding bind(@NonNull View rootView) {
    // id tracks the most recent lookup so the failure branch can report it; for example, if
    // btnDecline is absent, the message names R.id.btnDecline, not btnAccept.
    int id;
    missingId: {
      id = R.id.btnAccept;
      AppCompatTextView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnDecline;
      AppCompatTextView btnDecline = ViewBindings.findChildViewById(rootView, id);
      if (btnDecline == null) {
        break missingId;
      }

      // This id comes from the au.com.poems.b2b R class, not com.fenlaza.pmobile3.R, so it has to
      // resolve to the same id present in this layout.
      id = au.com.poems.b2b.R.id.tvTitle;
      // If the layout's title view carries a different id from the one assigned above, this lookup
      // returns null, and bind throws with getResourceName resolving that other id.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to CardView only after all lookups succeed, so a root of another type
      // surfaces as ClassCastException only once its children are all present.
      return new ItemAcceptDeclineInviteBinding((CardView) rootView, btnAccept, btnDecline,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
