package com.fenlaza.pmobile3.network

import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import timber.log.Timber

/**
 * The app's one chat websocket. connect opens it (closing an earlier one) and hands received
 * messages to the listener on the main thread; send queues a text frame, which OkHttp writes once
 * the socket is open.
 */
class WebSocketClient private constructor() {

    private val client = OkHttpClient()
    private val mainHandler = Handler(Looper.getMainLooper())
    private var webSocket: WebSocket? = null
    private var listener: WebSocketClientListener? = null

    fun connect(url: String, listener: WebSocketClientListener) {
        this.listener = listener
        webSocket?.close(NORMAL_CLOSURE, null)
        webSocket = client.newWebSocket(Request.Builder().url(url).build(), object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                mainHandler.post { this@WebSocketClient.listener?.onReceiveMessage(text) }
            }

            override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                mainHandler.post { this@WebSocketClient.listener?.onReceiveMessage(bytes) }
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                Timber.e(t, "websocket failure")
                mainHandler.post {
                    if (this@WebSocketClient.webSocket === webSocket) this@WebSocketClient.webSocket = null
                }
            }
        })
    }

    /** False when no socket was opened or it is closing. */
    fun send(text: String): Boolean = webSocket?.send(text) ?: false

    companion object {
        private const val NORMAL_CLOSURE = 1000
        private var current: WebSocketClient? = null

        @JvmStatic
        @Synchronized
        fun getCurrent(): WebSocketClient = current ?: WebSocketClient().also { current = it }
    }
}
