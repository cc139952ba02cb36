/*
 * Runs the game: a loop thread updates the current scene gm and its stacks of dialogs, lock
 * screens and floating strings, then repaints. paint draws all of them into an off-screen buffer
 * and scales it to the device. A scene change starts in setMyDisplay, which raises booldonghua.
 * paint later calls setDisplay to swap gm, and the loop hands the old scene to gc. Static state
 * such as mc, gm, boolrepaint and booldonghua is shared between the loop thread, input callbacks
 * and other classes.
 */
package com.melvemex.xia;

import com.melvemex.xia.Manage.Manage;
import com.melvemex.xia.MyGame.Game;
import com.melvemex.xia.MyGame.GameTool.GameData;
import com.melvemex.xia.game.About;
import com.melvemex.xia.game.Exit;
import com.melvemex.xia.game.Help;
import com.melvemex.xia.game.Logo;
import com.melvemex.xia.game.MyGameGK;
import com.melvemex.xia.game.MyMenu;
import com.melvemex.xia.tool.Data;
import com.melvemex.xia.tool.MyRecord;
import com.melvemex.xia.tool.Util;
import com.melvemex.xia.tool.forms.FlyString;
import com.melvemex.xia.tool.forms.LockScreen;
import com.melvemex.xia.tool.forms.frmMainDialog;

import java.util.Vector;

import org.loon.framework.android.game.core.graphics.CanvasScreen;
import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;

public class MyCanvas extends CanvasScreen implements Runnable {
	public final static int STOP = 7;
	public static final int ABOUT = 4;
	public static final int LOGO = 0;
	public static final int MENU = 1;
	public static final int SELECT = 2;
	public static final int HELP = 3;
	public static final int GAME = 5;
	public static final int EXIT = 6;
	public static final int SET = 8;
	public static final int HOME = 9;
	public static final int GAME_SHOP = 10;
	public static final int SELECT_DI1 = 11;
	public static final int GAME_JISHI = 12;
	public static final int SELECT_DI2 = 13;
	public static final int GAME_JING_YING = 14;
	public static final int EMPTY = 100;

	/**
	 * Set by the constructor; Manage and other classes reach the canvas through it.
	 */
	public static MyCanvas mc;
	/**
	 * Cleared while setDisplay replaces gm, so that neither the loop nor paint touches the scene
	 * mid-swap.
	 */
	public static boolean boolrepaint = true;
	/**
	 * True while a transition runs; it suspends logic and input.
	 */
	public static boolean booldonghua = false;
	public static int select_scene = 0;
	public static GameMain gm;
	public DongHua donghua = new DongHua();
	/**
	 * Scene id stored by setMyDisplay until paint applies it.
	 */
	private int pendingScene;
	private boolean bol_pause = false;
	private int time_finish = 0;
	/**
	 * Replaced scenes waiting for the loop thread to call gc on them.
	 */
	private Vector<Object> vectorRecycle = new Vector<Object>();
	private Vector<frmMainDialog> vectorDialogs = new Vector<frmMainDialog>();
	private Vector<LockScreen> vectorLockScreen = new Vector<LockScreen>();
	private Vector<FlyString> vectorFlyString = new Vector<FlyString>();

	private String packageName;
	String expectedPackage = "com.melvemex.xia";
	boolean bol_YingJianJiaSu = true;

	/**
	 * The Logo scene is built and initialised before the loop thread starts, so gm is non-null on
	 * the first frame.
	 */
	public MyCanvas() {
		long startTime = System.currentTimeMillis();
		mc = this;

		image_buffer = new LImage(Data.pingw, Data.pingh);
		lg = image_buffer.getLGraphics();
		GameData.guanka = MyRecord.getInstance().getInitData("guanka", GameData.guanka);
		gm = new Logo();

		gm.init();
		Thread t = new Thread(this);
		t.start();

		// Refresh the package name periodically; paint() blanks the screen if it does not match
		new Thread(new Runnable() {

			@Override
			public void run() {
				while (true) {
					packageName = Activity.am.getPackageName();
					try {
						Thread.sleep(10000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		}).start();
		Util.println("MyCanvs上内部构造时间:" + (System.currentTimeMillis() - startTime));
	}

	/**
	 * Dialogs are matched by title, so a dialog whose title is already on the stack is dropped,
	 * not added twice.
	 */
	public void addDialogs(frmMainDialog fmd) {
		if (vectorDialogs.size() >= 1) {
			for (int i = 0; i < vectorDialogs.size(); i++) {
				if (vectorDialogs.get(i).getStrTitleName().equals(fmd.getStrTitleName())) {
					Util.println("重复窗体");
					return;
				}
			}
		}
		vectorDialogs.add(fmd);
	}

	/**
	 * The last element is the top dialog; an empty stack gives null.
	 */
	public frmMainDialog getDialogs() {
		if (vectorDialogs.size() >= 1)
			return vectorDialogs.get(vectorDialogs.size() - 1);
		return null;
	}

	public void addLockScreen(LockScreen ls) {
		vectorLockScreen.add(ls);
	}

	public void addFlyString(FlyString fly) {
		vectorFlyString.add(fly);
	}

	public Vector<frmMainDialog> getVectorDialogs() {
		return vectorDialogs;
	}

	public Vector<LockScreen> getVectorLockScreen() {
		return vectorLockScreen;
	}

	/**
	 * This only marks the top dialog closed; run removes it once isClose reports true.
	 */
	public void closeDialog() {
		if (vectorDialogs.size() >= 1)
			vectorDialogs.get(vectorDialogs.size() - 1).close();
	}

	/**
	 * As with dialogs, run pops the lock screen after it reports closed.
	 */
	public void closeLockScreen() {
		if (vectorLockScreen.size() >= 1)
			vectorLockScreen.get(vectorLockScreen.size() - 1).close();
	}

	@Override
	public void keyPressed(int keyCode) {

	}

	@Override
	public void keyReleased(int keyCode) {

	}

	/**
	 * Each frame the buffer is cleared to colour 0 and layered: scene, dialogs from bottom to top,
	 * lock screen, transition, floating strings, then the FPS text.
	 */
	@Override
	public void paint(LGraphics graphics) {
		lg.setColor(0);
		lg.fillRect(0, 0, Data.pingw, Data.pingh);
		if (boolrepaint) {
			gm.paint(lg);
			if (vectorDialogs.size() >= 1) {
				for (int i = 0; i < vectorDialogs.size(); i++) {
					vectorDialogs.get(i).paint(lg);
				}
			}
			if (vectorLockScreen.size() >= 1) {
				for (int i = 0; i < vectorLockScreen.size(); i++)
					vectorLockScreen.get(vectorLockScreen.size() - 1).paint(lg);
			}
			if (booldonghua) {
				// When DongHua.countx reads 0, the pending scene is built and painted before the
				// transition overlay is drawn on top of it.
				if (DongHua.countx == 0) {
					setDisplay(pendingScene);
					gm.paint(lg);
					DongHua.countx = 0;
				}
				if (donghua != null) {
					donghua.logic();
					donghua.paint(lg, DongHua.countx);
				}
			}
			if (vectorFlyString.size() >= 1) {
				for (int i = 0; i < vectorFlyString.size(); i++)
					vectorFlyString.get(i).paint(lg);
			}
		}
		if (Data.bolFps) {
			lg.setColor(0xffffffff);
			lg.setFont(30);
			// overTime is the last frame length in ms, so 40 ms shows 1000/40 = 25; the guard
			// avoids dividing by zero.
			if (overTime != 0)
				lg.drawString("FPS:" + (1000 / overTime) + " /30", 5, 35);
		}
		// The logical Data.pingw by Data.pingh buffer is stretched to the full Activity.am.MaxW by
		// MaxH area.
		graphics.drawImage(image_buffer, 0, 0, Activity.am.MaxW, Activity.am.MaxH, 0, 0,
				image_buffer.getWidth(), image_buffer.getHeight());
		// The screen is blanked until the refresher thread has read a package name, and whenever
		// that name differs from expectedPackage.
		if (packageName == null || !packageName.equals(expectedPackage)) {
			graphics.setColor(0);
			graphics.fillRect(0, 0, Data.pingw, Data.pingh);
		}

	}

	@Override
	public void pointerMove(double x, double y) {
		// Input is ignored while a transition runs or any lock screen is up. With dialogs open,
		// only the top one receives the event.
		if (boolrepaint && !booldonghua && vectorLockScreen.size() < 1) {
			if (vectorDialogs.size() >= 1) {
				vectorDialogs.get(vectorDialogs.size() - 1).MouseMove(getMouseX(x), getMouseY(y));
			} else
				gm.MouseMove(getMouseX(x), getMouseY(y));
		}
	}

	@Override
	public void pointerPressed(double x, double y) {
		if (boolrepaint && !booldonghua && vectorLockScreen.size() < 1) {
			if (vectorDialogs.size() >= 1) {
				vectorDialogs.get(vectorDialogs.size() - 1).MouseDown(getMouseX(x), getMouseY(y));
			} else
				gm.MouseDown(getMouseX(x), getMouseY(y));
		}
	}

	@Override
	public void pointerReleased(double x, double y) {
		if (boolrepaint && !booldonghua && vectorLockScreen.size() < 1) {
			if (vectorDialogs.size() >= 1) {
				vectorDialogs.get(vectorDialogs.size() - 1).MouseUp(getMouseX(x), getMouseY(y));
			} else
				gm.MouseUp(getMouseX(x), getMouseY(y));
		}
	}

	/**
	 * Maps a view coordinate to the 480-wide logical space: on a 720-wide view, x = 360 gives 360
	 * * 480 / 720 = 240.
	 */
	public int getMouseX(double x) {
		return (int) (((int) x) * (480f / getWidth()));
	}

	/**
	 * Same scaling onto 800 logical rows.
	 */
	public int getMouseY(double y) {
		return (int) (((int) y) * (800f / getHeight()));
	}

	/**
	 * A lock screen is added on every call, but while a transition is already running the new
	 * scene id is ignored.
	 */
	public void setMyDisplay(int scene) {
		Manage.addLockScreen(new LockScreen("Loading.", 3));
		if (!booldonghua) {
			booldonghua = true;
			this.pendingScene = scene;
		}
	}

	/**
	 * Runs from paint when a transition is due. The old gm is queued for recycling, not released
	 * here, because the loop may still hold it.
	 */
	public void setDisplay(int scene) {
		Manage.addLockScreen(new LockScreen("Loading..", 3));
		select_scene = scene;
		boolrepaint = false;
		if (gm != null) {
			vectorRecycle.add(gm);
			gm = null;
		}
		// Cases exist only for LOGO through EXIT; each one also records its id in
		// GameData.current_state.
		switch (scene) {
		case MyCanvas.LOGO:
			gm = new Logo();
			GameData.current_state = LOGO;
			break;
		case MyCanvas.MENU:
			gm = new MyMenu();
			GameData.current_state = MENU;
			break;
		case MyCanvas.SELECT:
			gm = new MyGameGK();
			GameData.current_state = SELECT;
			break;
		case MyCanvas.HELP:
			gm = new Help();
			GameData.current_state = HELP;
			break;
		case MyCanvas.ABOUT:
			gm = new About();
			GameData.current_state = ABOUT;
			break;
		case MyCanvas.GAME:
			gm = new Game();
			GameData.current_state = GAME;
			break;
		case MyCanvas.EXIT:
			gm = new Exit();
			GameData.current_state = EXIT;
			break;
		default:
			break;
		}
		gm.init();
		boolrepaint = true;
	}

	private long overTime;
	private LImage image_buffer;
	private LGraphics lg;

	@Override
	public void run() {
		try {
			while (true) {
				long t1 = System.currentTimeMillis();
				// While bol_exit is false, frames are counted; after more than Data.frameFPS
				// frames it is set back to true.
				if (!Activity.am.bol_exit) {
					time_finish++;
					if (time_finish > Data.frameFPS) {
						Activity.am.bol_exit = true;
						time_finish = 0;
					}
				}
				// At most one old scene is released per frame, and only once it is no longer the
				// current gm.
				if (vectorRecycle.size() >= 1 && gm != vectorRecycle.get(0)) {
					((GameMain) vectorRecycle.get(0)).gc();
					vectorRecycle.remove(0);
				}
				if (boolrepaint) {
					// Pause or a running transition stops updates, but repaint still runs, so the
					// transition keeps animating.
					if (!booldonghua && !bol_pause) {
						gm.logic();
						if (vectorDialogs.size() >= 1) {
							for (int i = 0; i < vectorDialogs.size(); i++) {
								vectorDialogs.get(i).logic();
								if (vectorDialogs.get(i).isClose()) {
									// Stepping i back keeps the element that shifts into slot i
									// from being skipped.
									vectorDialogs.remove(i--);
								}
							}
						}
						if (vectorLockScreen.size() >= 1) {
							// Only the top lock screen updates; when it closes it is popped, so
							// the next pass works on the one beneath.
							for (int i = 0; i < vectorLockScreen.size(); i++) {
								vectorLockScreen.get(vectorLockScreen.size() - 1).logic();
								if (vectorLockScreen.get(vectorLockScreen.size() - 1).isClose()) {
									vectorLockScreen.remove(vectorLockScreen.size() - 1);
								}
							}
						}
						if (vectorFlyString.size() >= 1) {
							for (int i = 0; i < vectorFlyString.size(); i++) {
								vectorFlyString.get(i).logic();
								if (vectorFlyString.get(i).isBol_die()) {
									vectorFlyString.remove(i);
								}
							}
						}
					}

					repaint();
				}
				long t2 = System.currentTimeMillis();
				// With Data.FPS = 33 and 10 ms of work, the thread sleeps 23 ms; a frame that
				// overruns still sleeps 1 ms.
				if (t2 - t1 <= Data.FPS) {
					try {
						Thread.sleep(Data.FPS - (t2 - t1));
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				} else {
					try {
						Thread.sleep(1);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				// Measured after the sleep, so it is the whole frame length that paint turns into
				// FPS.
				if (Data.bolFps)
					overTime = System.currentTimeMillis() - t1;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public LGraphics getLg() {
		return lg;
	}

	/**
	 * Pausing stops all logic updates, but frames keep painting.
	 */
	public void setPause(Boolean BolPause) {
		bol_pause = BolPause;
	}
}
