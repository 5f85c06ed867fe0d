/*
 * Binds the audio fragment's views by id into its fields and sends clicks on the audio bar to
 * onViewClicked with the clicked view. The bar is both a field and a click source, so it is looked
 * up once with findRequiredView and then cast to AudioBarView. The raw view is kept for unbind,
 * which clears every field, detaches the listener and throws IllegalStateException if called
 * again.
 */
package com.qb.shidu.ui.fragment;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qb.shidu.R;
import com.qb.shidu.ui.view.AudioBarView;
import com.qb.shidu.ui.view.TagView;

public class DetailAudioFragment_ViewBinding implements Unbinder {
  private DetailAudioFragment target;

  private View audioBarviewView;

  @UiThread
  public DetailAudioFragment_ViewBinding(final DetailAudioFragment target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, so a missing id reports both
    // users of the view.
    view = Utils.findRequiredView(source, R.id.audio_barview, "field 'audioBarview' and method 'onViewClicked'");
    target.audioBarview = Utils.castView(view, R.id.audio_barview, "field 'audioBarview'", AudioBarView.class);
    audioBarviewView = view;
    // Debouncing drops a click that follows another almost at once, so a double tap toggles
    // playback only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvBookExcitingName = Utils.findRequiredViewAsType(source, R.id.book_exciting_name, "field 'mTvBookExcitingName'", TextView.class);
    target.audioTagView = Utils.findRequiredViewAsType(source, R.id.audio_tagview, "field 'audioTagView'", TagView.class);
    target.mTvBookAuthTime = Utils.findRequiredViewAsType(source, R.id.book_auth_time, "field 'mTvBookAuthTime'", TextView.class);
    target.mTvBookAuthName = Utils.findRequiredViewAsType(source, R.id.book_auth_name, "field 'mTvBookAuthName'", TextView.class);
    target.mGif = Utils.findRequiredViewAsType(source, R.id.detail_exciting_gif, "field 'mGif'", ImageView.class);
    target.mTxtNoteNoAudio = Utils.findRequiredViewAsType(source, R.id.txt_note_no_audio, "field 'mTxtNoteNoAudio'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailAudioFragment target = this.target;
    // Nulling target first makes a second unbind fail here rather than touching views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.audioBarview = null;
    target.mTvBookExcitingName = null;
    target.audioTagView = null;
    target.mTvBookAuthTime = null;
    target.mTvBookAuthName = null;
    target.mGif = null;
    target.mTxtNoteNoAudio = null;

    audioBarviewView.setOnClickListener(null);
    audioBarviewView = null;
  }
}
