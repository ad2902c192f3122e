package com.fenlaza.pmobile3.viewmodels.news

// Default loading callback for the my-news request; ignores the loading state.
val newsViewModelGetMyNewsOnLoading: (Boolean) -> Unit = {}
