/*
 * Video player view with its own layout and loading spinner that sends play-time analytics events.
 * Each progress change is turned into seconds. Once a non-zero content id is set through
 * setContentId, it fires one-off events as playback passes 1, 11 and 31 seconds.
 */
package com.qb.shidu.ui.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import cn.jzvd.JZVideoPlayerStandard;

import com.qb.shidu.R;
import com.qb.shidu.common.util.LogUtil;
import com.qb.shidu.common.util.UmengMDUtil;

/**
 *
 * 播放器
 */
public class JZVideoPlayerMine extends JZVideoPlayerStandard {

    private int mContentId;
    private Context mContext;
    public JZVideoPlayerMine(Context context) {
        super(context);
    }

    public JZVideoPlayerMine(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Must be called with a non-zero id before progress updates get reported; with an id of zero,
     * reporting stays off.
     */
    public void setContentId(Context mContext, int mContentId) {
        this.mContext = mContext;
        this.mContentId = mContentId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.myjz_layout_standard;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // Runs after super.init, which sets up loadingProgressBar.
        loadingProgressBar.setIndeterminateDrawable(getResources().getDrawable(R.drawable.jz_loading_edit));
    }

    /**
     * Per-bucket flags; true means that bucket has not been reported yet.
     */
    boolean onePart = true;
    boolean twoePart = true;
    boolean threePart = true;

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        super.onProgressChanged(seekBar, progress, fromUser);
        int course;
        // fromUser is not checked, so seek positions count as well as normal playback.
        if (mContentId == 0) {
            return;
        }
        // Progress is in hundredths of the duration, which is in milliseconds, so this gives
        // seconds: 60000 ms at progress 50 gives 30.
        course = (int) getDuration() * progress / 100000;
        // Reaching 1, 11 and 31 seconds fires an event, even when a progress step skips past the
        // exact second. Each flag is cleared on first use and never set back, so each bucket
        // reports at most once per player instance.
        if (course >= 1 && onePart) {
            onePart = false;
            UmengMDUtil.onEventMap(mContext, "bookdetail_video_playtime1", "1-10s", "" + mContentId);
            LogUtil.e("1-10s当前播放时长为" + course);
        } else if (course >= 11 && twoePart) {
            twoePart = false;
            UmengMDUtil.onEventMap(mContext, "bookdetail_video_playtime1", "11-30s", "" + mContentId);
            LogUtil.e("11-30s当前播放时长为" + course);
        } else if (course >= 31 && threePart) {
            threePart = false;
            UmengMDUtil.onEventMap(mContext, "bookdetail_video_playtime1", "31-60s", "" + mContentId);
            LogUtil.e("31-60s当前播放时长为" + course);
        }

    }

}
