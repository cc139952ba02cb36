/*
 * Drives a swipe pager over six pages indexed 0 to 5 with wraparound. MouseDown records the press
 * point, MouseMove turns the drag into the offset x, and MouseUp starts an animation that logic
 * advances each tick. The animation runs until the page changes or the offset snaps back to 0, and
 * drag input is ignored while it runs. A press that Util.hitPoint places in the region given as
 * 712, 395, 100, 100 also returns to the menu.
 */
package com.melvemex.xia.game;

import com.melvemex.xia.GameMain;
import com.melvemex.xia.MyCanvas;
import com.melvemex.xia.tool.MediaManager;
import com.melvemex.xia.tool.Util;

import org.loon.framework.android.game.core.graphics.device.LGraphics;

public class Help extends GameMain {

	private int select = 0;
	private int x = 0, y = 0;
	private int down_x = 0, down_y = 0;
	private int cont_x = 30;
	private boolean bol_auto = false;
	private int left_z_right = 0;
	@Override
	public void init() {
	}

	/* (non-Javadoc)
	 * @see com.melvemex.xia.GameMain#logic()
	 */
	@Override
	public void logic() {
		if( bol_auto ){
			if( left_z_right == -1 ){
				// Each tick moves 45 pixels: a release at -200 reaches -830 after 14 ticks, which
				// passes -800 and advances to the next page, wrapping 5 to 0.
				x -= cont_x*1.5;
				if( x <= -800 ){
					bol_auto = false;
					x = 0;
					select ++;
					if( select > 5 ){
						select = 0;
					}
				}
				
			}else
			if( left_z_right == 1 ){
				x += cont_x*1.5;
				if( x >= 800 ){
					bol_auto = false;
					x = 0;
					select --;
					if( select < 0 ){
						select = 5;
					}
				}
			}else if( left_z_right == 0 ){
				// Snap-back moves 30 per tick toward 0 and clamps; for example 100 goes to 70, 40,
				// 10, then 0.
				if( x > 0 ){
					x -= cont_x;
					if( x <= 0 ){
						x = 0;
						bol_auto = false;
					}
				}else{
					x += cont_x;
					if( x >= 0 ){
						x = 0;
						bol_auto = false;
					}
				}
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.melvemex.xia.GameMain#paint(org.loon.framework.android.game.core.graphics.device.LGraphics)
	 */
	@Override
	public void paint(LGraphics g) {
		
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
		if(Util.hitPoint(point_x, point_y, 712, 395, 100, 100)){
			exit_menu();
		}
		if( !bol_auto ){
			down_x = point_x;
			down_y = point_y;
		}
		
	}

	/* (non-Javadoc)
	 * @see com.melvemex.xia.GameMain#MouseUp(int, int)
	 */
	@Override
	public void MouseUp(int point_x, int point_y) {
		
		bol_auto = true;
		// A drag of more than 160 pixels either way commits to a page turn, and anything shorter
		// snaps back.
		if( x < -160 ){
			left_z_right = -1;
		}else
		if( x > 160 ){
			left_z_right = 1;
		}else{
			left_z_right = 0;
		}
		
		
	}

	/* (non-Javadoc)
	 * @see com.melvemex.xia.GameMain#MouseMove(int, int)
	 */
	@Override
	public void MouseMove(int point_x, int point_y) {
		if( !bol_auto ){
			x = point_x - down_x;
		}
	}
	public static void exit_menu() {
		MyCanvas.mc.setMyDisplay(MyCanvas.MENU);
		if( MediaManager.getInstance().isBlnOpenEffectSound() )
		MediaManager.getInstance().playSound(MediaManager.STATIC_SOUND_TYPE_BUTTON, 0);
	}

}
