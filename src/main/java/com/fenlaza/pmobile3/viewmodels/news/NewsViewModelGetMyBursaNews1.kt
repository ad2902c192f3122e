package com.fenlaza.pmobile3.viewmodels.news

// Default loading callback for the Bursa news request; ignores the loading state.
val newsViewModelGetMyBursaNewsOnLoading: (Boolean) -> Unit = {}
