/*
 * Hosts the signup step where the user picks one experience level from strings passed in the
 * fragment arguments. The view binding is created in onCreateView and dropped in onDestroyView, so
 * every later use goes through mBinding and does nothing once the view is gone. onViewCreated
 * builds the list and the next button, starts observing the signup view model, and then hands the
 * levels to the adapter. The next button's enabled state follows the adapter's selection callback,
 * and each emission of the onboarding create result moves on to the dashboard.
 */
package com.fenlaza.pmobile3.ui.screens.auth.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.FragmentSetupMarketBinding
import com.fenlaza.pmobile3.extensions.rcv.ReuseItemAnimator
import com.fenlaza.pmobile3.extensions.updateMargin
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.auth.signup.SignupViewModel

class SetUpLevelScreen: BaseFragment() {

    private var levelAdapter: SetUpLevelAdapter? = null

    private var mBinding: FragmentSetupMarketBinding? = null

    private val mUserId: String? by lazy { arguments?.getString("ARG_USER_ID") }

    private val mSignupViewModel by viewModels<SignupViewModel>()

    /**
     * Level labels are read once, on first access, from the ARG_EXP_LEVEL argument; when the
     * argument is absent this is null and the list stays empty.
     */
    private val mExpLevel: ArrayList<String>? by lazy {
        arguments?.getStringArrayList("ARG_EXP_LEVEL")
    }

    private val mCountryList: ArrayList<String>? by lazy {
        arguments?.getStringArrayList("ARG_COUNTRY_CODE_LIST")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentSetupMarketBinding.inflate(inflater, container, false)

        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        initListener()
        // Runs last because it needs the adapter that initViews created.
        onLoadInitial()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here stops the fragment from holding the destroyed view; the null
        // checks elsewhere rely on this.
        mBinding = null
    }

    private fun initViews() {
        initRcvMarket()

        mBinding?.btnNext?.setOnClickListener { moveToNext() }

        mBinding?.tvMessage?.setText(R.string.setUpLevelContentLabel)
    }

    private fun initRcvMarket() {
        // Without an attached context nothing is set up, and levelAdapter stays null.
        val context = context ?: return
        val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        ContextCompat.getDrawable(context, R.drawable.shape_level_divider)?.run {
            divider.setDrawable(this)
        }

        val horizontalMargin = resources.getDimensionPixelSize(R.dimen.dp28)

        // The adapter reports after every click whether a row is selected, and that value enables
        // or disables btnNext.
        levelAdapter = SetUpLevelAdapter().also { adapter ->
            adapter.onItemSelectedChange = { isSelected ->
                mBinding?.btnNext?.isEnabled = isSelected
            }
        }

        mBinding?.rcvMarket?.run {
            setHasFixedSize(true)
            setItemViewCacheSize(6)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            itemAnimator = ReuseItemAnimator()
            addItemDecoration(divider)

            adapter = levelAdapter

            updateMargin(left = horizontalMargin, right = horizontalMargin)
        }
    }

    private fun onLoadInitial() {
        mExpLevel?.let {
            levelAdapter?.setData(it)
        }
    }

    private fun initListener() {
        // Create on boarding success
        mBinding?.also {
            // Observing with viewLifecycleOwner ties the observer to the view's lifetime. Any
            // emitted value, whatever it holds, triggers moveToDashBoard.
            mSignupViewModel.mOnBoardingCreateModel
                .observe(viewLifecycleOwner) { moveToDashBoard() }
        } ?: return
    }

    private fun moveToNext() {
    }
}
