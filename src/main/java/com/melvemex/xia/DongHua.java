/*
 * Slides the loading image. While MyCanvas.boolrepaint is set, logic moves countx left 50 per call
 * from 800. At -800, after 32 steps, it clears MyCanvas.booldonghua and resets countx to 800.
 */
package com.melvemex.xia;

import com.melvemex.xia.Manager.ImageManager;

import org.loon.framework.android.game.core.graphics.device.LGraphics;

public class DongHua {

	public static int countx = 800;
	public DongHua(){
		countx = 800;
	}
	public void logic() {
		if (MyCanvas.boolrepaint) {
			countx -= 50;
		}
		if(countx <= -800){
			MyCanvas.booldonghua = false;
			countx = 800;
		}
	}

	public void paint(LGraphics g,int i) {
		g.drawImage(ImageManager.getImage("loading.png"), i,0, 20);
	}

}
