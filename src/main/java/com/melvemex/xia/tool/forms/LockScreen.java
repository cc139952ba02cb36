/*
 * Builds a timed overlay from two forms: a translucent full-screen rectangle that also prints the
 * remaining whole seconds, and a ball circling (240, 400) with a title below. Time is stored in
 * frames; the ball's logic counts it down one per tick, restarts the circular trace whenever it
 * ends, and calls close at zero, which hides both forms and makes isClose true.
 */
package com.melvemex.xia.tool.forms;

import com.melvemex.xia.GameMainSceneForms;
import com.melvemex.xia.Manager.ImageManager;
import com.melvemex.xia.tool.Data;

import org.loon.framework.android.game.core.graphics.device.LGraphics;

public class LockScreen extends GameMainSceneForms{

	private String strTitle;
	private UI_forms ui_ZhuanQuan;
	private int Time;
	private boolean bol_close = false;
	private boolean bol_closeing = false;
	private UI_forms ui_bk;
	
	public LockScreen(String strTitle, int Time){
		this.strTitle = strTitle;
		// Seconds become ticks; with frameFPS at 20, Time 3 gives 60, and the painted number shows
		// 3 at 60, then 2 from 59.
		this.Time =  Time * Data.frameFPS;
		ui_bk = new UI_forms();
		ui_bk.setAlpha(125);
		ui_bk.setColor(0);
		ui_bk.setPaint(new UI_paint() {
			
			@Override
			public void paint(LGraphics g) {
				g.fillRect(0, 0, Data.pingw, Data.pingh);
				
				g.setFont(25);
				g.setColor(0xFFFF00);
				g.drawString(LockScreen.this.Time/Data.frameFPS + "", 240, 407, 3);
			}
		});
		
		ui_ZhuanQuan = new UI_forms(240, 400, ImageManager.getImage("gameing/ex_qiu.png"));
		ui_ZhuanQuan.setAutoCircularTrace(240, 400, 0, 360, 40, (byte)5);
		ui_ZhuanQuan.openBol_TuoWei(70, 3);
		ui_ZhuanQuan.setAnchor(3);
		ui_ZhuanQuan.setStrTitle(strTitle, 240, 460, 0, -1);
		
		ui_ZhuanQuan.setLogic(new UI_logic() {
			
			@Override
			public void logic() {
				if(LockScreen.this.Time <= 0){
					close();
				}else{
					LockScreen.this.Time--;
					if(!ui_ZhuanQuan.isBol_CircularTrace()){
						ui_ZhuanQuan.setAutoCircularTrace(240, 400, 0, 360, 40, (byte)5);
					}
				}
			}
		});
		
		this.getV_usf().add(ui_bk);
		this.getV_usf().add(ui_ZhuanQuan);
		init();
	}
	
	public boolean isClose(){
		return bol_close;
	}
	
	public void close(){
		ui_bk.setVisible(false);
		ui_ZhuanQuan.setVisible(false);
		bol_close = true;
	}

	public void init() {}

	public void release() {}

}
