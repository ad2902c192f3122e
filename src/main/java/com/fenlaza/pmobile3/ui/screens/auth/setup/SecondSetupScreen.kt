/*
 * Shows the second setup step: a vertical list of products from this fragment's own
 * SetupLoginViewModel, under a header and a Next button whose texts come from string resources.
 * Pressing Next moves to the third setup screen. The adapter exists from onCreate on and survives
 * view rebuilds, and setupRecyclerView runs both when the view is made and after loadData fills
 * mListProduct.
 */
package com.fenlaza.pmobile3.ui.screens.auth.setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.SecondSetUpItemAdapter
import com.fenlaza.pmobile3.databinding.FragmentSecondSetupScreenBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.auth.setup.SetupLoginViewModel
import kotlin.jvm.JvmStatic

class SecondSetupScreen : BaseFragment() {

    /**
     * Null outside the view's lifetime; all uses go through ?. or apply on the nullable binding,
     * so late calls become no-ops.
     */
    private var mSecondSetupScreenBinding: FragmentSecondSetupScreenBinding? = null
    private val mSetupLoginViewModel: SetupLoginViewModel by lazy { SetupLoginViewModel() }
    private lateinit var mStockMartKetAdapter: SecondSetUpItemAdapter

    override fun loadData() {
        super.loadData()
        // Fills mListProduct, then sets the list up again with it: this runs on the first resume,
        // after onViewCreated set the list up with the still empty one.
        mSetupLoginViewModel.initListProduct()
        setupRecyclerView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mStockMartKetAdapter = SecondSetUpItemAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mSecondSetupScreenBinding = FragmentSecondSetupScreenBinding.inflate(inflater)
        return mSecondSetupScreenBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupRecyclerView()
        // The listener is attached only here, after labels and list are set, so the button cannot
        // reach onClick before onViewCreated has run.
        initListener()
    }

    private fun initViews() {
        mSecondSetupScreenBinding?.apply {
            layoutButtonSetUp.buttonPlaceholder.text = getString(R.string.nextLabel)
            layoutHeaderStockSetUp.tvContentSetUp.text =
                getString(R.string.contentSetupStockMarketLabel)
        }
    }

    private fun initListener() {
        mSecondSetupScreenBinding?.apply {
            layoutButtonSetUp.buttonPlaceholder.setOnClickListener(this@SecondSetupScreen)
        }
    }

    /**
     * Inside apply, layoutButtonSetUp is the binding's button layout; if the binding is already
     * null the whole block is skipped and no navigation happens.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        mSecondSetupScreenBinding?.apply {
            when (v) {
                layoutButtonSetUp.buttonPlaceholder -> navigateWithAnim(
                    findNavController(), R.id.action_secondSetupScreen_to_thirdSetupScreen
                )
            }
        }
    }

    /**
     * Reassigns the adapter and a fresh vertical, non-reversed LinearLayoutManager on every call,
     * then gives the adapter mListProduct as it stands, whether still empty or filled.
     */
    private fun setupRecyclerView() {
        mSecondSetupScreenBinding?.apply {
            rvContainerStockMarket.adapter = mStockMartKetAdapter
            rvContainerStockMarket.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            mStockMartKetAdapter.setList(mSetupLoginViewModel.mListProduct)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mSecondSetupScreenBinding = null
    }

    companion object {
        @JvmStatic
        fun newInstance(): SecondSetupScreen {
            return SecondSetupScreen()
        }
    }
}
