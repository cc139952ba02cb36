/*
 * Extra drawing hook that UI_forms.paint runs after its image and title.
 */
package com.melvemex.xia.tool.forms;

import org.loon.framework.android.game.core.graphics.device.LGraphics;


public interface UI_paint
{
	public void paint(LGraphics g);
}
