/*
 * Base for an event that starts at x, y, moves in logic() and marks itself finished through
 * bol_over.
 */
package com.melvemex.xia.tool.forms;

/**
 * 事件父类：记录当前坐标，子类在logic中移动坐标，结束时置bol_over
 */
public abstract class super_event {

	protected int x;
	protected int y;
	// 是否结束
	private boolean bol_over = false;

	public super_event(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public boolean isBol_over() {
		return bol_over;
	}

	public void setBol_over(boolean bol_over) {
		this.bol_over = bol_over;
	}

	public abstract void logic();
}
