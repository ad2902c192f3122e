/*
 * Shows inbox entries as rows for one tab kind fixed at construction. Assigning items replaces the
 * list and redraws every row. Each bind takes the title colour and icon opacity from the item's
 * highlight flag, the icon from the tab kind, and a relative time from the item's time. Tapping a
 * row passes the item's announcementID, which may be null, and its product, or an empty string
 * when that is null, to onItemClickListener if one is set.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.TabInboxType
import com.fenlaza.pmobile3.databinding.ItemMeInboxBinding
import com.fenlaza.pmobile3.extensions.convertFullDateTimeToTimeAgo
import com.fenlaza.pmobile3.extensions.setOpacityEnable
import com.fenlaza.pmobile3.model.MeInboxModel

class MeInboxAdapter(
    val type: TabInboxType,
) : RecyclerView.Adapter<MeInboxAdapter.MeInboxViewHolder>() {

    var onItemClickListener: ((String?, String) -> Unit)? = null

    /**
     * The setter always calls notifyDataSetChanged, so assigning any list, even an equal one,
     * rebinds all visible rows.
     */
    var items: List<MeInboxModel> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MeInboxViewHolder {
        val binding = ItemMeInboxBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return MeInboxViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MeInboxViewHolder, position: Int) {
        val item = items[position]

        // Highlighted items get colorRegular and the rest colorSubText, so unread-style emphasis
        // depends only on that flag.
        val colorText = ContextCompat.getColor(
            holder.itemView.context,
            if (item.highlight) R.color.colorRegular else R.color.colorSubText,
        )

        // This when is an expression with no else, so it must cover every TabInboxType value, and
        // adding a value needs a branch here.
        val imageRes = when (type) {
            TabInboxType.ANNOUNCEMENT -> R.drawable.ic_speaker
            TabInboxType.LATESTUPDATES -> R.drawable.ic_tag_inbox
        }

        holder.binding.apply {
            // A null time sets null text, which clears any time left on a recycled row.
            tvAlertInboxTime.text = item.time?.convertFullDateTimeToTimeAgo(root.context)

            tvAlertInboxTitle.text = item.title
            tvAlertInboxTitle.setTextColor(colorText)

            ivAlertInboxMail.setImageResource(imageRes)
            ivAlertInboxMail.setOpacityEnable(item.highlight)
            // The listener captures this item, so it is set again on every bind and a recycled row
            // never reports the item it showed before.
            root.setOnClickListener {
                onItemClickListener?.invoke(item.announcementID, item.product.orEmpty())
            }
        }
    }

    override fun getItemCount(): Int = items.size

    inner class MeInboxViewHolder(
        val binding: ItemMeInboxBinding,
    ) : RecyclerView.ViewHolder(binding.root)

}
