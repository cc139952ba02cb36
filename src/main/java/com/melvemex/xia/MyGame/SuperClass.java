/*
 * Declares the callbacks a screen implements: setup, per-frame logic and paint, cleanup, and
 * pointer press, release and move with their coordinates.
 */
package com.melvemex.xia.MyGame;

import org.loon.framework.android.game.core.graphics.device.LGraphics;

public interface SuperClass
{
	public void init();

	public void logic();
	
	public void paint(LGraphics g);
	
	public void gc();
	public void pointerPressed(int x,int y);
	
	public void pointerReleased(int x,int y);
	public void pointerMove(int x,int y);
	
}
