/*
 * Shows an account balance as a three-column grid of detail items, taking the balance and a
 * buying-power flag from the fragment arguments. The adapter is created in onCreate and attached
 * to the recycler view in onViewCreated. After that, the balance is converted with
 * convertToListIpoDataModel and handed to the adapter with setList. The binding exists only
 * between onCreateView and onDestroyView, so every view access goes through binding?.
 */
package com.fenlaza.pmobile3.ui.screens.trade.options

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.fenlaza.pmobile3.adapter.usso.IpoOrderDetailAdapter
import com.fenlaza.pmobile3.databinding.FragmentOptionViewDetailsBinding
import com.fenlaza.pmobile3.extensions.click
import com.fenlaza.pmobile3.extensions.rcv.ReuseItemAnimator
import com.fenlaza.pmobile3.model.usso.response.AccountBalanceItemResponse
import com.fenlaza.pmobile3.ui.common.BaseFragment

class OptionViewDetailsScreen : BaseFragment() {

    private var binding: FragmentOptionViewDetailsBinding? = null
    private var ipoOrderDetailAdapter: IpoOrderDetailAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built here rather than with the view, so the same adapter instance outlives
        // onDestroyView, which clears only the binding.
        ipoOrderDetailAdapter = IpoOrderDetailAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOptionViewDetailsBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The grid is wired to the adapter first, then filled from the arguments, and only then is
        // the back button hooked up.
        initViews()
        getDataFromTabOptionScreen()
        initListeners()
    }

    override fun onResume() {
        super.onResume()
        setSensitivePage(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone, so later binding?. calls become no-ops
        // instead of touching destroyed views.
        binding = null
    }

    private fun getDataFromTabOptionScreen() {
        // Without arguments, initData never runs and the grid stays empty.
        arguments?.let {
            initData(
                it.getParcelable("BUNDLE_CONTENT_ALL_BALANCE"),
                it.getBoolean("BUNDLE_CONTENT_SHOW_BALANCE")
            )
        }
    }

    private fun initViews() {
        setUpRecyclerView()
    }

    private fun initData(accountBalance: AccountBalanceItemResponse?, isShowBuyingPower: Boolean) {
        binding?.apply {
            // A null balance falls back to a default-constructed response, so the adapter still
            // receives whatever list that default converts to, along with the flag.
            val tempAllBalanceResponse = accountBalance ?: AccountBalanceItemResponse()
            ipoOrderDetailAdapter?.setList(tempAllBalanceResponse.convertToListIpoDataModel(root.context), isShowBuyingPower)
        }
    }

    fun setUpRecyclerView() {
        binding?.rcvOptionsViewDetails?.apply {
            // Three items per row.
            layoutManager = GridLayoutManager(context, 3)
            adapter = ipoOrderDetailAdapter
            itemAnimator = ReuseItemAnimator()
        }
    }

    fun initListeners() {
        binding?.apply {
            headerBar.ivBack?.click {
                activity?.onBackPressed()
            }
        }
    }
}
