package com.melvemex.xia.game;

import com.melvemex.xia.GameMain;

import org.loon.framework.android.game.core.graphics.device.LGraphics;

/**
 * Placeholder scene: every callback is empty, so showing it draws nothing and ignores input.
 */
public class Exit extends GameMain {

	/* (non-Javadoc)
	 * @see com.melvemex.xia.GameMain#init()
	 */
	@Override
	public void init() {

	}

	/* (non-Javadoc)
	 * @see com.melvemex.xia.GameMain#logic()
	 */
	@Override
	public void logic() {

	}

	/* (non-Javadoc)
	 * @see com.melvemex.xia.GameMain#paint(org.loon.framework.android.game.core.graphics.device.LGraphics)
	 */
	@Override
	public void paint(LGraphics g) {

	}

	/* (non-Javadoc)
	 * @see com.melvemex.xia.GameMain#gc()
	 */
	@Override
	public void gc() {

	}

	/* (non-Javadoc)
	 * @see com.melvemex.xia.GameMain#MouseDown(int, int)
	 */
	@Override
	public void MouseDown(int point_x, int point_y) {

	}

	/* (non-Javadoc)
	 * @see com.melvemex.xia.GameMain#MouseUp(int, int)
	 */
	@Override
	public void MouseUp(int point_x, int point_y) {

	}

	/* (non-Javadoc)
	 * @see com.melvemex.xia.GameMain#MouseMove(int, int)
	 */
	@Override
	public void MouseMove(int point_x, int point_y) {

	}

}
