/*
 * Fetches search keyword recommendations and turns the JSON reply into a KeyWordList. Feedback,
 * click, fetch and random-pick entry points wrap tasks and hand them to TaskExecutor.doThread.
 * Those tasks build beacon and click URLs from the list's stored param strings.
 */
package com.qb.llbx.action;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.qb.common.util.HttpUtil;
import com.qb.llbx.net.TaskExecutor;

/**
 * 搜索推荐词
 * 
 */
public final class RecommendApi
{
	/**
	 * Joins every pair as key=value& in the order names() returns, without URL-encoding. An object
	 * with no names gives "".
	 */
	public static String JSONObjectToUrlParams(JSONObject json)
	{
		String params = "";
		try
		{
			StringBuffer sb = new StringBuffer();
			JSONArray arr = json.names();
			if (arr != null)
			{
				for (int i = 0; i < arr.length(); i++)
				{
					String keyi = arr.getString(i);
					String valuei = json.getString(keyi);
					sb.append(keyi + "=" + valuei + "&");
				}
			}
			// On a JSONException, params keeps "", so partial output is never returned.
			params = sb.toString();
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
		return params;
	}

	/**
	 * Like the one-argument form, but leaves out the key equal to except. {"from":"a","b":"c"}
	 * with except "from" gives "b=c&".
	 */
	public static String JSONObjectToUrlParams(JSONObject json, String except)
	{
		String params = "";
		try
		{
			StringBuffer sb = new StringBuffer();
			JSONArray arr = json.names();
			if (arr != null)
			{
				for (int i = 0; i < arr.length(); i++)
				{
					String keyi = arr.getString(i);
					String valuei = json.getString(keyi);
					if (!keyi.equals(except))
					{
						sb.append(keyi + "=" + valuei + "&");
					}
				}
			}
			params = sb.toString();
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
		return params;
	}

	private static KeyWordList parseKeyWords(String str)
	{
		try
		{
			JSONObject back = new JSONObject(str);
			String status = back.getString("status");
			// Only status "0" is parsed; any other status returns null. A missing field throws
			// JSONException, which also returns null.
			if (status.equals("0"))
			{
				JSONObject data = back.getJSONObject("data");

				KeyWordList kwl = new KeyWordList();
				JSONArray recommends = data.getJSONArray("recommends");
				for (int i = 0; i < recommends.length(); i++)
				{
					JSONObject kw = recommends.getJSONObject(i);
					KeyWord word = new KeyWord();
					word.word = kw.getString("word");
					word.pic_link = kw.getString("pic_link");
					word.type = kw.getString("type");
					word.style = kw.getString("style");
					word.content = kw.getString("content");

					kwl.keyWords.add(word);
				}

				// Puts "from" first. For example, {"from":"a","b":"c"} becomes "from=a&b=c&".
				JSONObject wordParams = data.getJSONObject("wordParams");
				String params = "from=" + wordParams.getString("from") + "&";
				params = params + JSONObjectToUrlParams(wordParams, "from");
				kwl.wordParamsStr = params;

				JSONObject logParams = data.getJSONObject("logParams");
				kwl.logParamsStr = JSONObjectToUrlParams(logParams);
				// The r_sp value is also kept by itself for the load beacon's r_type.
				kwl.r_sp = logParams.getString("r_sp");

				return kwl;
			}
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
		return null;
	}

	// 搜索词展示的反馈
	public static void doShowFeedback(KeyWordList keyWords, int index)
	{
		TaskExecutor.doThread(new ShowFeedbackTask(keyWords, index));
	}

	// 搜索词点击的反馈
	public static void doClickFeedback(KeyWordList keyWords, int index)
	{
		TaskExecutor.doThread(new ClickFeedbackTask(keyWords, index));
	}

	/**
	 * Throws IndexOutOfBoundsException when index is outside keyWords. The word is URL-encoded.
	 */
	public static String getClickFullurl(KeyWordList keyWords, int index)
	{
		// The word is URL-encoded; for example, "a b" becomes "word=a+b&", followed by
		// wordParamsStr.
		StringBuffer sb = new StringBuffer(String.format("https://m.baidu.com/s?"));
		sb.append("word=" + RecommendApi.urlEncode(keyWords.keyWords.get(index).word) + "&");
		sb.append(keyWords.wordParamsStr);

		return sb.toString();
	}

	public static KeyWordList getKeyWords(int num)
	{
		StringBuffer sb = new StringBuffer(String.format("http://entry.baidu.com/rp/api?"));
		sb.append("di=YOUR_PARTNER_ID&");
		sb.append("url=" + RecommendApi.urlEncode("http://www.portal.example/") + "&");
		// A num of 0 or less omits qnum and leaves the count to the server.
		if (num > 0)
		{
			sb.append("qnum=" + num + "&");
		}
		sb.append("t=" + System.currentTimeMillis() + "&");
		sb.append("img_style=f128_128&");
		sb.append("hc=1&");
		// A blocking network call on the caller's thread; the callers here run it inside executor
		// tasks. It may return null.
		String str = HttpUtil.doHttpGet(sb.toString(), 0);
		return RecommendApi.parseKeyWords(str);
	}
	
	// 获取一条搜索词，异步
	public static void getOneKeyWord(KeyWordCallback kcb)
	{
		TaskExecutor.doThread(new OneKeyWordTask(kcb));
	}

	public static void test()
	{
		TaskExecutor.doThread(new TestTask());
	}

	public static void doFeedback(String url)
	{
		TaskExecutor.doThread(new FeedbackTask(url));
	}

	public static String urlEncode(String url)
	{
		String res = "";
		try
		{
			// Returns "" when the charset is unsupported, and the same holds for urlDecode.
			res = URLEncoder.encode(url, "UTF-8");
		}
		catch (UnsupportedEncodingException e)
		{
			e.printStackTrace();
		}
		return res;
	}

	public static String urlDecode(String url)
	{
		String res = "";
		try
		{
			res = URLDecoder.decode(url, "UTF-8");
		}
		catch (UnsupportedEncodingException e)
		{
			e.printStackTrace();
		}
		return res;
	}
}
