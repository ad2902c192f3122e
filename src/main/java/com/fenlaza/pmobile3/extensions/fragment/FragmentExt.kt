package com.fenlaza.pmobile3.extensions.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.constant.TradeTicketType
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.local.KEY_ACTION_TRADE_TICKET
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Sends a result to the screen that listens for [requestKey]: the trade ticket side through the
 * activity's fragment manager (where BaseTradeTicket listens), other keys through the parent's.
 * A side no ticket has taken by the time its sender is gone (a non-holder sent to the Trade tab)
 * is dropped, so a ticket opened later without a side does not open on it.
 */
fun Fragment.settingFragmentResult(requestKey: String, result: Bundle) {
    val manager = if (requestKey == KEY_ACTION_TRADE_TICKET) requireActivity().supportFragmentManager else parentFragmentManager
    manager.setFragmentResult(requestKey, result)
    if (requestKey == KEY_ACTION_TRADE_TICKET) lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            Handler(Looper.getMainLooper()).post { manager.clearFragmentResult(requestKey) }
        }
    })
}

@JvmName("settingFragmentResultOf")
fun settingFragmentResult(fragment: Fragment, requestKey: String, result: Bundle) =
    fragment.settingFragmentResult(requestKey, result)

/** Listens, while [fragment] lives, for the results sent under [requestKey]. */
fun settingFragmentResultListener(fragment: Fragment, requestKey: String, listener: (String, Bundle) -> Unit) {
    fragment.parentFragmentManager.setFragmentResultListener(requestKey, fragment) { key, bundle -> listener(key, bundle) }
}

/** The screen the navigation host shows now. */
fun FragmentActivity.currentFragment(): Fragment? {
    val host = supportFragmentManager.primaryNavigationFragment as? NavHostFragment
        ?: supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().firstOrNull()
    return host?.childFragmentManager?.fragments?.lastOrNull() ?: supportFragmentManager.fragments.lastOrNull()
}

/** The binding of the fragment's view, made by [bind] on first use and dropped with the view. */
fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> =
    FragmentViewBindingDelegate(this, bind)

private class FragmentViewBindingDelegate<T : ViewBinding>(
    fragment: Fragment,
    private val bind: (View) -> T
) : ReadOnlyProperty<Fragment, T> {
    private var binding: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewOwner ->
                    viewOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            binding = null
                        }
                    })
                }
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        binding ?: bind(thisRef.requireView()).also { binding = it }
}

/**
 * Buy or sell from a counter's news: the side goes out as the KEY_ACTION_TRADE_TICKET result, then
 * the trade ticket of the counter opens (stocks' own ticket, the CFD ticket otherwise).
 */
fun Fragment.doActionBuySellTradeTicket(
    counterId: String?,
    product: String?,
    market: String?,
    typeTradeTicket: TradeTicketType
) {
    settingFragmentResult("KEY_ACTION_TRADE_TICKET", bundleOf("KEY_DATA_TRADE_TICKET" to typeTradeTicket))
    val destination = if (ProductFlag.STOCK.nameID.product.equals(product, ignoreCase = true)) {
        R.id.nav_detail_trade_ticket
    } else {
        R.id.nav_trade_ticket_cfd_dma
    }
    findNavController().navigateWithAnim(destination, bundleOf("COUNTER_ID" to counterId, "MARKET" to market))
}

@JvmName("doActionBuySellTradeTicketOf")
fun doActionBuySellTradeTicket(
    screen: Fragment,
    counterId: String?,
    product: String?,
    market: String?,
    typeTradeTicket: TradeTicketType
) = screen.doActionBuySellTradeTicket(counterId, product, market, typeTradeTicket)
