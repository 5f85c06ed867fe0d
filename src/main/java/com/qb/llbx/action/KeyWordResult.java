/*
 * Plain result passed to KeyWordCallback, filled by OneKeyWordTask.
 */
package com.qb.llbx.action;

/**
 * 搜索推荐词的描述，用于展示cell以及反馈
 * 
 */
public final class KeyWordResult
{
	public int indexOffset;// cell显示的位置偏移
	public String pic_url;
	public String word;
	public String des;

	public String show_feed_url;// 展现上传三方
	public String click_url;// 点击后跳转的主页
	public String click_feed_url;// 点击反馈上传三方
}
