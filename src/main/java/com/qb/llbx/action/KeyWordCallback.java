package com.qb.llbx.action;

/**
 * Called from a worker thread, not the main thread.
 */
public interface KeyWordCallback
{
	/**
	 * 获取搜索推荐词的回调
	 * @param keyword 搜索推荐词。null表示获取失败
	 */
	void resualt(KeyWordResult keyword);
}
