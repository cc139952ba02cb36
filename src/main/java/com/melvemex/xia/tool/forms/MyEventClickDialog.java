/*
 * Callback interface with one method that takes no arguments, returns nothing.
 */
package com.melvemex.xia.tool.forms;

public interface MyEventClickDialog {

	public void logicListener();
}
