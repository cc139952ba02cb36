/*
 * Callback interface whose single method receives the x and y of a click.
 */
package com.melvemex.xia.tool.forms;

public interface MyEventClickListener {

	public void onClick(int x, int y);
}
