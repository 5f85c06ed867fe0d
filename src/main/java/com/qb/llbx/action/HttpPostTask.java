/*
 * Runnable that posts once to its stored URL, used to send click callbacks off the calling thread.
 */
package com.qb.llbx.action;

import com.qb.common.util.HttpUtil;

final class HttpPostTask implements Runnable {
	final String url;

	HttpPostTask(String url) {
		this.url = url;
	}

	@Override
	public final void run() {
		HttpUtil.doHttpPost(url, 0);
	}
}
