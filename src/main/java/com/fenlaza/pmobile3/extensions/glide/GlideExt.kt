package com.fenlaza.pmobile3.extensions.glide

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.fenlaza.pmobile3.R
import java.io.File

/** A request with [placeholder] shown while loading and on error, when given. */
private fun RequestBuilder<Drawable>.placeholderOf(@DrawableRes placeholder: Int?): RequestBuilder<Drawable> =
    if (placeholder == null) this else placeholder(placeholder).error(placeholder)

/** An image server address with the chat token as bearer authorization. */
private fun authUrl(url: String?, token: String): Any? =
    if (url.isNullOrEmpty()) null
    else GlideUrl(url, LazyHeaders.Builder().addHeader("Authorization", "Bearer $token").build())

/** Loads [url] (an address, a Uri, a file or a drawable id). */
fun ImageView.loadImage(url: Any?, @DrawableRes placeholder: Int? = null) {
    Glide.with(context).load(url).placeholderOf(placeholder).into(this)
}

fun ImageView.loadCropImage(url: Any?) {
    Glide.with(context).load(url).centerCrop().into(this)
}

fun ImageView.loadCircleImage(url: Any?, @DrawableRes placeholder: Int? = null) {
    Glide.with(context).load(url).placeholderOf(placeholder).circleCrop().into(this)
}

/** Rounded corners of [corner] (a dimension), scaled to fit. */
fun ImageView.loadRoundedImage(url: Any?, @DimenRes corner: Int = R.dimen.dp4, @DrawableRes error: Int? = null) {
    val radius = resources.getDimensionPixelSize(corner).coerceAtLeast(1)
    Glide.with(context).load(url).placeholderOf(error).transform(RoundedCorners(radius)).into(this)
}

/** Cropped to the view, with rounded corners of [corner]; [strokeWidthResId] pads the image inside its border. */
fun ImageView.loadRoundedCropImage(
    url: Any?,
    @DimenRes corner: Int = R.dimen.dp4,
    @DrawableRes placeholder: Int? = null,
    @DimenRes strokeWidthResId: Int? = null
) {
    val radius = resources.getDimensionPixelSize(corner).coerceAtLeast(1)
    strokeWidthResId?.let { resources.getDimensionPixelSize(it) }?.let { setPadding(it, it, it, it) }
    Glide.with(context).load(url).placeholderOf(placeholder).transform(CenterCrop(), RoundedCorners(radius)).into(this)
}

fun ImageView.loadCircleImageWithAuth(url: String?, token: String, @DrawableRes placeHolder: Int) {
    Glide.with(context).load(authUrl(url, token)).placeholderOf(placeHolder).circleCrop().into(this)
}

fun ImageView.loadCircleImageWithAuthCrop(url: String?, token: String, @DrawableRes placeHolder: Int) {
    Glide.with(context).load(authUrl(url, token)).placeholderOf(placeHolder).transform(CenterCrop()).circleCrop().into(this)
}

fun ImageView.loadCropImageWithAuth(url: String?, token: String, @DrawableRes placeHolder: Int) {
    Glide.with(context).load(authUrl(url, token)).placeholderOf(placeHolder).centerCrop().into(this)
}

/** The favourite icon: [fullIcon] when [isFavorite], else [normalIcon]; isActivated keeps the state. */
fun ImageView.showFullFavorite(
    isFavorite: Boolean,
    @DrawableRes normalIcon: Int = R.drawable.ic_outline_heart,
    @DrawableRes fullIcon: Int = R.drawable.ic_heart_full_svg
) {
    isActivated = isFavorite
    setImageResource(if (isFavorite) fullIcon else normalIcon)
}

/** Marks a toggle icon active or not; its drawable's activated state shows it. */
fun setIconActive(imageView: ImageView, isActive: Boolean) {
    imageView.isActivated = isActive
    imageView.isSelected = isActive
}

/** Downloads [url] into Glide's cache; [onDownloaded] gets the file, or null when it fails. */
fun Context.downloadImage(url: String?, onDownloaded: (File?) -> Unit) {
    Glide.with(this).downloadOnly().load(url).into(object : CustomTarget<File>() {
        override fun onResourceReady(resource: File, transition: Transition<in File>?) = onDownloaded(resource)
        override fun onLoadFailed(errorDrawable: Drawable?) = onDownloaded(null)
        override fun onLoadCleared(placeholder: Drawable?) = Unit
    })
}
