/*
 * Lays out three vertically scrolling lists side by side, left and right ones each wrapped in a
 * horizontal scroll view and a center one, with optional header rows above them. Only the list the
 * user last touched drives vertical sync: its scroll deltas are copied by scrollBy onto the other
 * two, and a horizontal scroll of one side pane is mirrored onto the other. When a list comes to
 * rest it checks the top and bottom edges to fire the load-more callbacks, and reports the visible
 * row range after a one-second debounce. Shared state is the touched-list tag, isLoading, the last
 * reported range and the pane widths, which are read only after the first layout.
 */
package com.fenlaza.pmobile3.ui.customview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R

/**
 * Views are found by their Int tags, so each list and scroll view gets a distinct tag from the
 * companion object in bindView.
 */
class MultiRecyclerViewSync(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private lateinit var llContainer: LinearLayout
    private lateinit var llCenter: LinearLayout
    private lateinit var hzLeft: HzScrollViewCustom
    private lateinit var hzRight: HzScrollViewCustom
    private lateinit var llHeaderLeft: LinearLayout
    private lateinit var llHeaderRight: LinearLayout
    private lateinit var llHeaderCenter: LinearLayout
    private lateinit var rvLeft: RecyclerView
    private lateinit var rvRight: RecyclerView
    private lateinit var rvCenter: RecyclerView
    /**
     * These widths stay 0 until the post in getWidthView runs after layout, so a horizontal mirror
     * computed earlier uses 0 for them.
     */
    private var screenWidth = 0
    private var rvLeftWidth = 0
    private var rvRightWidth = 0
    private var rvCenterWidth = 0
    private val listHzTag = listOf(TAG_HZ_LEFT, TAG_HZ_RIGHT)
    private val listRvTag = listOf(TAG_RV_LEFT, TAG_RV_RIGHT, TAG_RV_CENTER)
    /**
     * Tag of the list that last received a touch; only that list's onScrolled copies its deltas,
     * so the scrollBy calls it makes on the other lists do not echo back.
     */
    private var mTouchedRvTag = INITIAL

    private lateinit var hzScrollListener: (scrollView: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) -> Unit
    private lateinit var mHandler: Handler
    private lateinit var mRunnableChangeVisiblePos: Runnable
    private lateinit var rvScrollListener: RecyclerView.OnScrollListener
    private lateinit var rvTouchListener: RecyclerView.OnItemTouchListener
    /**
     * Only ever set to true in this class; clearing it is left to the caller, and while it is true
     * no load-more fires and vertical syncing stops.
     */
    var isLoading = false


    var canLoadMoreDown = true
    var canLoadMoreUp = true


    /**
     * Receives the first and last visible positions of the list that came to rest.
     */
    var onChangeVisiblePosition: ((Int, Int) -> Unit)? = null
    var onLoadMoreDown: (() -> Unit)? = null
    var onLoadMoreUp: (() -> Unit)? = null
    var onScrollDone: (() -> Unit)? = null
    var onTouch: ((isTouching: Boolean) -> Unit)? = null
    /**
     * Last reported range; set to INITIAL when a load-up starts so the pending report is dropped.
     */
    private var firstVisiblePosition = INITIAL
    private var lastVisiblePosition = INITIAL

    /**
     * Inflation must come before bindView so the children exist; a header attribute that is absent
     * yields INITIAL and adds no header.
     */
    init {
        inflate(context, R.layout.layout_multi_recycleview_sync, this)
        bindView()
        val typeArray = context?.obtainStyledAttributes(attrs, R.styleable.MultiRecyclerViewSync)
        val leftHeaderId = typeArray?.getResourceId(R.styleable.MultiRecyclerViewSync_left_header, INITIAL) ?: INITIAL
        val centerHeaderId = typeArray?.getResourceId(R.styleable.MultiRecyclerViewSync_center_header, INITIAL) ?: INITIAL
        val rightHeaderId = typeArray?.getResourceId(R.styleable.MultiRecyclerViewSync_right_header, INITIAL) ?: INITIAL
        initHeader(leftHeaderId, centerHeaderId, rightHeaderId)
        initListener()
        setListener()
        getWidthView()
        typeArray?.recycle()
    }

    private fun bindView() {
        llContainer = findViewById(R.id.ll_container)
        llCenter = findViewById(R.id.ll_center)
        hzLeft = findViewById(R.id.hz_left)
        hzLeft.tag = TAG_HZ_LEFT
        hzRight = findViewById(R.id.hz_right)
        hzRight.tag = TAG_HZ_RIGHT
        llHeaderLeft = findViewById(R.id.ll_header_left)
        llHeaderRight = findViewById(R.id.ll_header_right)
        llHeaderCenter = findViewById(R.id.ll_header_center)
        rvLeft = findViewById(R.id.rv_left)
        rvLeft.tag = TAG_RV_LEFT
        rvLeft.itemAnimator = null
        rvRight = findViewById(R.id.rv_right)
        rvRight.tag = TAG_RV_RIGHT
        rvRight.itemAnimator = null
        rvCenter = findViewById(R.id.rv_center)
        rvCenter.tag = TAG_RV_CENTER
        rvCenter.itemAnimator = null
    }

    /**
     * Each header layout is inflated with no parent, so addView gives it default layout params
     * that setHeaderHeight then overwrites.
     */
    private fun initHeader(headerLeftId: Int, headerCenterId: Int, headerRightId: Int) {
        if (headerLeftId != INITIAL) {
            val viewHeaderLeft = LayoutInflater.from(context).inflate(headerLeftId, null)
            llHeaderLeft.addView(viewHeaderLeft)
        }
        // -1 is the same value as INITIAL.
        if (headerRightId != -1) {
            val viewHeaderRight = LayoutInflater.from(context).inflate(headerRightId, null)
            llHeaderRight.addView(viewHeaderRight)
        }
        if (headerCenterId != -1) {
            val view = LayoutInflater.from(context).inflate(headerCenterId, null)
            llHeaderCenter.addView(view)
        }
        setHeaderHeight()
    }

    /**
     * Makes all three header rows the height of the tallest one so they line up, e.g. measured
     * heights 40, 56 and 0 all become 56, set on each container and on every child inside it.
     */
    private fun setHeaderHeight() {
        val listHeight = mutableListOf<Int>()
        listHeight.add(getMeasuredHeight(llHeaderLeft))
        listHeight.add(getMeasuredHeight(llHeaderRight))
        listHeight.add(getMeasuredHeight(llHeaderCenter))
        val maxHeight = listHeight.maxOrNull() ?: 0
        val listLinearLayoutChild = mutableListOf<LinearLayout>()
        listLinearLayoutChild.add(llHeaderLeft)
        listLinearLayoutChild.add(llHeaderRight)
        listLinearLayoutChild.add(llHeaderCenter)
        for (headerContainer in listLinearLayoutChild) {
            var headerContainerParam = headerContainer.layoutParams
            headerContainerParam.height = maxHeight
            headerContainer.layoutParams = headerContainerParam
            for (index in 0 until headerContainer.childCount) {
                var childParams = headerContainer.getChildAt(index).layoutParams
                childParams.height = maxHeight
                headerContainer.getChildAt(index).layoutParams = childParams
            }
        }
    }

    private fun getMeasuredHeight(headerContainer: LinearLayout): Int {
        headerContainer.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return headerContainer.measuredHeight
    }

    private fun initListener() {
        // Mirrors a side pane's horizontal scroll onto the other side pane; the loop skips the
        // pane whose tag matches the source.
        hzScrollListener = { scrollView, scrollX, scrollY, oldScrollX, oldScrollY ->
            for (tag in listHzTag) {
                if (tag != scrollView.tag as Int) {
                    when (tag) {
                        TAG_HZ_LEFT -> {
                            // With rvRightWidth 600, screenWidth 1080 and rvCenterWidth 200 the
                            // base is 600 - 440 = 160, so a source scrollX of 100 puts the other
                            // pane at 60.
                            val newX = rvRightWidth - (screenWidth - rvCenterWidth) / 2 - scrollX
                            hzLeft.scrollTo(newX, scrollY)
                        }

                        else -> {
                            val newX = rvRightWidth - (screenWidth - rvCenterWidth) / 2 - scrollX
                            hzRight.scrollTo(newX, scrollY)
                        }
                    }
                }
            }
        }
        // Handler on the main looper, used only to debounce visible-range reports.
        mHandler = Handler(Looper.getMainLooper())
        mRunnableChangeVisiblePos = Runnable { //如果在此方法之前，找到的firstVisiblePosition和lastVisiblePosition已经清空，则不回调
            if (firstVisiblePosition != INITIAL && lastVisiblePosition != INITIAL) {
                onChangeVisiblePosition?.invoke(firstVisiblePosition, lastVisiblePosition)
            }
        }
        rvScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                super.onScrollStateChanged(rv, newState)
                // Edge checks and range reporting run only when a list stops scrolling, not on
                // each frame.
                if (RecyclerView.SCROLL_STATE_IDLE == newState) {
                    val rvLayoutManager = rv.layoutManager as LinearLayoutManager
                    val totalItemCount = rvLayoutManager.itemCount
                    val firstVisibleItemPosition = rvLayoutManager.findFirstVisibleItemPosition()
                    val lastVisibleItemPosition = rvLayoutManager.findLastVisibleItemPosition()
                    // Bottom edge reached, e.g. 20 items with last visible position 19; setting
                    // isLoading here also makes the load-up check just below skip in the same
                    // pass.
                    if (!isLoading && lastVisibleItemPosition == totalItemCount - 1 && canLoadMoreDown) {
                        onLoadMoreDown?.let {
                            isLoading = true
                            it.invoke()
                        }
                    }
                    if (!isLoading && firstVisibleItemPosition == 0 && canLoadMoreUp) {
                        onLoadMoreUp?.let {
                            isLoading = true
                            firstVisiblePosition = INITIAL
                            lastVisiblePosition = INITIAL
                            it.invoke()
                        }
                    }
                    // Every change cancels the pending report and reposts it DELAY_TIME later, so
                    // only a range that holds for a full second reaches onChangeVisiblePosition.
                    if (firstVisibleItemPosition != firstVisiblePosition || lastVisibleItemPosition != lastVisiblePosition) {
                        firstVisiblePosition = firstVisibleItemPosition
                        lastVisiblePosition = lastVisibleItemPosition
                        mHandler.removeCallbacks(mRunnableChangeVisiblePos)
                        mHandler.postDelayed(mRunnableChangeVisiblePos, DELAY_TIME)
                    }
                }
            }

            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                // Purely horizontal moves (dy 0) are not copied, and nothing is copied while
                // loading.
                if (rv.tag as Int == mTouchedRvTag && !isLoading && dy != 0) {
                    for (tag in listRvTag) {
                        if (tag != rv.tag as Int)
                            llContainer.findViewWithTag<RecyclerView>(tag).scrollBy(dx, dy)
                    }
                }
            }
        }
        // One listener instance is shared by all three lists; the rv argument and its tag tell
        // them apart.
        rvTouchListener = object : RecyclerView.OnItemTouchListener {
            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                // Only reached after onInterceptTouchEvent has returned true for this gesture.
                if (e.action == MotionEvent.ACTION_UP || e.action == MotionEvent.ACTION_CANCEL) onTouch?.invoke(false)
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            }

            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                when (e.action) {
                    MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> onTouch?.invoke(false)
                    else -> onTouch?.invoke(true)
                }
                // If a different list is still moving, returning true swallows this list's touch,
                // so the moving list stays the one that drives sync.
                if (mTouchedRvTag != INITIAL) {
                    val touchedRv = llContainer.findViewWithTag<RecyclerView>(mTouchedRvTag)
                    if (mTouchedRvTag != rv.tag as Int && touchedRv.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                        return true
                    }
                }
                // Otherwise the touched list becomes the new sync source and the event passes
                // through normally.
                mTouchedRvTag = rv.tag as Int
                return false
            }
        }
    }

    /**
     * The same scroll and touch listeners are attached to both side panes and to all three lists.
     */
    private fun setListener() {
        hzLeft.setOnHzScrollListener(hzScrollListener)
        hzRight.setOnHzScrollListener(hzScrollListener)
        rvLeft.addOnScrollListener(rvScrollListener)
        rvLeft.addOnItemTouchListener(rvTouchListener)
        rvLeft.setHasFixedSize(true)
        rvRight.addOnScrollListener(rvScrollListener)
        rvRight.addOnItemTouchListener(rvTouchListener)
        rvRight.setHasFixedSize(true)
        rvCenter.addOnScrollListener(rvScrollListener)
        rvCenter.addOnItemTouchListener(rvTouchListener)
        rvCenter.setHasFixedSize(true)
    }

    /**
     * Screen width is read at once; list widths need the layout pass, so they are read in a posted
     * block.
     */
    private fun getWidthView() {
        val displayMetrics = resources.displayMetrics
        screenWidth = displayMetrics.widthPixels
        post {
            rvLeftWidth = rvLeft.width
            rvRightWidth = rvRight.width
            rvCenterWidth = rvCenter.width
        }
    }

    /**
     * Posts so it runs after layout; with the numbers traced above the left pane is scrolled to x
     * = 160.
     */
    fun scrollLeftViewToRight() {
        hzLeft.post {
            val scrollX = rvRightWidth - (screenWidth - rvCenterWidth) / 2
            hzLeft.scrollTo(scrollX, 0)
        }
    }

    /**
     * Setting an adapter also makes its pane visible.
     */
    fun setLeftAdapter(adapter: RecyclerView.Adapter<*>) {
        rvLeft.adapter = adapter
        hzLeft.visibility = View.VISIBLE
    }

    fun setRightAdapter(adapter: RecyclerView.Adapter<*>) {
        rvRight.adapter = adapter
        hzRight.visibility = View.VISIBLE
    }

    fun setCenterAdapter(adapter: RecyclerView.Adapter<*>) {
        rvCenter.adapter = adapter
        llCenter.visibility = View.VISIBLE
    }

    /**
     * 滚动到RV的指定位置处于同一行
     */
    fun scrollToPosition(position: Int) {
        // Runs 50 ms later on the UI thread, then aligns the given position in all three lists at
        // one offset.
        postDelayed(
            {
                val layoutManager = rvCenter.layoutManager
                val parentHeight = this.rvCenter.height
                val vh = layoutManager?.let {
                    when (it) {
                        is LinearLayoutManager -> {
                            val first: Int = it.findFirstVisibleItemPosition()
                            val last: Int = it.findLastVisibleItemPosition()
                            if (first <= last) {
                                // Index first - first is always 0, the first child the layout
                                // manager currently holds; its height is taken as the row height.
                                val view: View? = it.getChildAt(first - first)
                                view?.height ?: 0
                            }
                            else 0
                        }
                        else -> 0
                    }
                } ?: 0
                // Offset that centers one row vertically, e.g. list height 1000 and row height 100
                // give 450.
                val paddingTop = (parentHeight -vh) / 2
                val centerLayoutManager = this.rvCenter.layoutManager as? LinearLayoutManager
                centerLayoutManager?.scrollToPositionWithOffset(position, paddingTop)
                val rightLayoutManager = this.rvRight.layoutManager as? LinearLayoutManager
                rightLayoutManager?.scrollToPositionWithOffset(position, paddingTop)
                val leftLayoutManager = this.rvLeft.layoutManager as? LinearLayoutManager
                leftLayoutManager?.scrollToPositionWithOffset(position, paddingTop)
                // Invoked right after the three scroll requests are made, not after the lists have
                // redrawn.
                onScrollDone?.invoke()
            }, 50
        )
    }

    /**
     * INITIAL (-1) marks no header resource, no touched list yet and no reported range; DELAY_TIME
     * is the debounce in milliseconds.
     */
    companion object {
        private const val TAG_RV_LEFT = 0
        private const val TAG_RV_RIGHT = 1
        private const val TAG_RV_CENTER = 2
        private const val TAG_HZ_LEFT = 3
        private const val TAG_HZ_RIGHT = 4
        private const val INITIAL = -1
        private const val DELAY_TIME = 1000L
    }
}
