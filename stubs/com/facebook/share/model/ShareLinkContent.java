/*
 * Stand-in for the Facebook SDK's ShareLinkContent (facebook-share), which no registry here
 * serves (facebook-core is served and holds no share classes). A link to share with a quote,
 * built with ShareLinkContent.Builder.
 */
package com.facebook.share.model;

import android.net.Uri;

public final class ShareLinkContent {

    private final String mQuote;
    private final Uri mContentUrl;

    private ShareLinkContent(Builder builder) {
        mQuote = builder.mQuote;
        mContentUrl = builder.mContentUrl;
    }

    public String getQuote() {
        return mQuote;
    }

    public Uri getContentUrl() {
        return mContentUrl;
    }

    public static final class Builder {

        private String mQuote;
        private Uri mContentUrl;

        public Builder setQuote(String quote) {
            mQuote = quote;
            return this;
        }

        public Builder setContentUrl(Uri contentUrl) {
            mContentUrl = contentUrl;
            return this;
        }

        public ShareLinkContent build() {
            return new ShareLinkContent(this);
        }
    }
}
