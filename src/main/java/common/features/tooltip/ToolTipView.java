/*
 * Shows a dismissible popup of key and value rows next to an anchor view. The tooltip layout is
 * inflated without a parent, and its list is filled through an adapter whose population listener
 * writes each item's key and value into the two text views of the row layout. The popup opens
 * above or below the anchor, and its close icon dismisses it. The context must be a
 * CommonActivity, because the icon typeface is applied through that cast.
 */
package common.features.tooltip;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.renvivo.b2b.R;

import common.features.commonviews.CommonActivity;

import java.util.List;

import ui.IMSFPopulationListener;
import ui.MSFCommonAdapter;
import ui.MSFPopupWindow;

public class ToolTipView {

    public static void showToolTipView(final List<ToolTipInformation> list, final Context context, final View anchorView, final PopupWindow.OnDismissListener onDismissListener) {
        LayoutInflater layoutInflater
                = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.tooltip, null);
        ListView listView = view.findViewById(R.id.lvForToolTip);
        TextView tvDismiss = view.findViewById(R.id.close);
        // This text is drawn as an icon glyph by the typeface set on the next line, not as a
        // bracket.
        tvDismiss.setText("]");
        ((CommonActivity) context).setTypefaceForIcon(tvDismiss);
        MSFCommonAdapter msfCommonAdapter = new MSFCommonAdapter<>(context, list);
        msfCommonAdapter.setLayoutTextViews(R.layout.tool_tip_row_view, new int[]{R.id.tvKey, R.id.tvValue});
        msfCommonAdapter.setPopulationListener(new IMSFPopulationListener<ToolTipInformation>() {
            @Override
            public void populateFrom(View view, int i, ToolTipInformation item, View[] views) {
                ((TextView) views[0]).setText(item.getKey());
                ((TextView) views[1]).setText(item.getValue());
            }

            @Override
            public void onRowCreate(View view, int i, ToolTipInformation toolTipInformation, View[] views) {

            }
        });
        listView.setAdapter(msfCommonAdapter);

        // The close listener is attached after show(), but it only runs on a later click, so the
        // order does not matter.
        final MSFPopupWindow mPopupWindow = new MSFPopupWindow(context, anchorView, view, MSFPopupWindow.POPUP_DIRECTION.TOP_OR_BOTTOM);
        mPopupWindow.show();
        tvDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });

        // A null listener is skipped, which leaves the popup's own dismiss behaviour unchanged.
        if (onDismissListener != null) {
            mPopupWindow.setOnDismissListener(onDismissListener);
        }

    }
}
