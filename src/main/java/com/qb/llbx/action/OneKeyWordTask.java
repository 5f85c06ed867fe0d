/*
 * Fetches recommended keywords and picks one at random. It then builds the display fields and
 * three URLs for that keyword and hands the result to the callback from within run. The callback
 * receives null when the list is empty or anything throws.
 */
package com.qb.llbx.action;

final class OneKeyWordTask implements Runnable
{
	final KeyWordCallback callback;

	OneKeyWordTask(KeyWordCallback callback)
	{
		this.callback = callback;
	}

	@Override
	public void run()
	{
		try
		{
			// Passing 0 omits qnum from the request. A null return from getKeyWords makes
			// klist.keyWords throw, which leads to the null callback below.
			KeyWordList klist = RecommendApi.getKeyWords(0);
			if (klist.keyWords.size() > 0)
			{
				// Math.random() is below 1, so the index stays in range. For example, with 3 words
				// and a random value of 0.7, index is 2 and indexOffset is 102.
				int index = (int) (Math.random() * klist.keyWords.size());
				KeyWordResult res = new KeyWordResult();

				res.indexOffset = index + 100;// 避免小于100的情况
				res.pic_url = klist.keyWords.get(index).pic_link;
				res.word = klist.keyWords.get(index).word;
				res.des = klist.keyWords.get(index).content;

				String showUrl = "";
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
					// Same load beacon format as ShowFeedbackTask, built inline so the caller can
					// send it later.
					sb.append("r_type=" + klist.r_sp + "_wwwportalexample" + "&");

					sb.append("r_time=" + System.currentTimeMillis() + "&");
					sb.append(klist.logParamsStr);
					showUrl = sb.toString();
				}
				res.show_feed_url = showUrl;

				// Click URL to the search results page for the chosen word; the click beacon below
				// matches ClickFeedbackTask.
				res.click_url = RecommendApi.getClickFullurl(klist, index);

				String clickFeedUrl = "";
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
					sb.append("r_wd=" + RecommendApi.urlEncode(klist.keyWords.get(index).word) + "&");
					sb.append("r_recommtype=" + klist.keyWords.get(index).type + "&");

					sb.append("r_time=" + System.currentTimeMillis() + "&");
					sb.append(klist.logParamsStr);
					clickFeedUrl = sb.toString();
				}
				res.click_feed_url = clickFeedUrl;
				
				// This call sits inside the try, so an exception thrown by the callback leads to a
				// second call, with null.
				callback.resualt(res);
			}
			else
			{
				callback.resualt(null);
			}
		}
		catch (Exception e)
		{
			callback.resualt(null);
		}
	}
}
