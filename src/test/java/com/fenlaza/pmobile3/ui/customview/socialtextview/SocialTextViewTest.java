/*
 * Builds SocialTextView's clickable spans under Robolectric and turns them into one sorted map, so
 * a single assertEquals compares every link, the payload its tap reports and the displayed text at
 * once. The helper registers one tagged person and a listener that records the last tap. It then
 * clicks each span in turn and reads what that span reported.
 */
package com.fenlaza.pmobile3.ui.customview.socialtextview;

import static org.junit.Assert.assertEquals;

import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;

import com.fenlaza.pmobile3.model.responseapimodel.posts.TagPeople;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** How a post's text is parsed into links: encoded tag blocks, #hashtags, @mentions of tagged people, web addresses. */
@RunWith(RobolectricTestRunner.class)
public class SocialTextViewTest {

    /** Each link's text -> "TYPE id" as the tap listener receives it. */
    private static Map<String, String> links(String text) {
        SocialTextView view = new SocialTextView(RuntimeEnvironment.getApplication());
        // Only people in this list become mention links; the second test shows an untagged mention
        // staying plain.
        view.setListUserTag(Collections.singletonList(new TagPeople("u1", "Ann", null)));
        // A one-slot array lets the lambda write its result; each onClick overwrites it just
        // before the next line reads it.
        String[] tapped = new String[1];
        view.setLinkClickListener((type, original, tag) -> {
            tapped[0] = type + " " + tag.getId();
            return Unit.INSTANCE;
        });
        SpannableStringBuilder span = view.buildSocialSpan(text);
        Map<String, String> out = new TreeMap<>();
        // Results are keyed by link text in a TreeMap, so the comparison does not depend on the
        // order in which spans come back.
        for (ClickableSpan s : span.getSpans(0, span.length(), ClickableSpan.class)) {
            s.onClick(view);
            out.put(span.subSequence(span.getSpanStart(s), span.getSpanEnd(s)).toString(), tapped[0]);
        }
        // The empty key holds the whole displayed text, which shows each encoded tag block
        // replaced by its title.
        out.put("", span.toString());
        return out;
    }

    @Test
    public void postTextTagsBecomeTypedLinks() {
        Map<String, String> got = links("Buy [[[{\"title\":\"$S63\",\"id\":\"S63\",\"type\":\"$\"}]]] now #div_2024 "
                + "with @Ann, see https://example.com");
        Map<String, String> want = new TreeMap<>();
        want.put("", "Buy $S63 now #div_2024 with @Ann, see https://example.com");
        want.put("$S63", "COUNTER S63");
        // Hashtags and web links carry an empty id, so their value is the type followed by a space
        // and nothing else.
        want.put("#div_2024", "HASHTAG ");
        want.put("@Ann", "MENTION u1");
        want.put("https://example.com", "URL ");
        assertEquals(want, got);
    }

    @Test
    public void onlyWordStartHashtagsAndTaggedPeopleAreLinked() {
        // A hash inside a word is not linked, an untagged mention stays plain, and the encoded
        // block of type # becomes a hashtag that keeps its id.
        Map<String, String> got = links("#first mid#word @Bob [[[{\"title\":\"#topic\",\"id\":\"t9\",\"type\":\"#\"}]]]");
        Map<String, String> want = new TreeMap<>();
        want.put("", "#first mid#word @Bob #topic");
        want.put("#first", "HASHTAG ");
        want.put("#topic", "HASHTAG t9");
        assertEquals(want, got);
    }
}
