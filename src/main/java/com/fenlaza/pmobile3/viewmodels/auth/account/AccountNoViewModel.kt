/*
 * Exposes saved account numbers as LiveData from the login DAO, filters them for search on demand,
 * and runs inserts and deletes on the IO dispatcher.
 */
package com.fenlaza.pmobile3.viewmodels.auth.account

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.local.appdatabase.BuildDaoDatabase
import com.fenlaza.pmobile3.local.appdatabase.daos.LoginDao
import com.fenlaza.pmobile3.model.databasemodel.LoginAccountModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AccountNoViewModel(application: AppApplication) : AndroidViewModel(application) {
    private val accountNoDao: LoginDao =
        BuildDaoDatabase.getLoginDao(application)
    var mListAccountNoLiveData: LiveData<List<LoginAccountModel>> = accountNoDao.getAllAccountNo()
    var mListAccountSearchLiveData = listOf<String>()
    fun updateListWhenSearch(search: String){
        // Case-insensitive substring match on the current LiveData value, so "ab" matches "XAB1";
        // with no value yet the result is empty, and nothing is notified because this is a plain
        // list.
        mListAccountSearchLiveData = mListAccountNoLiveData.value?.filter {
            it.accountNo.lowercase().contains(search.lowercase())
        }?.map { it.accountNo } ?: listOf()


    }

    /**
     * Returns the Job so callers can wait for the write to finish.
     */
    fun insertAccountNo(accountNoModel: LoginAccountModel): Job = viewModelScope.launch(Dispatchers.IO) {
        accountNoDao.insertColumnAccountData(accountNoModel)
    }

    fun deleteAccountNo(accountNo: String): Job = viewModelScope.launch(Dispatchers.IO) {
        accountNoDao.deleteAccountNo(accountNo)

    }
}
