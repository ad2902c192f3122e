/*
 * Receives pushed price updates and passes them to the callbacks registered for each topic. For
 * each returned value, its JSON item strings are flattened into one key-value map. Then every
 * request id in subscribeCallbackSparseArray whose topic list in callBackTopicSparseArray holds
 * the escaped topic gets that map. A callback that throws has its id collected, and once all
 * values are dispatched, unSubscribeAndLogout runs for each collected id. Query responses are
 * ignored.
 */
package pmobile.android.lib.pmp

import android.util.Log
import com.renvivo.pmp.bean.QueryReturnBean
import com.renvivo.pmp.bean.SubscribeReturnBean
import org.json.JSONObject
import pmobile.android.lib.pmp.pojo.PriceData

class PriceDataManager(loginID: String, sessionID: String, urls: Array<String>, index: Int, retry: Int) : DataManager(loginID, sessionID, urls, index, retry) {

    private val fields = "1,2,3,4,5,6,7,8,9,10,11,13,14,15,16,17,18,999"

    override fun receivedQueryCallBack(queryReturnBean: QueryReturnBean) {
    }

    override fun receivedSubscribeCallBack(subscribeReturnBean: SubscribeReturnBean) {
        val subscribeReturnValueList = subscribeReturnBean.subscribeReturnValues
        val removeIndex = ArrayList<Int>()

        for (subscribeReturnValue in subscribeReturnValueList) {
            val tpc = subscribeReturnValue.tpc
            // Registered topics are compared in escaped form, so a\b is matched as a\\b, while the
            // callback still receives the raw tpc.
            val convertTpc = tpc.replace("\\", "\\\\")     //change "\" -> "\\"
            val map = convertData(DataManager.getJsonString(subscribeReturnValue.item), tpc)

            val subscribeSize = subscribeCallbackSparseArray.size()
            for (i in 0 until subscribeSize) {
                val requestId = subscribeCallbackSparseArray.keyAt(i)

                // An id whose callback already threw during this push gets no further values from
                // it.
                if (requestId in removeIndex) {
                    continue
                }
                val checkTopic = callBackTopicSparseArray.get(requestId).any { it.topic == convertTpc }

                if (checkTopic) {
                    try {
                        subscribeCallbackSparseArray.get(requestId).subscribeCallBack(map, tpc)
                    } catch (e: Exception) {
                        // Removal waits until dispatch ends, so the sparse array is not changed
                        // while it is walked by index.
                        removeIndex.add(requestId)
                    }
                }
            }

        }

        for (index in removeIndex) {
            unSubscribeAndLogout(index)
        }
    }

    /**
     * All strings merge into one map, so a key in a later string overwrites the same key from an
     * earlier one.
     */
    private fun convertData(jsonDatas: Array<String>?, topic: String): Map<String, String> {
        val map = HashMap<String, String>()
        PriceData()
        var jsonObj: JSONObject? = null
        var iterator: Iterator<*>? = null
        for (jsonData in jsonDatas!!) {
            // A string that fails to parse is logged and skipped, so no fields are read from it.
            try {
                jsonObj = JSONObject(jsonData)
                iterator = jsonObj.keys()
            } catch (e: Exception) {
                Log.w("PriceDataManager", "Unparsable item for topic $topic", e)
                continue
            }

            val length = jsonObj!!.length()

            for (i in 0 until length) {
                try {
                    // The key is trimmed of leading and trailing characters up to space; if that
                    // changes it, getString finds no such key, throws, and the empty catch drops
                    // that entry.
                    val key = (iterator!!.next() as String).trim { it <= ' ' }
                    val value = jsonObj.getString(key)
                    map[key] = value
                } catch (e: Exception) {
                }

            }
        }
        // If no string parses, the map is empty.
        return map
    }
}
