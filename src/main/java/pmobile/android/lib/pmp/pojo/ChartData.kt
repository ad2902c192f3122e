/*
 * Holds one price bar (open, high, low, close, volume) and builds maps of bars from JSON text.
 * getChartData reads string values stored under "m" or "c", each a JSON array of arrays, and keys
 * each bar by its dateTime string. getChartHistoryData reads one JSON object per item and keys
 * each bar by a parsed Date. In both, a later bar with an equal key replaces the earlier one in
 * the returned HashMap.
 */
package pmobile.android.lib.pmp.pojo

import com.renvivo.pmp.bean.Items
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale

class ChartData {
    var dateTime: String = ""
    var open: Float = 0.toFloat()
    var high: Float = 0.toFloat()
    var low: Float = 0.toFloat()
    var close: Float = 0.toFloat()
    var volume: Int = 0

    override fun toString(): String {
        return "ChartData(dateTime=" + dateTime + ", open=" + open + ", high=" + high + ", low=" + low + ", close=" + close + ", volume=" + volume + ")"
    }

    companion object {
        @Throws(JSONException::class)
        fun getChartData(jsonDatas: Map<String, String>): Map<String, ChartData> {
            val map = HashMap<String, ChartData>()
            var charData: ChartData
            val iterator = jsonDatas.entries.iterator()
            var data: JSONArray
            var len: Int
            var jsonArray: JSONArray
            while (iterator.hasNext()) {
                val (key, value) = iterator.next()
                // Entries under any other key are ignored; if "m" and "c" share a dateTime,
                // whichever the given map yields last wins.
                if ("m" == key || "c" == key) {
                    data = JSONArray(value)
                    len = data.length()
                    for (ii in 0 until len) {
                        charData = ChartData()
                        jsonArray = data.getJSONArray(ii)
                        // Row layout is [ignored, dateTime, open, high, low, close, volume], e.g.
                        // [0,"t1",1.5,2,1,1.8,300] gives key "t1", open 1.5, close 1.8, volume
                        // 300.
                        val dateTime = jsonArray.getString(1)
                        charData.open = jsonArray.getDouble(2).toFloat()
                        charData.high = jsonArray.getDouble(3).toFloat()
                        charData.low = jsonArray.getDouble(4).toFloat()
                        charData.close = jsonArray.getDouble(5).toFloat()
                        charData.volume = jsonArray.getInt(6)
                        map[dateTime] = charData
                    }
                }
            }
            return map
        }

        @Throws(ParseException::class, JSONException::class)
        fun getChartHistoryData(items: Array<Items>): Map<Date, ChartData> {
            val map = HashMap<Date, ChartData>()
            // Locale.US keeps parsing independent of the device locale; single "M" and "d" accept
            // unpadded or padded months and days.
            val df = SimpleDateFormat("yyyy-M-d", Locale.US)
            for (i in items.indices) {
                val json = JSONObject(items[i].`val`)
                val chartData = ChartData()
                val date = json.getString("date")
                chartData.open = json.getDouble("day_open").toFloat()
                chartData.high = json.getDouble("day_high").toFloat()
                chartData.low = json.getDouble("day_low").toFloat()
                chartData.close = json.getDouble("day_close").toFloat()
                chartData.volume = json.getInt("day_vol")
                // A missing field or unparsable date throws and discards the whole map built so
                // far.
                map[df.parse(date)] = chartData
            }
            return map
        }
    }

    // Collects the trimmed keys and their string values of every parsable JSON object
    private fun convertData(jsonDatas: Array<String>?): Map<String, String> {
        val map = HashMap<String, String>()
        PriceData()
        // A null array throws here.
        for (json in jsonDatas!!) {
            try {
                val jOb = JSONObject(json)
                val it = jOb.keys()
                val len = jOb.length()
                for (ii in 0 until len) {
                    // A key that fails to read is skipped while the object's other keys are still
                    // read.
                    try {
                        val name = it.next().trim { it <= ' ' }
                        map[name] = jOb.getString(name)
                    } catch (e: Exception) {
                        /* continue */
                    }

                }
            } catch (e: Exception) {
                // A string that is not a valid JSON object is skipped.
                continue
            }

        }
        return map
    }
}
