/*
 * Shows the help menu as a plain text list built from a string array resource and opens a screen
 * for the tapped entry. On tablets most entries are loaded into the right pane of the parent
 * HelpNestedFragment. On phones the toolbar title is set first and the screen is added to the back
 * stack. A comparison of two fixed strings decides which array and which position mapping apply.
 * The same comparison is repeated in the click handler, so the list labels and the actions stay in
 * step.
 */
package common.features.help;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;

import com.renvivo.b2b.R;

import common.features.callbroker.CallBroker;
import common.features.commonviews.CommonFragment;
import common.features.commonviews.WebViewFragment;
import common.features.help.tablet.HelpNestedFragment;
import common.features.hotline.HotLineContactUsFragment;
import common.features.prelogin.QuickTourFragment;
import common.utils.PoemsMobileUtils;

import mobile.MainMobileActivity;

import tablet.MainTabletAcivity;

import utils.AppCache;
import utils.Constants;

public class HelpFragment extends CommonFragment {

    @BindView(R.id.help_listView)
    ListView help_listView;

    ArrayAdapter<String> adapter;
    String[] itemModule;


    @Override
    protected int setContentViewLayout() {
        return R.layout.help_list_fragement;
    }

    @Override
    protected void initVariables(View view) {

        // The two literals match when case is ignored, so the ITS array is always loaded and the
        // B2B branch is never taken.
        if ("ITS".equalsIgnoreCase("its")) {
            // for ITS
            itemModule = getResources().getStringArray(R.array.help_fragment_list_array_its);
        } else {
            // for B2B
            itemModule = getResources().getStringArray(R.array.help_fragment_list_array);
        }

        // The platform's simple_list_item_1 layout shows each string as one text row, so row
        // positions match the array indexes used in the click handler.
        adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, itemModule);
        help_listView.setAdapter(adapter);

        help_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The parent is cast up front but only used in the tablet branches, to load the
                // right pane.
                HelpNestedFragment helpNestedFragment = (HelpNestedFragment) HelpFragment.this.getParentFragment();
                // menu options for ITS
                if ("ITS".equalsIgnoreCase("its")) {
                    // ITS order is 0 for the hotline contact form, 1 for the quick tour and 2 for
                    // the FAQ web page; taps on any other position do nothing.
                    if (position == 0) {
                        HotLineContactUsFragment hotLineContactUsFragment = new HotLineContactUsFragment();
                        if (PoemsMobileUtils.isTablet(getActivity())) {
                            helpNestedFragment.loadRightFragment(hotLineContactUsFragment);
                        } else {
                            // On phones the title is set before the push, so the new screen
                            // appears under the hotline label.
                            setToolBarTitle(getResources().getString(com.brivibex.core.R.string.POEMS_LOGIN_LABLE_CALLHOTLINE));
                            addFragment(hotLineContactUsFragment, true, false);
                        }

                    } else if (position == 1) {

                        // The quick tour is added to the back stack on both layouts; on tablets
                        // only the activity's toolbar title changes, which requires the host to be
                        // a MainTabletAcivity.
                        if (PoemsMobileUtils.isTablet(getActivity())) {
                            ((MainTabletAcivity) getActivity()).setToolBarTitle(getResources().getString(com.brivibex.core.R.string.POEMS_QUICK_TOUR));
                        } else {
                            setToolBarTitle(getResources().getString(com.brivibex.core.R.string.POEMS_QUICK_TOUR));
                        }

                        QuickTourFragment quickTourFragment = new QuickTourFragment();
                        addFragment(quickTourFragment, true, false);
                    } else if (position == 2) {
                        WebViewFragment webviewFragment = new WebViewFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("pre_login_header", getResources().getString(com.brivibex.core.R.string.FRQS_TITLE));
                        bundle.putString("type", "webview");
                        bundle.putString("social_urls", (String) AppCache.getInstance(getActivity()).get("CACHE_FAQ"));
                        webviewFragment.setArguments(bundle);
                        // Unlike the quick tour, the FAQ page goes into the right pane on tablets
                        // instead of onto the back stack.
                        if (PoemsMobileUtils.isTablet(getActivity())) {
                            helpNestedFragment.loadRightFragment(webviewFragment);
                        } else {
                            setToolBarTitle(getResources().getString(com.brivibex.core.R.string.FRQS_TITLE));
                            addFragment(webviewFragment, true, false);
                        }
                    }
                } else {

                    // menu options for B2B
                    if (position == 0) {
                        // B2B order, unreachable while the check above holds, is 0 for the hotline
                        // form, 1 for call broker, 2 for the quick tour and 3 for the FAQ page, so
                        // each entry after 0 sits one position later than in the ITS menu.
                        HotLineContactUsFragment hotLineContactUsFragment = new HotLineContactUsFragment();
                        if (PoemsMobileUtils.isTablet(getActivity())) {
                            helpNestedFragment.loadRightFragment(hotLineContactUsFragment);
                        } else {
                            setToolBarTitle(getResources().getString(com.brivibex.core.R.string.POEMS_LOGIN_LABLE_CALLHOTLINE));
                            addFragment(hotLineContactUsFragment, true, false);
                        }

                    } else if (position == 1) {
                        if (PoemsMobileUtils.isTablet(getActivity())) {
                            helpNestedFragment.loadRightFragment(new CallBroker());
                        } else {
                            setToolBarTitle(getResources().getString(com.brivibex.core.R.string.SETTING_CALL_BROKER));
                            addFragment(new CallBroker(), true, false);
                        }
                    }  else if (position == 2) {
                        if (PoemsMobileUtils.isTablet(getActivity())) {
                            ((MainTabletAcivity) getActivity()).setToolBarTitle(getResources().getString(com.brivibex.core.R.string.POEMS_QUICK_TOUR));
                        } else {
                            setToolBarTitle(getResources().getString(com.brivibex.core.R.string.POEMS_QUICK_TOUR));
                        }

                        QuickTourFragment quickTourFragment = new QuickTourFragment();
                        addFragment(quickTourFragment, true, false);
                    } else if (position == 3) {
                        WebViewFragment webviewFragment = new WebViewFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("pre_login_header", getResources().getString(com.brivibex.core.R.string.FRQS_TITLE));
                        bundle.putString("type", "webview");
                        bundle.putString("social_urls", (String) AppCache.getInstance(getActivity()).get("CACHE_FAQ"));
                        webviewFragment.setArguments(bundle);
                        if (PoemsMobileUtils.isTablet(getActivity())) {
                            helpNestedFragment.loadRightFragment(webviewFragment);
                        } else {
                            setToolBarTitle(getResources().getString(com.brivibex.core.R.string.FRQS_TITLE));
                            addFragment(webviewFragment, true, false);
                        }
                    }
                }
            }
        });

        // Records the help analytics event named by getFlurryEventName.
        logFlurryEvent(getFlurryEventName());
    }


    @Override
    public void onFragmentResume() {
        // Only a MainMobileActivity host refreshes its title here; on any other host, including a
        // null activity, this does nothing.
        if (getActivity() != null && getActivity() instanceof MainMobileActivity) {
            ((MainMobileActivity) getActivity()).setTheFragmentTitle();
        }
    }

    @Override
    public void onFragmentPause() {

    }

    @Override
    public String getFlurryEventName() {
        return getString(com.brivibex.core.R.string.FLURRY_HELP);
    }

    @Override
    public String getToolBarComponent() {
        return Constants.TAB_TOOLBAR_TITLE.toString();
    }

    @Override
    public boolean isFontChangeRequired() {
        // Returning true opts this screen into the base class's font change handling.
        return true;
    }
}
