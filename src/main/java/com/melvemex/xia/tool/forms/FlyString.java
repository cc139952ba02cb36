/*
 * Renders a string once into an image sized to its measured width and font height, attaches it to
 * a form at (240, 480), and drives it with a logic callback: after the form's vertical buffer
 * motion finishes, it waits until the counter reaches timer, moves up to y 100 while fading, then
 * hides and sets the flag that isBol_die reports.
 */
package com.melvemex.xia.tool.forms;

import com.melvemex.xia.GameMainSceneForms;
import com.melvemex.xia.MyCanvas;
import com.melvemex.xia.tool.Util;

import org.loon.framework.android.game.core.graphics.LImage;

public class FlyString extends GameMainSceneForms {

	private UI_forms string;
	private int timer;
	private boolean bol_die = false;
	
	public FlyString(String str, int timer, int size, int color) {
		this.timer = timer;
		string = new UI_forms();
		string.setX(240);
		string.setY(480);
		string.setAnchor(3);
		string.setFontSize(size);
		MyCanvas.mc.getGraphics().setFont(size);
		LImage bk = LImage.createImage(Util.getStringWidth(str, MyCanvas.mc.getGraphics()), MyCanvas.mc.getGraphics().getFont().getHeight(), true);
		bk.getLGraphics().setFont(size);
		Util.drawBeautiString(bk.getLGraphics(), str, bk.getWidth()>>1, size, size, 0, color, 255, 3);
		string.setBackground(bk);
		string.setFly_bufferY(string.getY(), 400, 1, false);
		
		string.setLogic(new UI_logic() {
			
			@Override
			public void logic() {
				if(string.getFb_y().isBol_over()){
					if(string.getY() <= 100){
						string.setVisible(false);
						bol_die = true;
					}
					if(string.getCounter() == 0){
						string.startCounter();
					}
					// The null check on getMoveY keeps the move and fade from being restarted on
					// later ticks.
					if(string.getCounter() >= FlyString.this.timer && string.getMoveY() == null){
						string.setAlpha(255);
						string.setMoveY(string.getY(), 100, 2);
						string.setAutoAlpha(1, 5);
					}
				}
			}
		});
		
		this.getV_usf().add(string);
		
		init();
	}
	
	public void release(){}

	public void init(){}

	public boolean isBol_die() {
		return bol_die;
	}

}
