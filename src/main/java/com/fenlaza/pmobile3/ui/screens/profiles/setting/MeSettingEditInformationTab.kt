/*
 * Base fragment for one tab of the bank account information editor. The parent fragment passes an
 * InformationBankModel to the onClick handlers, which fill in the current choices and attach click
 * listeners. Those listeners open pick-list dialogs whose callbacks update the labels and the
 * selection fields. Subclasses add their own setup and observers by overriding initView and
 * initObserver.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.FragmentMeSettingEditInformationTabBinding
import com.fenlaza.pmobile3.extensions.setHideKeyboardOnTouchOutside
import com.fenlaza.pmobile3.model.settingbankacinfo.AgentBankModel
import com.fenlaza.pmobile3.model.settingbankacinfo.InformationBankModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.DialogAccountNoList
import com.fenlaza.pmobile3.ui.common.DialogBankACInfoHeader
import com.fenlaza.pmobile3.ui.common.DialogSelectAgentBank
import com.fenlaza.pmobile3.viewmodels.settings.BankACInformationViewModel

open class MeSettingEditInformationTab : BaseFragment() {


    /**
     * Created at most once and kept across view recreation. It is cleared only in onDestroy.
     */
    var binding: FragmentMeSettingEditInformationTabBinding? = null

    // shared with the parent fragment
    val parentViewModel: BankACInformationViewModel by viewModels({ requireParentFragment() })
    /**
     * Holds the latest picks. Each dialog opening passes these back as the current selection, so a
     * reopened dialog shows the last choice.
     */
    var itemAgentBankSelected: AgentBankModel? = null
    var itemAccountNoSelected: String? = null
    var agentBankKeyCurrent: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reuses the existing binding, so a recreated view gets the same root and keeps its
        // previous state.
        if (binding == null) {
            binding = FragmentMeSettingEditInformationTabBinding.inflate(layoutInflater)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup and observers run only when getIsReloadData() is true. Otherwise the reused
        // binding keeps its earlier listeners.
        if (getIsReloadData()) {
            initView()
            initObserver()
        }


    }

    /**
     * Subclasses overriding this should call super so that tapping outside a field still hides the
     * keyboard.
     */
    open fun initView() {
        binding?.apply {
            root.setHideKeyboardOnTouchOutside()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on first display.
        setSensitivePage(true)
    }

    /**
     * Does nothing if the binding is null, so it must be called after onCreateView.
     */
    fun onClickAccountNo(model: InformationBankModel?) {
        binding?.apply {
            // Uses the model's shown account type if present, otherwise the first entry in
            // accNoTypes. For example, with accNotypeShow null and types [A, B], the initial value
            // is A.
            itemAccountNoSelected =
                model?.accNoType?.accNotypeShow ?: model?.accNoType?.accNoTypes?.firstOrNull()
                    .toString()
            // The dialog is built on each tap from the model captured here. A later model needs
            // another call.
            tvAccountNo.setOnclickItem {
                val dialogSelectAccountNo = DialogAccountNoList.newInstance(
                    model?.accNoType?.accNoTypes ?: emptyList()
                )
                dialogSelectAccountNo.setOnItemSelected(itemAccountNoSelected) {
                    tvAccountNo.tvValue = it
                    itemAccountNoSelected = it
                }
                dialogSelectAccountNo.show(
                    childFragmentManager,
                    "DIALOG_BANK_AC_INFO"
                )
            }


        }
    }

    fun onClickAgentBank(model: InformationBankModel?, tabPos: Int) {
        binding?.apply {
            // the selected agent bank, otherwise the first one
            itemAgentBankSelected = model?.bankInfos?.firstOrNull { it.selected == true }
                ?: model?.bankInfos?.firstOrNull()

            tvAgentBank.setOnclickItem {

                val dialogSelectAgentBank = DialogSelectAgentBank.newInstance(
                    model?.bankInfos ?: emptyList()
                )

                dialogSelectAgentBank.setOnItemSelected(itemAgentBankSelected) {
                    tvAgentBank.tvValue = it.value ?: ""
                    itemAgentBankSelected = it
                    agentBankKeyCurrent = it.key
                    // Passes the new bank's value and this tab's position so the investment
                    // account field can react to the bank change.
                    tvInvAccountNo.changeAgentBankAction(it.value ?: "", tabPos)
                }

                dialogSelectAgentBank.show(
                    childFragmentManager,
                    "DIALOG_BANK_AC_INFO"
                )
            }
        }
    }

    /**
     * Empty content still opens the dialog, with a blank body.
     */
    fun onClickNoteIcon(content: String?) {
        binding?.apply {
            ivLabelNote.setOnClickListener {
                DialogBankACInfoHeader.newInstance(
                    getString(R.string.noteLabel),
                    content ?: ""
                ).show(
                    childFragmentManager,
                    "DIALOG_BANK_AC_INFO"
                )
            }
        }
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    /**
     * Left empty for subclasses to register their observers.
     */
    open fun initObserver() {}
}
