/*
 * Singleton producer that builds a fresh IdeasAnalystCallAdapter on every call and never reuses an
 * instance.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabIdeas

import com.fenlaza.pmobile3.adapter.IdeasAnalystCallAdapter

object AnalystCallAdapterProvider : () -> IdeasAnalystCallAdapter {
    override fun invoke(): IdeasAnalystCallAdapter {
        return IdeasAnalystCallAdapter()
    }
}
