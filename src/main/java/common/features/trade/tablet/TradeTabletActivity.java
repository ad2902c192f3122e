/*
 * Hosts the trade screen on tablets as a translucent activity. It applies a light or dark theme
 * before the base onCreate, places a TradeFragment built from the TRADE_BUNDLE intent extra in
 * fragment_holder, and lays a preview over it through the back stack. A back-stack listener keeps
 * the title bar in step with what is showing. Moves to order status, basket or transaction history
 * are sent back to the caller as an OK result whose TAB_TRADE_BASKET extra names the target, after
 * which the activity finishes.
 */
package common.features.trade.tablet;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvivo.b2b.R;

import common.features.commonviews.CommonActivity;
import common.features.commonviews.CommonFragment;
import common.features.quotes.quotesheader.QuotesHeaderFragment;
import common.features.trade.TradeFragment;
import common.features.trade.TradeInputData;
import common.features.tradepreview.TradePreviewFragment;
import common.utils.PoemsMobileUtils;
import common.utils.ThemeChanger;

public class TradeTabletActivity extends CommonActivity implements QuotesHeaderFragment.TradeTableFTFXListener {

    @BindView(R.id.root_layout)
    LinearLayout linearLayout;
    @BindView(R.id.tvName)
    TextView tvName;

    @BindView(R.id.tvproductIcon)
    TextView tvProductIcon;
    /**
     * Read in onCreate and reused in initVariables for the root background; 0 means light, any
     * other value dark.
     */
    private int theme;
    @BindView(R.id.backIcon)
    TextView backIcon;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    /**
     * When the stack empties the base fragment is visible again, so the title items return and its
     * onResume is called directly, since showing a hidden fragment does not resume it. While any
     * entry remains, the back icon stays visible.
     */
    private FragmentManager.OnBackStackChangedListener onBackStackChangedListener =
            new FragmentManager.OnBackStackChangedListener() {
                public void onBackStackChanged() {
                    if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                        showTitleItems();
                        ((CommonFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_holder)).onResume();
                        backIcon.setVisibility(View.GONE);
                    } else {
                        backIcon.setVisibility(View.VISIBLE);
                    }
                }
            };

    @Override
    protected int setContentViewLayout() {
        setOrientation(PoemsMobileUtils.isTablet(this));
        return R.layout.trade_tablet_activity;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // setTheme runs before super.onCreate so the chosen translucent style applies to the
        // window and to every view created after it.
        setMobileThemeRequired(false);
        theme = ThemeChanger.getsTheme(this);
        if (theme == 0) {
            setTheme(R.style.Theme_AppCompat_Translucent_Light);
        } else {
            setTheme(R.style.Theme_AppCompat_Translucent_Dark);
        }
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initVariables(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // Colour 0 is fully transparent, so outside the root layout the translucent window shows
        // what lies beneath it.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // The TRADE_BUNDLE extra is required; without it the bundle is null and
        // moveToCorrespondingTradeFragment fails on getString.
        moveToCorrespondingTradeFragment(getIntent().getBundleExtra("TRADE_BUNDLE"));
        setTypefaceForIcon(backIcon);
        backIcon.setText("e");
        if (theme == 0) {
            linearLayout.setBackgroundColor(ContextCompat.getColor(this, com.brivibex.core.R.color.colorBgLight));
        } else {
            linearLayout.setBackgroundColor(ContextCompat.getColor(this, com.brivibex.core.R.color.colorDgDark));
        }
        getSupportFragmentManager().addOnBackStackChangedListener(
                onBackStackChangedListener);
    }


    /**
     * Always opens a TradeFragment, passing the whole incoming bundle on as its arguments.
     */
    private void moveToCorrespondingTradeFragment(Bundle bundle) {
        TradeInputData.getTradeGsonString(bundle.getString("TRADE_INPUT"));
        CommonFragment fragment;
        fragment = new TradeFragment();
        fragment.setArguments(bundle);
        addFragment(R.id.fragment_holder, fragment, false, true, 0);
    }

    @Override
    protected void onActivityStop() {

    }

    @Override
    protected void onActivityResume() {

    }

    @Override
    public void handleTheme() {
        super.handleTheme();

    }


    /**
     * Adds the preview on top and hides the current fragment instead of replacing it, so that
     * fragment keeps its state. The back-stack entry lets back pop the preview and makes the
     * listener show the back icon.
     */
    public void moveToTabletTradePreview(TradePreviewFragment fragment) {

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        ft.add(R.id.fragment_holder, fragment);
        Fragment visibleFragment = getSupportFragmentManager()
                .findFragmentById(R.id.fragment_holder);
        if (visibleFragment != null)
            ft.hide(visibleFragment);
        ft.addToBackStack(null);
        ft.commit();

    }


    @Override
    public void moveToScreen(Bundle bundle, CommonFragment fragment, boolean isReplace, boolean addToBackStack) {

    }

    /**
     * Returns RESULT_OK with TAB_TRADE_BASKET naming the order tab; the order-status bundle
     * travels in its own extra.
     */
    public void moveToOrderStatusFromTradeTablet(Bundle bundle) {
        Intent intent = new Intent();
        intent.putExtra("TAB_TRADE_BASKET", "TAB_TYPE_ORDER");
        intent.putExtra("TAB_TRADE_ORDER_STATUS_BUNDLE", bundle);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    public void moveToBasketFromTradeTablet() {
        Intent intent = new Intent();
        intent.putExtra("TAB_TRADE_BASKET", "TAB_TYPE_BASKET");
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @OnClick(R.id.btnCancel)
    public void closeActivity() {
        finish();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }


    @Override
    public boolean getUserVisibleHint() {
        return false;
    }

    @Override
    public boolean isFragmentAvailable() {
        return false;
    }

    /**
     * showTitleItems restores all of these except the back icon, whose visibility the back-stack
     * listener decides.
     */
    public void hideTitleItems() {
        tvName.setVisibility(View.GONE);
        tvProductIcon.setVisibility(View.GONE);
        backIcon.setVisibility(View.GONE);
        btnCancel.setVisibility(View.GONE);
    }

    public void showTitleItems() {
        tvName.setVisibility(View.VISIBLE);
        tvProductIcon.setVisibility(View.VISIBLE);
        btnCancel.setVisibility(View.VISIBLE);
    }

    /**
     * Goes through onBackPressed, so an open preview is popped from the back stack before the
     * activity itself closes.
     */
    @OnClick(R.id.backIcon)
    public void backButtonClicked() {
        onBackPressed();
    }


    @Override
    public void setCounterName(String name) {
        tvName.setText(name);
    }


    public void moveToTransactionHistory() {
        Intent intent = new Intent();
        intent.putExtra("TAB_TRADE_BASKET", "TAB_TYPE_FX_INVEST");
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    public void updateTitle(String title) {
        tvName.setText(title);
    }

}
