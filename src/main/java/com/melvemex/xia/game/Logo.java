/*
 * Plays a splash sequence: logic moves the state to 2 on the first tick, then ramps logo_index up
 * by 10 per tick to 400 and back down. paint draws myfont.png over black with an alpha of
 * logo_index capped at 255. When logo_index drops below 0, paint switches the canvas to the menu.
 */
package com.melvemex.xia.game;

import com.melvemex.xia.GameMain;
import com.melvemex.xia.Manager.ImageManager;
import com.melvemex.xia.MyCanvas;
import com.melvemex.xia.tool.Data;

import org.loon.framework.android.game.core.graphics.device.LGraphics;

public class Logo extends GameMain {

	private int logo_index;
	//0为初始加入logo，然后无。
	private int select ;
	private boolean bol = true;
	@Override
	public void init() {

	}

	/* (non-Javadoc)
	 * @see com.melvemex.xia.GameMain#logic()
	 */
	@Override
	public void logic() {
		switch (select) {
		case 0:
			select = 2;
		break;
		case 1:
			select = 2;
		break;
		case 2:
			if(bol){
			logo_index += 10;
			}else 
			{
				logo_index -= 10;
			}
			// At 400 the direction flips; the ramp takes 40 ticks up and 41 ticks down to reach
			// -10, which ends the sequence in paint.
			if(logo_index >=400){
				bol = false;
				logo_index = 400;
			}
		break;
		}
	}

	/* (non-Javadoc)
	 * @see com.melvemex.xia.GameMain#paint(org.loon.framework.android.game.core.graphics.device.LGraphics)
	 */
	@Override
	public void paint(LGraphics g) {
		switch (select) {
		case 2:
			g.setColor(-1);
			// This first fill shows only on the frame where logo_index has left 0 to 400, since
			// the in-range branch paints over it.
			g.fillRect(0, 0, Data.pingw, Data.pingh);
			if( logo_index >=0 && logo_index <=400 ){
				int x = logo_index;
				// With the cap, the image fades in, is fully opaque from tick 26 (logo_index 260)
				// onward, stays opaque until logo_index falls below 260, then fades out.
				if( x > 255)x = 255;
				g.setColor(0x000000);
				g.fillRect(0, 0, Data.pingw, Data.pingh);
				g.setAlphaValue( x);
			g.drawImage(ImageManager.getImage("myfont.png"), Data.pingw/2, 400, LGraphics.HCENTER | LGraphics.VCENTER);
			}else{
				MyCanvas.mc.setDisplay(MyCanvas.MENU);
			}
			// Restores full opacity so later drawing is not faded.
			g.setAlphaValue( 255);
			break;
		default:
			break;
		}

	}

	/* (non-Javadoc)
	 * @see com.melvemex.xia.GameMain#gc()
	 */
	@Override
	public void gc() {

	}

	/* (non-Javadoc)
	 * @see com.melvemex.xia.GameMain#MouseDown(int, int)
	 */
	@Override
	public void MouseDown(int point_x, int point_y) {
		switch (select) {
		default:
			break;
		}

	}

	/* (non-Javadoc)
	 * @see com.melvemex.xia.GameMain#MouseUp(int, int)
	 */
	@Override
	public void MouseUp(int point_x, int point_y) {
		switch (select) {
		default:
			break;
		}
	}

	/* (non-Javadoc)
	 * @see com.melvemex.xia.GameMain#MouseMove(int, int)
	 */
	@Override
	public void MouseMove(int point_x, int point_y) {

	}

}
