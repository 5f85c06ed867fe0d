/*
 * Runs a bound service that plays one background audio stream through a single MediaPlayer held in
 * the service. Clients bind and receive an AudioBind, then call startPlayBgm with a URL. The
 * player is created on first use and reset for later URLs. pause, stop and release act on that
 * player only when it exists. onDestroy frees the player if a client never called release.
 */
package com.qb.shidu.ui.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.support.annotation.Nullable;

import java.io.IOException;

public class AudioService extends Service {
    public static String BGMURL = "bgmurl";

    private MediaPlayer bgmMediaPlayer;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Each bind returns a new AudioBind, but every one of them drives the same bgmMediaPlayer
        // field.
        return new AudioBind();
    }

    public class AudioBind extends Binder {
        public void startPlayBgm(String url,boolean looping) {
            Uri uri;

            try {
                if (bgmMediaPlayer == null) {
                    bgmMediaPlayer = new MediaPlayer();
                } else {
                    // reset returns a used player to the idle state, which is required before
                    // setDataSource can take a new URL.
                    bgmMediaPlayer.reset();
                }

                uri = Uri.parse(url);
                //设置是否重复播放
                bgmMediaPlayer.setLooping(looping);
                bgmMediaPlayer.setDataSource(getApplicationContext(), uri);
                // prepareAsync returns at once, so playback begins only in the onPrepared callback
                // and not when this method returns.
                bgmMediaPlayer.prepareAsync();

                bgmMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        bgmMediaPlayer.start();
                    }
                });
            } catch (IOException e) {
                // An IOException from setDataSource is only printed, so the call ends quietly with
                // nothing playing.
                e.printStackTrace();
            }
        }

        /**
         * Returns false both when no player exists and when the player is paused or stopped.
         */
        public boolean isPlaying() {
            if (bgmMediaPlayer != null && bgmMediaPlayer.isPlaying()) {
                return true;
            }
            return false;
        }

        /**
         * Returns null before the first startPlayBgm and after release.
         */
        public MediaPlayer getPlayer() {
            return bgmMediaPlayer;
        }

        /**
         * A stopped player cannot simply resume; playing again goes through startPlayBgm, whose
         * reset restores a usable state.
         */
        public void stop() {
            if (bgmMediaPlayer != null) {
                bgmMediaPlayer.stop();
            }
        }

        public void pause() {
            if (bgmMediaPlayer != null) {
                bgmMediaPlayer.pause();
            }
        }

        public void release() {
            if (bgmMediaPlayer != null) {
                bgmMediaPlayer.stop();
                bgmMediaPlayer.release();
            }
            // Clearing the field makes the next startPlayBgm create a new player instead of
            // touching the released one.
            bgmMediaPlayer = null;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * A player the client never released goes with the service.
     */
    @Override
    public void onDestroy() {
        if (bgmMediaPlayer != null) {
            bgmMediaPlayer.release();
            bgmMediaPlayer = null;
        }
        super.onDestroy();
    }
}
