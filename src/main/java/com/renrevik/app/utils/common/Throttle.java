package com.renrevik.app.utils.common;

import java.util.Calendar;

/**
 * 节流(Throttle)
 * 这里采用时间区间，设置节流控制在1秒内最多执行1次事件
 */
public class Throttle {
	public static final int MIN_INTERVAL = 1000; //最小时间间隔为1s
	/**
	 * Both fields are static, so every Throttle shares one timer and one text, and each new
	 * instance overwrites the text for all.
	 */
	private static long lastCallTime; //上次执行时间
	private static String  text;

	public Throttle(String text) {
		Throttle.text = text;
	}

	public String getValue(){
		return text;
	}

	/** 是否为快速点击 */
	public static boolean isRapidClick() {
		long nowTime = Calendar.getInstance().getTimeInMillis();
		// The first call always passes because lastCallTime starts at 0.
		if ((nowTime - lastCallTime) > MIN_INTERVAL) {
			lastCallTime = nowTime;
			return false;
		}
		return true;
	}
}
