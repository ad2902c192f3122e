/*
 * Shows one quest's details and its task list, using a QuestViewModel shared with the activity.
 * onCreateView inflates the binding, wires the task list, subscribes to mQuestDetailLiveData and
 * sets the header click. onViewCreated then asks the base fragment to reload, and loadData
 * requests the detail for the quest id passed in the arguments. Each response fills either the
 * completed or the remaining header and hands the tasks to the adapter. Tapping a task opens the
 * quiz screen or returns to the dashboard with the task's deep link.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.quest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.QuestDetailAdapter
import com.fenlaza.pmobile3.databinding.FragmentQuestDetailBinding
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.extensions.glide.loadImage
import com.fenlaza.pmobile3.extensions.navigateBackWithAnim
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.model.QuestDetailModel
import com.fenlaza.pmobile3.model.TaskQuestModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.profile.gamification.QuestViewModel

class QuestDetailScreen : BaseFragment() {
	companion object {
		const val STATUS_REMAINING = "REMAINING"
		const val STATUS_COMPLETED = "COMPLETED"
		/**
		 * Turns a fractional progress into a percent for the bar, so 0.45 becomes 45.
		 */
		private const val PROGRESS_PERCENT = 100
	}

	private var mBinding: FragmentQuestDetailBinding? = null
	/**
	 * The view model outlives this fragment, so LiveData redelivers its last posted detail when a
	 * new observer attaches.
	 */
	private val mQuestDetailViewModel : QuestViewModel by activityViewModels()
	private val mQuestDetailAdapter : QuestDetailAdapter by lazy { 	QuestDetailAdapter() }
	/**
	 * When the argument is missing this is null, and loadData requests nothing.
	 */
	private val mQuestId: String? by lazy {
		arguments?.getString("KEY_QUEST_ID")
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		mBinding = FragmentQuestDetailBinding.inflate(layoutInflater)
		setUpRecycleView()
		initObserver()
		initListener()
		return mBinding?.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setReloadData(true)
	}

	override fun loadData() {
		clearProgress()
		mQuestId?.also { id ->
			mQuestDetailViewModel.getQuestDetail(id)
		}
	}

	private fun initObserver() {
		mQuestDetailViewModel.mQuestDetailLiveData.observe(viewLifecycleOwner) {
			// A null response or null quest leaves the views unchanged.
			handleSuccessResult(it) { response ->
				response?.quest?.also { questDetail -> questDetail.also {
					// set data detail
					onBindData(questDetail)
				}  }
				response?.quest?.questTasks?.also {
					mQuestDetailAdapter.setListTask(it)
				}
			}
		}
	}

	private fun onBindData(data : QuestDetailModel) {
		mBinding?.apply {
			nsvQuestDetail.visibility = View.VISIBLE
			// The status check ignores letter case, and any status other than COMPLETED shows the
			// remaining header.
			llHeaderRemaining.visibility = if (!data.status.equals(STATUS_COMPLETED, true)) {
				View.VISIBLE
			} else View.GONE
			llHeaderCompleted.visibility = if (data.status.equals(STATUS_COMPLETED, true)) {
				View.VISIBLE
			} else View.GONE
			if (data.status.equals(STATUS_COMPLETED, true)) {
				tvNameComplete.text = data.title
				tvDescriptionComplete.text = with(root) {
					resources.getString(R.string.youHaveCompletedQuest, data.title)
				}
				ivIconComplete.loadImage(R.drawable.ic_quest_completed)
			} else {
				// init view
				tvDescriptionRemaining.text = data.description
				// toInt truncates, so a progress of 0.999 gives 99.
				progressBarTotal.progress = (data.progress.times(PROGRESS_PERCENT)).toInt()
				ivIconRemaining.loadImage(data.getImageQuest())
				tvNameRemaining.text = data.title
				tvCoinTotal.text = data.totalCoinNumber
				tvStatusTotal.text = this@QuestDetailScreen.context?.getString(R.string.remainingLabel)
				tvPercentTotal.text = data.percentText
			}
		}
	}

	private fun setUpRecycleView() {
		mBinding?.rcvTask?.apply {
			layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
			adapter = mQuestDetailAdapter
			// A task that is neither a quiz nor has a deep link does nothing when tapped.
			mQuestDetailAdapter.setOnClicked { _: Int, questTask: TaskQuestModel ->
				when {
					questTask.isQuiz() -> onGoToQuizScreen(questTask.questTaskId)
					questTask.deepLink.isNotNullOrEmpty() -> {
						// The progress shown here is removed by clearProgress when loadData runs
						// again or back is pressed.
						showProgress()
						this@QuestDetailScreen.also {
							it.findNavController().navigateBackWithAnim(
								R.id.dashBoardScreen,
								bundleOf("KEY_PERFORM_DEEPLINK" to questTask.deepLink)
							)
						}
					}
				}
			}
		}
	}

	private fun onGoToQuizScreen(questTaskId : String?) {
		val bundle = bundleOf("KEY_QUEST_TASK_ID" to questTaskId)
		// Navigation goes through the parent fragment's controller, so nothing happens when there
		// is no parent fragment.
		parentFragment?.findNavController()?.also {
			it.navigateWithAnim(R.id.toQuizScreen, bundle)
		}
	}

	override fun onBackPressed() {
		clearProgress()
		super.onBackPressed()
	}

	private fun initListener() {
		// The header acts as a back button and routes through the activity's back handling.
		mBinding?.llHeader?.setOnClickListener {
			activity?.onBackPressed()
		}
	}
}
