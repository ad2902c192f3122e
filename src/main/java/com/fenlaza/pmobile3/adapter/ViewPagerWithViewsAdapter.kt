/*
 * Shows a list of announcements as pages, each with one text block. The block is a bold label, the
 * title and a "learn more" link, and clicking any of the three passes the item to the listener.
 * After each page is laid out, its text is given the largest line count seen so far, so pages do
 * not shrink in height as the user swipes.
 */
package com.fenlaza.pmobile3.adapter

import android.graphics.Typeface
import android.os.Build
import android.text.Layout
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.ItemIntroduceViewPagerBinding
import com.fenlaza.pmobile3.extensions.highLightTypeFaceText
import com.fenlaza.pmobile3.model.responseapimodel.Announcement
import com.fenlaza.pmobile3.utils.spannable.ClickableStateSpan
import com.fenlaza.pmobile3.utils.spannable.appendSpace
import com.fenlaza.pmobile3.utils.spannable.setLinkSpanText
import com.fenlaza.pmobile3.utils.spannable.styleSpans
import com.fenlaza.pmobile3.utils.spannable.withClickLinkSpanAnnouncements
import com.fenlaza.pmobile3.utils.spannable.withClickLinkSpanBlueLight

class ViewPagerWithViewsAdapter : RecyclerView.Adapter<ViewPagerWithViewsAdapter.ViewPagerHolder>() {
    /**
     * Optional; while null, clicks on the text do nothing. The click lambdas read this field at
     * click time, so it can be set before or after binding.
     */
    private var onLearnMoreClick: ((Announcement) -> Unit)? = null
    private var mListViewPager = listOf<Announcement>()
    /**
     * One value shared by all holders that only ever grows, even across setList, so every page
     * takes the height of the tallest page measured so far.
     */
    private var mMaxLineView = 0

    /**
     * Replaces the list reference and rebinds every page.
     */
    fun setList(list: List<Announcement>) {
        mListViewPager = list
        notifyDataSetChanged()
    }

    fun setOnLeanMoreListener(listener: ((Announcement) -> Unit)) {
        onLearnMoreClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewPagerHolder {
        val binding = ItemIntroduceViewPagerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewPagerHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewPagerHolder, position: Int) {
        val item = mListViewPager[position]
        holder.binding.apply {
            setAnnouncementText(tvContentIntroduce, item)
            // Runs on the spannable text that setAnnouncementText has just set.
            tvContentIntroduce.highLightTypeFaceText(root.context.getString(R.string.announcementsLabel))
            // lineCount is only known after layout, so the check waits for the next frame.
            tvContentIntroduce.post {
                // With pages of 3, 5 and 4 lines bound in that order, the max becomes 3, then 5,
                // and the third page is set to 5 lines.
                if (tvContentIntroduce.lineCount > (mMaxLineView)) {
                    mMaxLineView = tvContentIntroduce.lineCount
                }
                tvContentIntroduce.setLines(mMaxLineView)
            }
        }
    }


    private fun setAnnouncementText(textView: TextView, item: Announcement) {
        val linkSpanLists = arrayListOf<Pair<String, ClickableStateSpan>>()
        val clickableStateSpan = ClickableStateSpan(
            color = ContextCompat.getColor(
                textView.context,
                R.color.colorHighLight
            ),
            colorHighLight = ContextCompat.getColor(
                textView.context,
                R.color.colorPressHighlight
            ),
            listener = {
                onLearnMoreClick?.invoke(item)
            }
        )
        linkSpanLists.add(
            Pair(
                textView.context.getString(R.string.learnMoreAnnouncementLabel),
                clickableStateSpan
            )
        )
        // The label and the title share this colour and differ only in typeface; the title falls
        // back to an empty string when null.
        val textColor = ContextCompat.getColor(
            textView.context,
            R.color.colorRegular
        )
        (SpannableStringBuilder().
        withClickLinkSpanAnnouncements(
            text = textView.context.getString(R.string.announcementsLabel),
            style = textView.context.styleSpans {
                // Bold for the label, NORMAL for the title, so the label stands out within one
                // paragraph.
                typeface(Typeface.BOLD)
            },
            color = textColor
        ) {
            onLearnMoreClick?.invoke(item)
        }.appendSpace().withClickLinkSpanAnnouncements(
            text = item.title.orEmpty(),
            style = textView.context.styleSpans {
                typeface(Typeface.NORMAL)
            },
            color = textColor
        ) {
            onLearnMoreClick?.invoke(item)
        }.appendSpace().withClickLinkSpanBlueLight(
            context = textView.context,
            text = textView.context.getString(R.string.learnMoreAnnouncementLabel)
        ) {
            // The same item goes to the listener for the label, the title and the link alike.
            onLearnMoreClick?.invoke(item)
        }).let {
            textView.setLinkSpanText(it)
        }

        // Inter-word justification exists only from API 26; older devices keep the default
        // alignment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            textView.justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
        }
    }


    override fun getItemCount(): Int {
        return mListViewPager.size
    }

    /**
     * Keeps the binding so onBindViewHolder can reach the views without lookups.
     */
    class ViewPagerHolder(val binding: ItemIntroduceViewPagerBinding) :
        RecyclerView.ViewHolder(binding.root)
}
