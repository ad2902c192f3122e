/*
 * Fills the CPF OA version of the shared bank-info edit screen from the parent view model, then
 * writes the edited values back to it. initView relabels the inherited fields. initObserver pushes
 * each emission of informationCPFOALiveData into those fields and their click handlers.
 * saveDataCPFOA later reads the fields into parentViewModel.submitModel. The parent view model is
 * the only state shared with other code, so edits reach it only when saveDataCPFOA is called.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.setting

import android.annotation.SuppressLint
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.TypeTabEditBankACInfo
import com.fenlaza.pmobile3.model.settingbankacinfo.InformationBankModel
import com.fenlaza.pmobile3.model.settingbankacinfo.SubmitBankModel

class MeSettingEditInformationCPFOATab : MeSettingEditInformationTab() {

    override fun initView() {
        super.initView()
        initCPFOATab()
    }

    private fun initCPFOATab() {
        binding?.apply {
            tvLabel.text = getString(R.string.cpfOaInvInformationLabel)
            tvAccountNo.tvTitle = getString(R.string.cpfOaAccountNoLabel)
            tvNricNo.tvTitle = getString(R.string.ieNricNoLabel)
            tvAgentBank.tvTitle = getString(R.string.agentBankLabel)
            tvInvAccountNo.tvTitle = getString(R.string.cpfInvAccountNoLabel)
        }
    }

    override fun onResume() {
        super.onResume()
        setSensitivePage(true)
    }

    override fun initObserver() {
        parentViewModel.informationCPFOALiveData.observe(viewLifecycleOwner) {
            initDataCPFOATab(it)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initDataCPFOATab(item: InformationBankModel?) {
        binding?.apply {
            // Prefers the display text of the account type and falls back to the first listed
            // type.
            tvAccountNo.tvValue = item?.accNoType?.accNotypeShow ?: item?.accNoType?.accNoTypes?.firstOrNull().toString()
            tvNricNo.tvValue = item?.CPFOAAccNo ?: ""
            // Shows the bank flagged selected, else the first bank; the key below makes the same
            // choice so that the saved bankCode matches the name on screen.
            tvAgentBank.tvValue = item?.bankInfos?.firstOrNull { it.selected == true }?.value ?: item?.bankInfos?.firstOrNull()?.value.toString()
            agentBankKeyCurrent = item?.bankInfos?.firstOrNull { it.selected == true }?.key ?: item?.bankInfos?.firstOrNull()?.key.toString()
            // Must come after the agent bank value is set, since it reads tvAgentBank's current
            // data.
            tvInvAccountNo.changeAgentBankAction(tvAgentBank.getData(), TypeTabEditBankACInfo.CPF_OA_TAB.value)
            tvInvAccountNo.tvValue = item?.bankAccNo ?: ""

            onClickNoteIcon(item?.CPFOANote)
            onClickAccountNo(item)
            onClickAgentBank(item, TypeTabEditBankACInfo.CPF_OA_TAB.value)
        }
    }

    /**
     * Example: type A with number " 123 " gives nricNo A123 and nricNoPrePlus 123.
     */
    fun saveDataCPFOA() {
        binding?.apply {
            // "Others" submits the number alone; other types are prefixed to it
            val accountNo = if (tvAccountNo.getData() == "Others") tvNricNo.getData().trim()
            else tvAccountNo.getData() + tvNricNo.getData().trim()

            // Replaces the whole submit model; any argument left out takes its constructor
            // default.
            parentViewModel.submitModel = SubmitBankModel(
                    bankAccNo = tvInvAccountNo.getData(),
                    bankCode = agentBankKeyCurrent,
                    nricNo = accountNo,
                    nricNoPrePlus = tvNricNo.getData().trim()
                )
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = MeSettingEditInformationCPFOATab()
    }
}
