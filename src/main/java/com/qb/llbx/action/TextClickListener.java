/*
 * Click listener for label text views; each click runs processClick with isOpenDia true, so a
 * missing app downloads directly without the confirmation dialog.
 */
package com.qb.llbx.action;

import android.content.Context;
import android.view.View;

import com.qb.llbx.bean.AppInfo;

final class TextClickListener implements View.OnClickListener {
	final Context context;
	final AppInfo appInfo;
	final int position;

	TextClickListener(Context context, AppInfo appInfo, int position) {
		this.context = context;
		this.appInfo = appInfo;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		AppClickActions.processClick(context, appInfo, position, true);
	}
}
