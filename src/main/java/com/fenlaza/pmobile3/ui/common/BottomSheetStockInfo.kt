/*
 * Builds a full-screen bottom sheet that lists stock tooltip messages as stacked text rows.
 * onCreateView walks messageData in order and, for each entry, appends up to three TextViews to
 * llBody: a bold title, a subtitle and a description. A set of seen titles, shared across the
 * loop, decides whether an entry gets a title row. Whether a title was just added then sets the
 * subtitle's top margin. onResume stops a Firebase Performance screen-loading trace once the sheet
 * is visible.
 */
package com.fenlaza.pmobile3.ui.common

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.BottomSheetStockInfoBinding
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.responseapimodel.MessageTooltipStockInfoModel
import com.fenlaza.pmobile3.utils.spannable.justify

/**
 * messageData is read only in onCreateView, so the rows reflect the list passed at construction.
 */
class BottomSheetStockInfo(private val messageData: List<MessageTooltipStockInfoModel>) :
    BaseBottomSheetDialog() {
    /**
     * A sheet built through this constructor has an empty list and so shows no rows.
     */
    constructor() : this(emptyList())

    private lateinit var mBinding: BottomSheetStockInfoBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        isFullScreen = true
        mBinding = BottomSheetStockInfoBinding.inflate(inflater)
        // Shared across all iterations and compared by string equality, so a repeated title is
        // skipped wherever it recurs later in the list, not only when the entries are adjacent.
        val listKey = HashSet<String>()

        messageData.forEachIndexed { index, data ->
            if (data != null) {
                // A title is shown only the first time it appears
                val isShowTitle = data.title != null && !listKey.contains(data.title)
                if (isShowTitle) {
                    data.title?.let { title ->
                        listKey.add(title)
                    }
                    TextView(mBinding.root.context).apply {
                        // The first entry's title sits flush at the top, and later titles get the
                        // dp15 top margin. With titles A, A, B: entry 0 shows A with no margin,
                        // entry 1 shows no title and its subtitle takes dp15, and entry 2 shows B
                        // with dp15.
                        layoutParams =
                            LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            ).also { params ->
                                if (index != 0) {
                                    params.setMargins(
                                        0,
                                        resources.getDimensionPixelSize(R.dimen.dp15),
                                        0,
                                        0
                                    )
                                }
                            }
                        typeface = ResourcesCompat.getFont(mBinding.root.context, R.font.d_din_pro_bold)
                        setTextColor(
                            ContextCompat.getColor(mBinding.root.context, R.color.colorRegular)
                        )
                        // getDimension already returns pixels for the current density, so the size
                        // is applied in COMPLEX_UNIT_PX to avoid scaling it a second time; the
                        // same holds for the other two text sizes.
                        setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            resources.getDimension(R.dimen.sp16)
                        )
                        text = data.title
                        justify()
                        // Views are appended in loop order, so the on-screen order follows
                        // messageData.
                        mBinding.llBody.addView(this)
                    }
                }

                TextView(mBinding.root.context).apply {
                    // A subtitle directly under a title uses the smaller dp5 gap, and one with no
                    // title above it uses dp15, the same gap a later title gets.
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).also { params ->
                        params.setMargins(
                            0,
                            if (isShowTitle) {
                                resources.getDimensionPixelSize(R.dimen.dp5)
                            } else {
                                resources.getDimensionPixelSize(R.dimen.dp15)
                            },
                            0,
                            0
                        )
                    }
                    typeface = ResourcesCompat.getFont(mBinding.root.context, R.font.d_din_pro_regular)
                    setTextColor(
                        ContextCompat.getColor(mBinding.root.context, R.color.colorRegular)
                    )
                    setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimension(R.dimen.sp14)
                    )
                    text = data.subTitle
                    justify()
                    mBinding.llBody.addView(this)
                }

                TextView(mBinding.root.context).apply {
                    // The description has no margins of its own and sits directly below its
                    // subtitle.
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    typeface = ResourcesCompat.getFont(mBinding.root.context, R.font.d_din_pro_regular)
                    setTextColor(
                        ContextCompat.getColor(mBinding.root.context, R.color.colorRegular)
                    )
                    setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimension(R.dimen.sp15)
                    )
                    text = data.description
                    justify()
                    mBinding.llBody.addView(this)
                }
            }
        }

        return mBinding.root
    }

    override fun onResume() {
        // Runs on every resume, so the stop call is made each time the sheet comes back to the
        // foreground, not only the first time.
        super.onResume()
        // Screen loading
        FirebasePerformanceManager.stopTracePerformance("[screen_loading][counter_detail]/stock_analytics/info_tool_tip")
    }

}
