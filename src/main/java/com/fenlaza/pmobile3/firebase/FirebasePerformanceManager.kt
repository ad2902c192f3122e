package com.fenlaza.pmobile3.firebase

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

/**
 * Firebase Performance traces kept by name (the FirebaseKeyPerformance keys): a trace is created
 * (and started) under its name, attributes are put on it, and stopping it reports and forgets it.
 * Names with no trace are ignored.
 */
object FirebasePerformanceManager {

    private val traces = HashMap<String, Trace>()

    @Synchronized
    fun createTracePerformance(name: String): Trace =
        FirebasePerformance.getInstance().newTrace(name).also { traces[name] = it }

    @Synchronized
    fun createAndStartTracePerformance(name: String): Trace =
        createTracePerformance(name).also { it.start() }

    @Synchronized
    fun putAttributePerformance(name: String?, attribute: String, value: String) {
        traces[name]?.putAttribute(attribute, value)
    }

    @Synchronized
    fun stopTracePerformance(name: String?) {
        traces.remove(name)?.stop()
    }
}
