/*
 * Exposes the linked accounts from the local database as LiveData and sends inserts and deletes
 * through the same DAO on IO-dispatched coroutines bound to the ViewModel's lifetime.
 */
package com.fenlaza.pmobile3.viewmodels.accountdetails

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.local.appdatabase.BuildDaoDatabase
import com.fenlaza.pmobile3.local.appdatabase.daos.LinkedAccountDao
import com.fenlaza.pmobile3.model.databasemodel.LinkedAccount
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LinkedAccountViewModel(application: AppApplication): AndroidViewModel(application) {
    private val accountLinked : LinkedAccountDao = BuildDaoDatabase.getLinkedAccountDao(application)

    /**
     * Queried once at construction; reassigning this var would leave existing observers on the old
     * LiveData.
     */
    var mListAccountLiveData : LiveData<List<LinkedAccount>> = accountLinked.getAllLinkedAccount()


    /**
     * insert LinkedAccount
     * @param linkedAccount LinkedAccount
     * @return Job
     */
    fun insertLinkedAccount(linkedAccount: LinkedAccount): Job = viewModelScope.launch(Dispatchers.IO) {
        // The returned Job lets callers wait for the write; viewModelScope cancels it when the
        // ViewModel is cleared.
        accountLinked.insertLinkedAccount(linkedAccount)
    }

    /**
     * delete LinkedAccount
     * @param linkedAccount String
     * @return Job
     */
    fun deleteLinkedAccount(linkedAccount: String): Job = viewModelScope.launch(Dispatchers.IO) {
        // Deletion is keyed by a String rather than a LinkedAccount entity.
        accountLinked.deleteLinkedAccount(linkedAccount)
    }
}
