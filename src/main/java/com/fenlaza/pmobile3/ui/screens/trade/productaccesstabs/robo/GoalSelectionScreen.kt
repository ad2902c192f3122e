/*
 * Lets the user pick one or more of three fixed goals, each shown with its label from the loaded
 * goal data and a fixed image, and then continue to the next robo screen with the chosen goal ids.
 * loadData asks the view model for goals and toggles a shimmer, the observer fills the three goal
 * layouts once every goal has an id, and onClick flips selections. After each click, on resume and
 * after the goals are filled, the ready button is re-evaluated. A screen-loading performance trace
 * runs from attach until the first handled result.
 */
package com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.robo

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.TypeGoalSmartPortfolio
import com.fenlaza.pmobile3.databinding.FragmentGoalSelectionScreenBinding
import com.fenlaza.pmobile3.extensions.glide.loadImage
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.firebase.FirebaseExt
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.SmartPortfolioGoalModel
import com.fenlaza.pmobile3.ui.common.DialogBottomSheetOpeningCautionNote
import com.fenlaza.pmobile3.ui.screens.base.BaseCacheFragment
import com.fenlaza.pmobile3.viewmodels.trade.GoalSelectionViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeRoboShareViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GoalSelectionScreen : BaseCacheFragment<FragmentGoalSelectionScreenBinding>() {
    /**
     * Scoped to this fragment; it supplies the goal list and turns the three selection flags into
     * the ids passed on.
     */
    private val mGoalSelectionViewModel: GoalSelectionViewModel by viewModels()
    /**
     * Shared across the dashboard navigation graph; its mIsEnable flag picks where the ready
     * button leads.
     */
    private val mTradeRoboShareViewModel: TradeRoboShareViewModel by navGraphViewModels(R.id.nav_graph_dash_board)

    /**
     * Set to true only once a goal list with an id on every entry arrives, and never reset here;
     * the ready button stays disabled until then.
     */
    private var isDataCorrect: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This trace is stopped in the observer with the same name, so both strings must match.
        FirebasePerformanceManager.createAndStartTracePerformance("[screen_loading][trade]/robo/goal_selection")
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentGoalSelectionScreenBinding {
        return FragmentGoalSelectionScreenBinding.inflate(inflater)
    }

    override fun onViewInitialized(view: View, savedInstanceState: Bundle?, isViewCreated: Boolean) {
        // Starts disabled; checkEnableReadyButton is the only code that turns it on.
        mBinding?.tvReady?.isEnabled = false
        initListener()
        initObserver()
    }

    private fun initListener() {
        mBinding?.let {
            // Every listener is this fragment, so onClick tells the views apart by identity.
            it.imvBack.setOnClickListener(this)
            it.tvTerm.setOnClickListener(this)
            it.layoutRetirement.setOnClickListener(this)
            it.layoutProperty.setOnClickListener(this)
            it.layoutChildEdu.setOnClickListener(this)
            // The cached view keeps the clickable state that the goal data set; only a new view
            // starts with every goal layout unclickable.
            if (!isViewCreated) {
                it.layoutRetirement.isClickable = false
                it.layoutProperty.isClickable = false
                it.layoutChildEdu.isClickable = false
            }
            it.tvReady.setOnClickListener(this)
            it.checkBoxConfirm.setOnClickListener(this)
        }
    }

    private fun initObserver() {
        mGoalSelectionViewModel.goalDataResponse.observe(viewLifecycleOwner) {
            handleResult(resource = it) { result ->
                FirebasePerformanceManager.stopTracePerformance("[screen_loading][trade]/robo/goal_selection")
                result?.data?.let { listGoal ->
                    // Goals are only shown when every entry carries a usable id
                    if (listGoal.all { goal ->
                            !goal.id.isNullOrBlank()
                        }) {
                        isDataCorrect = true
                        // Each goal layout becomes clickable here only when a goal with its id is
                        // present; a goal whose id matches none of the three types changes
                        // nothing.
                        initGoalView(listGoal)
                    }
                }
            }
        }
    }

    private fun initGoalView(listGoal: List<SmartPortfolioGoalModel>) {
        mBinding?.let { binding ->
            listGoal.forEach { item ->
                when (item.id) {
                    // Ids are compared as strings, so the enum value is turned into text to match
                    // the id from the data.
                    TypeGoalSmartPortfolio.RETIREMENT.value.toString() -> {
                        binding.tvRetirement.text = item.name
                        binding.imgRetirement.loadImage("https://smart.broker.example/wp-content/themes/theme/images/smart/goal-type2.png")
                        // Clickable is turned on and the selection cleared, so refilled data
                        // always starts with that goal unselected.
                        binding.layoutRetirement.isClickable = true
                        binding.layoutRetirement.isSelected = false
                    }

                    TypeGoalSmartPortfolio.PROPERTY.value.toString() -> {
                        binding.tvProperty.text = item.name
                        binding.imgProperty.loadImage("https://smart.broker.example/wp-content/themes/theme/images/smart/goal-type3.png")
                        binding.layoutProperty.isClickable = true
                        binding.layoutProperty.isSelected = false
                    }

                    TypeGoalSmartPortfolio.CHILD_EDU.value.toString() -> {
                        binding.tvChildEdu.text = item.name
                        binding.imgChildEdu.loadImage("https://smart.broker.example/wp-content/themes/theme/images/smart/goal-type4.png")
                        binding.layoutChildEdu.isClickable = true
                        binding.layoutChildEdu.isSelected = false
                    }
                }
            }

            // Needed because isDataCorrect has just become true and the selection state was reset.
            checkEnableReadyButton()
        }
    }

    override fun onClick(v: View?) {
        mBinding?.let {
            when (v) {
                it.imvBack -> {
                    onBackPressed()
                }

                it.tvTerm -> {
                    // Blocks another tap from opening a second sheet; the lambda given to the
                    // dialog makes the text clickable again.
                    it.tvTerm.isClickable = false
                    val dialog = DialogBottomSheetOpeningCautionNote {
                        it.tvTerm.isClickable = true
                    }
                    dialog.show(childFragmentManager)
                }

                it.layoutRetirement -> {
                    // The new state is the inverse of the label's selected state, not of the
                    // layout's own; the same holds for the other two goals.
                    it.layoutRetirement.isSelected = !it.tvRetirement.isSelected
                }

                it.layoutProperty -> {
                    it.layoutProperty.isSelected = !it.tvProperty.isSelected
                }

                it.layoutChildEdu -> {
                    it.layoutChildEdu.isSelected = !it.tvChildEdu.isSelected
                }

                it.tvReady -> {
                    // Goes to the portfolio screen when the shared flag is on, otherwise to
                    // self-assessment, passing the ids built from the three layouts' selected
                    // states under GOAL_IDS.
                    findNavController().navigateWithAnim(
                        if (mTradeRoboShareViewModel.mIsEnable) R.id.selectPortfolioScreen else R.id.selfAssessmentFragment,
                        bundleOf(
                            GOAL_IDS to mGoalSelectionViewModel.getGoalIDs(
                                it.layoutRetirement.isSelected,
                                it.layoutProperty.isSelected,
                                it.layoutChildEdu.isSelected
                            )
                        )
                    )
                }
            }
            // Runs after every click, including the checkbox, so ticking or unticking it updates
            // the button at once.
            checkEnableReadyButton()
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-checked on return to this screen, since the selection and checkbox state may be kept
        // from before.
        checkEnableReadyButton()
        logEvent()
    }

    private fun logEvent(){
        FirebaseExt.logTradeRoboEvent("trade_robo_signup")
    }

    override fun loadData() {
        super.loadData()
        mGoalSelectionViewModel.getGoalData { isShowShimmer: Boolean ->
            CoroutineScope(Dispatchers.Main).launch {
                showShimmer(isShowShimmer)
            }
        }
    }

    private fun showShimmer(isShowShimmer: Boolean) {
        mBinding?.let {
            it.shimmerLayoutGoalSelection.setShowShimmer(isShowShimmer)
            // The goal content is hidden while the shimmer shows and reappears when it stops.
            it.ctGoalSelect.visibility = if (isShowShimmer) View.GONE else View.VISIBLE
        }
    }

    /**
     * All three conditions must hold: checkbox ticked, valid data, and at least one goal selected.
     * For example, with the box ticked and only property selected the button is enabled; unticking
     * the box disables it again.
     */
    private fun checkEnableReadyButton() {
        mBinding?.apply {
            tvReady.isEnabled =
                checkBoxConfirm.isChecked && isDataCorrect &&
                        (layoutRetirement.isSelected || layoutProperty.isSelected || layoutChildEdu.isSelected)
        }
    }

    companion object {
        /**
         * Bundle key under which the selected goal ids reach the next screen.
         */
        const val GOAL_IDS = "GOAL_IDS"
    }
}
