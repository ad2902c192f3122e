/*
 * Pairs each of two event kinds with the lowercase string stored in type.
 */
package com.fenlaza.pmobile3.model.conversation

enum class TypeEventMessage(val type: String) {
    POSTED("posted"),
    HELLO("hello")
}
