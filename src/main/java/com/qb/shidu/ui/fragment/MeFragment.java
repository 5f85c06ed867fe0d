/*
 * Shows the user's profile card (nickname, city and sex line, round avatar and balance) and the
 * entries to the profile, balance, collection, message and settings screens. Each onResume asks
 * the presenter for data, either getUserInfo directly or bookMoney first, whose bookMoneySuccess
 * then calls getUserInfo; updateUserInfo renders the returned UserInfo. Every entry checks
 * JumpUtil.isLogin(mContext) before gotoActivity.
 */
package com.qb.shidu.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.qb.shidu.R;
import com.qb.shidu.common.base.BaseFragment;
import com.qb.shidu.common.util.ACacheUtil;
import com.qb.shidu.common.util.JumpUtil;
import com.qb.shidu.common.util.StringUtil;
import com.qb.shidu.data.bean.response.UserInfo;
import com.qb.shidu.di.component.AppComponent;
import com.qb.shidu.di.component.DaggerMeComponent;
import com.qb.shidu.di.module.MeModule;
import com.qb.shidu.presenter.MePresenter;
import com.qb.shidu.presenter.contract.MeContract;
import com.qb.shidu.ui.activity.BookMoneyActivity;
import com.qb.shidu.ui.activity.CollectActivity;
import com.qb.shidu.ui.activity.MessageActivity;
import com.qb.shidu.ui.activity.ProfileActivity;
import com.qb.shidu.ui.activity.SettingActivity;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class MeFragment extends BaseFragment<MePresenter> implements MeContract.IMeView{

    @BindView(R.id.txt_nickname)
    TextView txtNickname;
    @BindView(R.id.txt_info)
    TextView txtInfo;
    @BindView(R.id.txt_edit)
    TextView txtEdit;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.img_avatar)
    ImageView imgAvatar;

    @Override
    protected int setLayoutResId() {
        return R.layout.fragment_me;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMeComponent.builder().appComponent(appComponent)
                .meModule(new MeModule(this))
                .build().inject(this);
    }

    /**
     * Nothing is loaded here; the request sits in onResume so the card refreshes each time the
     * fragment comes back.
     */
    @Override
    protected void init() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both branches end in getUserInfo; the first reaches it only after bookMoney reports
        // success through bookMoneySuccess.
        if (JumpUtil.isLogin()){
            mPresenter.bookMoney();
        }else {
            mPresenter.getUserInfo();
        }
    }

    @Override
    public void updateUserInfo(UserInfo data) {
        // A sex value of 0 shows the update prompt; otherwise the line reads "city · sex", with
        // checkStringNotNull covering a missing city. The signed-out branch below overwrites this
        // text.
        if (data.getSex()==0){
            txtInfo.setText(mContext.getString(R.string.p_update));
        }else {
            txtInfo.setText(StringUtil.checkStringNotNull(data.getCity()) + " · " + StringUtil.formatSex(mContext, data.getSex()));
        }
        // An invalid session id means signed out: placeholder nickname, login prompt, a 0.00
        // balance and the offline avatar, whatever else data holds.
        if (!StringUtil.isValidValue(data.getSessionid())){//没有登录
            txtNickname.setText(getString(R.string.offline));
            txtInfo.setText(getString(R.string.click_login));
            tvMoney.setText("0.00");
            Glide.with(mContext).load(R.mipmap.ic_avatar_offline).bitmapTransform(new CropCircleTransformation(mContext)).into(imgAvatar);
        }else {
            // The avatar is the cached URL when isValidUrl accepts it, otherwise the default
            // image; both are cropped to a circle.
            if (StringUtil.isValidUrl(ACacheUtil.getAvator())){
                Glide.with(mContext).load(ACacheUtil.getAvator()).bitmapTransform(new CropCircleTransformation(mContext)).into(imgAvatar);
            }else {
                Glide.with(mContext).load(R.mipmap.ic_avatar_default).bitmapTransform(new CropCircleTransformation(mContext)).into(imgAvatar);
            }
            // A null nickname falls back to the cached phone number.
            if (data.getNickName() != null){
                txtNickname.setText(data.getNickName());
            }else {
                txtNickname.setText(ACacheUtil.getPhone());
            }
            // Two decimal places, e.g. a balance of 12.5 shows as "12.50".
            tvMoney.setText(String.format("%.2f",data.getMoney()));
        }
    }

    @Override
    public void bookMoneySuccess(UserInfo data) {
        mPresenter.getUserInfo();
    }

    @OnClick({R.id.txt_nickname, R.id.txt_info, R.id.txt_edit, R.id.img_avatar,R.id.layout_collect,
              R.id.layout_message,R.id.layout_bookmoney,R.id.layout_setting})
    public void onClick(View view) {
        switch (view.getId()) {
            // These four views share one destination, the profile screen.
            case R.id.txt_nickname:
            case R.id.txt_edit:
            case R.id.img_avatar:
            case R.id.txt_info:
                // Each entry opens its screen only when JumpUtil.isLogin(mContext) returns true.
                if (JumpUtil.isLogin(mContext))gotoActivity(ProfileActivity.class);
                break;
            case R.id.layout_bookmoney: //书币账户
                if (JumpUtil.isLogin(mContext))gotoActivity(BookMoneyActivity.class);
                break;
            case R.id.layout_collect: //我的收藏
                if (JumpUtil.isLogin(mContext))gotoActivity(CollectActivity.class);
                break;
            case R.id.layout_message: //消息通知
                if (JumpUtil.isLogin(mContext))gotoActivity(MessageActivity.class);
                break;
            case R.id.layout_setting: //设置
                if (JumpUtil.isLogin(mContext))gotoActivity(SettingActivity.class);
                break;
        }
    }
}
