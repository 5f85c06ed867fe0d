/*
 * Holds parsed keywords plus the query fragments needed for feedback and click URLs.
 */
package com.qb.llbx.action;

import java.util.ArrayList;

/**
 * 获取搜索推荐词返回的结果
 * 
 */
public final class KeyWordList
{
	public ArrayList<KeyWord> keyWords;
	/**
	 * Both param strings end with '&', and wordParamsStr always starts with "from=".
	 */
	public String logParamsStr;
	public String wordParamsStr;
	public String r_sp;

	public KeyWordList()
	{
		keyWords = new ArrayList<KeyWord>();
	}
}
