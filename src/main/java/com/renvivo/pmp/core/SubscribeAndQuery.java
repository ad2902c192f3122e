package com.renvivo.pmp.core;

import com.renvivo.pmp.api.IPMPConnection;
import com.renvivo.pmp.common.Commons;
import com.renvivo.pmp.common.PMPException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

/**
 * Sends one request (subscribe, unsubscribe, query, heartbeat or pull) on its own POST to the
 * server URL and dispatches the reply. Price pushes of a streaming session arrive on the login
 * stream, not here; the reply here is the confirmation of a subscribe/query ({"id":"data","val":
 * [...]}), an error ({"rc":"..","desc":".."}), nothing for a heartbeat, or for a pull the
 * script blocks queued since the last pull.
 */
public class SubscribeAndQuery {

	private String url;

	private Commons _commons;

	public SubscribeAndQuery(String url, Commons commons) {
		this.url = url;
		this._commons = commons;
	}

	/**
	 * Failures are reported as S_Down through the status callback, like the login channel does.
	 */
	public void sendMessage(String msg) {
		IConnection connection = ConnectionFactory.connectionInstance(url, _commons);
		connection.connectToPMP(url);
		HttpURLConnection connect = connection.getConnect();
		if (connect == null) {
			return;
		}
		try {
			OutputStream out = connect.getOutputStream();
			out.write(msg.getBytes());
			out.flush();
			InputStream in = connect.getInputStream();
			ByteArrayOutputStream reply = new ByteArrayOutputStream();
			byte[] buffer = new byte[2048];
			int n;
			while ((n = in.read(buffer)) != -1) {
				reply.write(buffer, 0, n);
			}
			in.close();
			processReply(new String(reply.toByteArray()));
		} catch (IOException e) {
			_commons.setDebugCallBack("sendMessage-IOException", e.getMessage());
			_commons.setCallBackStatus(IPMPConnection.State.S_Down, "send message IOException");
			e.printStackTrace();
		} finally {
			connection.destory();
		}
	}

	private void processReply(String reply) {
		try {
			if (reply.trim().length() == 0) {
				return;
			}
			if (reply.indexOf("</script>") != -1) {
				// Pull reply: the same script blocks a streaming session receives, each ending at
				// "</script>".
				int endIndex = reply.indexOf("</script>");
				while (endIndex != -1) {
					String block = reply.substring(0, endIndex);
					if (block.indexOf(">u(") != -1) {
						_commons.notifier.fireOnReceiveSubReturn(block.substring(block.indexOf(">u(") + 3, block.lastIndexOf(");")));
					} else if (block.indexOf(">q(") != -1) {
						_commons.notifier.fireOnReceiveQueryReturn(block.substring(block.indexOf(">q(") + 3, block.lastIndexOf(");")));
					}
					reply = reply.substring(endIndex + 9);
					endIndex = reply.indexOf("</script>");
				}
			} else if (reply.indexOf("\"desc\"") != -1) {
				_commons.notifier.fireOnExceptionReturn(reply.trim());
			} else {
				_commons.notifier.fireOnSubscribeQueryConfirmCallback(reply.trim());
			}
		} catch (PMPException e) {
			e.printStackTrace();
		}
	}
}
