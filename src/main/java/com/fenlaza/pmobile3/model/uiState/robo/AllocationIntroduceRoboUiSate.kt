/*
 * Holds the mutable state of an asset allocation introduction screen that switches between low,
 * medium and high portfolio tabs, with the high tab split again into two child tabs. The expanded
 * flag, the selected tab and the selected child tab start at defaults. The four row lists have no
 * defaults, so every caller of the constructor has to supply them. Each list is an ordered
 * sequence of DataRowAssetAllocationIntroRobo rows, and the header fields hold string resource IDs
 * rather than text. The companion object supplies the child tab constants and a fakeData builder
 * that fills all four lists with fixed rows.
 */
package com.fenlaza.pmobile3.model.uiState.robo

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.AssetAllocationIntroRoboType
import com.fenlaza.pmobile3.extensions.getAppColor

/**
 * UiState for asset allocation introduce robo screen
 *
 * @property isExpended display row expend or not
 * @property tabSelected tab selected among the portfolio tabs
 * @property childTabSelected sub tab of the high portfolio, either TAB_GEN_INVESTMENT or TAB_US_EQUITY
 * @property headerTextLow header text low portfolio
 * @property headerTextMedium header text medium portfolio
 * @property headerTextHigh header text gen investment portfolio
 * @property dataLow data of low portfolio which want to show on screen
 * @property dataMedium data of medium portfolio which want to show on screen
 * @property dataHighGenInvestment data of gen investment which want to show on screen
 * @property dataUsEquity data of US equity which want to show on screen
 */
data class AllocationIntroduceRoboUiSate(
    var isExpended: Boolean = false,
    var tabSelected: AssetAllocationIntroRoboType = AssetAllocationIntroRoboType.LOW,
    var childTabSelected: Int = 0,
    var headerTextLow: Int = R.string.headerR1PreviewScreen,
    var headerTextMedium: Int = R.string.headerR2PreviewScreen,
    var headerTextHigh: Int = R.string.genInvestmentRoboHeader,
    var dataLow: List<DataRowAssetAllocationIntroRobo>,
    var dataMedium: List<DataRowAssetAllocationIntroRobo>,
    var dataHighGenInvestment: List<DataRowAssetAllocationIntroRobo>,
    var dataUsEquity: List<DataRowAssetAllocationIntroRobo>
) {
    /**
     * Groups the child tab constants with fakeData so both are reached through the class name,
     * without an instance. childTabSelected is a plain Int, so it accepts any value; only 0 and 1
     * are named here. Its constructor default of 0 equals TAB_GEN_INVESTMENT, so a new state
     * points at the general investment child tab until the field is changed. Because every
     * property is a var, a screen can change a selection in place on an existing instance instead
     * of calling copy, and the two approaches behave differently for anyone still holding the old
     * instance.
     */
    companion object {

        // tab child for high robo portfolio
        const val TAB_GEN_INVESTMENT = 0
        /**
         * These constants relate to dataHighGenInvestment and dataUsEquity only by name. Nothing
         * in this class maps a constant to a list or checks that childTabSelected is one of them,
         * so the code that reads childTabSelected has to pick the list itself. Any other value
         * falls outside these two names.
         */
        const val TAB_US_EQUITY = 1

        /**
         * You can using this fake data for display UI screen
         */
        fun fakeData(): AllocationIntroduceRoboUiSate {
            // Builds new lists on every call and resolves each color through getAppColor at that
            // moment. isExpended, the tab fields and the header IDs keep their constructor
            // defaults. In every list the first argument follows one pattern. Rows with 0 carry a
            // string ID, a null value, a null color and 0.0. Rows with 1 carry a value string, a
            // color and a positive Double. A single row with 2, the noteLowPortforlio note, closes
            // each list. For example, the low list's rows add to 60 under its first 0 row and 40
            // under its second, and nothing here checks such totals.
            return AllocationIntroduceRoboUiSate(
                dataLow = listOf(
                    DataRowAssetAllocationIntroRobo(
                        0,
                        R.string.upto100percent,
                        null,
                        null,
                        0.0
                    ),
                    DataRowAssetAllocationIntroRobo(
                        1,
                        R.string.asianBonds,
                        "20",
                        getAppColor(R.color.color109CF1),
                        0.539
                    ),
                    DataRowAssetAllocationIntroRobo(
                        1,
                        R.string.uSBonds,
                        "4",
                        getAppColor(R.color.color_BA63FF),
                        0.181
                    ),
                    DataRowAssetAllocationIntroRobo(
                        1,
                        R.string.europeBonds,
                        "13",
                        getAppColor(R.color.color_A8109CF1),
                        0.44
                    ),
                    DataRowAssetAllocationIntroRobo(
                        1,
                        R.string.globalBonds,
                        "8",
                        getAppColor(R.color.color_6BAFFF),
                        0.344
                    ),
                    DataRowAssetAllocationIntroRobo(
                        1,
                        R.string.emergingMarketBonds,
                        "15",
                        getAppColor(R.color.color_F49E60),
                        0.493
                    ),
                    DataRowAssetAllocationIntroRobo(
                        0,
                        R.string.upto40percent,
                        null,
                        null,
                        0.0
                    ),
                    DataRowAssetAllocationIntroRobo(
                        1,
                        R.string.asianEquities,
                        "6",
                        getAppColor(R.color.color_C39473),
                        0.299
                    ),
                    DataRowAssetAllocationIntroRobo(
                        1,
                        R.string.uSEquities,
                        "4",
                        getAppColor(R.color.color_C39473),
                        0.181
                    ),
                    DataRowAssetAllocationIntroRobo(
                        1,
                        R.string.europeEquities,
                        "14",
                        getAppColor(R.color.color_A8109CF1),
                        0.41
                    ),
                    DataRowAssetAllocationIntroRobo(
                        1,
                        R.string.globalEquities,
                        "12",
                        getAppColor(R.color.color_6BAFFF),
                        0.344
                    ),
                    DataRowAssetAllocationIntroRobo(
                        1,
                        R.string.emergingMarketEquities,
                        "3",
                        getAppColor(R.color.color_FF964A),
                        0.146
                    ),
                    DataRowAssetAllocationIntroRobo(
                        1,
                        R.string.commoditiesAlternatives,
                        "1",
                        getAppColor(R.color.color_FF964A),
                        0.125
                    ),
                    DataRowAssetAllocationIntroRobo(
                        2,
                        R.string.noteLowPortforlio,
                        null,
                        null,
                        0.0
                    ),
                ),
                dataMedium = listOf(
                    DataRowAssetAllocationIntroRobo(
                        0,
                        R.string.upto100percent,
                        null,
                        null,
                        0.0
                    ),
                    DataRowAssetAllocationIntroRobo(
                        1,
                        R.string.asianBonds,
                        "27",
                        getAppColor(R.color.color109CF1),
                        0.31
                    ),
                    DataRowAssetAllocationIntroRobo(
                        1,
                        R.string.uSBonds,
                        "2",
                        getAppColor(R.color.color_BA63FF),
                        0.165
                    ),
                    DataRowAssetAllocationIntroRobo(
                        1,
                        R.string.globalBonds,
                        "0",
                        getAppColor(R.color.color_6BAFFF),
                        0.117
                    ),
                    DataRowAssetAllocationIntroRobo(
                        1,
                        R.string.emergingMarketBonds,
                        "11",
                        getAppColor(R.color.color_F49E60),
                        0.262
                    ),
                    DataRowAssetAllocationIntroRobo(
                        0,
                        R.string.upto60percent,
                        null,
                        null,
                        0.0
                    ),
                    DataRowAssetAllocationIntroRobo(
                        1,
                        R.string.asianEquities,
                        "37",
                        getAppColor(R.color.color_C39473),
                        0.468
                    ),
                    DataRowAssetAllocationIntroRobo(
                        1,
                        R.string.uSEquities,
                        "0",
                        getAppColor(R.color.color_C39473),
                        0.117
                    ),
                    DataRowAssetAllocationIntroRobo(
                        1,
                        R.string.europeEquities,
                        "0",
                        getAppColor(R.color.color_A8109CF1),
                        0.117
                    ),
                    DataRowAssetAllocationIntroRobo(
                        1,
                        R.string.commoditiesAlternatives,
                        "23",
                        getAppColor(R.color.color_FF964A),
                        0.302
                    ),
                    DataRowAssetAllocationIntroRobo(
                        2,
                        R.string.noteLowPortforlio,
                        null,
                        null,
                        0.0
                    ),
                ),
                dataHighGenInvestment = listOf(
                    DataRowAssetAllocationIntroRobo(
                        0,
                        R.string.upto100percent,
                        null,
                        null,
                        0.0
                    ),
                    DataRowAssetAllocationIntroRobo(
                        1,
                        R.string.asianBonds,
                        "18",
                        getAppColor(R.color.color109CF1),
                        0.31
                    ),
                    DataRowAssetAllocationIntroRobo(
                        1,
                        R.string.uSBonds,
                        "3",
                        getAppColor(R.color.color_BA63FF),
                        0.165
                    ),
                    DataRowAssetAllocationIntroRobo(
                        1,
                        R.string.europeBonds,
                        "10",
                        getAppColor(R.color.color_A8109CF1),
                        0.223
                    ),
                    DataRowAssetAllocationIntroRobo(
                        1,
                        R.string.globalBonds,
                        "7",
                        getAppColor(R.color.color_6BAFFF),
                        0.165
                    ),
                    DataRowAssetAllocationIntroRobo(
                        1,
                        R.string.emergingMarketBonds,
                        "13",
                        getAppColor(R.color.color_F49E60),
                        0.262
                    ),
                    DataRowAssetAllocationIntroRobo(
                        0,
                        R.string.upto70percent,
                        null,
                        null,
                        0.0
                    ),
                    DataRowAssetAllocationIntroRobo(
                        1,
                        R.string.asianEquities,
                        "5",
                        getAppColor(R.color.color_C39473),
                        0.262
                    ),
                    DataRowAssetAllocationIntroRobo(
                        1,
                        R.string.uSEquities,
                        "3",
                        getAppColor(R.color.color_C39473),
                        0.141
                    ),
                    DataRowAssetAllocationIntroRobo(
                        1,
                        R.string.europeEquities,
                        "14",
                        getAppColor(R.color.color_A8109CF1),
                        0.316
                    ),
                    DataRowAssetAllocationIntroRobo(
                        1,
                        R.string.globalEquities,
                        "8",
                        getAppColor(R.color.color_6BAFFF),
                        0.179
                    ),
                    DataRowAssetAllocationIntroRobo(
                        1,
                        R.string.emergingMarketEquities,
                        "4",
                        getAppColor(R.color.color_FF964A),
                        0.141
                    ),
                    DataRowAssetAllocationIntroRobo(
                        1,
                        R.string.commoditiesAlternatives,
                        "2",
                        getAppColor(R.color.color_FF964A),
                        0.124
                    ),
                    DataRowAssetAllocationIntroRobo(
                        2,
                        R.string.noteLowPortforlio,
                        null,
                        null,
                        0.0
                    ),
                ),
                dataUsEquity = listOf(
                    DataRowAssetAllocationIntroRobo(
                        0,
                        R.string.upto100percent,
                        null,
                        null,
                        0.0
                    ),
                    DataRowAssetAllocationIntroRobo(
                        1,
                        R.string.energy,
                        "62.30",
                        getAppColor(R.color.color109CF1),
                        0.466
                    ),
                    DataRowAssetAllocationIntroRobo(
                        1,
                        R.string.financialsLabel,
                        "15.50",
                        getAppColor(R.color.color_F5A870),
                        0.273
                    ),
                    DataRowAssetAllocationIntroRobo(
                        1,
                        R.string.consumerDiscretionary,
                        "13.80",
                        getAppColor(R.color.color_27A6F2),
                        0.223
                    ),
                    DataRowAssetAllocationIntroRobo(
                        1,
                        R.string.informationTechnology,
                        "8.40",
                        getAppColor(R.color.color_6BAFFF),
                        0.165
                    ),
                    DataRowAssetAllocationIntroRobo(
                        2,
                        R.string.noteLowPortforlio,
                        null,
                        null,
                        0.0
                    ),
                )
            )
        }
    }
}
