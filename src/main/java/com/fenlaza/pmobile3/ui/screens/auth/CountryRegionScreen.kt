/*
 * Shows a country and dialing-code list from a view model and lets the user find an entry by
 * typing a query and tapping the field's right-hand icon, or by dragging along an alphabet bar
 * that jumps to letter headers. The adapter is built in onCreate and the binding in onCreateView.
 * onViewCreated then fills the list, wires the listeners and builds the bar. Focus on the input
 * hides the bar, and scrolling the list drops that focus and closes the keyboard. The binding is
 * cleared in onDestroyView, so every access goes through a null check.
 */
package com.fenlaza.pmobile3.ui.screens.auth

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.CountryCodeAdapter
import com.fenlaza.pmobile3.databinding.FragmentCountryRegionScreenBinding
import com.fenlaza.pmobile3.databinding.ItemAlphabetBinding
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.auth.more.CountryRegionViewModel
import java.util.Locale
import kotlin.jvm.JvmStatic

class CountryRegionScreen : BaseFragment() {
    companion object {
        private const val LAYOUT_WEIGHT = 1.0f
        /**
         * Index into TextView.compoundDrawables, whose order is left, top, right, bottom, so 2
         * selects the right-hand drawable.
         */
        private const val DRAWABLE_RIGHT = 2

        @JvmStatic
        fun newInstance(): CountryRegionScreen {
            return CountryRegionScreen()
        }
    }
    private lateinit var countryCodeAdapter: CountryCodeAdapter
    private var countryRegionScreenBinding: FragmentCountryRegionScreenBinding? = null
    /**
     * Built by its constructor rather than through a ViewModelProvider, so each fragment instance
     * gets its own view model.
     */
    private val countryRegionViewModel: CountryRegionViewModel by lazy {
        CountryRegionViewModel()
    }
    /**
     * Uppercased so each character can be compared with the header rows' countryName. The order of
     * the characters fixes both the bar's layout and the touch-to-letter mapping.
     */
    private val alphabetArray: CharArray by lazy {
        getString(R.string.latinAlphabetArray).uppercase(Locale.getDefault()).toCharArray()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        countryCodeAdapter = CountryCodeAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        countryRegionScreenBinding = FragmentCountryRegionScreenBinding.inflate(inflater)
        return countryRegionScreenBinding?.root
    }


    private fun initAlphabetTouchBar() {
        // Weight 1 on every letter view makes them share the bar's space equally, which the
        // proportional index in the bar's touch handler relies on.
        val layoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, LAYOUT_WEIGHT)
        alphabetArray.forEach { letter ->
            val itemAlphabetBinding = ItemAlphabetBinding.inflate(layoutInflater)
            with(itemAlphabetBinding.root) {
                setLayoutParams(layoutParams)
                text = letter.toString()
            }
            countryRegionScreenBinding?.llAlphabetSearch?.addView(itemAlphabetBinding.root)
        }
    }

    private fun smoothScrollToPosition(alphabet: Char) {
        val binding = countryRegionScreenBinding ?: return
        // Looks for the header row whose name is exactly the letter, and yields -1 when no such
        // header exists.
        val position = countryRegionViewModel.mListCountryCode.indexOfFirst { it.isHeaderItem && alphabet.toString() == it.countryName }
        val layoutManager = binding.rvCountryCodeName.layoutManager as? LinearLayoutManager
        // Offset 0 puts the header at the top edge of the list instead of merely bringing it into
        // view.
        layoutManager?.scrollToPositionWithOffset(position, 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        initListener()
        initAlphabetTouchBar()
    }

    private fun setupRecyclerView() {
        countryCodeAdapter.setList(countryRegionViewModel.mListCountryCode)
        countryRegionScreenBinding?.apply {
            rvCountryCodeName.adapter = countryCodeAdapter
            rvCountryCodeName.layoutManager = LinearLayoutManager(context)
        }
    }

    private fun initListener() {
        val binding = countryRegionScreenBinding ?: return
        binding.btnBackCountryRegion.setOnClickListener(this)

        // A tap released on the right-hand drawable of the input starts the search
        binding.edtInputCountryCode.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                val width = binding.edtInputCountryCode.compoundDrawables[DRAWABLE_RIGHT].bounds.width()
                // The release counts as a tap on the icon when its x lies within one icon width of
                // the view's right edge.
                if (event.rawX >= (view.right - width)) {
                    searchNameCodeCountry()
                    return@setOnTouchListener true
                }
            }
            return@setOnTouchListener false
        }
        // The alphabet bar is hidden while the field has focus and shown again once focus is lost.
        binding.edtInputCountryCode.setOnFocusChangeListener { _, hasFocus ->
            binding.llAlphabetSearch.isVisible = hasFocus.not()
        }

        // Maps the touch height on the alphabet bar to a letter and scrolls to its header
        binding.llAlphabetSearch.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                    val y = event.y
                    val viewHeight = view.height
                    // Scales the touch height to a letter slot. For example, with a 520 px bar and
                    // 26 letters, y = 130 gives 130 / 520 * 26 = 6.5, which truncates to 6, the
                    // seventh letter. Touches dragged above or below the bar give out-of-range
                    // indices, which the check skips.
                    val index = (y / viewHeight * alphabetArray.size).toInt()
                    if (index in (0..alphabetArray.lastIndex)) smoothScrollToPosition(alphabetArray[index])
                }
            }
            // Consuming every event keeps the MOVE events arriving, so dragging keeps scrolling.
            return@setOnTouchListener true
        }

        binding.rvCountryCodeName.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Any scroll-state change while typing clears focus, which also brings the
                // alphabet bar back through the focus listener.
                if (binding.edtInputCountryCode.isFocused) {
                    binding.edtInputCountryCode.clearFocus()
                    closeKeyBoard()
                }
            }
        })
    }

    private fun searchNameCodeCountry() {
        // Lowercasing both the query and the fields makes the match case-insensitive.
        val searchText = countryRegionScreenBinding?.edtInputCountryCode?.text.toString().lowercase(Locale.getDefault())
        val listSearchResult = countryRegionViewModel.mListCountryCode.filter { itemCountry ->
            itemCountry.countryName.lowercase(Locale.getDefault()).contains(searchText) || itemCountry.countryCode.lowercase(
                Locale.getDefault()
            ).contains(searchText)
        }
        // An empty query restores the full list with its headers. Otherwise a copy of the matches
        // is shown, and header rows whose letter appears in the query also pass the filter.
        countryCodeAdapter.setList(if (searchText.isEmpty()) countryRegionViewModel.mListCountryCode else ArrayList(listSearchResult))
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        val binding = countryRegionScreenBinding
        // The back button is registered with the fragment itself as its click listener, so this
        // override sees its clicks.
        if (binding != null && v == binding.btnBackCountryRegion) {
            activity?.onBackPressed()
        }
    }

    fun closeKeyBoard() {
        val inputMethodManager = this.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow(countryRegionScreenBinding?.edtInputCountryCode?.windowToken, 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy. The listeners and helpers check for null so they do nothing
        // once the view is gone.
        countryRegionScreenBinding = null
    }
}
