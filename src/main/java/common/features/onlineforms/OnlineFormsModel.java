/*
 * Supplies the online forms screen with its product-group spinner adapter and its view pager
 * adapter, and routes incoming arguments to the view. initializeTheProductTypeSpinner reads
 * product access entries from AppCache and builds at most one label each for equities, CFD and
 * FX/futures. It records the index of each label in eqPos, cfdPos and fxPos. handleGroupData must
 * build the list before binding, because populateFrom reads those indexes to pick each row's
 * product icon. The default product is read from shared preferences under a per-account key.
 */
package common.features.onlineforms;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.renvivo.b2b.R;

import common.features.base.BaseModel;
import common.features.commonviews.CommonActivity;
import common.features.searchcomponent.ProductAccess;
import common.utils.PoemsMobileUtils;

import java.util.ArrayList;

import ui.IMSFPopulationListener;
import ui.MSFCommonAdapter;
import ui.MSFCommonViewPagerAdapter;

import utils.AppCache;
import utils.MSFLog;
import utils.MSFSharedPreference;
import utils.PoemsUtils;

public class OnlineFormsModel extends BaseModel implements IOnlineFormsModlePresenter {

  private Context mContext = null;
  /**
   * Replaced with a fresh adapter each time ST fragments are set up.
   */
  private MSFCommonViewPagerAdapter msfCommonViewPagerAdapter;
  private IOnlineFormsViewPresenter iOnlineFormsViewPresenter = null;
  /**
   * These hold the spinner index of each product group, or -1 when the group is absent; a row
   * position is never -1, so an absent group never gets an icon.
   */
  private int eqPos = -1;
  private int cfdPos = -1;
  private int fxPos = -1;

  public OnlineFormsModel(IOnlineFormsViewPresenter iOnlineFormsViewPresenter, Context mContext) {
    this.iOnlineFormsViewPresenter = iOnlineFormsViewPresenter;
    this.mContext = mContext;
  }

  @Override
  public void setUpFragments(String productType) {
    getDefaultProduct();

    // The match is case-insensitive; any other product type leaves the current pager adapter as it
    // is.
    if ("ST".equalsIgnoreCase(productType)) {
      if (null != msfCommonViewPagerAdapter) {
        // The old adapter's fragments are cleared and the pager is notified before the adapter is
        // replaced.
        msfCommonViewPagerAdapter.clearFragment();
        msfCommonViewPagerAdapter.notifyDataSetChanged();
      }
      msfCommonViewPagerAdapter = new MSFCommonViewPagerAdapter(iOnlineFormsViewPresenter.getChildFragmentManagerFromFragment());
    }
  }

  @Override
  public void handleBundleData(final Bundle bundleData) {
    // A null bundle selects the default view; otherwise the FX view gets the CURRENCY and BALANCE
    // strings, which are null if those keys are absent.
    if (bundleData == null) {
      iOnlineFormsViewPresenter.showDefault();
    } else {
      iOnlineFormsViewPresenter.showFX(bundleData.getString("CURRENCY"), bundleData.getString("BALANCE"));
    }
  }

  @Override
  public void handleGroupData() {
    // Building the list here also resets and sets the group positions that populateFrom relies on.
    final ArrayList<String> productTypeList = initializeTheProductTypeSpinner();
    final MSFCommonAdapter<String> commonAdapter = new MSFCommonAdapter<>(mContext, productTypeList);
    commonAdapter.setLayoutTextViews(R.layout.item_watchlistgroupspinner, new int[]{R.id.spinnerTitle_txt, R.id.spinnerTitle_txt_font, R.id.spinnerProduct_txt});

    commonAdapter.setPopulationListener(new IMSFPopulationListener<String>() {
      @Override
      public void onRowCreate(final View view, final int position, final String data, final View[] views) {
      }

      @Override
      public void populateFrom(final View view, final int position, final String data, final View[] views) {

        // The selected row gets an orange title and a "_" glyph in the icon typeface; the cast
        // requires mContext to be a CommonActivity.
        if (commonAdapter.getmSelectedPos() == position) {
          ((TextView) views[0]).setTextColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color.colorOrange));
          views[1].setVisibility(View.VISIBLE);
          ((TextView) views[1]).setText("_");
          ((CommonActivity) mContext).setTypefaceForIcon((TextView) views[1]);
        } else {
          ((TextView) views[0]).setTextColor(PoemsUtils.getCustomDefinedColor(mContext, android.R.attr.textColorPrimary));
          // INVISIBLE rather than GONE keeps the glyph's space, so titles stay aligned with the
          // selected row.
          views[1].setVisibility(View.INVISIBLE);
        }
        ((TextView) views[0]).setText(data);
        views[2].setVisibility(View.VISIBLE);

        if (position == getEqPos())
          PoemsMobileUtils.setProductIcon(mContext, "ST", "EQ", (TextView) views[2]);
        else if (position == getCfdPos())
          PoemsMobileUtils.setProductIcon(mContext, "CFD", "CFD", (TextView) views[2]);
        else if (position == getFxPos())
          PoemsMobileUtils.setProductIcon(mContext, "FT", "FUT/FX", (TextView) views[2]);
        ((TextView) views[2]).setTextColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color.colorWhite));
      }
    });

    iOnlineFormsViewPresenter.setUpOnlineGroupAdapter(commonAdapter);
  }

  private ArrayList<String> initializeTheProductTypeSpinner() {
    final ArrayList<String> watchListGrouplSpinner = new ArrayList<>();
    // Reset first so a group that has lost access does not keep an index from an earlier build.
    setEqPos(-1);
    setCfdPos(-1);
    setFxPos(-1);
    try {
      final ArrayList<String> EQArray = new ArrayList<>();
      final ArrayList<String> CFDArray = new ArrayList<>();
      final ArrayList<String> CommdtiesArray = new ArrayList<>();

      @SuppressWarnings("unchecked")
      final ArrayList<ProductAccess> productAccessKey = (ArrayList<ProductAccess>) AppCache.getInstance(mContext).get("PRODUCT_ACCESS_KEY");
      if (productAccessKey != null) {
        for (int i = 0; i < productAccessKey.size(); i++) {

          // Checks run in else-if order, so an icon matching several keywords counts only for the
          // first group; clear-then-add keeps each group array to at most one label even when many
          // entries match.
          if (productAccessKey.get(i).getIcon().toLowerCase().contains("EQ".toLowerCase()) &&
                  (productAccessKey.get(i).getAccess() && !EQArray.contains(mContext.getResources().getString(com.brivibex.core.R.string.WAT_LIST_CTX_MNU_EQ)))) {
            EQArray.clear();
            EQArray.add(mContext.getResources().getString(com.brivibex.core.R.string.WAT_LIST_CTX_MNU_EQ));
          } else if (productAccessKey.get(i).getIcon().toLowerCase().contains("CFD".toLowerCase()) &&
                  (productAccessKey.get(i).getAccess() && !CFDArray.contains("CFD"))) {
            CFDArray.clear();
            CFDArray.add(mContext.getResources().getString(com.brivibex.core.R.string.WAT_LIST_CTX_MNU_CFD));
          } else if ((productAccessKey.get(i).getIcon().toLowerCase().contains("FX".toLowerCase()) ||
                  productAccessKey.get(i).getIcon().toLowerCase().contains("FUT".toLowerCase()))
                  && (productAccessKey.get(i).getAccess() && !CommdtiesArray.contains(mContext.getResources().getString(com.brivibex.core.R.string.WAT_LIST_CTX_MNU_FX)))) {
            CommdtiesArray.clear();
            CommdtiesArray.add(mContext.getResources().getString(com.brivibex.core.R.string.WAT_LIST_CTX_MNU_FX));
          }
        }
        // Groups are appended in a fixed order, and each position is the list size after
        // appending. Example: with only CFD and FX access, the list is [CFD label, FX label],
        // eqPos stays -1, cfdPos is 0 and fxPos is 1.
        if (EQArray.size() > 0) {
          watchListGrouplSpinner.addAll(EQArray);
          setEqPos(watchListGrouplSpinner.size() - 1);
        }
        if (CFDArray.size() > 0) {
          watchListGrouplSpinner.addAll(CFDArray);
          setCfdPos(watchListGrouplSpinner.size() - 1);
        }
        if (CommdtiesArray.size() > 0) {
          watchListGrouplSpinner.addAll(CommdtiesArray);
          setFxPos(watchListGrouplSpinner.size() - 1);
        }
      }
    } catch (final Exception e) {
      // Additions happen only after the loop, so a failure inside it, such as a null icon or a
      // cached object of the wrong type, returns an empty list with all positions at -1.
      MSFLog.error(Log.getStackTraceString(e));
    }
    return watchListGrouplSpinner;
  }

  @Override
  public String getDefaultProduct() {
    final MSFSharedPreference msfSharedPreference = new MSFSharedPreference(mContext);
    // The key is the account number followed by the online-form menu label, so each account keeps
    // its own default.
    return msfSharedPreference.getStringValue(PoemsUtils.getAccountNo(mContext) + mContext.getResources().getString(com.brivibex.core.R.string.MENU_ITEM_ONLINE_FORM));
  }

  @Override
  public int getEqPos() {
    return eqPos;
  }

  public void setEqPos(final int eqPos) {
    this.eqPos = eqPos;
  }

  @Override
  public int getCfdPos() {
    return cfdPos;
  }

  public void setCfdPos(final int cfdPos) {
    this.cfdPos = cfdPos;
  }

  @Override
  public int getFxPos() {
    return fxPos;
  }

  public void setFxPos(final int fxPos) {
    this.fxPos = fxPos;
  }
}
