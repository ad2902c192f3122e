/*
 * Declares a ViewModel that holds no state and has no methods.
 */
package com.fenlaza.pmobile3.viewmodels.market

import androidx.lifecycle.ViewModel

class MarketStockSGDetailViewModel : ViewModel()
