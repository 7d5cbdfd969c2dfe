/*
 * Drops clicks that arrive within 1000 ms of the last accepted one. Each listener instance keeps
 * its own lastClickTime, and only accepted clicks update it before onNoDoubleClick runs.
 */
package com.renrevik.app.utils.common;

import android.view.View;

import java.util.Calendar;

/**
 * Android快速点击优化
 * 避免用户重复点击
 */
public abstract class OnNoDoubleClickListener implements View.OnClickListener {

	public static final int MIN_CLICK_DELAY_TIME = 1000;
	private long lastClickTime = 0;

	@Override
	public void onClick(View v) {
		long currentTime = Calendar.getInstance().getTimeInMillis();
		if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
			lastClickTime = currentTime;
			onNoDoubleClick(v);
		}
	}

	public abstract void onNoDoubleClick(View v);
}
