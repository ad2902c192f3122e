/*
 * Posts any stored message to the model's group-update message on success; the counter list it
 * receives is ignored.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist

import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import com.fenlaza.pmobile3.network.helper.success
import java.util.concurrent.atomic.AtomicReference

class MoveCountersToGroupWLCallback(private val message: AtomicReference<String?>, private val model: EditGroupWLViewModel) :
    ((ArrayList<CounterDetail>) -> Unit) {

    override fun invoke(list: ArrayList<CounterDetail>) {
        // Nothing is posted while the reference holds null.
        message.get()?.let { model.mMessageUpdateGroup.success(it) }

    }
}
