/*
 * Shows a bottom share sheet for one ShareEntity, with five share-target views and a cancel view
 * that all share one click handler. Each click first dismisses the sheet. It then reads the
 * entity's activity, image URL, link, title and text, and passes them to the ShareUtils call that
 * matches the tapped view. Cancel falls to the default branch, so it only closes the sheet.
 */
package com.qb.shidu.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.qb.shidu.R;
import com.qb.shidu.common.util.ShareUtils;
import com.qb.shidu.data.bean.other.ShareEntity;

/**
 * 分享面板：微信、朋友圈、QQ、QQ空间、微博，点一项即用 ShareUtils 分享书的链接卡片
 * （布局 dialog_share_read）。
 */
public class ShareReadDialog extends Dialog implements View.OnClickListener {
    /**
     * Held from construction on. Its getters are called at click time, not when the dialog is
     * built.
     */
    private ShareEntity entity;

    public ShareReadDialog(Context context, ShareEntity entity, int style) {
        super(context, style);
        this.entity = entity;
        setContentView(R.layout.dialog_share_read);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The cancel id is in this list only so that a tap on it reaches onClick and dismisses the
        // dialog.
        int[] ids = {R.id.txt_share_wechat, R.id.txt_share_circle, R.id.txt_share_qq, R.id.txt_share_qzone,
                R.id.txt_share_sina, R.id.txt_share_cancel};
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
    }

    public void showDialog() {
        show();
    }

    @Override
    public void onClick(View v) {
        // Because dismissal comes before the switch, the sheet closes whichever branch runs,
        // including cancel and any unknown id.
        dismiss();
        Activity activity = entity.getActivity();
        String img = entity.getImgUrl();
        String link = entity.getLinkUrl();
        String title = entity.getTitle();
        String content = entity.getContent();
        switch (v.getId()) {
            case R.id.txt_share_wechat:
                ShareUtils.openWechatShare(activity, img, link, title, content);
                break;
            case R.id.txt_share_circle:
                ShareUtils.openWechatCircleShare(activity, img, link, title, content);
                break;
            case R.id.txt_share_qq:
                ShareUtils.openQQShare(activity, img, link, title, content);
                break;
            case R.id.txt_share_qzone:
                ShareUtils.openQzoneShare(activity, img, link, title, content);
                break;
            case R.id.txt_share_sina:
                ShareUtils.openSinaShare(activity, img, link, title, content);
                break;
            default:
                break;
        }
    }
}
