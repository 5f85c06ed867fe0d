/*
 * Runs the fetch, show-beacon, click-URL and click-beacon steps once, for manual checks.
 */
package com.qb.llbx.action;

import com.qb.base.util.LogUtil2;

final class TestTask implements Runnable
{
	@Override
	public void run()
	{
		// Expects at least two keywords, since index 1 is used below.
		KeyWordList klist = RecommendApi.getKeyWords(2);
		RecommendApi.doShowFeedback(klist, 1);

		KeyWord word = klist.keyWords.get(0);
		LogUtil2.v(RecommendApi.getClickFullurl(klist, 1));
		String url = "";
		LogUtil2.v(url);

		RecommendApi.doClickFeedback(klist, 1);
	}
}
