/*
 * Shows the saved screeners in edit mode, where the user can select some to delete, change one's
 * name and description, or start a new one. The fragment-scoped EditScreenerViewModel loads the
 * list into screenerInfoList, and the observer passes each emission to the adapter and switches
 * the empty-state layout. Selection changes reported by the adapter enable or disable the delete
 * icon. A confirmed delete sends the selected ids to the view model, and the adapter is pruned
 * only in the success callback. The filter and share view models are scoped to the screener
 * navigation graph, so the filter screen opened from here gets the same instances.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.screener.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.screener.ScreenerInfoAdapter
import com.fenlaza.pmobile3.databinding.FragmentEditScreenerBinding
import com.fenlaza.pmobile3.extensions.getAppString
import com.fenlaza.pmobile3.extensions.hide
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setEnableWithAlpha
import com.fenlaza.pmobile3.extensions.show
import com.fenlaza.pmobile3.extensions.toBold
import com.fenlaza.pmobile3.extensions.dialog.showDialogCommonTwoOptionScreener
import com.fenlaza.pmobile3.model.screener.ScreenerInfoResModel
import com.fenlaza.pmobile3.model.screener.ScreenerModel
import com.fenlaza.pmobile3.ui.common.SaveScreenerConfirmDialog
import com.fenlaza.pmobile3.ui.screens.base.BaseCacheFragment
import com.fenlaza.pmobile3.viewmodels.profile.screener.EditScreenerViewModel
import com.fenlaza.pmobile3.viewmodels.profile.screener.FilterScreenerViewModel
import com.fenlaza.pmobile3.viewmodels.profile.screener.ScreenerShareViewModel

class EditScreenerScreen : BaseCacheFragment<FragmentEditScreenerBinding>() {
    private val viewModels: EditScreenerViewModel by viewModels()
    /**
     * Scoped to nav_graph_screener rather than this fragment, so the instrument reset done here is
     * still in place when the filter screen reads it.
     */
    private val mFilterScreenerViewModel: FilterScreenerViewModel by navGraphViewModels(R.id.nav_graph_screener)
    private val screenerShareViewModel: ScreenerShareViewModel by navGraphViewModels(R.id.nav_graph_screener)
    private val screenerInfoAdapter: ScreenerInfoAdapter = ScreenerInfoAdapter().apply {
        // The adapter passes the current selection, and an empty selection disables the delete
        // icon.
        onSelectItem = {
            handleButtonDelete(it.isEmpty())
        }
        onEditItem = { position: Int, item: ScreenerInfoResModel -> handleEditScreener(position, item) }
        // Edit mode is switched on before the adapter is attached to the RecyclerView in
        // initViews.
        setEditMode(true)

    }

    val listScreenerDelete = mutableListOf<ScreenerModel>()


    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentEditScreenerBinding {
        return FragmentEditScreenerBinding.inflate(inflater, container, false)
    }

    override fun onViewInitialized(
        view: View,
        savedInstanceState: Bundle?,
        isViewCreated: Boolean
    ) {
        initViews()
        onObserve()
    }

    private fun onObserve() {

        // Each emission replaces the adapter's whole data set and sets the empty state from the
        // same list, so the two always agree.
        viewModels.screenerInfoList.observe(viewLifecycleOwner) {
            handleNonData(it.isEmpty())
            screenerInfoAdapter.setData(it)
        }
    }

    private fun initViews() {
        // The list is requested only while the fragment has a context. If it has none, nothing is
        // loaded and the observer never fires.
        context?.let { viewModels.getFilterNameScreenList(it) }
        mBinding?.let {
            // Sets the delete icon's starting state from the adapter's current selection before
            // any selection callback arrives.
            handleButtonDelete(screenerInfoAdapter.getItemSelected().isEmpty())
            it.imvDelete.setOnClickListener {
                showDialogConfirmDeleteScreener()
            }
            it.btBack.setOnClickListener {
                findNavController().popBackStack()
            }

            it.tvEditScreenerCreate.setOnClickListener {
                // Both create buttons reset the shared filter state to the default instruments
                // before navigating, so a new screener does not inherit filters from an earlier
                // one.
                mFilterScreenerViewModel.resetInstrument(screenerShareViewModel.defaultInstruments)
                findNavController().navigateWithAnim(R.id.filterScreenerTab)
            }

            it.tvEditScreenerCreateBottom.setOnClickListener {
                mFilterScreenerViewModel.resetInstrument(screenerShareViewModel.defaultInstruments)
                findNavController().navigateWithAnim(R.id.filterScreenerTab)
            }

            it.rvEditScreenerInfoList.adapter = screenerInfoAdapter
        }
    }

    private fun showDialogConfirmDeleteScreener() {
        context?.let { ctx ->
            val title = getString(R.string.deleteScreener)
            // With exactly one selected item the message names it, for example the confirm label
            // followed by a bold quoted "Growth". Any other count uses the generic delete-all
            // label.
            val description = if (screenerInfoAdapter.getItemSelected().size == 1)
                getAppString(R.string.areYouSureDeleteLabel) +
                        (" \"" + screenerInfoAdapter.getItemSelected()[0].screenerName + "\"").toBold()
            else getString(R.string.areYouSureDeleteAllLabel)

            val cancelStr = getString(R.string.cancel)
            val confirmStr = getString(R.string.confirmLabel)

            ctx.showDialogCommonTwoOptionScreener(title, description, cancelStr, confirmStr,) {
                // The ids are read from the selection when the user confirms, not when the dialog
                // was built.
                val listScreenIdDelete = screenerInfoAdapter.getItemSelected().map { info -> info.screenerId }
                viewModels.removeScreener(
                    requireContext(),
                    listScreenIdDelete,
                    {
                        // Runs only when the view model reports success. It removes the selected
                        // rows, disables the delete icon because nothing is selected any more, and
                        // shows the empty layout if no rows remain.
                        screenerInfoAdapter.removeListData(screenerInfoAdapter.getItemSelected())
                        handleButtonDelete(true)
                        handleNonData(screenerInfoAdapter.itemCount == 0)
                    }
                )
            }

        }
    }

    /**
     * True greys out and disables the delete icon, and false enables it.
     */
    fun handleButtonDelete(isHide: Boolean) {
        mBinding?.imvDelete?.setEnableWithAlpha(!isHide)
    }

    /**
     * The empty branch hides the list and the non-empty branch shows it again.
     */
    private fun handleNonData(isScreenerListEmpty: Boolean) {
        if (isScreenerListEmpty) {
            mBinding?.llEditScreenerNonData?.show()
            mBinding?.tvEditScreenerDesc?.hide()
            mBinding?.tvEditScreenerTitle?.hide()
            mBinding?.rvEditScreenerInfoList?.hide()
            mBinding?.tvEditScreenerCreateBottom?.hide()
        } else {
            mBinding?.llEditScreenerNonData?.hide()
            mBinding?.tvEditScreenerDesc?.show()
            mBinding?.tvEditScreenerTitle?.show()
            mBinding?.rvEditScreenerInfoList?.show()
            mBinding?.tvEditScreenerCreateBottom?.show()
        }
    }

    private fun handleEditScreener(position: Int, item: ScreenerInfoResModel) {
        val dialog = SaveScreenerConfirmDialog.newInstance(item)
        // The dialog returns the new name and description. The request uses the dialog's own
        // context, so if the dialog has no context the server call is skipped, but the row is
        // still updated by the call after this block.
        dialog.confirmCallBack = { screenerName, screenerDescription ->
            dialog.context?.let { ctx ->
                viewModels.editScreener(
                    ctx,
                    item.screenerId,
                    screenerDescription,
                    screenerName,
                    {
                        // Writes the confirmed values into the row at the position the adapter
                        // reported when editing started.
                        screenerInfoAdapter.updateItemInfo(position, screenerName, screenerDescription)
                    }
                )
            }
            screenerInfoAdapter.updateItemInfo(position, screenerName, screenerDescription)
        }
        dialog.show(childFragmentManager, "SaveScreenerDialog")
    }
}
