/*
 * Defines the scene contract: set up in init, update in logic, draw in paint, take touch through
 * MouseDown, MouseMove and MouseUp, and free everything in gc.
 */
package com.melvemex.xia;

import com.melvemex.xia.Manager.ImageManager;

import org.loon.framework.android.game.core.graphics.device.LGraphics;

/**
 * 游戏的主方法 继承此类制作各个场景
 */
public abstract class GameMain {

	/**
	 * 进行类场景的初始化
	 * 
	 */
	public abstract void init();

	/**
	 * 进行类中的所有逻辑计算
	 * 
	 */
	public abstract void logic();

	/**
	 * 进行类场景的图形绘制
	 * 
	 * @param g
	 */
	public abstract void paint(LGraphics g);

	/**
	 * 进行类场景的事件响应
	 * 
	 * @param x
	 * @param y
	 */
	public abstract void MouseDown(int x, int y);

	public abstract void MouseMove(int x, int y);

	public abstract void MouseUp(int x, int y);

	/** 进行类场景的清除工作--无论类场景采取哪种方式初始化都要释放 */
	public abstract void gc();

	/**
	 * Removes this class's scene images, keyed by the class's string form, but only when
	 * MyCanvas.gm holds a different scene.
	 */
	@Override
	protected void finalize() throws Throwable {
		if (MyCanvas.gm != null) {
			if (MyCanvas.gm != this) {
				// 释放资源
				ImageManager.removeSceneImage("" + this.getClass());
			}
		}
		super.finalize();
	}
}
