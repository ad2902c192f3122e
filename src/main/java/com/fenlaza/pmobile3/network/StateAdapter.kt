/*
 * Shows at most one row, at position 0, for the current load state. setState and setStateWithPage
 * pass each new Resource through setStateDisplayItem. That method turns the change in row
 * visibility into a notifyItemInserted, Removed or Changed call, then stores the state. It is
 * skipped when the refresh layout's isLoadStatePending check, given onErrorWhenRefreshListener,
 * returns true. onBindViewHolder draws either a no-data view or a StateBuilder view with a retry
 * hook.
 */
package com.fenlaza.pmobile3.network

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.fenlaza.pmobile3.databinding.LayoutLoadStateBinding
import com.fenlaza.pmobile3.extensions.glide.loadImage
import com.fenlaza.pmobile3.extensions.rcv.BaseViewHolder
import com.fenlaza.pmobile3.network.exception.NoDataException
import com.fenlaza.pmobile3.network.factory.response.Resource
import com.fenlaza.pmobile3.network.factory.response.ResourceNoData
import com.fenlaza.pmobile3.ui.common.BaseFragment

class StateAdapter : RecyclerView.Adapter<BaseViewHolder<LayoutLoadStateBinding>>() {
    var onRetryListener: (() -> Unit)? = null

    var state: Resource<*> = Resource.Initialize
        private set

    private var refreshLayout: SwipeRefreshLayout? = null
    var onErrorWhenRefreshListener: ((Resource<*>) -> Unit)? = null


    /**
     * Replaces any existing onErrorWhenRefreshListener with one that shows the state's error in
     * the fragment's error dialog.
     */
    fun attachWithRefreshLayout(refreshLayout: SwipeRefreshLayout, baseFragment: BaseFragment) {
        this.refreshLayout = refreshLayout
        onErrorWhenRefreshListener = { state ->
            baseFragment.showErrorDialog(state.error())
        }
    }

    fun setNoData(img: Int, msg: String) {
        setState(ResourceNoData(img, NoDataException(msg)))
    }

    /**
     * setStateDisplayItem compares against the old state, so the assignment must come after it; it
     * is skipped when a refresh consumed the state.
     */
    fun setState(state: Resource<*>) {
        val previous = this.state
        setStateDisplayItem(state)
        // Example with previous state A and new unequal state B: if setStateDisplayItem returned
        // early, this.state is still A and B is dropped, and if it stored B the assignment repeats
        // it. A new state equal to A still replaces the stored instance.
        if (this.state !== previous || previous == state) this.state = state
    }

    fun <T> setStateWithPage(state: Resource<*>, page: T) {
        if (page is Number) {
            state.page(page.toInt())
        } else {
            state.page(page?.toString())
        }
        setStateDisplayItem(state)
        // Unlike setState, this stores the state even when setStateDisplayItem returned early.
        this.state = state
    }

    private fun setStateDisplayItem(stateNew: Resource<*>) {

        if (refreshLayout.isLoadStatePending(stateNew, onErrorWhenRefreshListener)) return

        // Equal states cause no notification. A row exists for a loading-visible or error state,
        // so going from an error to a loading-visible state gives notifyItemChanged(0), and a
        // state with neither replacing one with either gives notifyItemRemoved(0).
        if (stateNew != this.state) {
            val wasDisplay = displayLoadAsItem(this.state)
            val isDisplay = displayLoadAsItem(stateNew)
            if (wasDisplay && !isDisplay) notifyItemRemoved(0)
            else if (isDisplay && !wasDisplay) notifyItemInserted(0)
            else if (isDisplay && wasDisplay) notifyItemChanged(0)

            this.state = stateNew
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<LayoutLoadStateBinding> {
        return BaseViewHolder(
            LayoutLoadStateBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return if (displayLoadAsItem(state)) 1 else 0
    }

    private fun displayLoadAsItem(item: Resource<*>): Boolean {
        return item.isLoadingVisible || item.isError
    }

    override fun onBindViewHolder(holder: BaseViewHolder<LayoutLoadStateBinding>, position: Int) {
        val state = this.state
        // The ResourceNoData check comes first, so no-data states never show the retry button.
        if (state is ResourceNoData) {
            holder.binding.imgState.isVisible = true
            holder.binding.txtErrorMsg.isVisible = true
            holder.binding.btnRetry.isVisible = false
            holder.binding.imgState.loadImage(state.img)
            holder.binding.txtErrorMsg.text = state.throwable.message
        } else {
            StateBuilder(holder.binding)
                .setState(state)
                .isFullHeight((this.state.page <= 1) && this.state.pageAsString.isNullOrBlank())
                .setOnRetryListener {
                    onRetryListener?.invoke()
                }
        }
    }
}
