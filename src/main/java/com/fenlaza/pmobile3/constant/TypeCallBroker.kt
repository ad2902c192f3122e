/*
 * Two bare constants with no attached data.
 */
package com.fenlaza.pmobile3.constant

enum class TypeCallBroker {
    AE,
    TR,
}
