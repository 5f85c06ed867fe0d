/*
 * Declares no fields or methods of its own, so everything it has comes from BaseEntity.
 */
package com.qb.shidu.data.bean.response;

import com.qb.shidu.common.base.BaseEntity;

public class CommentDetailResponse extends BaseEntity {
}
