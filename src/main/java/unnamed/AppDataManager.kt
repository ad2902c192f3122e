/*
 * Holds a replaceable config setting model and answers feature-flag questions by finding the first
 * list entry whose text matches a SETTING_CONFIG name. A flag is on only when that entry's value
 * is "Y", ignoring case, and each path getter picks its v1-prefixed path while the
 * US_EXTMARKET_ENABLE flag is on.
 */
package unnamed

import com.fenlaza.pmobile3.constant.SETTING_CONFIG
import com.fenlaza.pmobile3.model.responseapimodel.ConfigSettingModel
import com.fenlaza.pmobile3.model.responseapimodel.DataConfigSetting

object AppDataManager {

    /**
     * Every lookup reads the list held at call time, and a null list counts as empty.
     */
    var configSettingModel = ConfigSettingModel()

    /**
     * path configSetting "US_EXTMARKET_ENABLE" băng Y -> path endWithv1
     */
    fun enableConfigSettings(): Boolean {
        // A missing entry or a null value makes the safe call yield null, and equals on null
        // returns false, so the flag is off.
        return configSettingModel.list.orEmpty().find { it.text == SETTING_CONFIG.US_EXTMARKET_ENABLE.name }?.value.equals("Y", true)
    }

    /**
     * lấy nội dung cấu hình "EXTMARKET_INFO", không có thì trả về chuỗi rỗng
     */
    fun getContentMarketInfo(): String {
        return configSettingModel.list.orEmpty().find { it.text == SETTING_CONFIG.EXTMARKET_INFO.name }?.value ?: ""
    }

    /**
     * lấy cấu hình US Premarket bật/tắt
     */
    fun enableConfigUSPremarket(): Boolean {
        return configSettingModel.list.orEmpty().find { it.text == SETTING_CONFIG.US_PREMARKET_ENABLE.name }?.value.equals("Y", true)
    }

    fun getPathTradeSTInfo(): String {
        return if (enableConfigSettings()) {
            "v1/info"
        } else {
            "info"
        }
    }

    fun getPathPriceOfCounters(): String {
        return if (enableConfigSettings()) {
            "v1/pricelist"
        } else {
            "pricelist"
        }
    }

    /**
     * Returns the same paths as getPathTradeSTInfo.
     */
    fun getPathCounterInformation(): String {
        return if (enableConfigSettings()) {
            "v1/info"
        } else {
            "info"
        }
    }
}
