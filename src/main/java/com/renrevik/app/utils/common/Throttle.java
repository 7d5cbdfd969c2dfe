package com.renrevik.app.utils.common;

import java.util.Calendar;

/**
 * 节流(Throttle)
 * 这里采用时间区间，设置节流控制在1秒内最多执行1次事件
 */
public class Throttle {
	public static final int MIN_INTERVAL = 1000; //最小时间间隔为1s
	/**
	 * lastCallTime is static, so every Throttle shares one timer; each instance keeps its own text.
	 */
	private static long lastCallTime; //上次执行时间
	private String  text;

	public Throttle(String text) {
		this.text = text;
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
