/*
 * A test screen: every paint, pointer and key callback is an empty override, so showing it draws
 * nothing and ignores all input.
 */
package com.melvemex.xia;

import org.loon.framework.android.game.core.graphics.CanvasScreen;
import org.loon.framework.android.game.core.graphics.device.LGraphics;

/**
 * 测试
 */
public class CeShiCanvas extends CanvasScreen {

	public CeShiCanvas() {
	}

	@Override
	public void paint(LGraphics g) {
	}
	
	@Override
	public void pointerPressed(double x, double y) {

	}

	@Override
	public void pointerReleased(double x, double y) {

	}

	@Override
	public void pointerMove(double x, double y) {

	}

	@Override
	public void keyPressed(int keyCode) {

	}

	@Override
	public void keyReleased(int keyCode) {

	}

}
