/*
 * Extends an auto-complete text field so users can type and insert tags: a tag symbol followed by
 * a name, which can be a person, a counter or a topic. A text watcher scans back from the cursor
 * for the fragment after the nearest tag symbol and passes it to a suggestion callback;
 * replaceText and appendTagCounter then put the chosen tag into the text. A one-second timer is
 * cancelled before each change and restarted after it, so recolouring runs only once the user
 * pauses. encodedText turns known tags and hashtags into "[[[json]]]" markers for storage;
 * setLinkText and the parseTag*List methods read those markers back into clickable spans and tag
 * sets.
 */
package com.fenlaza.pmobile3.ui.customview

import android.content.Context
import android.os.CountDownTimer
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.widget.Filterable
import android.widget.ListAdapter
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.TagType
import com.fenlaza.pmobile3.model.SuggestionTagModel
import com.fenlaza.pmobile3.model.TagPostComment
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import com.fenlaza.pmobile3.model.responseapimodel.posts.TagContent
import com.fenlaza.pmobile3.network.JsonHelper
import com.fenlaza.pmobile3.ui.customview.socialtextview.extensions.PatternSocialTextUtils
import com.fenlaza.pmobile3.ui.customview.socialtextview.model.LinkedType
import com.fenlaza.pmobile3.utils.spannable.setLinkSpanText
import com.fenlaza.pmobile3.utils.spannable.withClickLinkSpanBlueLightNoEffect
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.regex.Pattern

open class SuggestionTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = android.R.attr.editTextStyle
) : AppCompatAutoCompleteTextView(context, attrs, defStyle) {

    /**
     * People tags that encodedText turns into markers and highlightTextOf colours;
     * parseTagPeopleList rebuilds it from stored content.
     */
    var listUserTag = mutableSetOf<SuggestionTagModel>()
    /**
     * Counter tags used for encoding; appendTagCounter adds to it and parseTagCounterList rebuilds
     * it from stored content.
     */
    var listCounterTag = mutableSetOf<SuggestionTagModel>()
    /**
     * Read only by highlightTagWithWhiteSpace, to colour a mention fragment that matches a
     * suggestion's name; this class never fills it.
     */
    val listUserSuggestion = mutableListOf<SuggestionTagModel>()
    /**
     * Called from onTextChanged with the tag symbol and the text typed after it, and only when
     * that fragment changes.
     */
    private var mCallBackLoadSuggestion: ((Char, String) -> Unit)? = null
    /**
     * The fragment last found after a tag symbol; replaceText uses its length to know how many
     * characters to overwrite.
     */
    private var currentTag: String? = null
    private var currentTagType: Char? = null
    /**
     * Snapshot of the whole text taken before each change; isBelongTag searches it.
     */
    private var beforeTextChanged: String? = null
    /**
     * Debounce timer: beforeTextChanged cancels it and afterTextChanged restarts it, so
     * highlightText runs one second after the last edit.
     */
    private var timer: CountDownTimer? = null
    /**
     * Passed into the span builders and invoked when a decoded tag span is clicked.
     */
    private var onLinkClickListener: ((linkedType: LinkedType, originalTag: String, tagContent: TagContent?) -> Unit)? = null

    companion object {
        /**
         * Sentinel for "no position", used for tagPosition, startPosition and as a loop bound.
         */
        private const val INVALID_INDEX = -1
        /**
         * A hashtag match whose trimmed length is at most this (e.g. "#a", length 2) is neither
         * highlighted nor encoded; "#ab" (length 3) is.
         */
        private const val HASH_TAG_LENGTH = 2
    }

    /**
     * The watcher and timer are set up at construction, because afterTextChanged calls
     * timer?.start() on every edit.
     */
    init {
        addTextWatcherTag()
        initCountDown()
    }

    /**
     * Moves the lower bound of the backward tag scan to the last character, so tags before it are
     * not scanned again; for a 10-character text it becomes 9.
     */
    fun updateLastTagPosition() {
        if (text.isNotEmpty()) lastTagPosition = text.length - 1
    }

    /**
     * One tick at 1000 ms with no per-tick work; only onFinish matters.
     */
    private fun initCountDown() {
        timer = object : CountDownTimer(1000, 1000) {
            override fun onFinish() {
                highlightText()
            }

            override fun onTick(millisUntilFinished: Long) {

            }
        }
    }

    /**
     * Lower bound for the backward scan in onTextChanged; it is moved when a tag symbol is typed
     * or when the cursor gets more than 100 characters ahead of it.
     */
    private var lastTagPosition = 0

    /**
     * Tag strings (symbol plus name) entered so far, kept in text order; highlightTagCounter
     * searches for them and isBelongTag matches positions against them.
     */
    private var mCounterTagEnterdList = mutableListOf<String>()
    /**
     * Read-only view of the same list object; it reflects whatever list highlightTagCounter last
     * stored in the field.
     */
    val counterTagList: List<String> get() = mCounterTagEnterdList

    /**
     * Null becomes empty text; otherwise markers, and then hashtags, are turned into spans before
     * the text is set.
     */
    fun setLinkText(text: CharSequence?) {
        val newBuildText = if (text == null) "" else buildSocialSpan(text)
        setLinkSpanText(newBuildText)
    }

    /**
     * Markers are replaced before the hashtag pattern runs, so the hashtag pass sees the decoded
     * titles and not the raw JSON.
     */
    private fun buildSocialSpan(text: CharSequence): SpannableStringBuilder {
        val context = context
        val spannableStringBuilder = buildAllTagSpan(text, context,onLinkClickListener)
        return buildHashTagSpan(spannableStringBuilder, context,onLinkClickListener)
    }

    /**
     * Index of the tag symbol found by onTextChanged; replaceText starts its backward walk here.
     */
    private var tagPosition: Int = INVALID_INDEX

    override fun replaceText(tag: CharSequence?) {
        // While tagPosition is still INVALID_INDEX this check passes, but the loop below does not
        // run and the check after it returns.
        if (tagPosition >= text.length) {
            return
        }

        var mTagChar: Char? = null
        var position = tagPosition

        // Walk back from the tag position to the nearest tag symbol
        while (position > INVALID_INDEX) {
            val c = text[position]
            if (c == TagType.COUNTER.value || c == TagType.PEOPLE.value || c == TagType.TOPIC.value) {
                mTagChar = c
                break
            }
            position--
        }

        // No tag symbol was found at or before tagPosition, so the text is left unchanged.
        if (position == INVALID_INDEX) return
        val prefixText = text?.subSequence(0, position)
        // mTagChar is set here, because the loop stopped on a symbol; the length covers the symbol
        // plus the fragment being replaced.
        val tagSize = ("${mTagChar}${currentTag}").length

        val subFixText = if (text == null) null else {
            // When the fragment reaches the end of the text there is no suffix to keep.
            if (position + tagSize >= text.length) {
                ""
            } else {
                text.subSequence(position + tagSize, text.length)
            }
        }

        // Person and counter tags get a trailing space and are recorded for highlighting.
        if (mTagChar == null || mTagChar != TagType.TOPIC.value) {
            mCounterTagEnterdList.add("${mTagChar}${tag}")
            val stringBuilder = StringBuilder().append(prefixText)
                .append(mTagChar)
                .append(tag)
            stringBuilder.append(" ")
            stringBuilder.append(subFixText)
            setText(stringBuilder.toString())
        } else {
            setText(
                    StringBuilder().append(prefixText)
                        .append(mTagChar)
                        .append(
                                tag?.filter { !it.isWhitespace() }
                        )
                        .append(subFixText)
                        .append(' ')
                        .toString()
            )
        }
        // With no suffix the cursor goes to the end; otherwise it goes just after the inserted
        // symbol and tag, before the suffix.
        setSelection(if (subFixText == null || subFixText.isEmpty()) text.length else prefixText.toString().length + mTagChar.toString().length + tag.toString().length)
    }

    /**
     * Replaces the contents in place, so anyone holding counterTagList sees the new entries.
     */
    fun setListCounterTag(mCounterTagList: List<String>) {
        this.mCounterTagEnterdList.clear()
        this.mCounterTagEnterdList.addAll(mCounterTagList)
    }

    /**
     * Builds the counter suggestion. tagName is the icon with CRLF removed plus a space, then the
     * name and "[market: symbol]". Example: no icon, nameDisplay "Apple", market "NASDAQ",
     * symbolDisplay "AAPL" gives "Apple [NASDAQ: AAPL]"; currentTag is the counter symbol +
     * "Apple".
     */
    fun getSuggestionTag(counter: CounterDetail?): SuggestionTagModel {
        return SuggestionTagModel(tagType = TagType.COUNTER.value, id = counter?.counterID,
                tagName = "${counter?.productIcon?.replace("\r\n", "")?.plus(" ") ?: ""}${counter?.nameDisplay} [${counter?.market}: ${counter?.symbolDisplay}]",
                currentTag = "${TagType.COUNTER.value}${counter?.nameDisplay ?: ""}")

    }

    /**
     * Sets currentTag as a side effect. The prefix is the whole current text, and the suffix start
     * is text.length plus a non-negative length, so the suffix is always empty.
     */
    private fun getTagPostComment(suggestionTag: SuggestionTagModel): TagPostComment {
        currentTag = suggestionTag.currentTag
        val mTagChar = suggestionTag.tagType

        // add first part of text string
        val prefixText = text.length.let { text?.subSequence(0, it) }

        // add sub part of text string
        val subFixText = text.length.let { it + (currentTag?.length ?: 0) }.let {
                return@let if (it >= text.length) {
                    ""
                } else {
                    text?.subSequence(it, text.length)
                }
            }
        return TagPostComment(mTagChar, suggestionTag.tagName, prefixText.toString(), subFixText.toString())
    }

    /**
     * Inserts a counter tag over the selection. A null or negative bound means the end of the
     * text, and the smaller bound is the insert point. For example, with selection 4..4 in "buy
     * now", the tag text is spliced in at 4.
     */
    fun appendTagCounter(counterInFo: CounterDetail?, startSelection: Int?, endSelection: Int?) {
        val suggestionTag = getSuggestionTag(counterInFo)
        val tagPostComment = getTagPostComment(suggestionTag)
        val textReplace = "${tagPostComment.tagSymbol}${tagPostComment.tag} ${tagPostComment.remainText}"
        val mStartSelection = if (startSelection == null || startSelection < 0) {
            text.length
        } else {
            startSelection
        }
        val mEndSelection = if (endSelection == null || endSelection < 0) {
            text.length
        } else {
            endSelection
        }
        val mSelection = if (mStartSelection > mEndSelection) {
            mEndSelection
        } else {
            mStartSelection
        }

        // A tag inserted at position 0 goes to the front of the entered list, so the list stays in
        // text order for highlightTagCounter's forward search.
        if (startSelection == null || startSelection != 0) {
            mCounterTagEnterdList.add("${tagPostComment.tagSymbol}${tagPostComment.tag}")
        } else {
            mCounterTagEnterdList.add(0, "${tagPostComment.tagSymbol}${tagPostComment.tag}")
        }
        setText(tagPostComment.tempText?.replaceRange(mSelection, mEndSelection, textReplace)?.toString())
        // Posted so the cursor is placed after setText has been processed; it ends up just after
        // the inserted text.
        post { setSelection(mSelection + textReplace.length) }
        // Registered so encodedText will turn the tag into a marker, and then coloured at once
        // instead of waiting for the timer.
        listCounterTag.add(suggestionTag)
        highlightText()
    }

    /**
     * The adapter is set, and the text and cursor are re-applied, only when there is a selection;
     * startPosition is reset in every case.
     */
    override fun <T> setAdapter(adapter: T) where T : ListAdapter, T : Filterable? {
        val selectionEnd = selectionEnd
        if (selectionEnd != -1) {
            super.setAdapter(adapter)
            setText(text)
            setSelection(selectionEnd)
        }
        startPosition = INVALID_INDEX
    }

    /**
     * Finds each "[[[...]]]" marker (non-greedy, so adjacent markers match separately) and turns
     * it into a clickable span of the tag's title. Each decoded title is also added to the
     * entered-tag list so highlightTagCounter colours it. Markers for which toTagContentSpanText
     * returns null stay as raw text.
     */
    private fun buildAllTagSpan(
            text: CharSequence,
            context: Context,
            onLinkClickListener: ((linkedType: LinkedType, originalTag: String, tagContent: TagContent?) -> Unit)? = null
    ): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder(text)

        val pattern = Pattern.compile("\\[\\[\\[(.*?)\\]\\]\\]")
        val matcher = pattern.matcher(text)

        var allTagContentSpanText: MutableList<Triple<Int, Int, SpannableStringBuilder>> = mutableListOf()
        while (matcher.find()) {
            // The inclusive range end-1 covers exactly the matched marker.
            val tagText = text.slice(matcher.start()..matcher.end() - 1).toString()
            val tagContentSpanText = tagText.toTagContentSpanText(context,onLinkClickListener)
            if (tagContentSpanText != null) {
                allTagContentSpanText.add(Triple(matcher.start(), matcher.end(), tagContentSpanText))
                tagContentSpanText.toString().also {
                    mCounterTagEnterdList.add(it)
                }
            }
        }

        if (allTagContentSpanText.isNotEmpty()) {
            // Replacing from the last match back keeps earlier indexes valid. For example, if
            // markers at 0..30 and 35..60 became 5-character titles, replacing the first one first
            // would move the second to 10..35.
            for (i in allTagContentSpanText.lastIndex downTo 0) {
                val (start, end, builder) = allTagContentSpanText[i]
                spannableStringBuilder.replace(start, end, builder)
            }
        }
        return spannableStringBuilder
    }

    /**
     * Same pass as buildAllTagSpan but over hashtag matches; only matches for which
     * toTagContentSpanText returns non-null are replaced, and none are added to the entered list.
     */
    private fun buildHashTagSpan(
            text: SpannableStringBuilder,
            context: Context,
            onLinkClickListener: ((linkedType: LinkedType, originalTag: String, tagContent: TagContent?) -> Unit)? = null
    ): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder(text)

        val pattern = Pattern.compile(PatternSocialTextUtils.PATTERN_HASHTAG_STR)
        val matcher = pattern.matcher(text)

        val allTagContentSpanText: MutableList<Triple<Int, Int, SpannableStringBuilder>> = mutableListOf()
        while (matcher.find()) {
            val tagText = text.slice(matcher.start()..matcher.end() - 1).toString()
            val tagContentSpanText = tagText.toTagContentSpanText(context,onLinkClickListener)
            if (tagContentSpanText != null) {
                allTagContentSpanText.add(Triple(matcher.start(), matcher.end(), tagContentSpanText))
            }
        }

        if (allTagContentSpanText.isNotEmpty()) {
            for (i in allTagContentSpanText.lastIndex downTo 0) {
                val (start, end, builder) = allTagContentSpanText[i]
                spannableStringBuilder.replace(start, end, builder)
            }
        }
        return spannableStringBuilder
    }

    /**
     * Rebuilds listCounterTag from stored content. Each "[[[" to "]]]" span is parsed as
     * TagContent JSON; every marker that parses is added with symbol '$', whatever its type field.
     * Any exception ends the parse and keeps the entries added so far.
     */
    fun parseTagCounterList(contentPost: String?) {
        try {
            if (contentPost == null) return
            listCounterTag.clear()
            var endIndex = 0
            var startIndex = 0

            val startTag = "[[["
            val endTag = "]]]"

            // Example: for "[[[J]]]" with J of length n, the first pass reads J from 3 to 3+n. The
            // next pass finds neither delimiter, both indexes are -1, and the loop ends.
            while (endIndex != -1) {
                startIndex = contentPost.indexOf(startTag, endIndex)
                endIndex = contentPost.indexOf(endTag, endIndex + startTag.length)
                if (startIndex < 0 || endIndex < 0) continue

                val counter = contentPost.subSequence(startIndex + startTag.length, endIndex).toString()
                val counterTagContent = JsonHelper.getObject(counter, TagContent::class.java)
                counterTagContent?.let {
                    val counterSugges = SuggestionTagModel('$', it.id, it.title.removePrefix("\$"), "")
                    listCounterTag.add(counterSugges)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same scan as parseTagCounterList, but it fills listUserTag with symbol '@' and strips a
     * leading '@' from titles.
     */
    fun parseTagPeopleList(contentPost: String?) {
        try {
            if (contentPost == null) return
            listUserTag.clear()
            var endIndex = 0
            var startIndex = 0

            val startTag = "[[["
            val endTag = "]]]"

            while (endIndex != -1) {
                startIndex = contentPost.indexOf(startTag, endIndex)
                endIndex = contentPost.indexOf(endTag, endIndex + startTag.length)
                if (startIndex < 0 || endIndex < 0) continue

                val peopleContent = contentPost.subSequence(startIndex + startTag.length, endIndex).toString()
                val peopleTagContent = JsonHelper.getObject(peopleContent, TagContent::class.java)
                peopleTagContent?.let {
                    val peopleSugges = SuggestionTagModel('@', it.id, it.title.removePrefix("@"), "")
                    listUserTag.add(peopleSugges)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Strips one "[[[" prefix and one "]]]" suffix and parses the rest as TagContent. On success
     * it builds a clickable span showing the title; on a click, the type string is mapped to
     * MENTION, COUNTER, HASHTAG or TEXT and passed to the listener. It returns null when parsing
     * gives null.
     */
    fun String.toTagContentSpanText(
            context: Context,
            onLinkClickListener: ((linkedType: LinkedType, originalTag: String, tagContent: TagContent?) -> Unit)? = null
    ): SpannableStringBuilder? =
            JsonHelper.getObject(removePrefix("[[[").removeSuffix("]]]"), TagContent::class.java)?.let { tagContent ->
                SpannableStringBuilder().withClickLinkSpanBlueLightNoEffect(context = context, text = tagContent.title, onClickText = {
                    val linkType = if (tagContent.type == TagType.PEOPLE.value.toString()) {
                        LinkedType.MENTION
                    } else {
                        if (tagContent.type == TagType.COUNTER.value.toString()) {
                            LinkedType.COUNTER
                        } else {
                            if (tagContent.type == TagType.TOPIC.value.toString()) {
                                LinkedType.HASHTAG
                            } else {
                                LinkedType.TEXT
                            }
                        }
                    }
                    onLinkClickListener?.invoke(linkType,this,tagContent)
                })
            }

    /**
     * Set to start + 1 whenever the suggestion callback fires, and reset in setAdapter.
     */
    private var startPosition = INVALID_INDEX
    fun setCallBackLoadSuggestion(callBack: (tagName: Char, currentTag: String) -> Unit) {
        this.mCallBackLoadSuggestion = callBack
    }

    /**
     * The watcher keeps this order: snapshot and cancel, then scan for a tag, then restart the
     * highlight timer.
     */
    private fun addTextWatcherTag() {
        this.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                timer?.start()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                beforeTextChanged = s.toString()
                cancelTimer()
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Runs in the view tree's lifecycle scope; when no lifecycle owner is found, no
                // scan happens.
                findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                    // A tag symbol just before the cursor becomes the new scan bound. If the
                    // cursor is more than 100 characters past the bound (e.g. bound 5, cursor
                    // 120), the bound jumps to the cursor and no scan runs.
                    if (selectionEnd > 0 && (s[selectionEnd - 1] == TagType.PEOPLE.value || s[selectionEnd - 1] == TagType.TOPIC.value || s[selectionEnd - 1] == TagType.COUNTER.value)) {
                        lastTagPosition = selectionEnd - 1
                    } else if (selectionEnd - lastTagPosition > 100) {
                        lastTagPosition = selectionEnd
                    }

                    var scanTag: String? = null
                    var tagName: Char? = null

                    if (lastTagPosition <= selectionEnd - 1) {
                        // Walks back from the cursor to the bound. Whitespace means the cursor is
                        // not in a tag; a symbol gives the fragment up to the next whitespace.
                        // Example: "hi @jo", cursor 6, bound 3: 'o', 'j', then '@' at 3 gives
                        // scanTag "jo".
                        for (index in selectionEnd - 1 downTo lastTagPosition) {
                            val c = s[index]
                            if (c.isWhitespace()) {
                                break
                            } else if (c == TagType.PEOPLE.value || c == TagType.TOPIC.value || c == TagType.COUNTER.value) {
                                tagPosition = index
                                scanTag = s.subSequence(index + 1, findNearWhiteSpace(index, s)).toString()
                                tagName = c
                                break
                            }
                        }
                    }
                    // The callback fires only when the fragment differs from the last one, so
                    // repeated events on the same fragment do not reload suggestions.
                    if (scanTag != null && scanTag != currentTag) {
                        currentTag = scanTag
                        currentTagType = tagName
                        if (tagName != null && start >= 0) {
                            Timber.d("onTextChanged", "$tagName -> $scanTag ->$start")
                            startPosition = start + 1
                            mCallBackLoadSuggestion?.invoke(tagName, scanTag)
                        }
                    }
                }
            }
        })
    }

    /**
     * Returns the index of the first whitespace at or after startPos, or the text length if there
     * is none, which serves as an exclusive end for subSequence.
     */
    private fun findNearWhiteSpace(startPos: Int, text: CharSequence): Int {
        for (index in startPos until text.length) {
            val c = text[index]
            if (c.isWhitespace()) return index
        }
        return text.length
    }

    /**
     * First resets the whole text to the regular colour, then colours counters, people and
     * hashtags in that order; any exception is only logged.
     */
    fun highlightText() {
        try {
            setSpanText(0, text.length, R.color.colorRegular)
            highlightTagCounter()
            highlightTagPeople()
            highlightHashTag()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Marks the characters beyond the limit with a background colour. For example, a 12-character
     * string with limit 10 gets characters 10 and 11 marked.
     */
    fun setLimitText(str: String, limitTextSize: Int, backgroundColor: Int) {
        val text = SpannableString(str)
        text.setSpan(
                BackgroundColorSpan(backgroundColor),
                limitTextSize, str.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        setText(text)
    }

    /**
     * Returns the entered tag whose first occurrence in the pre-change snapshot covers the given
     * index. Example: snapshot "buy $AAPL now", entry "$AAPL" at 4..8, index 6 gives "$AAPL"; when
     * no entry covers the index it returns "".
     */
    private fun isBelongTag(tagBeenRedo: Int): String {
        var startIndex: Int
        var nextIndexStartTag: Int

        this.beforeTextChanged?.let { beforeTextChanged ->
            mCounterTagEnterdList.forEach {
                startIndex = beforeTextChanged.indexOf(it)
                nextIndexStartTag = startIndex + it.length
                val isInside = (startIndex <= tagBeenRedo) && (tagBeenRedo <= nextIndexStartTag - 1)
                if (isInside) return it
            }

        }
        return ""
    }

    private fun highlightTagPeople() {
        highlightTagWithWhiteSpace(TagType.PEOPLE.value, listUserTag)
    }

    private fun highlightTagWithWhiteSpace(tagChar: Char, list: MutableSet<SuggestionTagModel>) {

        val tagListSuggestion = listUserSuggestion
        val text = text.toString()
        val people = text.split(tagChar).last()

        tagListSuggestion.forEach { it ->
            if (people.isNotEmpty() && it.tagName?.contains(people, true) == true) {
                val start = text.lastIndexOf("${tagChar}${people}")
                if (text.length > 3) setSpanText(start, start + people.length + 1, R.color.colorHighLight)
            }
        }


        highlightTextOf(text, list, tagChar)
    }

    /**
     * Colours every occurrence of symbol+tagName for each item, searching forward from just past
     * the previous match; blank text is skipped.
     */
    private fun highlightTextOf(text: String, items: MutableSet<SuggestionTagModel>, tagChar: Char) {
        if (text.isBlank()) return
        val tagList = items.map { "$tagChar${it.tagName ?: ""}" }
        tagList.forEach {
            var start = 0
            var end = INVALID_INDEX
            while (start != -1) {
                start = text.indexOf(it, end + 1)
                if (start != -1) {
                    end = start + it.length
                    setSpanText(start, end, R.color.colorHighLight)
                }
            }
        }
    }

    /**
     * The storage form of the text: people tags, then counter tags, then hashtags are replaced by
     * "[[[json]]]" markers.
     */
    val encodedText: String
        get() {
            val textEncode = text.toString()
            if (textEncode.isBlank()) return textEncode
            var text = textEncode
            text = text.encodedText(this.listUserTag, TagType.PEOPLE.value)
            text = text.encodedText(this.listCounterTag, TagType.COUNTER.value)
            text = text.encodeHashText()
            return text
        }

    /**
     * Each item becomes a TagContent titled symbol+tagName. Items whose id was already handled are
     * skipped, so the first one wins. Every occurrence of the title is replaced with the JSON from
     * JsonHelper.saveObject wrapped in "[[[" and "]]]".
     */
    private fun String.encodedText(items: MutableSet<SuggestionTagModel>, tagChar: Char): String {
        var text = this
        val tagList = items.map { TagContent(title = "${tagChar}${it.tagName ?: ""}", id = it.id ?: "", type = it.tagType?.toString() ?: "") }
        val tagListEncode = mutableListOf<TagContent>()
        tagList.forEach {
            if (tagListEncode.firstOrNull { tagContent -> tagContent.id == it.id }?.id == it.id) return@forEach
            val model = it
            tagListEncode.add(it)
            val tagEncode = "[[[${JsonHelper.saveObject(model)}]]]"
            try {
                text = text.replace(model.title, tagEncode)
            } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
            }
        }
        return text
    }

    /**
     * Colours each hashtag match: longer than HASH_TAG_LENGTH after trimming means highlight,
     * otherwise regular.
     */
    fun highlightHashTag() {
        val matcher = Pattern.compile(PatternSocialTextUtils.PATTERN_HASHTAG_STR).matcher(text)
        var hashTag: String
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            hashTag = matcher.group()
            if (hashTag.trim().length > HASH_TAG_LENGTH) {
                setSpanText(start, end, R.color.colorHighLight)
            } else {
                setSpanText(start, end, R.color.colorRegular)
            }
        }
    }

    /**
     * Passing a list replaces the field with that list. Entries longer than 3 characters are
     * searched ignoring case, starting after the previous match, so repeated tags map to
     * successive occurrences. Example: two "$AAPL" entries in "$AAPL and $AAPL" colour 0..5 and
     * 10..15. A miss falls back to the first occurrence anywhere.
     */
    fun highlightTagCounter(counterListTagEntered: MutableList<String> = this.mCounterTagEnterdList) {
        var start: Int
        val minLength = 3
        if (counterListTagEntered.isNotEmpty()) {
            this.mCounterTagEnterdList = counterListTagEntered
            var lastIndexTag = 0
            counterListTagEntered.forEach {
                if (it.length > minLength) {
                    start = text.indexOf(it, lastIndexTag, true)
                    if (start >= 0) {
                        lastIndexTag = start + it.length
                        setSpanText(start, lastIndexTag, R.color.colorHighLight)
                    } else {
                        start = text.indexOf(it)
                        val end = start + it.length
                        if (start >= 0) {
                            setSpanText(start, end, R.color.colorHighLight)
                        }
                    }
                }
            }
        }
    }

    /**
     * Encodes hashtags one at a time. The matcher is reset on each pass because every replacement
     * changes the text, and the search resumes at end.
     */
    private fun String.encodeHashText(): String {
        var start = 0
        var end = 0
        var text = this

        // Changes the captured text and returns the marker, so the caller can move end past it.
        fun replaceToHashTagModel(start: Int, end: Int, tagChar: String): String {
            val tagEncode = "[[[${JsonHelper.saveObject(TagContent.hashtag(tagChar))}]]]"
            text = text.replaceRange(start, end, tagEncode).toString()
            return tagEncode
        }

        val matcher = Pattern.compile(PatternSocialTextUtils.PATTERN_HASHTAG_STR).matcher(text)
        var hashTag: String
        while (start != -1) {
            matcher.reset(text)
            val isBeginWithHash = matcher.find(end)
            if (isBeginWithHash) {
                hashTag = matcher.group()
                // A match that begins with a space is shifted by one, so the space stays outside
                // the marker.
                start = if (hashTag.startsWith(" ")) matcher.start() + 1 else matcher.start()
                end = matcher.end()
                // start and end have already moved past the short match, so continue still makes
                // progress.
                if (hashTag.trim().length <= HASH_TAG_LENGTH) continue
                // A hashtag is encoded only when it ends the text or is followed by whitespace;
                // otherwise the search resumes after the match.
                if ((end >= text.length) || ((end < text.length) && text[end].isWhitespace())) {
                    end = start + replaceToHashTagModel(start, end, hashTag.trim()).length
                }
            } else {
                start = INVALID_INDEX
            }
        }
        return text
    }

    /**
     * Adds a foreground colour span, whatever the local name says, from a colour resource.
     * EXCLUSIVE_EXCLUSIVE means text typed at either edge is not coloured. Invalid ranges are
     * caught and printed.
     */
    private fun setSpanText(start: Int, end: Int, color: Int) {
        try {
            val backgroundColorSpan = ForegroundColorSpan(ContextCompat.getColor(context, color))
            text?.setSpan(backgroundColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    public var mRemoveTagCallback: ((removedTag: String) -> Unit)? = null

    /**
     * Called from beforeTextChanged, so an edit in progress postpones the pending highlight.
     */
    fun cancelTimer() {
        timer?.cancel()
    }
}
