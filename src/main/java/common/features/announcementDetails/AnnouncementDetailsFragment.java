/*
 * Shows one announcement's details. On setup it hides the news logo and builds an
 * AnnouncementDetailModel with this fragment as its view, requesting the item named by the
 * "counterID" argument; unless the host reports a guest user, "PRODUCT_ACCESS_KEY" is sent as
 * well. The two updateResponse overloads put the time and title into text views and render the
 * HTML body in a WebView. On resume the toolbar title is set through the tablet activity, or
 * through the toolbar's title view otherwise.
 */
package common.features.announcementDetails;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.brivibex.poems.alertsannouncementalertsdetails.AlertsAnnouncementAlertsDetailsResponse;
import com.brivibex.poems.preloginannouncementdetails.PreLoginAnnouncementDetailsResponse;
import com.renvivo.b2b.R;

import common.features.commonviews.CommonActivity;
import common.features.commonviews.CommonFragment;

import tablet.MainTabletAcivity;

public class AnnouncementDetailsFragment extends CommonFragment implements IAnnouncementViewPresenter {
    @BindView(R.id.webview_preAnnouncementdetail_detail)
    WebView preAnnouncementdetail_detail;
    @BindView(R.id.tv_preAnnouncementdetail_time)
    TextView preAnnouncementdetail_time;
    @BindView((R.id.container_newsLogo))
    RelativeLayout newsLogo_relativeLayout;
    @BindView(R.id.tv_preAnnouncementdetail_msg)
    TextView preAnnouncementdetail_msg;


    @Override
    protected int setContentViewLayout() {
        return R.layout.announcement_details_screen;
    }

    @Override
    protected void initVariables(View view) {
        newsLogo_relativeLayout.setVisibility(View.GONE);
        IAnnouncementModelPresenter announcementDetailModel = new AnnouncementDetailModel(this, AnnouncementDetailsFragment.this.getActivity());
        // The host activity must be a CommonActivity, or this cast throws. Guests request by
        // numeric id alone, while signed-in users also pass the access key string.
        if (((CommonActivity) getActivity()).isGuestUser()) {
            // With no arguments no request is sent, so the detail views keep their layout
            // defaults.
            if (getArguments() != null) {
                // counterID must be a decimal integer string; a missing or non-numeric value makes
                // parseInt throw NumberFormatException.
                announcementDetailModel.sendAnnouncementDetailRequest(Integer.parseInt(getArguments().getString("counterID")));
            }
        } else {
            if (getArguments() != null) {
                announcementDetailModel.sendAnnouncementDetailRequest(Integer.parseInt(getArguments().getString("counterID")),getArguments().getString("PRODUCT_ACCESS_KEY"));
            }
        }
    }

    @Override
    public void onFragmentResume() {
        // Tablets own their title through setToolBarTitle; other hosts expose a toolbar whose
        // title child is written directly.
        if (getActivity() instanceof MainTabletAcivity) {
            ((MainTabletAcivity) getActivity()).setToolBarTitle(getActivity().getResources().getString(com.brivibex.core.R.string.ANNOUNCEMENTDETAILS));
        } else {
            if (getActivity().findViewById(R.id.toolbar) != null) {
                Toolbar toolbar = ((Toolbar) getActivity().findViewById(R.id.toolbar));
                if (toolbar != null) {
                    ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText(getActivity().getResources().getString(com.brivibex.core.R.string.ANNOUNCEMENTDETAILS));
                }
            }

        }
    }


    @Override
    public void updateResponse(PreLoginAnnouncementDetailsResponse response) {
        preAnnouncementdetail_time.setText(response.getTime());
        // The HTML content is loaded into the WebView as is.
        showWebview(response.getContent());
        preAnnouncementdetail_msg.setText(response.getTitle());
    }


    /**
     * Alerts responses fill the same views in the same order, so both sources look identical on
     * screen.
     */
    @Override
    public void updateResponse(AlertsAnnouncementAlertsDetailsResponse response) {
        preAnnouncementdetail_time.setText(response.getTime());
        showWebview(response.getContent());
        preAnnouncementdetail_msg.setText(response.getTitle());

    }

    private void showWebview(String msg) {
        // Settings are reapplied on every call before loading, so a later response renders with
        // the same font size and scrolling.
        preAnnouncementdetail_detail.getSettings().setDefaultFontSize(14);
        preAnnouncementdetail_detail.getSettings().setJavaScriptEnabled(true);
        preAnnouncementdetail_detail.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        preAnnouncementdetail_detail.setVerticalFadingEdgeEnabled(false);
        // The data is loaded as UTF-8 HTML without URL decoding, so characters like '#' or '%' show
        // as written.
        preAnnouncementdetail_detail.loadDataWithBaseURL(null, msg, "text/html", "UTF-8", null);
        preAnnouncementdetail_detail.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFragmentPause() {

    }

    @Override
    public String getToolBarComponent() {
        return "-1-";
    }
}
