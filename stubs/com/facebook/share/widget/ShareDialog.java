/*
 * Stand-in for the Facebook SDK's ShareDialog (facebook-share), which no registry here serves
 * (facebook-core is served and holds no share classes). No Facebook app or server is reachable
 * here, so show() hands the quote and link to the system share sheet instead.
 */
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;

import com.facebook.share.model.ShareLinkContent;

public class ShareDialog {

    public enum Mode {
        AUTOMATIC
    }

    private final Activity mActivity;

    public ShareDialog(Activity activity) {
        mActivity = activity;
    }

    public void show(ShareLinkContent content, Mode mode) {
        if (content == null) {
            return;
        }
        String link = content.getContentUrl() == null ? null : content.getContentUrl().toString();
        String quote = content.getQuote();
        String text;
        if (quote == null || quote.isEmpty()) {
            text = link;
        } else {
            text = link == null ? quote : quote + "\n" + link;
        }
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, text);
        mActivity.startActivity(Intent.createChooser(send, null));
    }
}
