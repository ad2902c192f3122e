/*
 * Shows SRS account details in a settings tab, reusing the binding and helpers inherited from
 * MeSettingEditInformationTab. initView relabels the inherited fields, and initObserver refills
 * them from the parent view model's SRS live data on each emission, wiring the note, account-type
 * and agent-bank click handlers. saveDataSRS reads the fields back into a SubmitBankModel stored
 * on the parent view model.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.setting

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.TypeTabEditBankACInfo
import com.fenlaza.pmobile3.model.settingbankacinfo.InformationBankModel
import com.fenlaza.pmobile3.model.settingbankacinfo.SubmitBankModel
import kotlin.jvm.JvmStatic

class MeSettingEditInformationSRSTab : MeSettingEditInformationTab() {

    override fun initView() {
        super.initView()
        initSRSTab()
    }

    /**
     * Runs after the base initView, so these SRS labels are the ones left on screen.
     */
    private fun initSRSTab() {
        binding?.apply {
            tvLabel.text = getString(R.string.srsInformationLabel)
            tvAccountNo.tvTitle = getString(R.string.srsAccountNoLabel)
            tvNricNo.tvTitle = getString(R.string.ieNricNoLabel)
            tvAgentBank.tvTitle = getString(R.string.agentBankLabel)
            tvInvAccountNo.tvTitle = getString(R.string.srsInvAccountNoLabel)
        }
    }

    override fun onResume() {
        super.onResume()
        setSensitivePage(true)
    }

    override fun initObserver() {
        // Tied to viewLifecycleOwner, so updates stop with the view; each emission, null included,
        // re-renders the whole tab.
        parentViewModel.informationSRSLiveData.observe(viewLifecycleOwner) { informationSRSModel ->
            initDataSRSTab(informationSRSModel)
        }
    }

    private fun initDataSRSTab(informationSRSModel: InformationBankModel?) {
        binding?.apply {
            // Falls back to the first account type. With no type list the shown value is empty.
            tvAccountNo.tvValue = informationSRSModel?.accNoType?.accNotypeShow
                    ?: (informationSRSModel?.accNoType?.accNoTypes?.firstOrNull()?.toString() ?: "")
            // The NRIC field shows SRSAccNo, and saveDataSRS reads this same field back as the
            // account number part.
            tvNricNo.tvValue = informationSRSModel?.SRSAccNo ?: ""

            // Prefer the selected agent bank, otherwise fall back to the first one
            tvAgentBank.tvValue = informationSRSModel?.bankInfos?.firstOrNull { it.selected == true }?.value
                ?: (informationSRSModel?.bankInfos?.firstOrNull()?.value.toString())
            // Mirrors the agent bank display fallback so the stored key matches the shown value.
            // With no bank list, the key is left empty.
            agentBankKeyCurrent = informationSRSModel?.bankInfos?.firstOrNull { it.selected == true }?.key
                ?: (informationSRSModel?.bankInfos?.firstOrNull()?.key?.toString() ?: "")
            // Must follow the agent bank assignment, since it reads the value just set on
            // tvAgentBank.
            tvInvAccountNo.changeAgentBankAction(
                tvAgentBank.getData(),
                TypeTabEditBankACInfo.SRS_TAB.value
            )

            tvInvAccountNo.tvValue = informationSRSModel?.bankAccNo ?: ""

            onClickNoteIcon(informationSRSModel?.SRSNote)
            onClickAccountNo(informationSRSModel)
            onClickAgentBank(informationSRSModel, TypeTabEditBankACInfo.SRS_TAB.value)
        }
    }

    fun saveDataSRS() {
        binding?.apply {
            // The literal "Others" type adds no prefix: type "A" with field " 123 " gives "A123",
            // while "Others" gives "123".
            val accountNo = if (tvAccountNo.getData() == "Others") {
                tvNricNo.getData().trim()
            } else {
                tvAccountNo.getData() + tvNricNo.getData().trim()
            }
            // The trimmed field is passed again as the last argument beside the combined number,
            // and the fourth argument is null.
            parentViewModel.submitModel = SubmitBankModel(
                    tvInvAccountNo.getData(),
                    agentBankKeyCurrent,
                    accountNo,
                    null,
                    tvNricNo.getData().trim()
                )
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            MeSettingEditInformationSRSTab()
    }
}
