/*
 * Plays one audio track of a book on the detail screen and shows its cover, title, language tag,
 * duration and narrator. newInstance packs the detail response and a track index into arguments;
 * init reads them, picks the track and fills the views, leaving audioUri null when there are no
 * tracks. The MediaPlayer is created on the first play from audioUri and resumes at the track's
 * saved position. It is paused in onStop and released in onDestroyView. Taps on the bar toggle
 * play only when the hosting DetailActivity's playAudio() returns true, and setAudioPlayerState
 * keeps the bar and the animated image in step with the player.
 */
package com.qb.shidu.ui.fragment;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.qb.shidu.R;
import com.qb.shidu.common.base.BaseFragment;
import com.qb.shidu.common.util.UmengMDUtil;
import com.qb.shidu.data.bean.response.DetailResponse;
import com.qb.shidu.di.component.AppComponent;
import com.qb.shidu.ui.activity.DetailActivity;
import com.qb.shidu.ui.view.AudioBarView;
import com.qb.shidu.ui.view.TagView;

public class DetailAudioFragment extends BaseFragment {
    @BindView(R.id.audio_barview)
    AudioBarView audioBarview;
    @BindView(R.id.book_exciting_name)
    TextView mTvBookExcitingName;
    @BindView(R.id.audio_tagview)
    TagView audioTagView;
    @BindView(R.id.book_auth_time)
    TextView mTvBookAuthTime;
    @BindView(R.id.book_auth_name)
    TextView mTvBookAuthName;
    @BindView(R.id.detail_exciting_gif)
    ImageView mGif;
    @BindView(R.id.txt_note_no_audio)
    TextView mTxtNoteNoAudio;
    /**
     * Null until the first play and again after onDestroyView.
     */
    private MediaPlayer mMPlayer;
    private AudioManager mAManager;
    private Uri audioUri;
    private DetailResponse detailResponse;
    /**
     * Index into the response's audio list; it also picks the tag background: 0 and 1 each get
     * their own style, any other index the third.
     */
    private int currentPosition;
    private DetailResponse.AudioListBean currentAudioListBean;
    /**
     * 语音播放标志
     */
    private boolean mAudioIsPaly = false;

    /**
     * The index is stored under the key "book_audio_logo" and read back under the same key in
     * init.
     */
    public static Fragment newInstance(DetailResponse response, int current) {
        DetailAudioFragment audioFragment = new DetailAudioFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("book_audioinfo", response);
        bundle.putInt("book_audio_logo", current);
        audioFragment.setArguments(bundle);
        return audioFragment;
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.fragment_detailaudio;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void init() {
        detailResponse = (DetailResponse) getArguments().getSerializable("book_audioinfo");
        currentPosition = getArguments().getInt("book_audio_logo");
        if (detailResponse.getAudioList() != null && detailResponse.getAudioList().size() != 0) {
            // currentPosition must be a valid index into the list; with a null or empty list the
            // bean stays null.
            currentAudioListBean = detailResponse.getAudioList().get(currentPosition);
        }
        setAudioListInfo();


    }

    /**
     * 创建播放器
     */
    private void creatAudioPlayer() {
        mMPlayer = MediaPlayer.create(mContext, audioUri);
        // A track that can't be opened gives no player; the next play tries again.
        if (mMPlayer == null) {
            return;
        }
        // A saved position in milliseconds resumes the track there, and the bar angle is scaled to
        // 0–360, e.g. 30000 ms of a 120000 ms track gives 30000*360/120000 = 90.
        if (currentAudioListBean.getCurrentTime() != 0) {
            mMPlayer.seekTo(currentAudioListBean.getCurrentTime());
            audioBarview.setPlayProgress(currentAudioListBean.getCurrentTime() * 360 / mMPlayer.getDuration());
        } else {
            // The analytics event, with the language and content id, is recorded only when play
            // starts from a saved time of 0.
            UmengMDUtil.onEventMap(mContext, "bookdetail_audio_pth", currentAudioListBean.getAudioLanguage(),"" + detailResponse.getContentInfo().getContentId());
            audioBarview.setPlayProgress(0 / 360);
        }

        // On completion the saved position resets to 0 so the next play starts at the beginning,
        // and the fragment returns to the paused state.
        mMPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                currentAudioListBean.setCurrentTime(0);
                audioBarview.setPlayDuration(currentAudioListBean.getCurrentTime(), mMPlayer.getDuration());
                mAudioIsPaly = false;
                setAudioPlayerState(mAudioIsPaly);
            }
        });

        // Shows the saved position against the total duration.
        audioBarview.setPlayDuration(currentAudioListBean.getCurrentTime(), mMPlayer.getDuration());
    }

    /**
     * 设置播放器状态
     *
     * @param play
     */
    public void setAudioPlayerState(boolean play) {
        try {
            // Nothing happens while audioBarview is null, which is the case before binding and
            // after the binding clears it.
            if (audioBarview != null) {
                if (play) {
                    if (mMPlayer == null) {
                        creatAudioPlayer();
                    }
                    // Checked again because creation can fail and leave the player null.
                    if (mMPlayer != null) {
                        mMPlayer.setLooping(false);
                        mMPlayer.start();
                    }
                } else {
                    if (mMPlayer != null) {
                        if (mMPlayer.isPlaying())
                            mMPlayer.pause();
                    }
                    // A pause clears the flag even when this method is called from outside the
                    // fragment.
                    mAudioIsPaly = false;
                }

                audioBarview.setPlayerState(play);
                if (play) {
                    // Playing loads the drawable as an animation; pausing loads it with asBitmap,
                    // which shows a still frame.
                    Glide.with(mContext).load(R.drawable.detail_exciting_gif).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new GlideDrawableImageViewTarget(mGif));
                } else {
                    Glide.with(mContext).load(R.drawable.detail_exciting_gif).asBitmap().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(mGif);
                }
            }
        } catch (IllegalStateException e) {

        }
    }

    private void setAudioListInfo() {
        mTvBookExcitingName.setText(detailResponse.getContentInfo().getBookName());
        audioBarview.setPlayImage(detailResponse.getContentInfo().getBookLogo());
        if (detailResponse.getAudioList() != null && detailResponse.getAudioList().size() != 0) {

            mTxtNoteNoAudio.setVisibility(View.INVISIBLE);

            // The track URL is parsed here, but the player is built only on the first play.
            audioUri = Uri.parse(currentAudioListBean.getAudioUrl());

            audioTagView.setWriteTag(currentAudioListBean.getAudioLanguage());
            setTagStyle(currentPosition);
            mTvBookAuthTime.setText(currentAudioListBean.getAudioTime());
            mTvBookAuthName.setText(currentAudioListBean.getName() + " / ");

            Glide.with(mContext).load(R.drawable.detail_exciting_gif).asBitmap().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(mGif);

        } else {
            mTxtNoteNoAudio.setVisibility(View.VISIBLE);
            // With no audio the URI stays null, which makes taps on the bar do nothing.
            audioBarview.setNonePlayer();
            audioUri = null;
        }
    }

    private void setTagStyle(int currentPosition) {
        if (currentPosition == 0) {
            audioTagView.setBackgroundResource(R.drawable.bg_lang_tag1);
        } else if (currentPosition == 1) {
            audioTagView.setBackgroundResource(R.drawable.bg_lang_tag2);
        } else {
            audioTagView.setBackgroundResource(R.drawable.bg_lang_tag3);
        }
    }

    @Override
    public void onDestroyView() {

        // Releasing frees the player's resources; nulling it lets a later play build a new one.
        if (mMPlayer != null) {
            mMPlayer.release();
            mMPlayer = null;
        }
        audioBarview.stopTimer();
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        // Leaving the screen pauses playback and resets the flag so the next tap starts play
        // again.
        mAudioIsPaly = false;
        setAudioPlayerState(mAudioIsPaly);
        super.onStop();
    }

    @OnClick(R.id.audio_barview)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.audio_barview:
                // Without a URI there is no track, so the tap is ignored.
                if (audioUri != null) {
                    // The flag is toggled only when the activity allows it through playAudio(), so
                    // it stays in step with the real player state.
                    if (((DetailActivity) getActivity()).playAudio()) {
                        mAudioIsPaly = !mAudioIsPaly;
                        setAudioPlayerState(mAudioIsPaly);
                    }
                }
                break;
        }
    }
}
