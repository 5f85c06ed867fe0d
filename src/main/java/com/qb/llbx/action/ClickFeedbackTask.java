/*
 * Sends one click beacon for the keyword at index in a KeyWordList, as a background Runnable
 * started by RecommendApi.doClickFeedback. The request is an HTTP GET and its response is
 * discarded.
 */
package com.qb.llbx.action;

import com.qb.common.util.HttpUtil;

final class ClickFeedbackTask implements Runnable
{
	final KeyWordList keyWords;
	final int index;

	ClickFeedbackTask(KeyWordList keyWords, int index)
	{
		this.keyWords = keyWords;
		this.index = index;
	}

	@Override
	public void run()
	{
		StringBuffer sb = new StringBuffer(String.format("http://entry.baidu.com/rp/v.gif?"));
		sb.append("pid=201&");
		sb.append("productline=cun&");
		sb.append("productsub=cun&");
		sb.append("pj=ext_hl&");
		sb.append("tab=query&");
		sb.append("logactionid=0100100002&");
		sb.append("mod=cun&");

		sb.append("fm=click&");
		sb.append("r_type=" + "text" + "&");
		// The index must lie within keyWords.keyWords; if it does not, get throws when run
		// executes, not when the task is created.
		sb.append("r_wd=" + RecommendApi.urlEncode(keyWords.keyWords.get(index).word) + "&");
		sb.append("r_recommtype=" + keyWords.keyWords.get(index).type + "&");

		sb.append("r_time=" + System.currentTimeMillis() + "&");
		// logParamsStr is appended last; it is built by JSONObjectToUrlParams and already ends
		// with '&'.
		sb.append(keyWords.logParamsStr);

		HttpUtil.doHttpGet(sb.toString(), 0);
	}
}
