/*
 * Turns a post text into tappable spans and switches the view between a collapsed and an expanded
 * height. setLinkText runs buildSocialSpan, which works on one SpannableStringBuilder in four
 * passes. The first pass swaps encoded tag blocks for their titles. The next three find hashtags,
 * mentions of tagged users and web addresses in the resulting plain string. setLink skips any
 * range that overlaps a clickable span already set, so an earlier pass wins where matches overlap.
 * A span tap reports to the link listener and sets linkClicked; the view's own click listener
 * consumes that flag, and on other taps it changes maxLines through onExpandText.
 */
package com.fenlaza.pmobile3.ui.customview.socialtextview

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.util.Patterns
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.TagType
import com.fenlaza.pmobile3.model.responseapimodel.posts.TagContent
import com.fenlaza.pmobile3.model.responseapimodel.posts.TagPeople
import com.fenlaza.pmobile3.network.JsonHelper
import com.fenlaza.pmobile3.ui.customview.socialtextview.extensions.PatternSocialTextUtils
import com.fenlaza.pmobile3.ui.customview.socialtextview.model.LinkedType
import java.util.regex.Pattern

/**
 * Shows a post text with its tags as links: encoded tag blocks "[[[{TagContent}]]]" (people,
 * counters, topics) by their title, #hashtags and web addresses. Long texts are cut to
 * [COLLAPSED_LINES] lines until expanded; a tap on the text toggles that ("see more").
 */
open class SocialTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    companion object {
        const val COLLAPSED_LINES = 5
    }

    /**
     * Receives the link kind, the raw text that was matched and the TagContent built for it.
     */
    private var onLinkClickListener: ((linkedType: LinkedType, originalTag: String, tagContent: TagContent) -> Unit)? = null
    private var onSeeMoreClickListener: ((isMore: Boolean) -> Unit)? = null
    private var listUserTag: List<TagPeople>? = null
    /**
     * Mirrors maxLines: true means maxLines is Int.MAX_VALUE, false means COLLAPSED_LINES.
     */
    private var isExpand = false
    // set by a link tap so the same tap does not also toggle see-more
    private var linkClicked = false

    init {
        setOnClickListener {
            if (linkClicked) {
                linkClicked = false
                return@setOnClickListener
            }
            // Expands only when collapsed, laid out, showing at least COLLAPSED_LINES lines (5 or
            // more) and really cut, so a short text ignores the tap.
            if (!isExpand && layout != null && lineCount > COLLAPSED_LINES - 1 && isTextCut()) {
                onExpandText(true)
                onSeeMoreClickListener?.invoke(true)
            } else if (isExpand) {
                onExpandText(false)
                onSeeMoreClickListener?.invoke(false)
            }
        }
    }

    fun setLinkClickListener(listener: ((linkedType: LinkedType, originalTag: String, tagContent: TagContent) -> Unit)?) {
        onLinkClickListener = listener
    }

    fun setOnSeeMoreClickListener(listener: ((isMore: Boolean) -> Unit)?) {
        onSeeMoreClickListener = listener
    }

    /** People tagged in the post: an "@name" of one of them in the text becomes a mention link. */
    fun setListUserTag(list: List<TagPeople>?) {
        listUserTag = list
    }

    fun setLinkText(text: CharSequence?) {
        // A null text becomes empty; SPANNABLE keeps the spans attached to the shown text.
        setText(if (text == null) "" else buildSocialSpan(text), BufferType.SPANNABLE)
        // The clickable spans only receive taps once this movement method is set.
        movementMethod = LinkMovementMethod.getInstance()
    }

    fun onExpandText(isExpand: Boolean?) {
        // Null counts as false, so onExpandText(null) collapses the text.
        this.isExpand = isExpand == true
        maxLines = if (this.isExpand) Int.MAX_VALUE else COLLAPSED_LINES
    }

    fun onResetSeeMore() {
        onExpandText(false)
    }

    private fun isTextCut(): Boolean {
        val l = layout ?: return false
        val last = l.lineCount - 1
        // The text is cut when the last laid-out line holds an ellipsis or ends before the text
        // does, e.g. 300 characters whose fifth line ends at 240.
        return l.getEllipsisCount(last) > 0 || l.getLineEnd(last) < (text?.length ?: 0)
    }

    fun buildSocialSpan(text: CharSequence): SpannableStringBuilder {
        val builder = SpannableStringBuilder(text)
        // encoded tags first, replaced from the last so earlier offsets stay valid
        val tagMatcher = Pattern.compile(PatternSocialTextUtils.PATTERN_TAG_CONTENT_STR).matcher(text)
        // The matches are collected before any replacement because their offsets refer to the
        // unchanged original text.
        val tags = mutableListOf<Triple<Int, Int, TagContent>>()
        while (tagMatcher.find()) {
            // A block whose JSON does not parse into a TagContent is skipped and stays in the text
            // as raw characters.
            val tag = JsonHelper.getObject(tagMatcher.group(1), TagContent::class.java) ?: continue
            tags.add(Triple(tagMatcher.start(), tagMatcher.end(), tag))
        }
        for ((start, end, tag) in tags.asReversed()) {
            // The tag type is compared with each TagType value as a string; any other type gives a
            // plain TEXT link.
            val linkedType = when (tag.type) {
                TagType.PEOPLE.value.toString() -> LinkedType.MENTION
                TagType.COUNTER.value.toString() -> LinkedType.COUNTER
                TagType.TOPIC.value.toString() -> LinkedType.HASHTAG
                TagType.HYPERLINK.value.toString() -> LinkedType.HYPERLINK
                else -> LinkedType.TEXT
            }
            builder.replace(start, end, tag.title)
            // originalTag is the whole raw block, cut from the original text, whose offsets the
            // earlier blocks keep.
            setLink(builder, start, start + tag.title.length, linkedType, text.substring(start, end), tag)
        }
        // After this point only spans are added, so offsets in plain are also valid in builder.
        val plain = builder.toString()
        val hashMatcher = Pattern.compile(PatternSocialTextUtils.PATTERN_HASHTAG_STR).matcher(plain)
        while (hashMatcher.find()) {
            // The pattern may include the leading whitespace; for "hi #abc" the match starts at 2
            // on the space, so the link covers "#abc" from 3.
            val start = if (plain[hashMatcher.start()].isWhitespace()) hashMatcher.start() + 1 else hashMatcher.start()
            val tag = plain.substring(start, hashMatcher.end())
            setLink(builder, start, hashMatcher.end(), LinkedType.HASHTAG, tag, TagContent.hashtag(tag))
        }
        listUserTag?.forEach { user ->
            val name = user.tagName ?: return@forEach
            val mention = "${TagType.PEOPLE.value}$name"
            // Every occurrence is linked; the search resumes after each match.
            var from = plain.indexOf(mention)
            while (from >= 0) {
                setLink(builder, from, from + mention.length, LinkedType.MENTION, mention,
                    TagContent(name, user.tagId.orEmpty(), TagType.PEOPLE.value.toString()))
                from = plain.indexOf(mention, from + mention.length)
            }
        }
        val urlMatcher = Patterns.WEB_URL.matcher(plain)
        while (urlMatcher.find()) {
            val url = urlMatcher.group()
            setLink(builder, urlMatcher.start(), urlMatcher.end(), LinkedType.URL, url,
                TagContent(url, "", TagType.HYPERLINK.value.toString()))
        }
        return builder
    }

    private fun setLink(
        builder: SpannableStringBuilder, start: Int, end: Int,
        linkedType: LinkedType, originalTag: String, tagContent: TagContent
    ) {
        // Whichever pass claims a range first keeps it.
        if (builder.getSpans(start, end, ClickableSpan::class.java).isNotEmpty()) return
        val color = ContextCompat.getColor(context, R.color.colorHighLight)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The flag is set here so that the view's click listener, which runs on the same
                // tap, skips the see-more toggle.
                linkClicked = true
                onLinkClickListener?.invoke(linkedType, originalTag, tagContent)
            }

            override fun updateDrawState(ds: TextPaint) {
                // Draws links in the highlight color without the default underline.
                ds.color = color
                ds.isUnderlineText = false
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
