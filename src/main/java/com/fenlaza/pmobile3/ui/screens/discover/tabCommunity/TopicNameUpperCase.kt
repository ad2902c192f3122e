/*
 * Maps a topic to its name in upper case for the default locale, or to an empty string when the
 * name is null.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabCommunity

import com.fenlaza.pmobile3.model.TagTopic
import java.util.Locale

private object TopicNameUpperCase : Function1<TagTopic, CharSequence> {

    override fun invoke(topic: TagTopic) =
        topic.topicName?.uppercase(Locale.getDefault()).orEmpty()
}
