/*
 * Runs a multi-question self-assessment: it loads questions through OpenRoboAccountViewModel,
 * builds a row of step dots and a non-swipeable pager with one SelfAssessmentQuestionScreen per
 * question, and keeps them in step. The question-list response triggers the dots and pager to be
 * built and restores earlier answers. The currentQuestion LiveData is the single source of
 * navigation: step taps, restoring answers and child screens that set it all move the pager
 * through its observer. The observer also blocks leaving question 2 without a valid answer and
 * logs one analytics event per question shown.
 */
package com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.robo

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.ViewPagerAdapter
import com.fenlaza.pmobile3.constant.OpenRoboAccountQuestion
import com.fenlaza.pmobile3.databinding.FragmentSelfAssessmentBinding
import com.fenlaza.pmobile3.databinding.ItemProgressBarRoboBinding
import com.fenlaza.pmobile3.extensions.setFixedAdapter
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.firebase.FirebaseExt
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.screens.base.BaseCacheFragment
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.robo.portfolioselection.PORTFOLIO_TYPE
import com.fenlaza.pmobile3.viewmodels.trade.OpenRoboAccountViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SelfAssessmentScreen : BaseCacheFragment<FragmentSelfAssessmentBinding>() {

    /**
     * ViewModel scoped to this fragment; the public viewModel getter exposes the same instance.
     */
    private val mOpenRoboAccountViewModel by viewModels<OpenRoboAccountViewModel>()
    val viewModel get() = mOpenRoboAccountViewModel
    /**
     * Stays null until the question response arrives, so the question-2 check in the
     * currentQuestion observer finds no screen before then.
     */
    private var mListQuestionPager: ArrayList<BaseFragment>? = null
    private val mListViewDot: ArrayList<ItemProgressBarRoboBinding> = ArrayList()
    /**
     * Set while the observer bounces the user back to question 2, so that the forced return is not
     * logged as a fresh visit to question 2.
     */
    private var resetQuestion2 = false
    var portfolioType: PORTFOLIO_TYPE = PORTFOLIO_TYPE.UN_KNOW
    /**
     * Falls back to an empty string when the argument is missing.
     */
    val goalIDs get() = arguments?.getString("GOAL_IDS").orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing arguments or a missing key give UN_KNOW.
        portfolioType = (arguments?.getSerializable("PORTFOLIO_TYPE")
            ?: PORTFOLIO_TYPE.UN_KNOW) as PORTFOLIO_TYPE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Started here and stopped in the question-response observer, so the trace covers the time
        // from attach until the questions are shown.
        FirebasePerformanceManager.createAndStartTracePerformance(
            "[screen_loading][trade]/robo/goal_selection/suitability_self_assessment"
        )
    }

    fun setProgressUserAnswer(progress: Int, isSelected: Boolean = true) {
        setSelectedAt(progress, isSelected)
    }

    /**
     * step is a 0-based dot index. Indexes with no dot are ignored through getOrNull. A selected
     * dot shows no text, and an unselected one shows its 1-based number; for example, step 0
     * unselected shows "1".
     */
    private fun setSelectedAt(step: Int, isSelected: Boolean) {
        mListViewDot.getOrNull(step)?.apply {
            tvStep.isSelected = isSelected
            tvDot.isSelected = isSelected
            tvDot.text = if (isSelected) EMPTY_STRING else (step + 1).toString()
        }

    }

    private fun initObserve() {
        mOpenRoboAccountViewModel.questionAndAnswerResponse.observe(viewLifecycleOwner) {
            handleResult(it) { response ->
                response?.data?.questionAndAnswerList?.let { answerOptions ->
                    initProgressBar(answerOptions.size)
                    initViewPager(answerOptions.size)
                    if (mOpenRoboAccountViewModel.stateQuestionAnswer.isNotEmpty()) {
                        // The range is inclusive, so with 3 saved answers dots 0 to 3 are selected
                        // and currentQuestion becomes 2. An index past the last dot is skipped by
                        // setSelectedAt.
                        for (i in 0..mOpenRoboAccountViewModel.stateQuestionAnswer.size) {
                            setSelectedAt(i, true)
                        }
                        //Move to the last answered question
                        mOpenRoboAccountViewModel.currentQuestion.value = mOpenRoboAccountViewModel
                            .stateQuestionAnswer.size - 1
                    }
                    FirebasePerformanceManager.stopTracePerformance(
                        "[screen_loading][trade]/robo/goal_selection/suitability_self_assessment"
                    )
                }
            }
        }
        mOpenRoboAccountViewModel.currentQuestion.observe(viewLifecycleOwner) { newQuestion ->
            val currentPosition = mBinding?.layoutViewPager?.currentItem
            // currentPosition is null before the binding exists, and the comparison is then false.
            if (currentPosition == OpenRoboAccountQuestion.QUESTION_NO2.index
                && newQuestion != OpenRoboAccountQuestion.QUESTION_NO2.index
            ) {
                // Leaving question 2 is only allowed with a valid answer
                if ((mListQuestionPager?.getOrNull(currentPosition)
                            as? SelfAssessmentQuestionScreen)
                        ?.checkValidAnswerAtQuestion2() != true
                ) {
                    // Posting question 2 again re-enters this observer with newQuestion equal to
                    // question 2. The guard is skipped on that pass, the pager stays on question
                    // 2, and the q2 event is suppressed.
                    resetQuestion2 = true
                    mOpenRoboAccountViewModel.currentQuestion
                        .value = OpenRoboAccountQuestion.QUESTION_NO2.index
                    return@observe
                }
                // The flag is cleared only after a valid exit, so a bounce leaves it set until
                // question 2 is left properly.
                resetQuestion2 = false
            }
            // This is the only place the pager's page changes, because user swiping is disabled.
            mBinding?.layoutViewPager?.currentItem = newQuestion
            when (newQuestion) {
                OpenRoboAccountQuestion.QUESTION_NO1.index -> {
                    FirebaseExt.logTradeRoboEvent("trade_robo_signup_q1")
                }
                OpenRoboAccountQuestion.QUESTION_NO2.index -> {
                    if (!resetQuestion2) {
                        FirebaseExt.logTradeRoboEvent("trade_robo_signup_q2")
                    }
                }
                OpenRoboAccountQuestion.QUESTION_NO3.index -> {
                    FirebaseExt.logTradeRoboEvent("trade_robo_signup_q3")
                }
                OpenRoboAccountQuestion.QUESTION_NO4.index -> {
                    FirebaseExt.logTradeRoboEvent("trade_robo_signup_q4")
                }
                OpenRoboAccountQuestion.QUESTION_NO5.index -> {
                    FirebaseExt.logTradeRoboEvent("trade_robo_signup_q5")
                }
                OpenRoboAccountQuestion.QUESTION_NO6.index -> {
                    FirebaseExt.logTradeRoboEvent("trade_robo_signup_q6")
                }
                OpenRoboAccountQuestion.QUESTION_NO7.index -> {
                    FirebaseExt.logTradeRoboEvent("trade_robo_signup_q7")
                }
            }
        }
    }

    /**
     * Dots left from an earlier response are detached and cleared first, so a repeated emission
     * does not add a second row.
     */
    private fun initProgressBar(numberOfQuestion: Int) {
        val listID: ArrayList<Int> = ArrayList()
        mListViewDot.forEach { dot -> (dot.root.parent as? ViewGroup)?.removeView(dot.root) }
        mListViewDot.clear()
        // The view ids are 1 to numberOfQuestion, the same numbers createItemViewProgressBar
        // assigns as root ids. The horizontal chain finds the dots through these ids.
        for (i in 1..numberOfQuestion) {
            listID.add(i)
            mListViewDot.add(createItemViewProgressBar(i))
        }
        val parent = mBinding?.layoutProgressBar
        ConstraintSet().apply {
            clone(parent)
            createHorizontalChain(
                ConstraintSet.PARENT_ID, ConstraintSet.LEFT,
                ConstraintSet.PARENT_ID, ConstraintSet.RIGHT,
                listID.toIntArray(), null, ConstraintSet.CHAIN_SPREAD_INSIDE
            )
            applyTo(parent)
        }
    }

    /**
     * step is 1-based, and step - 1 is the question index used for gravity, navigation and the
     * ViewModel check.
     */
    private fun createItemViewProgressBar(step: Int): ItemProgressBarRoboBinding {
        val parent = mBinding?.layoutProgressBar
        val rootView = ItemProgressBarRoboBinding.inflate(LayoutInflater.from(context), parent, false)
        rootView.run {
            // The id must equal the 1-based step, because initProgressBar chains the dots by these
            // ids.
            root.id = step
            parent?.addView(root)
            ConstraintSet().apply {
                clone(parent)
                tvDot.text = step.toString()
                tvStep.text =
                    getString(R.string.stepLabel, step)
                // Only the first and seventh dots are pushed to the start and end edges; any
                // others keep their layout gravity.
                when (step - 1) {
                    OpenRoboAccountQuestion.QUESTION_NO1.index -> {
                        (tvDot.layoutParams as LinearLayout.LayoutParams).gravity = Gravity.START
                    }
                    OpenRoboAccountQuestion.QUESTION_NO7.index -> {
                        (tvDot.layoutParams as LinearLayout.LayoutParams).gravity = Gravity.END
                    }
                }
                connect(root.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                applyTo(parent)
            }
            root.setOnClickListener {
                // Taps on a dot go through canNavigateTo and then through the currentQuestion
                // observer, so the question-2 guard still applies.
                if (mOpenRoboAccountViewModel.canNavigateTo(step - 1)) {
                    mOpenRoboAccountViewModel.currentQuestion.value = step - 1
                }
            }
        }
        return rootView
    }

    private fun initListener() {
        mBinding?.imvBack?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        val binding = mBinding
        // Only taps on the back button are handled here, after the base class has handled the
        // click.
        if (binding != null && v == binding.imvBack) {
            onBackPressed()
        }
    }

    /**
     * Each page gets its 0-based question index through newInstance, in the same order as the
     * dots.
     */
    fun initViewPager(numberOfQuestion: Int) {
        mListQuestionPager = ArrayList<BaseFragment>().apply {
            for (index in 0 until numberOfQuestion) {
                add(SelfAssessmentQuestionScreen.newInstance(index))
            }
        }
        mBinding?.let {
            it.layoutViewPager.setFixedAdapter(ViewPagerAdapter(this).apply {
                mListQuestionPager?.let { listQuestionPager -> setListFragment(listQuestionPager) }
            })
            it.layoutViewPager.isUserInputEnabled = false     //Prevent user swipe to other question
            it.layoutViewPager.isSaveEnabled =
                false                   //Don't save the pager's state
            it.layoutViewPager.offscreenPageLimit =
                7       //Number of pages kept alive on each side of the current page

            it.layoutViewPager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {


            })
        }
    }

    override fun loadData() {
        super.loadData()

        // showShimmer is passed as the loading callback, so the shimmer toggles while the question
        // data is fetched.
        mOpenRoboAccountViewModel.getDataQuestion(::showShimmer)
    }

    private fun showShimmer(isShow: Boolean) {
        // Launched on the main dispatcher so the view changes run on the main thread whichever
        // thread calls this callback.
        CoroutineScope(Dispatchers.Main).launch {
            mBinding?.apply {
                shimmerLayout.setShowShimmer(isShow)
                // While loading, only the shimmer shows; the progress bar, pager and divider line
                // are hidden, and once loading ends they are shown again.
                layoutProgressBar.visibility = if (!isShow) View.VISIBLE else View.GONE
                layoutViewPager.visibility = if (!isShow) View.VISIBLE else View.GONE
                viewLine.visibility = if (isShow) View.GONE else View.VISIBLE
            }
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentSelfAssessmentBinding.inflate(inflater)

    /**
     * The click listener is attached only when isViewCreated is false. Observers are registered on
     * every call and tied to viewLifecycleOwner.
     */
    override fun onViewInitialized(view: View, savedInstanceState: Bundle?, isViewCreated: Boolean) {
        if (!isViewCreated) {
            initListener()
        }

        initObserve()
    }

    /**
     * Keys and values declared for other screens; within this class only EMPTY_STRING is used.
     */
    companion object {
        const val ANSWER_IDS = "ANSWER_IDS"
        const val PREVIEW_MODEL = "PREVIEW_MODEL"
        const val INVALID_ANSWER = -1
        const val TRUE_ANSWER_QUESTION2 = 0
        const val SIZE_OF_LIST_WHEN_USER_DONE_ANSWER = 7
        const val SIZE_OF_LIST_WHEN_USER_NOT_YET_REACH_TO_QUESTION3 = 2
        const val EMPTY_STRING = ""
    }

}
