/*
 * Sends a load beacon for a KeyWordList on a background thread, started by
 * RecommendApi.doShowFeedback. The response is ignored.
 */
package com.qb.llbx.action;

import com.qb.common.util.HttpUtil;

final class ShowFeedbackTask implements Runnable
{
	final KeyWordList keyWords;
	final int index;

	ShowFeedbackTask(KeyWordList keyWords, int index)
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

		sb.append("fm=load&");
		// r_type combines the list's r_sp value with a fixed suffix.
		sb.append("r_type=" + keyWords.r_sp + "_wwwportalexample" + "&");

		sb.append("r_time=" + System.currentTimeMillis() + "&");
		// logParamsStr already ends with '&', so the URL ends with '&'.
		sb.append(keyWords.logParamsStr);
		HttpUtil.doHttpGet(sb.toString(), 0);
	}
}
