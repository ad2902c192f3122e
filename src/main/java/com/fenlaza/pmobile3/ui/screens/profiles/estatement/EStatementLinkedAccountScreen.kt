/*
 * Shows one statement tab per linked account, each holding a daily/monthly fragment for that
 * account's number and products. loadData asks the view model for linked accounts and passes two
 * callbacks: one toggles the shimmer, and the other shows an alert whose dismissal triggers a back
 * press. The LiveData observer, registered in onViewCreated, builds the pager and tabs from the
 * returned list. The binding exists only between onCreateView and onDestroyView, so all view
 * access goes through it null-safely.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.estatement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayoutMediator
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.ViewPagerAdapter
import com.fenlaza.pmobile3.databinding.FragmentEStatementLinkedAccountScreenBinding
import com.fenlaza.pmobile3.extensions.setFixedAdapter
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.model.responseapimodel.AccountProdList
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.showAlertDialog
import com.fenlaza.pmobile3.ui.screens.profiles.estatement.dailymonthlytab.EStatementDailyMonthlyTab
import com.fenlaza.pmobile3.viewmodels.profile.estatement.StatementViewModel

class EStatementLinkedAccountScreen : BaseFragment() {
    private var binding: FragmentEStatementLinkedAccountScreenBinding? = null
    private var email: String? = null
    /**
     * Built directly on first use rather than through a provider, so it lives only as long as this
     * fragment instance.
     */
    private val viewModel: StatementViewModel by lazy {
        StatementViewModel()
    }

    override fun loadData() {
        super.loadData()
        viewModel.getLinkedAccount(
            requireContext(),
            false,
            { message ->
                activity?.let { act -> act.showAlertDialog(message) { activity?.onBackPressed() } }
            },
            {
                this.showShimmer(it)
            }
        )
    }

    /**
     * True shows the shimmer and hides the pager and ctEStatement; false reverses both.
     */
    private fun showShimmer(isShown: Boolean) {
        binding?.run {
            shimmerLayoutEStatement.setShowShimmer(isShown)
            vpgStatement.isVisible = !isShown
            ctEStatement.isGone = isShown
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEStatementLinkedAccountScreenBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The empty default applies only when the key is missing; with no arguments bundle at all,
        // email stays null.
        email = arguments?.getString("EMAIL_ARG", "")
        initObserver()
        initListener()
    }

    private fun initObserver() {
        viewModel.mEStatementLinkedAccountLiveData.observe(viewLifecycleOwner) {
            setUpTabLayoutWithPager(it.accountProdList)
        }
    }

    private fun setUpTabLayoutWithPager(data: List<AccountProdList>?) {
        binding?.run {
            // A null or empty list leaves the pager without an adapter and the tab layout
            // unattached.
            if (!data.isNullOrEmpty()) {
                val fragmentList = ArrayList<BaseFragment>()
                data.forEach { accountProdListItem ->
                    fragmentList.add(
                        EStatementDailyMonthlyTab.newInstance(
                            accountProdListItem.accountNo,
                            ArrayList(accountProdListItem.products.map {
                                it.product
                            })
                        )
                    )
                }
                ViewPagerAdapter(this@EStatementLinkedAccountScreen).run {
                    setListFragment(fragmentList)
                    vpgStatement.setFixedAdapter(this)
                }
                // Swiping is disabled, so pages change only through tab selection.
                vpgStatement.isUserInputEnabled = false
                // Positions match fragmentList order, so tab n is labelled with account n's
                // number.
                TabLayoutMediator(tlStatement, vpgStatement) { tab, position ->
                    tab.text = data[position].accountNo
                }.attach()
            }
        }
    }

    private fun initListener() {
        binding?.ivStatementGoBack?.setOnClickListener(this)
        binding?.ivStatementSetting?.setOnClickListener(this)
    }

    override fun onBackPressed() {
        moveToDashboardScreen()
    }

    fun moveToDashboardScreen() {
        activity?.let {
            // Non-inclusive pop leaves the dashboard as the visible destination.
            findNavController().popBackStack(R.id.dashBoardScreen, false)
        }
    }

    override fun onClick(v: View?) {
        if (v == binding?.ivStatementGoBack) {
            moveToDashboardScreen()
        } else if (v == binding?.ivStatementSetting) {
            // The email read from the arguments is passed on under the same key.
            findNavController().navigate(
                R.id.eManageEStatementScreen,
                bundleOf("EMAIL_ARG" to email)
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is destroyed, while the fragment itself may live
        // on.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        setSensitivePage(true)
    }

    companion object {
        @JvmStatic
        fun newInstance() = EStatementLinkedAccountScreen()
    }
}
