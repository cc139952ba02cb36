/*
 * Static shortcuts that forward dialog, lock-screen and floating-text requests to the canvas held
 * in MyCanvas.mc, plus a toast helper. Every canvas call dereferences MyCanvas.mc, so the canvas
 * must already be constructed.
 */
package com.melvemex.xia.Manage;

import android.widget.Toast;

import com.melvemex.xia.Activity;
import com.melvemex.xia.MyCanvas;
import com.melvemex.xia.tool.forms.FlyString;
import com.melvemex.xia.tool.forms.LockScreen;
import com.melvemex.xia.tool.forms.frmMainDialog;

public class Manage {
	public static void addDialogs(frmMainDialog fmd) {
		MyCanvas.mc.addDialogs(fmd);
	}

	public static frmMainDialog getDialogs() {
		return MyCanvas.mc.getDialogs();
	}

	public static void closeDialog() {
		MyCanvas.mc.closeDialog();
	}

	public static void addLockScreen(LockScreen ls) {
		MyCanvas.mc.addLockScreen(ls);
	}

	public static void closeLockScreen() {
		MyCanvas.mc.closeLockScreen();
	}

	/**
	 * The toast is posted through Activity.am.hand so that it is created on that handler's thread,
	 * even when the game loop thread calls this.
	 */
	public static void addToast(final String text) {
		Activity.am.hand.post(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(Activity.am, text, Toast.LENGTH_LONG).show();
			}
		});
	}

	public static void addString(String text, int time, int size, int color) {
		MyCanvas.mc.addFlyString(new FlyString(text, time, size, color));
	}
}
