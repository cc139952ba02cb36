/*
 * Initializes an interstitial ad SDK and shows one interstitial on every isAds call. It also adds
 * a banner only when the current date has reached the stored year, month and day. The check starts
 * from the class-load handler, runs on a new worker thread, and posts back either showAd or
 * MyClose. bol_goTime keeps a second check from starting while one is pending. All state is
 * static, so activity is the last one passed to isAds.
 */
package com.ss.tool;

import android.app.Activity;
import android.os.Handler;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.ops.appunion.sdk.AppUnionSDK;
import com.baidu.ops.appunion.sdk.banner.BaiduBanner;
import com.brarofen.ads.sdk.Ads;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class MyAdsUtiltime {

	public static Activity activity;
	/**
	 * Threshold date compared by setMyDate and setInterDate. month is 1-based, matching
	 * getSystemMONTH.
	 */
	public static int year = 2015;
	public static int month = 4;
	public static int day = 18;
	public static boolean bol_Open_Time = false;
	public static boolean bol_open_ads = true;
	/**
	 * Bound to the looper of the thread that loads this class. All view work and flag resets are
	 * posted through it.
	 */
	private static Handler hand = new Handler();
	public static boolean bolReturn = false;
	/**
	 * Set before a check starts and cleared by MyClose or showAd, which allows the next isAds call
	 * to run another check.
	 */
	public static boolean bol_goTime = false;
	private static TextView tv;
	private static WindowManager wm;
	private static WindowManager.LayoutParams params;

	/**
	 * 注入广告
	 */
	public static void isAds(Activity activity) {

		MyAdsUtiltime.activity = activity;
		try {
			// SDK failures are printed and ignored, so the date check below still runs.
			Ads.init(activity, "YOUR_APP_ID","YOUR_SECRET_KEY");
			Ads.preLoad("YOUR_AD_PLACEMENT_ID",	Ads.AdFormat.interstitial);
			Ads.showInterstitial(activity, "YOUR_AD_PLACEMENT_ID");
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (bol_goTime == false) {
			bol_goTime = true;
			runIsAds();
		}
	}

	public static void Remove(Activity am) {
	}

	static void MyClose() {
		hand.post(new Runnable() {
			@Override
			public void run() {
				bol_goTime = false;
			}
		});
	}

	static void MyOpen() {
		hand.post(new Runnable() {
			@Override
			public void run() {
				showAd();
			}
		});
	}

	public static void ShowWall(Activity am) {
	}

	public static void ShowExit(Activity am) {
	}

	private static void showAd() {
		
		// Posted again so that the banner is built on the handler's thread. Each run adds another
		// layout at the top of the activity's content.
		hand.post(new Runnable() {
			@Override
			public void run() {
				
				try {    
					AppUnionSDK.getInstance(activity).initSdk();
			        LinearLayout linearLayout = new LinearLayout(
			                activity);
			        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
			                LinearLayout.LayoutParams.WRAP_CONTENT,
			                LinearLayout.LayoutParams.WRAP_CONTENT);
			        lp.gravity = Gravity.TOP;
			        linearLayout.setOrientation(LinearLayout.VERTICAL);
			        BaiduBanner banner = new BaiduBanner(activity);
			        linearLayout.addView(banner);
			        activity.addContentView(linearLayout, lp);    
				} catch (Exception e) {}
		        
				// Reset even when building the banner threw an exception.
				bol_goTime = false;
				bolReturn = true;
			}
		});
	}

	/**
	 * Compares year, then month, then day, and returns true when today is on or after the stored
	 * date. A later month in the same year gives true whatever the day; the same month with an
	 * earlier day gives false.
	 */
	private static boolean setMyDate() {
		if (MyAdsUtiltime.getSystemYEAR() >= MyAdsUtiltime.year) {
			if (MyAdsUtiltime.getSystemYEAR() == MyAdsUtiltime.year) {
				if (MyAdsUtiltime.getSystemMONTH() >= MyAdsUtiltime.month) {
					if (MyAdsUtiltime.getSystemMONTH() == MyAdsUtiltime.month) {
						if (MyAdsUtiltime.getSystemDAY() >= MyAdsUtiltime.day) {
							bol_open_ads = true;
						} else {
							bol_open_ads = false;
						}
					} else {
						bol_open_ads = true;
					}
				} else {
					bol_open_ads = false;
				}
			} else {
				bol_open_ads = true;
			}
		} else {
			bol_open_ads = false;
		}
		return bol_open_ads;
	}

	/**
	 * Same comparison as setMyDate, but on getInterDate's values. An IOException falls back to
	 * setMyDate, and null gives false with bolReturn cleared.
	 */
	static boolean setInterDate() {
		int[] dates;
		try {
			dates = getInterDate();
		} catch (IOException e2) {
			e2.printStackTrace();
			return setMyDate();
		}
		if (dates != null) {
			if (dates[0] >= MyAdsUtiltime.year) {
				if (dates[0] == MyAdsUtiltime.year) {
					if (dates[1] >= MyAdsUtiltime.month) {
						if (dates[1] == MyAdsUtiltime.month) {
							if (dates[2] >= MyAdsUtiltime.day) {
								bol_open_ads = true;
							} else {
								bol_open_ads = false;
							}
						} else {
							bol_open_ads = true;
						}
					} else {
						bol_open_ads = false;
					}
				} else {
					bol_open_ads = true;
				}
			} else {
				bol_open_ads = false;
			}
		} else {
			bolReturn = false;
			return false;
		}
		return bol_open_ads;
	}

	public static void runIsAds() {
		hand.post(new Runnable() {
			@Override
			public void run() {
				// The worker does only the comparison. MyOpen and MyClose post their effects back
				// through the handler.
				new Thread(new Runnable() {
					@Override
					public void run() {
						if (setInterDate()) {
							MyOpen();
						} else {
							MyClose();
						}
					}
				}).start();
			}
		});
	}

	public static void updataSystemActivity(final int vale) {
		// The update runs on the handler's thread, and vale is shown as its decimal text.
		hand.post(new Runnable() {
			public void run() {
				// No view has been added to the window yet: nothing to update.
				if (tv == null)
					return;
				tv.setText("" + vale);
				wm.updateViewLayout(tv, params);
			}
		});
	}

	public static int getSystemMONTH() {
		Calendar calendar = Calendar.getInstance();
		int month = calendar.get(Calendar.MONTH);
		// Calendar.MONTH counts from 0, so adding 1 gives 1 to 12.
		return month + 1;
	}

	public static int getSystemTIME() {
		Calendar calendar = Calendar.getInstance();
		// Calendar.HOUR is the 12-hour clock, 0 to 11.
		int month = calendar.get(Calendar.HOUR);
		return month;
	}

	public static int getSystemYEAR() {
		Calendar calendar = Calendar.getInstance();
		int month = calendar.get(Calendar.YEAR);
		return month;
	}

	public static int getSystemDAY() {
		Calendar calendar = Calendar.getInstance();
		int month = calendar.get(Calendar.DAY_OF_MONTH);
		return month;
	}

	/**
	 * Returns true on Saturday (6) or Sunday (7), or on weekdays outside 9:00 to 17:59. Example: a
	 * Wednesday at 18:30 gives true, and at 10:00 gives false.
	 */
	public static boolean isWeekAndHours() {
		boolean b;
		int myWeek = getWeekOfDate();
		if (myWeek == 7 || myWeek == 6) {
			b = true;
		} else {
			int myHours = getHours();
			if (myHours >= 9 && myHours < 18) {
				b = false;
			} else {
				b = true;
			}
		}
		return b;
	}

	private static int getHours() {
		Date dt = new Date();
		return dt.getHours();
	}

	private static int getWeekOfDate() {
		Date dt = new Date();
		SimpleDateFormat dateFm = new SimpleDateFormat("EEEE");
		dateFm.format(dt);
		// DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7. Subtracting 1 indexes this table, so
		// Sunday maps to 7 and Monday to 1.
		int[] weekDays = { 7, 1, 2, 3, 4, 5, 6 };
		Calendar cal = Calendar.getInstance();
		cal.setTime(dt);
		int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
		if (w < 0)
			w = 0;
		return weekDays[w];
	}

	public static int[] getInterDate() throws IOException {
		// Returns the device's calendar date as year, 1-based month and day. It never returns
		// null.
		return new int[]{getSystemYEAR(),getSystemMONTH(),getSystemDAY()};
	}

}
