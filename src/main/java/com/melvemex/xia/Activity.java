/*
 * Runs the game inside the LGame 2D activity. onMain measures the display, gives the framework
 * portrait sizes, installs a MyCanvas screen and then queues analytics start-up on the main
 * handler. Pause and resume pause the canvas and stop or restart music and effects. Volume keys
 * change the volume, and back events are caught in dispatchKeyEvent and routed by
 * GameData.current_state to each scene's exit routine. The static am and the bol_MyFinish and
 * bol_exit flags are shared across these callbacks and decide when back acts.
 */
package com.melvemex.xia;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.widget.Toast;

import com.ss.tool.MyAdsUtiltime;
import com.melvemex.xia.Manage.Manage;
import com.melvemex.xia.MyGame.Game;
import com.melvemex.xia.MyGame.GameTool.GameData;
import com.melvemex.xia.game.About;
import com.melvemex.xia.game.Help;
import com.melvemex.xia.game.MyGameGK;
import com.melvemex.xia.tool.MediaManager;
import com.melvemex.xia.tool.Util;
import com.umeng.analytics.game.UMGameAgent;

import org.loon.framework.android.game.LGameAndroid2DActivity;

public class Activity extends LGameAndroid2DActivity {

	/**
	 * Set in onMain. networkingWarning, zuoBi and init_other post through am's handlers, so they
	 * need onMain to have run first.
	 */
	public static Activity am;
	public MyCanvas mc;
	public static boolean bol_MyFinish = false;// 判断是否按手机返回键只显示一个dialog
	public static int time_cont = 60 * 60 * -1;// 音量计数

	// 渠道
	public static int weizhi = -100;// 渠道 弹窗
	public static int weizhi_cont = 1;// 计数
	public static boolean bol_YanChi = false;// 延长点击图片时间
	public static boolean bol_main = true;
	public static boolean bol_pay = true;// 是否具有支付功能
	public static boolean bol_Qiang1 = false;// 添乐园是否已经出现
	public static boolean bol_Qiang2 = false;// 导航是否已经出现
	public static boolean bol_TuanGou = false;// 团购是否已经出现

	private AudioManager audio;

	public int MaxW, MaxH;// 画布

	public int sysVersion = Integer.parseInt(Build.VERSION.SDK);

	@Override
	public void onMain() {
		long lo = System.currentTimeMillis();
		am = this;
		MyAdsUtiltime.isAds(this);// 广告
		audio = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
		// 得到屏幕尺寸
		DisplayMetrics dm = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		// The shorter side becomes the width and the longer the height in either orientation, so a
		// 1920x1080 display gives MaxW 1080 and MaxH 1920.
		MaxW = Math.min(dm.widthPixels, dm.heightPixels);
		MaxH = Math.max(dm.widthPixels, dm.heightPixels);
		this.maxScreen(MaxW, MaxH); // 横竖屏幕切换时候设置画布大小
		Util.println("activity,GameStart: W:" +(MaxW)+ "   H:" + (MaxH));

		this.initialization(false);// 初始化横屏
		long lo1 = System.currentTimeMillis();
		mc = new MyCanvas();
		this.setScreen(mc);
		this.showScreen();
		Util.println("构造MyCanvas 所花费时间：" + (System.currentTimeMillis() - lo1));
		// Posted rather than run inline, so analytics set-up runs on a later pass of the main
		// looper, after onMain returns.
		init_other();
		Util.println("总共构造时间:" + (System.currentTimeMillis() - lo));
	}


	public void networkingWarning() {
		// Posting through the handler lets this be called from any thread, while the toast is
		// shown on the handler's thread.
		am.hand2.post(new Runnable() {
			public void run() {
				Toast.makeText(Activity.this, "亲！您没有连接网络哦！", Toast.LENGTH_LONG).show();
			}
		});
	}
	
	public void showQiang() {
	}

	public void zuoBi() {
		am.hand.post(new Runnable() {
			public void run() {
				Toast.makeText(Activity.this, "亲！发现你有作弊哦！\n会影响游戏滴！", Toast.LENGTH_LONG).show();
			}
		});
	}

	public static boolean bol_init_other = false;
	static boolean bol_huan_str = false;

	public void init_other() {
		am.hand.post(new Runnable() {

			public void run() {
				long lon = System.currentTimeMillis();
				Util.println("其他 2 友盟");
				UMGameAgent.setDebugMode(true);
				UMGameAgent.init(am);
				bol_init_other = false;
				Util.println("插件加载完毕,所使用时间:" + (System.currentTimeMillis() - lon));
			}
		});
	}

	/**
	 * Opening the web page clears bol_exit. A back press on the menu then shows no quit dialog
	 * while the flag stays false.
	 */
	public void GengDuo() {
		startActivity(new Intent(Activity.this, GetHtmlCodeActivity.class));
		bol_exit = false;// 没有退出程序
	}

	public Handler hand = new Handler();
	public Handler hand2 = new Handler();

	/**
	 * Volume keys step the volume with the system sound and, when effects are on, add the close or
	 * button effect. Back only plays the button effect. Every key still reaches super.onKeyDown.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
			audio.adjustVolume(AudioManager.ADJUST_LOWER,
					AudioManager.FLAG_PLAY_SOUND);
			if (MediaManager.getInstance().isBlnOpenEffectSound())
				MediaManager.getInstance().playSound(MediaManager.STATIC_SOUND_TYPE_CLOSE, 0);
		} else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
			audio.adjustVolume(AudioManager.ADJUST_RAISE,
					AudioManager.FLAG_PLAY_SOUND);
			if (MediaManager.getInstance().isBlnOpenEffectSound())
				MediaManager.getInstance().playSound(MediaManager.STATIC_SOUND_TYPE_BUTTON, 0);
		} else if (keyCode == KeyEvent.KEYCODE_BACK) {
			Util.println("KEYCODE_BACK 57line");
			if (MediaManager.getInstance().isBlnOpenEffectSound())
				MediaManager.getInstance().playSound(MediaManager.STATIC_SOUND_TYPE_BUTTON, 0);
		}
		return super.onKeyDown(keyCode, event);
	}

	public void onGamePaused() {
		UMGameAgent.onPause(this);
		if (mc != null) {
			mc.setPause(true);
		}
		// getStatus is checked first because MyBKMusic.stop dereferences the current sound, which
		// is null until music is opened.
		if ((MyBKMusic.getStatus() != null)) {
			MyBKMusic.stop();
		}
		if (MediaManager.getInstance().isAllOpen()) {
			MediaManager.getInstance().stopAllMedia();
		}

		bol_MyFinish = false;
		Util.println("pause");
	}

	@Override
	public void onGameResumed() {
		UMGameAgent.onResume(this);
		if (mc != null) {
			mc.setPause(false);
		}
		if ((MyBKMusic.getStatus() != null)) {
			MyBKMusic.play();
		}
		if (MediaManager.getInstance().isAllOpen()) {
			MediaManager.getInstance().play();
		}

		Util.println("resumed");

		// Checked after the media restart, so an exit requested elsewhere runs exit() on resume.
		if (GameData.bol_exit) {
			// 结束activity
			exit();
		}
		// Set true so that, after resume, the first unblocked back event flips it false and does
		// nothing, and the second flips it true and acts. Each press sends a down and an up event,
		// so the up event is the one that acts.
		bol_MyFinish = true;
	}

	/** 长按也会产生KEYCODE_BACK的事件 */
	public boolean dispatchKeyEvent(KeyEvent event) {
		// 捕捉手机按键
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && MyCanvas.mc != null) {
			// While a lock layer is present, the back event is swallowed with no action and no
			// toggle.
			if (MyCanvas.mc.getVectorLockScreen().size() < 1) { // 有屏蔽层时捕捉不到手机事件
				if (MyCanvas.mc.getVectorDialogs().size() == 0) {// 有dialog时捕捉不到手机事件（信息提示屏除外）
					bol_MyFinish = !bol_MyFinish;
					if (bol_MyFinish) {// 如果没有
						// 捕捉各个界面
						switch (GameData.current_state) {
						case MyCanvas.MENU:
							if (bol_exit) {
								// 若为首页则弹出退出确认
								dialog_exit();
								// Cleared after one dialog so repeated presses cannot stack
								// dialogs. Later presses on the menu show nothing while it stays
								// false.
								bol_exit = false;
							}

							break;

						case MyCanvas.HELP:
							Help.exit_menu();
							break;
						case MyCanvas.SELECT:
							MyGameGK.exit_select();
							break;
						case MyCanvas.ABOUT:
							About.exit_menu();
							break;

						case MyCanvas.GAME:
							Game.exit_game();
							break;
						}
						// 捕捉各个事件结束--------------------------------
						if (MediaManager.getInstance().isBlnOpenEffectSound())
							MediaManager.getInstance().playSound(MediaManager.STATIC_SOUND_TYPE_BUTTON, 0);
					}
				} else {
					Manage.closeDialog();
				}
			}
			// Every back event is consumed once MyCanvas.mc exists, so the framework's own back
			// handling never runs. Other keys fall through to super.
			return true;
		} else {
			return super.dispatchKeyEvent(event);
		}
	}

	/**
	 * Only clears bol_exit and does not call super.finish(), so a finish() call leaves this
	 * activity open.
	 */
	@Override
	public void finish() {
		bol_exit = false;
	}

	// 判断是否可以退出

	public boolean bol_exit = true;

	public void dialog_exit() {
		AlertDialog.Builder builder = new AlertDialog.Builder(
				this);
		builder.setMessage("确认退出吗？");
		builder.setIcon(R.drawable.icon);
		builder.setTitle("温情提示!");

		// Confirm dismisses, plays the button effect and calls exit(). Cancel only dismisses and
		// plays the close effect.
		builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				if (MediaManager.getInstance().isBlnOpenEffectSound())
					MediaManager.getInstance().playSound(MediaManager.STATIC_SOUND_TYPE_BUTTON, 0);
				// 结束程序
				exit();
			}
		});
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@SuppressWarnings("unused")
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				if (MediaManager.getInstance().isBlnOpenEffectSound())
					MediaManager.getInstance().playSound(MediaManager.STATIC_SOUND_TYPE_CLOSE, 0);
			}
		});
		builder.create().show();
	}

	public void exit() {
		onStop();
		this.onDestroy();
	}

}
