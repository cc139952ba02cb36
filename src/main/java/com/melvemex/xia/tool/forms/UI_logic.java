/*
 * Per-frame callback that UI_forms.logic() runs before its own animation steps.
 */
package com.melvemex.xia.tool.forms;


public interface UI_logic
{
	public void logic();
}
