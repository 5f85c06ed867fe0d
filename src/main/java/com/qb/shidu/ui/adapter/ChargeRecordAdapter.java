/*
 * Binds each recharge record into an item_chargerecord row: the pay way picks the icon and title,
 * and the link number, time and amount are filled on every row. Rows fade in with the alpha-in
 * load animation.
 */
package com.qb.shidu.ui.adapter;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qb.shidu.R;
import com.qb.shidu.common.util.DateUtil;
import com.qb.shidu.data.bean.response.ChargeRecordBean;

public class ChargeRecordAdapter extends BaseQuickAdapter<ChargeRecordBean, BaseViewHolder> {

    public ChargeRecordAdapter() {
        super(R.layout.item_chargerecord);
        openLoadAnimation(BaseQuickAdapter.ALPHAIN);
    }

    @SuppressLint("DefaultLocale")
    @Override
    protected void convert(BaseViewHolder helper, ChargeRecordBean item) {
        // Pay way 1 sets the pay_zhifubao icon and its title, and 2 sets pay_weixin and its title.
        // Any other value leaves both views as they were.
        if (item.getPayWay() == 1) {
            helper.setImageResource(R.id.iv_pay_icon, R.mipmap.pay_zhifubao);
            helper.setText(R.id.tv_record_title, "支付宝充值");
        } else if (item.getPayWay()== 2) {
            helper.setImageResource(R.id.iv_pay_icon, R.mipmap.pay_weixin);
            helper.setText(R.id.tv_record_title, "微信充值");
        }
        // addTime must be a millisecond count, because Long.parseLong throws on non-numeric text.
        // Money gets a "+" and two decimals in the default locale, so 12.5 becomes "+12.50".
        helper.setText(R.id.tv_record_code, item.getLinkNo())
                .setText(R.id.tv_record_time, DateUtil.getDateTimeFromMillisecond(Long.parseLong(item.getAddTime())))
                .setText(R.id.tv_money, "+" + String.format("%.2f", item.getMoney()));
    }

}
