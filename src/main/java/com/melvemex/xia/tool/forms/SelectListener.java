/*
 * Callback that receives the selected index as an int.
 */
package com.melvemex.xia.tool.forms;

public interface SelectListener {

	public void getSelectListener(int select);
}
