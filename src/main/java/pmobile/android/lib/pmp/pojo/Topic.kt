package pmobile.android.lib.pmp.pojo

/**
 * The information needs by the PMP to handler a topic.
 * @param topic The name of the topic
 * @param fields comma delimited list of fields required.
 * @param day day history if required.
 * @param page page history.
 */
data class Topic(
		val topic: String,
		val fields: String?,
		val day: Int = 0,
		val page: Int = 0,
		val subscribeType: Int = 1)
