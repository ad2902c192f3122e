/*
 * Builds two lists of deposit models, one from BankingType and one from BankingTypeRobo, and
 * exposes each through its own LiveData.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenlaza.pmobile3.constant.BankingType
import com.fenlaza.pmobile3.constant.BankingTypeRobo
import com.fenlaza.pmobile3.model.TradeDepositModel

class TradeCrashViewModel:ViewModel() {
    val mListBankingLiveDataRobo = MutableLiveData<ArrayList<TradeDepositModel>>()
    val mListBankingLiveData = MutableLiveData<ArrayList<TradeDepositModel>>()
    /**
     * Both lists are filled on construction, so observers receive a value as soon as they attach.
     */
    init {
        getBankingApp()
        getBankingAppRobo()
    }

    fun getBankingAppRobo(){
        val listBankingApp = arrayListOf<TradeDepositModel>()
        // Entries follow the enum's declaration order, with one model per constant.
        BankingTypeRobo.values().forEach {
            listBankingApp.add(it.type)
        }
        mListBankingLiveDataRobo.value = listBankingApp
    }

    fun getBankingApp(){
        val listBankingApp = arrayListOf<TradeDepositModel>()
        BankingType.values().forEach {
            listBankingApp.add(it.type)
        }
        mListBankingLiveData.value = listBankingApp
    }
}
