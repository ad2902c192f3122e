/*
 * Shows a post's author name and, if there is one, its group name joined by an arrow, and passes
 * taps on either name to the callback from setCallback. setData rebuilds the inflated header,
 * fills it and stores the ratio of the two name lengths in percent. onMeasure then uses that ratio
 * and the measured child widths to cap both names so they fit beside the arrow.
 */
package com.fenlaza.pmobile3.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenlaza.pmobile3.constant.TypeOfClickFollow
import com.fenlaza.pmobile3.databinding.CommonPostHeaderBinding
import com.fenlaza.pmobile3.extensions.setVisualCues
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostModel

class PostNameHeader : ConstraintLayout {
    private var mBinding : CommonPostHeaderBinding? = null
    private var percent : Float = 0f
    /**
     * Root width from the last measure pass, used as the total width for both names plus the
     * arrow.
     */
    private var MAX_WIDTH = 0
    private var mCallBack : ((TypeOfClickFollow, PostModel) -> Unit)? = null
    fun setCallback(callback: (TypeOfClickFollow, PostModel) -> Unit){
        mCallBack = callback
    }

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        mBinding = CommonPostHeaderBinding.inflate(LayoutInflater.from(context), this, false)
    }

    override fun onViewAdded(view: View?) {
        super.onViewAdded(view)
    }

    fun setData(post: PostModel) {
        // Inflating a fresh binding on each call keeps a reused header from stacking old rows, and
        // nothing is shown until setData runs.
        removeAllViews()
        initView()
        this.addView(mBinding?.root)
        val username = post.author?.displayName
        val groupName = post.group?.groupName
        val categoryCd = post.author?.categoryCd
        mBinding?.let {
            it.tvUser.text = username
            it.tvGroupName.text = groupName
            it.tvUser.setVisualCues(categoryCd)
            it.ivArrow.visibility = if(!groupName.isNullOrEmpty()) View.VISIBLE else View.GONE
            it.tvGroupName.visibility = if(!groupName.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
        // Ratio of user name length to group name length, 0 when either is missing
        percent = groupName?.length?.takeIf { it > 0 }?.toFloat()?.let { username?.length?.div(it) } ?: 0f


        // Each listener reports the post bound by this call.
        mBinding?.tvUser?.setOnClickListener {
            mCallBack?.invoke(TypeOfClickFollow.VIEW_USER, post)
        }
        mBinding?.tvGroupName?.setOnClickListener {
            mCallBack?.invoke(TypeOfClickFollow.VIEW_GROUP_DETAIL, post)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        MAX_WIDTH = mBinding?.root?.measuredWidth ?: 0

        val usernameWidth = mBinding?.tvUser?.measuredWidth
        var groupNameWidth = mBinding?.tvGroupName?.measuredWidth ?: 0
        // An unmeasured group label gets an estimate instead: with percent 2, a 200 px username
        // implies a 100 px group name.
        if(groupNameWidth == 0) {
            if(percent > 0f)
                groupNameWidth = ((usernameWidth ?: 1).div(percent)).toInt()
        }

        val ivArrowWidth = mBinding?.ivArrow?.measuredWidth ?: 0
        // Each name's share of the width left after the arrow.
        val MAX_ALLOW_WIDTH = (MAX_WIDTH - ivArrowWidth) / 2

        if(usernameWidth != null && groupNameWidth != 0) {
            // Widths are cut only on overflow: with MAX_WIDTH 500 and an arrow of 20, each share
            // is 240, so a 400 px user and a 150 px group give the user 500 - 20 - 150 = 330.
            if(usernameWidth + groupNameWidth + ivArrowWidth >= MAX_WIDTH) {
                if(usernameWidth > MAX_ALLOW_WIDTH && groupNameWidth > MAX_ALLOW_WIDTH) {
                    mBinding?.tvUser?.width = MAX_ALLOW_WIDTH
                    mBinding?.tvGroupName?.width = MAX_ALLOW_WIDTH
                }else if(usernameWidth > MAX_ALLOW_WIDTH){
                    mBinding?.tvUser?.width = MAX_WIDTH - ivArrowWidth - groupNameWidth
                }else {
                    mBinding?.tvGroupName?.width = MAX_WIDTH - ivArrowWidth - usernameWidth
                }
            }
        }else {
            // With no group width, only the username is sized, capped at the root's width.
            if(usernameWidth != null && usernameWidth <= MAX_WIDTH)
                mBinding?.tvUser?.width = usernameWidth
            else
                mBinding?.tvUser?.width = MAX_WIDTH
        }
    }
}
