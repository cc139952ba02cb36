/*
 * Builds and runs the main menu screen. init turns every audio flag on and records the first
 * instance in the static mm, then fills v_usf through the inner MyMenu_MainUI with four controls:
 * the background, the level display, the start button and the version label. Each logic call
 * raises menu_index by 20, up to 300, and advances every control. paint draws the controls in list
 * order, using menu_index as the alpha, so the screen fades in over 13 calls. The start button's
 * touch-up switches MyCanvas to GAME. gc drops the controls and init_mainMenu rebuilds them.
 */
package com.melvemex.xia.game;

import com.melvemex.xia.Activity;
import com.melvemex.xia.GameMain;
import com.melvemex.xia.Manager.ImageManager;
import com.melvemex.xia.MyCanvas;
import com.melvemex.xia.MyGame.GameTool.GameData;
import com.melvemex.xia.tool.Data;
import com.melvemex.xia.tool.MediaManager;
import com.melvemex.xia.tool.Util;
import com.melvemex.xia.tool.forms.MyEventListener;
import com.melvemex.xia.tool.forms.UI_forms;
import com.melvemex.xia.tool.forms.UI_logic;
import com.melvemex.xia.tool.forms.UI_paint;
import com.melvemex.xia.tool.forms.UI_super_forms;

import java.util.Vector;

import org.loon.framework.android.game.core.graphics.device.LGraphics;

public class MyMenu extends GameMain {

	public static MyMenu mm;

	public static final int MAIN_MENU = 0;
	public static final int SET_MENU = 1;
	public static final int GO_GAME = 2;
	public static final int LOADING = 3;
	/**
	 * Fade-in counter. It starts at 0 and rises by 20 per logic call to a cap of 300. Values up to
	 * 255 are the paint alpha, and values above 255 unlock MouseUp.
	 */
	private int menu_index;

	/**
	 * 要找到哪个菜单执行相应操作，1-4 切换显示界面，5 退出
	 */
	private int menuupindex;

	private Vector<UI_super_forms> v_usf;
	/**
	 * logic sets this false at the first control whose vertical fly buffer is unfinished. It sets
	 * it true once every control that has such a buffer has finished. Controls without a buffer
	 * leave it unchanged.
	 */
	private boolean bol_initOver = true;

	@Override
	public void init() {
		MediaManager.getInstance().setAllOpen(true);
		if (mm == null) {
			mm = this;
		}
		init_mainMenu();
	}

	public class MyMenu_MainUI {

		private UI_forms bk;// 背景图
		private UI_forms ui_goGame;// 开始游戏按钮
		private UI_forms gameDeFen;// 游戏得分
		private UI_forms ui_BanBenHao;// 版本号

		public void addUI(Vector<UI_super_forms> v_usf) {
			theOneUI(v_usf, bk);
			theOneUI(v_usf, gameDeFen);
			theOneUI(v_usf, ui_goGame);
			theOneUI(v_usf, ui_BanBenHao);
		}

		/**
		 * The identity check keeps a control from being added twice when init_mainMenu calls addUI
		 * again on the same vector after a reinit.
		 */
		private void theOneUI(Vector<UI_super_forms> v_usf, UI_forms uf) {
			for (int i = 0; i < v_usf.size(); i++) {
				if (v_usf.elementAt(i) == uf) {
					return;
				}
			}
			v_usf.add(uf);
		}

		public MyMenu_MainUI() {
			// 初始化
			MyMenu_MainUI_init();
		}

		// 本层面各种控件的初始化
		private void MyMenu_MainUI_init() {
			if (bk == null) {
				bk = new UI_forms(0, 0, ImageManager.getImage("bk.png"));
			}
			if (ui_goGame == null) {
				// 240 is half of the 480 width in Data.pingw, so subtracting half the image width
				// centres the button horizontally.
				ui_goGame = new UI_forms(240
						- ImageManager.getImage("go_game.png").getWidth() / 2,
						448, ImageManager.getImage("go_game.png"));
				init_ui_goGame();
			} else {
				ui_goGame
						.setX(240
								- ImageManager.getImage("go_game.png")
										.getWidth() / 2);
				ui_goGame.setY(448);
				init_ui_goGame();
			}
			if (gameDeFen == null) {
				gameDeFen = new UI_forms(149, 146,
						ImageManager.getImage("setgame.png"));
				init_gameDeFen();
			} else {
				gameDeFen.setX(149);
				gameDeFen.setY(146);
				init_gameDeFen();
			}
			if (ui_BanBenHao == null) {
				ui_BanBenHao = new UI_forms();
				ui_BanBenHao.setX(330);
				ui_BanBenHao.setY(10);
				ui_BanBenHao.setFontSize(20);
				ui_BanBenHao.setStrTitle2(
						"版本：" + Util.getAppVersionName(Activity.am),
						330, 10, 0, 0xffffffff);
			}
		}

		private void init_ui_goGame() {
			ui_goGame.setSwing_fly_bufferY(-100, ui_goGame.getY(), 20, 0.2f, 1,
					20);
			ui_goGame.setImage_up(ImageManager.getImage("go_game.png"));
			ui_goGame.setLogic(new UI_logic() {

				public void logic() {
					// At alpha 1 or less the button aims for 255, and at 255 or more it aims for
					// 0, so the start button keeps pulsing.
					if (ui_goGame.getAlpha() <= 1) {
						ui_goGame.setAutoAlpha(255, 10);
					}
					if (ui_goGame.getAlpha() >= 255) {
						ui_goGame.setAutoAlpha(0, 10);
					}

				}
			});
			ui_goGame.addEventListener(new MyEventListener() {

				public void onUp(int x, int y) {

					if (MediaManager.getInstance().isBlnOpenEffectSound()) {
						MediaManager.getInstance().playSound(
								MediaManager.STATIC_SOUND_TYPE_BUTTON, 0);
					}

					MyCanvas.mc.setDisplay(MyCanvas.GAME);

				}

				public void onMove(int x, int y) {
				}

				public void onDown(int x, int y) {
				}
			});
		}

		private void init_gameDeFen() {
			gameDeFen.setSwing_fly_bufferY(480, gameDeFen.getY(), 20, 0.2f, 1,
					20);
			gameDeFen.setImage_up(ImageManager.getImage("setgame.png"));
			gameDeFen.setMusicUP(MediaManager.STATIC_SOUND_TYPE_BUTTON);
			gameDeFen.setPaint(new UI_paint() {

				public void paint(LGraphics g) {
					g.setColor(0xffffffff);
					g.setFont(30);
					// The level number is painted on every frame 4 px right of the image and 22 px
					// below its top. For an image of width w at x 149, the text sits at x 153 + w.
					g.drawString("" + GameData.guanka, gameDeFen.getX()
							+ ImageManager.getImage("setgame.png").getWidth()
							+ 4, gameDeFen.getY() + 22);
				}
			});
		}

	}

	public void init_mainMenu() {
		if (v_usf == null) {
			v_usf = new Vector<UI_super_forms>();
		}
		if (mm_mUI == null) {
			mm_mUI = new MyMenu_MainUI();
		} else {
			mm_mUI.MyMenu_MainUI_init();
		}
		if (mm_mUI != null) {
			mm_mUI.addUI(v_usf);
		}

		Data.bol_isGoMyMenu = true;
	}

	private MyMenu_MainUI mm_mUI;

	@Override
	public void logic() {
		// menu_index equals 260 only at the check on the 14th logic call (13 × 20), so this
		// dispatch runs once per instance. Values 1 to 4 pick a display, 5 finishes the activity,
		// and any other value does nothing.
		if (menu_index == 260) {
			switch (menuupindex) {
			case 1:
				MyCanvas.mc.setMyDisplay(MyCanvas.GAME);
				break;
			case 2:
				MyCanvas.mc.setMyDisplay(MyCanvas.SELECT);

				break;
			case 3:
				MyCanvas.mc.setMyDisplay(MyCanvas.HELP);

				break;
			case 4:
				MyCanvas.mc.setMyDisplay(MyCanvas.ABOUT);

				break;
			case 5:
				menuupindex = 0;
				Activity.am.finish();// 退出本游戏
				break;
			}
		}
		menu_index += 20;
		if (menu_index > 255 + 45) {
			menu_index = 255 + 45;
		}

		if (v_usf.size() >= 1) {
			for (int i = 0; i < v_usf.size(); i++) {
				v_usf.elementAt(i).logic();
			}
		}

		if (v_usf.size() >= 1) {
			for (int i = 0; i < v_usf.size(); i++) {
				if (v_usf.elementAt(i).getFb_y() != null) {
					if (!v_usf.elementAt(i).getFb_y().isBol_over()) {
						this.bol_initOver = false;
						return;
					}
					this.bol_initOver = true;
				}
			}
		}

	}

	@Override
	public void paint(LGraphics g) {

		if (menu_index <= 255) {
			g.setAlphaValue(menu_index);
		} else {
			g.setAlphaValue(255);
		}

		if (v_usf.size() >= 1) {
			for (int i = 0; i < v_usf.size(); i++) {
				v_usf.elementAt(i).paint(g);
			}
		}

	}

	@Override
	public void gc() {
		mm_mUI = null;
		// After gc, v_usf is null. The mouse handlers check for this, but logic and paint expect
		// init_mainMenu to have rebuilt it first.
		v_usf.removeAllElements();
		v_usf = null;
	}

	@Override
	public void MouseDown(int x, int y) {
		if (v_usf == null || v_usf.size() < 1)
			return;
		for (int i = 0; i < v_usf.size(); i++) {
			if (v_usf.elementAt(i).isEventListener()) {
				v_usf.elementAt(i).onDown(x, y);
			}
		}

	}

	@Override
	public void MouseUp(int x, int y) {
		// Only touch-up is gated. No onUp runs until 13 logic calls have raised menu_index to 260,
		// so the start button can't fire during the fade-in. Down and move events pass through at
		// once.
		if (menu_index > 255) {// 设置一下可操作时间
			if (v_usf == null || v_usf.size() < 1)
				return;
			for (int i = 0; i < v_usf.size(); i++) {
				if (v_usf.elementAt(i).isEventListener()) {
					v_usf.elementAt(i).onUp(x, y);
				}
			}
		}
	}

	@Override
	public void MouseMove(int x, int y) {

		if (v_usf == null || v_usf.size() < 1)
			return;
		for (int i = 0; i < v_usf.size(); i++) {
			if (v_usf.elementAt(i).isEventListener()) {
				v_usf.elementAt(i).onMove(x, y);
			}
		}

	}

}
