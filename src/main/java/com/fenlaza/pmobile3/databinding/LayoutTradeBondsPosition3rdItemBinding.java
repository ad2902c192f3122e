/*
 * Binds the title and content text views of layout_trade_bonds_position_3rd_item to typed fields.
 * The layout is inflated through the imported R, while bind reads both child ids from the R class
 * named in full. bind returns a binding only when both views are found, and otherwise throws
 * naming the first missing id.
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

public final class LayoutTradeBondsPosition3rdItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private LayoutTradeBondsPosition3rdItemBinding(@NonNull LinearLayout rootView,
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
  public static LayoutTradeBondsPosition3rdItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached, so the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTradeBondsPosition3rdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view that bind needs.
    View root = inflater.inflate(R.layout.layout_trade_bonds_position_3rd_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTradeBondsPosition3rdItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The fully qualified R must give the same id the inflated layout assigns; otherwise this
      // lookup returns null and bind throws.
      id = au.com.poems.b2b.R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when tvContent was found, so a throw naming tvTitle means tvContent exists.
      id = au.com.poems.b2b.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a LinearLayout.
      return new LayoutTradeBondsPosition3rdItemBinding((LinearLayout) rootView, tvContent, tvTitle);
    }
    // getResourceName resolves the id through rootView's Resources and throws
    // Resources.NotFoundException if they hold no such id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
