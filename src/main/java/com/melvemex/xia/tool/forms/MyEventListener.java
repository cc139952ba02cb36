/*
 * Touch callback with down, move and up methods, each taking x and y.
 */
package com.melvemex.xia.tool.forms;

public interface MyEventListener {

	public void onDown(int x, int y);
	public void onMove(int x, int y);
	public void onUp(int x, int y);
}
