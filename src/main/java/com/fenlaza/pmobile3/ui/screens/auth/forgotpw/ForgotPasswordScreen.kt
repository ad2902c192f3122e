/*
 * Hosts a three-page password-recovery pager that stays in sync with a single-select tab group.
 * The start page comes from the fragment arguments and is applied after the pager's first layout
 * pass. The fragment raises an activity flag for its whole lifetime. Companion helpers open the
 * screen with a start page, or go back and post a fragment result holding the page and a country
 * model.
 */
package com.fenlaza.pmobile3.ui.screens.auth.forgotpw

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.FragmentForgotPasswordBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.model.CountryCodeModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.customview.radiomaterial.SingleSelectToggleGroup

class ForgotPasswordScreen : BaseFragment() {

    private var binding: FragmentForgotPasswordBinding? = null

    /**
     * Starts at 0, is replaced in onCreate by the argument value, and is updated when the user
     * picks a tab; the one-time layout listener reads it to choose the first page.
     */
    private var initialPos: Int = 0;

    /**
     * Calling this before onCreate has no lasting effect, because onCreate overwrites the value
     * with the argument or 0.
     */
    fun setInitialPosition(position: Int) {
        initialPos = position
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stays true until onDestroy resets it, not just while the view exists.
        mainActivity?.mIsFromResetPw = true
        initialPos = arguments?.getInt(ARG_INITIAL_POS) ?: 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentForgotPasswordBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initViewPager()
        initListener()
    }

    private fun initViews() {
        binding?.let {
            it.toolbar.tvToolbarTitle.visibility = View.GONE
        }
    }

    private fun initViewPager() {
        binding?.apply {

            vpContent?.apply {
                adapter = ForgotPwPagerAdapter(this@ForgotPasswordScreen)

                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        binding?.let {
                            // Any position other than 0 or 1 maps to the third radio.
                            val rdPosition = when (position) {
                                0 -> it.rdTab0.id
                                1 -> it.rdTab1.id
                                else -> it.rdTab2.id
                            }
                            it.radioTabLayout.check(rdPosition)
                        }

                    }
                })

                // Jump to the initial page once the pager has been laid out
                viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // The listener removes itself first so it runs once; otherwise every later
                        // layout pass would snap the pager back to initialPos.
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                        binding?.let {
                            it.vpContent?.setCurrentItem(initialPos, true)
                        }
                    }
                })
            }
        }
    }

    private fun initListener() {
        binding?.let {
            it.toolbar.btnBack.setOnClickListener { activity?.onBackPressed() }

            it.radioTabLayout.setOnCheckedChangeListener(object :
                SingleSelectToggleGroup.OnCheckedChangeListener {
                override fun onCheckedChanged(group: SingleSelectToggleGroup, checkedId: Int) {
                    // Any checked id other than the first two tabs counts as page 2.
                    val position = when (checkedId) {
                        it.rdTab0.id -> 0
                        it.rdTab1.id -> 1
                        else -> 2
                    }
                    // Checking a radio from onPageSelected fires this listener again. The position
                    // then equals currentItem, so the pager is not moved twice and the two
                    // callbacks do not loop.
                    if (position != it.vpContent.currentItem) {
                        initialPos = position
                        it.vpContent.setCurrentItem(position, true)
                    }
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view be released, and the binding?.let guards then turn
        // late callbacks into no-ops.
        binding = null
    }

    override fun onDestroy() {
        mainActivity?.mIsFromResetPw = false
        super.onDestroy()
    }

    companion object {
        const val ARG_INITIAL_POS = "ARG_INITIAL_POS"

        /**
         * The bundle passed with the moveToForgot action is the one onCreate reads back under
         * ARG_INITIAL_POS.
         */
        fun navigateFrom(fragment: Fragment, initialPos: Int) {
            val findNavController = fragment.findNavController()
            findNavController.navigateWithAnim(
                R.id.moveToForgot, bundleOf(ARG_INITIAL_POS to initialPos)
            )
        }

        fun navigateBackPressed(frg: BaseFragment, initialPos: Int, model: CountryCodeModel) {
            // The screen is popped first, then the result is posted on the activity's fragment
            // manager under KEY_REQUEST_FORGOT_PASSWORD. For example, initialPos 1 yields a bundle
            // with ARG_INITIAL_POS set to 1 and ARG_COUNTRY_MODEL set to the model.
            frg.activity?.onBackPressed()
            frg.activity?.let {
                val bundle = bundleOf(
                    ARG_INITIAL_POS to initialPos,
                    "ARG_COUNTRY_MODEL" to model,
                )
                it.supportFragmentManager.setFragmentResult(
                    "KEY_REQUEST_FORGOT_PASSWORD", bundle
                )

            }

        }
    }

}
