/*
 * Answers whether a module or a nested submodule is enabled by walking the module tree in
 * PrefData.moduleConfig. Each function reads that shared config again on every call and matches
 * entries by exact, case-sensitive moduleKey strings, taking the first match at each level. The
 * overloaded checks report absence as null, while the named checks turn absence into false.
 * getBottomTabInSequence flattens the top level into a map instead.
 */
package com.fenlaza.pmobile3.model.b2b

import com.fenlaza.pmobile3.constant.AccountSubModule
import com.fenlaza.pmobile3.constant.CommonQuotesSubModule
import com.fenlaza.pmobile3.constant.CommonSubModule
import com.fenlaza.pmobile3.constant.HomeSubModule
import com.fenlaza.pmobile3.constant.MainModule
import com.fenlaza.pmobile3.constant.MarketNewsSubModule
import com.fenlaza.pmobile3.constant.MarketsSubModule
import com.fenlaza.pmobile3.constant.MeSubModule
import com.fenlaza.pmobile3.constant.TradeDetailSubModule
import com.fenlaza.pmobile3.constant.TradePositionSubModule
import com.fenlaza.pmobile3.constant.TradeSubModule
import com.fenlaza.pmobile3.constant.WatchlistSubModule
import com.fenlaza.pmobile3.local.PrefData

// Returns true when found, null otherwise (also when no config is stored)
fun hasContainInModuleConfigData(checkModule: Enum<MainModule>): Boolean? {
    // The key is compared with the enum constant's name, not a string property, and a match maps
    // to true, so this never returns false.
    return PrefData.moduleConfig?.modules?.let {
        it.find { it.moduleKey.equals(checkModule.name) }?.let { true }
    }
}

/**
 * Matches the root module by name and then its submodules against level1SubModule. Only
 * HomeSubModule, WatchlistSubModule, CommonSubModule, MarketsSubModule, TradeSubModule and
 * MeSubModule values can match. Any other type hits else false, which gives null just as a missing
 * entry or config does.
 */
fun hasContainInModuleConfigData(checkModule: Enum<MainModule>, level1SubModule: Any): Boolean? {
    return PrefData.moduleConfig?.modules?.let {
        val level1SubModules = it.find { it.moduleKey.equals(checkModule.name) }

        level1SubModules?.let {
            val levelOneSubModule = it.submodules.find {
                when (level1SubModule) {
                    is HomeSubModule -> it.moduleKey.equals(level1SubModule.name)
                    is WatchlistSubModule -> it.moduleKey.equals(level1SubModule.name)
                    is CommonSubModule -> it.moduleKey.equals(level1SubModule.name)
                    is MarketsSubModule -> it.moduleKey.equals(level1SubModule.name)
                    is TradeSubModule -> it.moduleKey.equals(level1SubModule.name)
                    is MeSubModule -> it.moduleKey.equals(level1SubModule.name)
                    else -> false
                }
            }
            levelOneSubModule?.let { true }
        }
    }
}

/**
 * A three-level form of the check above. Level two matches only CommonQuotesSubModule,
 * MarketNewsSubModule or TradePositionSubModule values. A miss at any level short-circuits to
 * null. For example, if TRADE is present but the level-one entry is not, the level-two search
 * never runs.
 */
fun hasContainInModuleConfigData(checkModule: Enum<MainModule>,
                                 levelOneSubModule: Any,
                                 levelTwoSubModule: Any): Boolean? {
    return PrefData.moduleConfig?.modules?.let {
        val rootModules = it.find { it.moduleKey.equals(checkModule.name) }

        rootModules?.let {
            val level1SubModules = it.submodules.find {
                when (levelOneSubModule) {
                    is HomeSubModule -> it.moduleKey.equals(levelOneSubModule.name)
                    is WatchlistSubModule -> it.moduleKey.equals(levelOneSubModule.name)
                    is CommonSubModule -> it.moduleKey.equals(levelOneSubModule.name)
                    is MarketsSubModule -> it.moduleKey.equals(levelOneSubModule.name)
                    is TradeSubModule -> it.moduleKey.equals(levelOneSubModule.name)
                    is MeSubModule -> it.moduleKey.equals(levelOneSubModule.name)
                    else -> false
                }
            }

            level1SubModules?.let {
                val level2SubModule = it.submodules.find {
                    when (levelTwoSubModule) {
                        is CommonQuotesSubModule -> it.moduleKey.equals(levelTwoSubModule.name)
                        is MarketNewsSubModule -> it.moduleKey.equals(levelTwoSubModule.name)
                        is TradePositionSubModule -> it.moduleKey.equals(levelTwoSubModule.name)
                        else -> false
                    }
                }
                level2SubModule?.let { true }
            }
        }
    }
}

//This is to obtain the map for synchronizing the bottom tab sequence
fun getBottomTabInSequence(): Map<Int, String>? {
    // Only top-level modules are included, keyed by sequence. For example, HOME with sequence 1
    // and TRADE with sequence 2 give {1=HOME, 2=TRADE}. If two modules share a sequence, associate
    // keeps the later one. An empty list gives an empty map, and no config gives null.
    return PrefData.moduleConfig?.modules?.associate {
        it.sequence to it.moduleKey
    }
}

/**
 * Walks TRADE, then DETAIL, then ACCT_SUM_TYPE3, using each enum's string property rather than its
 * name. A missing config or level ends as false through the elvis.
 */
fun isAcctSummaryType3Available(): Boolean {
    return PrefData.moduleConfig?.modules?.let {
        val tradeModule = it.find { it.moduleKey.equals(MainModule.TRADE.moduleName) }

        tradeModule?.let {
            val tradeSubModule = it.submodules.find {
                it.moduleKey.equals(TradeSubModule.DETAIL.tradeSubModule)
            }

            tradeSubModule?.let {
                val acctSummaryType3 = it.submodules.find {
                    it.moduleKey.equals(TradeDetailSubModule.ACCT_SUM_TYPE3.tradeDetailSubModule)
                }
                acctSummaryType3 != null
            }
        }
    } ?: false
}

/**
 * Does the same walk along TRADE, POSITION and HOLDING_TYPE2, giving false when any step is
 * absent.
 */
fun hasHoldingsType2(): Boolean {
    return PrefData.moduleConfig?.modules?.let {
        val tradeModule = it.find { it.moduleKey.equals(MainModule.TRADE.moduleName) }

        tradeModule?.let {
            val tradePositionSubModule = it.submodules.find {
                it.moduleKey.equals(TradeSubModule.POSITION.tradeSubModule)
            }

            tradePositionSubModule?.let {
                val holdingsType2 = it.submodules.find {
                    it.moduleKey.equals(TradePositionSubModule.HOLDING_TYPE2.tradePositionSubModule)
                }
                holdingsType2 != null
            }
        }
    } ?: false
}

/**
 * Follows ME, then ACCOUNT, then BANK_INF by their string properties, giving false when the config
 * or any level is missing.
 */
fun isBankInfAvailable(): Boolean {
    return PrefData.moduleConfig?.modules?.let {
        val meModule = it.find { it.moduleKey.equals(MainModule.ME.moduleName) }

        meModule?.let {
            val meSubModule = it.submodules.find {
                it.moduleKey.equals(MeSubModule.ACCOUNT.meSubModule)
            }

            meSubModule?.let {
                val bankInf = it.submodules.find {
                    it.moduleKey.equals(AccountSubModule.BANK_INF.meSubModule)
                }
                bankInf != null
            }
        }
    } ?: false
}
