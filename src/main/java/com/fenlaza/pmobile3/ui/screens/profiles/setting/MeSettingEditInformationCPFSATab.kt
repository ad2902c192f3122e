/*
 * Specialises the shared edit-information tab for CPFSA details: after the base view setup it
 * shows the date-of-birth row, hides the investment-account and agent-bank rows and relabels the
 * rest. Each emission of the parent view model's CPFSA live data refills the rows. saveDataCPFSA
 * reads the rows back into a SubmitBankModel on the parent view model; while binding is null it
 * leaves submitModel unchanged.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.setting

import android.annotation.SuppressLint
import android.view.View
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.extensions.dialog.showDialogSelectDateOfBirth
import com.fenlaza.pmobile3.model.settingbankacinfo.InformationBankModel
import com.fenlaza.pmobile3.model.settingbankacinfo.SubmitBankModel
import com.fenlaza.pmobile3.utils.convertToDate

class MeSettingEditInformationCPFSATab : MeSettingEditInformationTab() {

    override fun initView() {
        super.initView()
        // Runs after the base initView, so these visibility and label settings are applied last.
        initCPFSATab()
    }

    private fun initCPFSATab() {
        binding?.apply {
            tvDateOfBirth.setVisibility(View.VISIBLE)
            tvInvAccountNo.setVisibility(View.GONE)
            tvAgentBank.setVisibility(View.GONE)
            tvLabel.text = getString(R.string.cpfSaInvInformationLabel)
            tvAccountNo.tvTitle = getString(R.string.cpfSaAccountNoLabel)
            tvNricNo.tvTitle = getString(R.string.ieNricNoLabel)
            tvDateOfBirth.tvTitle = getString(R.string.birthdayHint)
        }
    }

    override fun onResume() {
        super.onResume()
        setSensitivePage(true)
    }

    override fun initObserver() {
        // Tied to viewLifecycleOwner, so updates stop once the fragment's view is destroyed.
        parentViewModel.informationCPFSALiveData.observe(viewLifecycleOwner) {
            initDataCPFSATab(it)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initDataCPFSATab(item: InformationBankModel?) {
        binding?.apply {
            // The shown type falls back to the first entry of accNoTypes, then to an empty string.
            tvAccountNo.tvValue = item?.accNoType?.accNotypeShow ?: item?.accNoType?.accNoTypes?.firstOrNull()?.toString() ?: ""
            tvNricNo.tvValue = item?.CPFSAAccNo ?: ""
            // A null dob gives an empty row; otherwise it is converted from the yyyyMMdd pattern
            // to dd MMM yyyy.
            tvDateOfBirth.tvValue = item?.dob?.convertToDate("yyyyMMdd", "dd MMM yyyy") ?: ""

            onClickNoteIcon(item?.CPFSANote)
            onClickAccountNo(item)

            // The picker starts from the row's current text, and its result is written back to the
            // row, where saveDataCPFSA reads it.
            tvDateOfBirth.setOnclickItem {
                showDialogSelectDateOfBirth(
                    root.context,
                    tvDateOfBirth.getData()
                ) { localDate ->
                    tvDateOfBirth.tvValue = localDate
                }
            }
        }
    }

    fun saveDataCPFSA() {
        binding?.apply {
            // "Others" submits the number alone; other types are prefixed to it
            val accountNo = if (tvAccountNo.getData() == "Others") tvNricNo.getData().trim()
            else tvAccountNo.getData() + tvNricNo.getData().trim()

            // For example, type "S" and number " 1234567A " give nricNo "S1234567A" but
            // nricNoPrePlus "1234567A". The dob goes back to the yyyyMMdd pattern that the data
            // arrives in.
            parentViewModel.submitModel = SubmitBankModel(
                    nricNo = accountNo,
                    dob = tvDateOfBirth.getData().convertToDate(
                        "dd MMM yyyy",
                        "yyyyMMdd"
                    ),
                    nricNoPrePlus = tvNricNo.getData().trim()
                )
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = MeSettingEditInformationCPFSATab()
    }
}
