/*
 * Configures a load-state layout binding through chained calls that each return the builder. The
 * calls set its height, its background color and its retry click. Through setState they also
 * choose which of the progress bar, retry button, message and image are visible. When a
 * SwipeRefreshLayout has been attached, setState first lets a refreshing layout take the state and
 * leaves the views unchanged.
 */
package com.fenlaza.pmobile3.network

import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.LayoutLoadStateBinding
import com.fenlaza.pmobile3.network.exception.NoNetworkException
import com.fenlaza.pmobile3.network.factory.response.Resource
import com.fenlaza.pmobile3.ui.common.BaseFragment
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import timber.log.Timber

class StateBuilder(val binding: LayoutLoadStateBinding) {

    private var refreshLayout: SwipeRefreshLayout? = null
    private var onErrorWhenRefreshListener: ((Resource<*>) -> Unit)? = null
    fun attachWithRefreshLayout(
        refreshLayout: SwipeRefreshLayout?,
        baseFragment: BaseFragment
    ): StateBuilder {
        this.refreshLayout = refreshLayout
        onErrorWhenRefreshListener = { state ->
            baseFragment.showErrorDialog(state.error())
        }
        return this
    }

    fun isFullHeight(isFullHeight: Boolean): StateBuilder {
        // Writes the height back through layoutParams so the change is applied; this needs the
        // root to already have layout params.
        binding.root.let {
            val params = it.layoutParams
            params.height = if (isFullHeight) ViewGroup.LayoutParams.MATCH_PARENT
            else ViewGroup.LayoutParams.WRAP_CONTENT

            it.layoutParams = params
        }
        return this
    }

    fun <T> setState(state: Resource<T>): StateBuilder {
        Timber.d("setState $state")
        if (refreshLayout.isLoadStatePending(state, onErrorWhenRefreshListener))
            return this

        // Success hides the whole layout, Loading shows the progress bar, and Error shows the
        // retry button and message; the state image is hidden in every case.
        binding.root.isVisible = !(state is Resource.Success)
        binding.progressBar.isVisible = state is Resource.Loading
        val isError = state is Resource.Error
        binding.btnRetry.isVisible = isError
        binding.txtErrorMsg.isVisible = isError
        binding.txtErrorMsg.text =
            if (isError) {
                val error = (state as Resource.Error).error
                // These four network failures share the no-internet string; any other error shows
                // its own message, which may be null.
                when (error) {
                    is NoNetworkException -> binding.root.context.getString(R.string.noInternetMess)
                    is UnknownHostException -> binding.root.context.getString(R.string.noInternetMess)
                    is SocketTimeoutException -> binding.root.context.getString(R.string.noInternetMess)
                    is ConnectException -> binding.root.context.getString(R.string.noInternetMess)
                    else -> error.message
                }
            } else ""

        binding.imgState.isVisible = false
        return this
    }

    fun setOnRetryListener(retry: () -> Unit): StateBuilder {
        // Replaces any earlier click listener, so the retry action bound last wins.
        binding.btnRetry.setOnClickListener {
            retry.invoke()
        }
        return this
    }

    @Suppress("unused")
    fun setBackgroundColor(@ColorRes color: Int): StateBuilder {
        // Resolves the color resource against the root's context.
        binding.root.setBackgroundColor(ContextCompat.getColor(binding.root.context, color))
        return this
    }
}
