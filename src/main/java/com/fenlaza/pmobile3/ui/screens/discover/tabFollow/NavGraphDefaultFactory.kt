/*
 * Chooses a graph-scoped ViewModel factory: the producer's result when one is given, otherwise the
 * lazy entry's default, resolving the entry only then.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabFollow

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

internal fun Lazy<NavBackStackEntry>.navGraphDefaultFactory(factoryProducer: (() -> ViewModelProvider.Factory)?): ViewModelProvider.Factory =
    factoryProducer?.invoke() ?: value.defaultViewModelProviderFactory
