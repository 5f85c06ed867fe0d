/*
 * Runs on the timer thread and posts message 1 to the dialog's handler, so the close happens on
 * the main thread.
 */
package com.qb.ads.view;

import java.util.TimerTask;

/**
 * 定时关闭弹窗
 */
final class AppStartTimerTask extends TimerTask {
	final AppStartDialog owner;
	AppStartTimerTask(AppStartDialog owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.handler.sendEmptyMessage(1);
	}
}
