/*
 * Runs on the timer thread and posts message 100, so the handler shows the next banner ad on the
 * main thread.
 */
package com.qb.ads.view;

import java.util.TimerTask;

final class RotateTask extends TimerTask {
	final ShortBannerView owner;
	RotateTask(ShortBannerView owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.handler.sendEmptyMessage(100);
	}
}
