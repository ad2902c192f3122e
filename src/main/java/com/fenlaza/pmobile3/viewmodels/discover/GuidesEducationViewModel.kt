/*
 * Supplies the fixed set of education guide cards as a live list: each call builds four
 * GuidesModel entries from string and drawable resource ids and publishes them.
 */
package com.fenlaza.pmobile3.viewmodels.discover

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.model.GuidesModel

class GuidesEducationViewModel : ViewModel() {

    /**
     * Holds no value (null) until getListGuidesModel runs.
     */
    val mListGuidesData = MutableLiveData<List<GuidesModel>>()

    fun getListGuidesModel() {
        val list = mutableListOf<GuidesModel>()
        list.addAll(listOf(
            GuidesModel(R.string.howToInvest, R.string.newToInvesting, R.drawable.ic_education_guides_1, R.drawable.bg_education_guides_icon_1),
            GuidesModel(R.string.investmentProducts, R.string.notSureWhat, R.drawable.ic_education_guides_2, R.drawable.bg_education_guides_icon_2),
            GuidesModel(R.string.investmentForYoung, R.string.justGraduateOrStarted, R.drawable.ic_education_guides_3, R.drawable.bg_education_guides_icon_3),
            GuidesModel(R.string.investmentForAdults, R.string.haveAccumulated, R.drawable.ic_education_guides_4, R.drawable.bg_education_guides_icon_4)
        ))
        // Setting value replaces the whole list, and LiveData requires it to happen on the main
        // thread.
        mListGuidesData.value = list
    }
}
