/*
 * Shows notification rows in a RecyclerView, using the itemList inherited from NewLoadingAdapter
 * as its data. Each row shows a title, an optional short description and a notify time turned into
 * a relative label, with the text coloured by read state. updateItem marks one entry read and
 * rebinds only that row. The icon and the row click callback are set up only when the adapter was
 * built with a notifyIcon.
 */
package com.fenlaza.pmobile3.adapter.phase1

import android.app.Activity
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.ItemNotificationPromotionsBinding
import com.fenlaza.pmobile3.extensions.loading.NewLoadingAdapter
import com.fenlaza.pmobile3.extensions.setOpacityEnable
import com.fenlaza.pmobile3.model.responseapimodel.NotificationDataResponse
import com.fenlaza.pmobile3.utils.distanceToNow
import com.fenlaza.pmobile3.utils.formatDateStr
import com.fenlaza.pmobile3.utils.parseDate

class NotificationItemAdapter(
    layoutManager: RecyclerView.LayoutManager,
    val notifyIcon: Int? = null
) : NewLoadingAdapter<NotificationDataResponse>(
    layoutManager
) {

    /**
     * Only an explicit false gets the regular colour, so a null isRead is styled like a read item.
     */
    private fun getColor(isRead: Boolean?): Int {
        return when (isRead) {
            false -> { R.color.colorRegular }
            else -> {
                R.color.colorSubText
            }
        }
    }

    /**
     * An out-of-range position is ignored. Only entries whose isRead is exactly false change, so
     * null or true entries cause no rebind.
     */
    fun updateItem(position: Int) {
        itemList.getOrNull(position)?.let {
            if (it.isRead == false) {
                it.isRead = true
                notifyItemChanged(position)
            }
        }
    }

    inner class NotificationItemViewHolder(val binding: ItemNotificationPromotionsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: NotificationDataResponse, position: Int) {
           binding.run {
               tvTitle.text = data.title
               tvDescription.text = data.shortContent
               tvDescription.isVisible = data.shortContent.isNullOrEmpty().not()
               // notifyTime is parsed, formatted back with the same pattern and then passed to
               // distanceToNow with a display pattern. If any step yields null, the label's text
               // is null.
               tvDateTime.text = data.notifyTime?.parseDate("yyyy-MM-dd HH:mm:ss")
                   ?.formatDateStr("yyyy-MM-dd HH:mm:ss")
                       ?.distanceToNow(root.context, "dd MMM yyyy, hh:mm aa", true)
               val color = ContextCompat.getColor(root.context, getColor(data.isRead))
               tvTitle.setTextColor(color)
               tvDescription.setTextColor(color)
               // With no icon, bind returns here, so no row gets a click listener.
               if(notifyIcon == null) {
                   return@run
               }
               icIconType.setImageResource(notifyIcon)
               // Here a null isRead counts as unread, unlike the text colour above.
               icIconType.setOpacityEnable(data.isRead != true)
               root.setOnClickListener {
                   // The position captured at bind time is passed on.
                   onClickNotify?.invoke(position, data)
               }
           }
        }
    }

    var onClickNotify: ((Int, NotificationDataResponse) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NotificationItemViewHolder {
        // The parent's context must be an Activity, or this cast throws.
        val binding = ItemNotificationPromotionsBinding.inflate(
            (parent.context as Activity).layoutInflater,
            parent,
            false
        )
        return NotificationItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as? NotificationItemViewHolder
        // Holders of any other type are left unbound.
        itemHolder?.bind(itemList[position], position)
    }

}
