package com.qb.shidu.data.bean.response;

import com.qb.shidu.common.base.BaseEntity;

/**
 * 描述：预充值
 */
public class PreChargeBean extends BaseEntity {
}
