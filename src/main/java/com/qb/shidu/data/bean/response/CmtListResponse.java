package com.qb.shidu.data.bean.response;

/**
 * 描述：书籍评论列表条目（comment/list 接口）。调用方未读取任何字段。
 */
public class CmtListResponse {
}
