/*
 * Base class with no-op callbacks for text and ByteString messages; subclasses override either
 * one.
 */
package com.fenlaza.pmobile3.network

import okio.ByteString

@Suppress("unused")
abstract class WebSocketClientListener {
    open fun onReceiveMessage(text: String) {}
    open fun onReceiveMessage(bytes: ByteString) {}
}
