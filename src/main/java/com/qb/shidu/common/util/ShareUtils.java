/*
 * Builds a web-link share payload with a thumbnail, title and description, and sends it through
 * the Umeng ShareAction to one chosen SHARE_MEDIA target. The five public methods differ mainly in
 * the platform constant. Each passes its arguments to setWeb for the UMWeb payload and attaches
 * its own listener, which reports success, failure or cancel to the user as a short toast on the
 * given activity.
 */
package com.qb.shidu.common.util;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.qb.shidu.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareUtils {

    /**
     * Unlike the other share methods, this one also sets the title as the plain text of the share
     * and prints the error's stack trace on failure.
     */
    public static void openWechatShare(final Activity activity, String iconUrl, String url, String title, String content) {
        new ShareAction(activity)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(setWeb(activity, iconUrl, url, title, content))
                .withText(title)
                .setCallback(new UMShareListener() {
                    // Left empty, so nothing is shown while the share screen opens.
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        // The toast uses the activity captured by the anonymous listener, which is
                        // why the parameter is final; the toast is shown on that activity after
                        // the share returns.
                        Toast.makeText(activity, "分享成功！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        Toast.makeText(activity, "分享失败！", Toast.LENGTH_SHORT).show();
                        // Only the WEIXIN variant writes the stack trace; the other variants show
                        // just the toast.
                        throwable.printStackTrace();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        Toast.makeText(activity, "分享取消！", Toast.LENGTH_SHORT).show();
                    }
                })
                .share();
    }

    /**
     * Same payload as the WEIXIN share but sent to WEIXIN_CIRCLE, with no extra text set and the
     * error dropped after the toast.
     */
    public static void openWechatCircleShare(final Activity activity, String iconUrl, String url, String title, String content) {
        new ShareAction(activity)
                .withMedia(setWeb(activity, iconUrl, url, title, content))
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        Toast.makeText(activity, "分享成功！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        // The throwable is not logged here, so the toast is the only sign of the
                        // failure.
                        Toast.makeText(activity, "分享失败！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        Toast.makeText(activity, "分享取消！", Toast.LENGTH_SHORT).show();
                    }
                })
                .share();
    }

    /**
     * Sends the setWeb payload to QZONE with the shared success, failure and cancel toasts.
     */
    public static void openQzoneShare(final Activity activity, String iconUrl, String url, String title, String content) {
        new ShareAction(activity)
                .withMedia(setWeb(activity, iconUrl, url, title, content))
                .setPlatform(SHARE_MEDIA.QZONE)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        Toast.makeText(activity, "分享成功！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        Toast.makeText(activity, "分享失败！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        Toast.makeText(activity, "分享取消！", Toast.LENGTH_SHORT).show();
                    }
                })
                .share();
    }

    /**
     * Sends the setWeb payload to QQ; behaviour matches the QZONE variant apart from the platform.
     */
    public static void openQQShare(final Activity activity, String iconUrl, String url, String title, String content) {
        new ShareAction(activity)
                .withMedia(setWeb(activity, iconUrl, url, title, content))
                .setPlatform(SHARE_MEDIA.QQ)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        Toast.makeText(activity, "分享成功！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        Toast.makeText(activity, "分享失败！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        Toast.makeText(activity, "分享取消！", Toast.LENGTH_SHORT).show();
                    }
                })
                .share();
    }

    /**
     * Sends the setWeb payload to SINA; the listener is the same three-toast pattern as the other
     * targets.
     */
    public static void openSinaShare(final Activity activity, String iconUrl, String url, String title, String content) {
        new ShareAction(activity)
                .withMedia(setWeb(activity, iconUrl, url, title, content))
                .setPlatform(SHARE_MEDIA.SINA)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        Toast.makeText(activity, "分享成功！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        Toast.makeText(activity, "分享失败！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        Toast.makeText(activity, "分享取消！", Toast.LENGTH_SHORT).show();
                    }
                })
                .share();
    }

    /**
     * Builds an image share rather than a web link: the same iconUrl is loaded twice, once as the
     * image and once as its thumbnail. The second compressStyle assignment replaces the first, so
     * QUALITY is the style kept.
     */
    private static UMImage setImage(Activity activity, String iconUrl, String title, String content) {
        //分享的图片
        UMImage image = new UMImage(activity, iconUrl);
        //设置压缩格式
        image.compressStyle = UMImage.CompressStyle.SCALE;
        //设置压缩质量
        image.compressStyle = UMImage.CompressStyle.QUALITY;
        //设置缩略图
        UMImage thumb = new UMImage(activity, iconUrl);
        // The thumbnail is a separate UMImage instance built from the same URL, not the image
        // itself.
        image.setThumb(thumb);
        //设置分享标题
        image.setTitle(title);
        //设置分享内容
        image.setDescription(content);
        return image;
    }

    /**
     * Shared by every public share method: logs the four inputs under the tag ShareUtils, then
     * wraps the link, thumbnail, title and description in one UMWeb.
     */
    private static UMWeb setWeb(Activity activity, String iconUrl, String url, String title, String content) {
        //分享的icon图片
        Log.d("ShareUtils", "imageUrl :" + iconUrl);
        Log.d("ShareUtils", "linkUrl :" + url);
        Log.d("ShareUtils", "title :" + title);
        Log.d("ShareUtils", "desc :" + content);
        UMImage image;
        // Only a null iconUrl falls back to the launcher icon; an empty string is still passed on
        // as a URL.
        if (iconUrl == null) {
            image = new UMImage(activity, R.mipmap.ic_launcher);
        } else {
            image = new UMImage(activity, iconUrl);
        }
        //url
        UMWeb umWeb = new UMWeb(url);
        umWeb.setThumb(image);
        //分享标题
        umWeb.setTitle(title);
        //分享内容
        umWeb.setDescription(content);
        return umWeb;
    }

}
