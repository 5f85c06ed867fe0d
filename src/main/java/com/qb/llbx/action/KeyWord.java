/*
 * Mutable holder for one entry of the "recommends" array filled by RecommendApi.parseKeyWords.
 */
package com.qb.llbx.action;

public final class KeyWord
{
	public String word;
	public String pic_link;
	public String type;
	public String style;
	public String content;
}
