/*
 * Binds the title and content text views of layout_trade_bonds_position_item to typed fields.
 * inflate uses the imported R for the layout, while bind reads both child ids from the R class
 * named in full. bind builds the binding only when both views exist, and otherwise throws naming
 * the missing id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutTradeBondsPositionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private LayoutTradeBondsPositionItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTradeBondsPositionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTradeBondsPositionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root, which bind searches.
    View root = inflater.inflate(R.layout.layout_trade_bonds_position_item, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTradeBondsPositionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id has to match the one the inflated layout assigns, or the lookup returns null and
      // control breaks to the throw.
      id = au.com.poems.b2b.R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Checked second, so both views missing yields an error naming tvContent, not tvTitle.
      id = au.com.poems.b2b.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a LinearLayout.
      return new LayoutTradeBondsPositionItemBinding((LinearLayout) rootView, tvContent, tvTitle);
    }
    // If rootView's Resources hold no name for this id, getResourceName throws
    // Resources.NotFoundException before the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
