/*
 * Two-button dialog that passes the user's choice to a ChooseListener. The constructor inflates
 * the layout by resource name, fills two text lines and sets itself as the click handler for both
 * buttons. onClick closes the dialog before calling cancel or ok.
 */
package com.qb.ads.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.qb.common.util.StringUtil2;
import com.qb.host.listen.ChooseListener;
import com.qb.llbx.action.AppConfig;

public final class TwoButtonDialog extends Dialog implements View.OnClickListener {

	private TextView confirmButton, cancelButton;
	private ChooseListener listener;
	public TwoButtonDialog(Context context, ChooseListener listener, String text1, String text2) {
		super(context, AppConfig.getIdByName(context, "style", "dm_style_dialog"));

		LayoutInflater inflater = LayoutInflater.from(context);
		View downloadDialogView = inflater
				.inflate(AppConfig.getIdByName(context, "layout", "dm_two_dialog"), null);

		TextView contentTextView = (TextView) downloadDialogView
				.findViewById(AppConfig.getIdByName(context, "id", "dm_two_dialog_tv_content_1"));
		TextView contentTextView2 = (TextView) downloadDialogView
				.findViewById(AppConfig.getIdByName(context, "id", "dm_two_dialog_tv_content_2"));
		confirmButton = (TextView) downloadDialogView
				.findViewById(AppConfig.getIdByName(context, "id", "dm_two_dialog_tv_ok"));
		cancelButton = (TextView) downloadDialogView
				.findViewById(AppConfig.getIdByName(context, "id", "dm_two_dialog_tv_cancel"));

		// API 10 and below get separate low-version button backgrounds.
		if (Build.VERSION.SDK_INT <= 10) {
			confirmButton.setBackgroundResource(AppConfig.getIdByName(context, "drawable", "dm_biankuang_two_dialog_ok_low"));
			cancelButton.setBackgroundResource(AppConfig.getIdByName(context, "drawable", "dm_biankuang_two_dialog_cancel_low"));
		}

		confirmButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		this.listener = listener;

		// When text1 fails the notNull check, the first line is set blank.
		if (StringUtil2.notNull(text1)) {
			contentTextView.setText(text1);
		} else {
			contentTextView.setText("");
		}

		// text2 only decides whether the second line appears; its own content is never shown. The
		// line is HTML holding a random count from 20000 to 49999, computed as (int)(random*30000)
		// + 20000, and an img tag whose src is a numeric drawable id that ResourceImageGetter
		// turns back into the drawable.
		if (StringUtil2.notNull(text2)) {
			ResourceImageGetter getter = new ResourceImageGetter(TwoButtonDialog.this, context);
			int random1 = (int)(Math.random()*30000)+20000;
			contentTextView2.setText(Html.fromHtml("<font color=\"#666666\">该产品有</font><font color=\"#F34B4B\">" + random1 +
					"</font><font color=\"#666666\">人觉得 </font>" + "<img src=" +
					AppConfig.getIdByName(context, "drawable", "dm_icon_two_handle") + ">", getter, null));
		} else {
			contentTextView2.setText("");
		}

		setContentView(downloadDialogView);
	}



	@Override
	public void onClick(View v) {
		// The clicked view is compared by identity, and clicks from any other view are ignored.
		if(v==cancelButton){
			dismiss();
			listener.cancel();
		}else if(v==confirmButton){
			dismiss();
			listener.ok();
		}
	}

}
