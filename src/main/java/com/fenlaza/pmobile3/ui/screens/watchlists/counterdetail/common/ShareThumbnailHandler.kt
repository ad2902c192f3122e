/*
 * Turns a metadata callback into a share action: when invoked, it loads the metadata's thumbnail
 * as a bitmap through Glide and, once the bitmap arrives, opens the system share chooser with it
 * as a PNG stream. The handler is itself a (MetaData?) -> Unit function, so it can be passed
 * wherever such a callback is expected. It relies on the tab for its activity, attached state,
 * view model and strings, and on the WebView only for a context.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.common

import android.content.Intent
import android.graphics.Bitmap
import android.webkit.WebView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.model.MetaData

internal class ShareThumbnailHandler(
    private val tab: CounterDetailQuotesTab,
    private val view: WebView
) :
    (MetaData?) -> Unit {
    override fun invoke(param: MetaData?) {
        // With no activity attached, nothing is loaded or shared.
        tab.activity?.runOnUiThread {
            Glide.with(view.context).asBitmap()
                .load(param?.thunbnail)
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide handle the failure as usual, and no share is
                        // started.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The load finishes later, so the tab may have been detached by then. This
                        // check keeps getString and startActivity from being called on a detached
                        // fragment.
                        if (tab.isAdded) resource?.run {
                            val share = Intent().apply {
                                action = Intent.ACTION_SEND
                                putExtra(
                                    Intent.EXTRA_STREAM,
                                    tab.mFollowViewModel.getImageToShare(
                                        view.context, resource
                                    )
                                )
                                type = "image/png"
                            }

                            tab.startActivity(
                                Intent.createChooser(
                                    share,
                                    tab.getString(R.string.shareViaLabel)
                                )
                            )
                        }
                        return false
                    }
                })
                .submit()
        }
    }
}
