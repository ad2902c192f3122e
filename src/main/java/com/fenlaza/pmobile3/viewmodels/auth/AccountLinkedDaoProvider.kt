/*
 * Acts as a no-argument function that returns a LinkedAccountDao, fetched from BuildDaoDatabase
 * using the application each time it is called.
 */
package com.fenlaza.pmobile3.viewmodels.auth

import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.local.appdatabase.BuildDaoDatabase
import com.fenlaza.pmobile3.local.appdatabase.daos.LinkedAccountDao

class AccountLinkedDaoProvider(private val application: AppApplication) : () -> LinkedAccountDao {

    override fun invoke(): LinkedAccountDao {
        return BuildDaoDatabase.getLinkedAccountDao(application)
    }
}
