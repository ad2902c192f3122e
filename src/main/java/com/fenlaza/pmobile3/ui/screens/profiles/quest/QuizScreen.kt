/*
 * Runs a quest quiz as a series of pages in a ViewPager2 that the user cannot swipe. Page 0 is an
 * intro, the page at getTotalQuestions() submits the answers, and the last adapter page shows the
 * result. The quiz is loaded through QuestViewModel, which is shared with the activity, and
 * quizLiveData fills QuizAdapter. The view model's type then decides which page to show. The left
 * button and back handling move between pages, and mapCheckEnableButton keeps each page's button
 * state so it comes back when the page is revisited.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.quest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.gson.Gson
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.QuizAdapter
import com.fenlaza.pmobile3.databinding.FragmentAppExplorerQuizScreenBinding
import com.fenlaza.pmobile3.extensions.setEnableWithAlpha
import com.fenlaza.pmobile3.extensions.onPageSelected
import com.fenlaza.pmobile3.extensions.setTabSelected
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.DialogShowCloseQuiz
import com.fenlaza.pmobile3.viewmodels.profile.gamification.QuestViewModel

class QuizScreen : BaseFragment() {
    private var binding: FragmentAppExplorerQuizScreenBinding? = null

    /**
     * Empty string when there are no arguments or the key is absent.
     */
    private val questId by lazy {
        arguments?.getString("KEY_QUEST_TASK_ID", "") ?: ""
    }

    private val quizViewModel: QuestViewModel by activityViewModels()

    // Enabled state of the left button, remembered per page
    private var mapCheckEnableButton = hashMapOf<Int, Boolean>()

    companion object {
        const val KEY_RESET_QUIZ = "KEY_RESET_QUIZ"
        const val KEY_FINISH_QUIZ = "KEY_FINISH_QUIZ"
        private const val START_POSITION = 0

        // The page the left button returns to from the last page, skipping the intro at 0.
        private const val START_QUIZ_POSITION = 1
    }

    private val quizAdapter by lazy {
        QuizAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAppExplorerQuizScreenBinding.inflate(layoutInflater)
        initView()
        initListener()
        initObserver()
        return binding?.root
    }

    override fun loadData() {
        super.loadData()
        // The result arrives through quizLiveData, observed in initObserver.
        quizViewModel.getQuiz(questId)
    }

    private fun initObserver() {
        // Bound to viewLifecycleOwner, so updates stop after onDestroyView. KEY_RESET_QUIZ jumps
        // to the intro and KEY_FINISH_QUIZ moves one page forward. With 7 pages and 5 questions,
        // that is from the submit page 5 to the result page 6. Any other type leaves the page as
        // it is.
        quizViewModel.quizLiveData.observe(viewLifecycleOwner) {
            clearProgress()
            handleSuccessResult(it) { result ->
                result ?: return@handleSuccessResult
                val type = quizViewModel.getType()
                quizAdapter.setQuizList(type, result)
                binding?.vpAppExplorerQuiz?.let { vpQuiz ->
                    if (type == KEY_RESET_QUIZ) {
                        vpQuiz.currentItem = START_POSITION
                    } else if (type == KEY_FINISH_QUIZ) {
                        vpQuiz.currentItem = vpQuiz.currentItem + 1
                    }
                }
            }
        }
    }

    private fun initView() = binding?.apply {
        layoutHeader.tvTitle.text = getString(com.fenlaza.pmobile3.R.string.quizLabel)
        vpAppExplorerQuiz.apply {
            // Pages change only through the buttons and back handling.
            isUserInputEnabled = false
            offscreenPageLimit = 1
            setTabSelected(START_POSITION)
            adapter = quizAdapter
            // The adapter reports isEnable inverted. The result is stored under the current page
            // so onPageSelected can restore it later.
            quizAdapter.setOnClicked { _, isEnable ->
                onEnnableButtonLeft(!isEnable)
                mapCheckEnableButton[vpAppExplorerQuiz.currentItem] = !isEnable
            }
            // when takes the first match, so if itemCount - 1 equals getTotalQuestions() the
            // result-page branch wins over the Finish branch.
            onPageSelected {
                tryAgain.llButtonHolder.visibility = View.GONE
                layoutHeader.vClose.visibility = View.VISIBLE
                layoutHeader.ivBack.visibility = View.VISIBLE
                layoutHeader.tvTitle.setOnClickListener {
                    onBackPressed()
                }
                // Enabled by default, so the intro and result pages stay enabled. Question pages
                // override this below.
                onEnnableButtonLeft(true)
                when (it) {
                    START_POSITION -> {
                        layoutHeader.vClose.visibility = View.GONE
                        buttonLeft.buttonPlaceholder.text = getString(com.fenlaza.pmobile3.R.string.startLabel)
                    }
                    quizAdapter.itemCount - 1 -> {
                        layoutHeader.tvTitle.setOnClickListener(null)
                        layoutHeader.ivBack.visibility = View.GONE
                        // Try Again appears only when the answers were not all correct.
                        tryAgain.llButtonHolder.visibility = if (quizViewModel.isCorrect()) View.GONE else View.VISIBLE
                        tryAgain.buttonPlaceholder.setEnableWithAlpha(true)
                        tryAgain.buttonPlaceholder.text = getString(com.fenlaza.pmobile3.R.string.tryAgainLabel)
                        buttonLeft.buttonPlaceholder.text = getString(com.fenlaza.pmobile3.R.string.checkAnswerLabel)
                    }
                    quizViewModel.getTotalQuestions() -> {
                        buttonLeft.buttonPlaceholder.text = getString(com.fenlaza.pmobile3.R.string.finishLabel)
                        // A page with no stored entry counts as disabled, so an unanswered page
                        // starts with its button off.
                        if (mapCheckEnableButton[it] == true) {
                            onEnnableButtonLeft(true)
                        } else {
                            onEnnableButtonLeft(false)
                        }
                    }
                    else -> {
                        buttonLeft.buttonPlaceholder.text = getString(R.string.nextLabel)
                        if (mapCheckEnableButton[it] == true) {
                            onEnnableButtonLeft(true)
                        } else {
                            onEnnableButtonLeft(false)
                        }
                    }
                }
            }
        }
    }

    private fun onEnnableButtonLeft(isEnableButton: Boolean) =
        binding?.buttonLeft?.buttonPlaceholder?.apply {
            // Clickability is set to the opposite of the enabled flag, while setEnableWithAlpha
            // shows the flag itself.
            isClickable = !isEnableButton
            setEnableWithAlpha(isEnableButton)
        }

    private fun initListener() = binding?.apply {
        layoutHeader.ivBack.setOnClickListener {
            onBackPressed()
        }
        layoutHeader.vClose.setOnClickListener {
            // Once the quiz is finished, close leaves at once; otherwise a confirmation dialog
            // must be accepted first.
            if (quizViewModel.isFinish()) {
                super.onBackPressed()
            } else {
                DialogShowCloseQuiz.newInstance {
                    super.onBackPressed()
                }.show(childFragmentManager, DialogShowCloseQuiz.toString())
            }
        }
        tryAgain.buttonPlaceholder.setOnClickListener {
            showProgress()
            // Cleared so that after a reset every question page starts disabled again.
            mapCheckEnableButton = hashMapOf()
            quizViewModel.resetQuiz(questId)
        }
        buttonLeft.llButtonHolder.setOnClickListener {
            // Example with 7 pages and 5 questions: pages 1–4 advance, page 5 submits, and page 6
            // returns to page 1.
            if (vpAppExplorerQuiz.currentItem < quizAdapter.itemCount - 1) {
                if (vpAppExplorerQuiz.currentItem == quizViewModel.getTotalQuestions()) {
                    // A finished and correct quiz exits. A finished but not correct quiz moves
                    // forward here and still submits again below.
                    if (quizViewModel.isFinish()) {
                        if (quizViewModel.isCorrect()) {
                            super.onBackPressed()
                            return@setOnClickListener
                        }
                        vpAppExplorerQuiz.currentItem = vpAppExplorerQuiz.currentItem + 1
                    }
                    showProgress()
                    // The answers are sent as a JSON string. The observer then handles the page
                    // change when the response arrives.
                    quizViewModel.finishQuiz(questId, Gson().toJson(quizAdapter.getAnswer()))
                } else {
                    vpAppExplorerQuiz.currentItem = vpAppExplorerQuiz.currentItem + 1
                }
            } else {
                vpAppExplorerQuiz.currentItem = START_QUIZ_POSITION
            }
        }
    }

    override fun onBackPressed() {
        binding?.apply {
            // On the intro, back leaves the fragment. After finishing, it jumps to the result
            // page; otherwise it goes to the previous page.
            if (vpAppExplorerQuiz.currentItem == 0) {
                super.onBackPressed()
            } else {
                if (quizViewModel.isFinish()) {
                    vpAppExplorerQuiz.currentItem = quizAdapter.itemCount - 1
                } else {
                    vpAppExplorerQuiz.currentItem = vpAppExplorerQuiz.currentItem - 1
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model outlives this view, so the old quiz and type are cleared to keep them
        // from being replayed by the next observer.
        quizViewModel.quizLiveData.value = null
        quizViewModel.mType = ""
    }
}
