package com.fenlaza.pmobile3.extensions.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** Sends a result to the screen that listens for [requestKey] (through the parent fragment manager). */
fun Fragment.settingFragmentResult(requestKey: String, result: Bundle) {
    parentFragmentManager.setFragmentResult(requestKey, result)
}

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
