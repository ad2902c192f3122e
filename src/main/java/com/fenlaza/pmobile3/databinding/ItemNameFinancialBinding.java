/*
 * Binds the item_name_financial layout: its LinearLayoutCompat root also serves as llContentName,
 * and a text view and a plain view are looked up by ID. The inflate overloads go through bind,
 * which checks tvContent and then viewLineFinancial, throwing with the name of the first one
 * absent. llContentName and getRoot return the same object.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemNameFinancialBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llContentName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View viewLineFinancial;

  private ItemNameFinancialBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llContentName, @NonNull TextView tvContent,
      @NonNull View viewLineFinancial) {
    this.rootView = rootView;
    this.llContentName = llContentName;
    this.tvContent = tvContent;
    this.viewLineFinancial = viewLineFinancial;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNameFinancialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNameFinancialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand only if asked; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_name_financial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNameFinancialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llContentName is the root itself, cast rather than looked up, so it can never be missing
      // and never sets id. The cast throws ClassCastException if the root is not a
      // LinearLayoutCompat.
      LinearLayoutCompat llContentName = (LinearLayoutCompat) rootView;

      // This ID comes from the au.com.poems.b2b R class, unlike the other IDs, which come from
      // com.fenlaza.pmobile3.R.
      id = au.com.poems.b2b.R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.viewLineFinancial;
      // This lookup is reached only after tvContent was found, so id now holds viewLineFinancial's
      // ID and a failure here names that view.
      View viewLineFinancial = ViewBindings.findChildViewById(rootView, id);
      if (viewLineFinancial == null) {
        break missingId;
      }

      return new ItemNameFinancialBinding((LinearLayoutCompat) rootView, llContentName, tvContent,
          viewLineFinancial);
    }
    // The name is resolved through rootView's resources, so it reports the package that owns the
    // failing ID, whichever R class it came from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
