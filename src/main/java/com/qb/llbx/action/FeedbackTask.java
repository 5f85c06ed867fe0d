/*
 * Fires an HTTP GET to a caller-built URL on a background thread and ignores the response.
 */
package com.qb.llbx.action;

import com.qb.common.util.HttpUtil;

final class FeedbackTask implements Runnable
{
	final String content;

	FeedbackTask(String content)
	{
		this.content = content;
	}
	
	@Override
	public void run()
	{
		HttpUtil.doHttpGet(content,0);
	}
}
