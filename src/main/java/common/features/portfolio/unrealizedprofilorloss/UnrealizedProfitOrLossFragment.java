/*
 * Fragment for the unrealized profit or loss screen. It inflates the account summary layout, and
 * its setup, resume and pause hooks are empty. newInstance attaches the bundle as arguments only
 * when the bundle is non-null.
 */
package common.features.portfolio.unrealizedprofilorloss;

import android.os.Bundle;
import android.view.View;

import com.renvivo.b2b.R;

import common.features.commonviews.CommonFragment;

public class UnrealizedProfitOrLossFragment extends CommonFragment implements IUnrealizedProfitOrLossViewPresenter {

    public static UnrealizedProfitOrLossFragment newInstance(Bundle argument) {
        UnrealizedProfitOrLossFragment fragment = new UnrealizedProfitOrLossFragment();
        if (argument != null) {
            fragment.setArguments(argument);
        }
        return fragment;
    }

    @Override
    protected int setContentViewLayout() {
        return R.layout.account_summary_fragment;
    }

    @Override
    protected void initVariables(View view) {

    }
    @Override
    public void onFragmentResume() {

    }

    @Override
    public void onFragmentPause() {

    }
}
