/*
 * Simulates one image tossed up from its start point: each logic tick moves it by its velocity and
 * takes 1.1 of gravity off the upward speed, it bounces exactly once at the start height with
 * halved speeds, then fades out and is marked dead; paint draws it with the fading alpha.
 */
package com.melvemex.xia.tool.forms;

import com.melvemex.xia.tool.Util;

import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;

class PaoWu{
	
	private float x;
	private float y;
	private float originX;
	private float originY;
	private int anchor;
	private LImage image;
	private float suDuX;
	private float originSuDuX;
	private float suDuY;
	private float shuaiJianY = 1.1f;
	private float originSuDuY;
	private final int FAN_TAN = 1;
	private int fanTanCont = 1;
	private int alphaCont = 255;
	private boolean bolDie = false;
	private int cont;
	
	public PaoWu(LImage img, float x, float y, int anchor){
		super();
		originX = x;
		this.x = x;
		originY = y;
		this.y = y;
		this.image = img;
		this.anchor = anchor;
		int suDuFangXiang = Util.getRandomNumber(-5, 5);
		// Horizontal speed is 0.4 times getRandomNumber(-5, 5); vertical launch speed is
		// getRandomNumber(60, 170) scaled by 0.1.
		originSuDuX =  suDuX = 0.4f * suDuFangXiang;
		originSuDuY = suDuY = Util.getRandomNumber(60, 170) * 0.1f;
	}
	
	public void logic(){
		if(!bolDie){
			cont++;
			if(y != originY){
				x += suDuX;
			}
			y -= suDuY;
			suDuY -= shuaiJianY;
			
			//逐渐消失
			if(fanTanCont < FAN_TAN){
				// Alpha falls 10 per tick once the bounce is used; from 255 it reaches -5 after 26
				// ticks and is then pinned to 0.
				if(alphaCont>=0){
					alphaCont-=(10);
				}else{
					alphaCont=0;
				}
				
			}
			if(y >= originY){
				if(fanTanCont > 0){
					fanTanCont--;
					originSuDuY /= 2;
					suDuY = originSuDuY;
					suDuX /= 2;
					y = originY;
					y -= suDuY;
				}else{
					y = originY;
				}
				if(fanTanCont <= 0){
					if(alphaCont <= 0){
						alphaCont=0;
						bolDie = true;
					}
				}
			}
		}
	}
	
	public void paint(LGraphics g){
		
		if(!bolDie){
			//逐渐消失
			if(fanTanCont < FAN_TAN){
				if(alphaCont <=0){
					alphaCont=0;
				}
				g.setAlphaValue(alphaCont);
			}
			g.drawImage(image, (int)x, (int)y, anchor);
			g.setAlphaValue(255);
		}
	}

	public boolean isBolDie() {
		return bolDie;
	}

	public void setBolDie(boolean bolDie) {
		this.bolDie = bolDie;
	}
}
