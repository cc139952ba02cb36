/*
 * Runs a colour-spotting game: a square in almost the background colour is placed at random, a tap
 * on it adds two seconds and a level, and a miss costs ten seconds. init builds each UI piece once
 * and adds them to the scene list. The time widget's paint callback also counts down one second
 * every Data.frameFPS frames and ends the game at zero. gameIsOver freezes play, shows the record
 * and continue widgets and saves a new best level; the square listener's next release then
 * restarts the game from level 1.
 */
package com.melvemex.xia.MyGame;

import com.melvemex.xia.tool.Data;
import com.ss.tool.MyAdsUtiltime;
import com.melvemex.xia.Activity;
import com.melvemex.xia.GameMainSceneForms;
import com.melvemex.xia.Manage.Manage;
import com.melvemex.xia.Manager.ImageManager;
import com.melvemex.xia.MyCanvas;
import com.melvemex.xia.MyGame.GameTool.GameData;
import com.melvemex.xia.tool.MediaManager;
import com.melvemex.xia.tool.MyRecord;
import com.melvemex.xia.tool.Util;
import com.melvemex.xia.tool.forms.MyEventAllListener;
import com.melvemex.xia.tool.forms.UI_forms;
import com.melvemex.xia.tool.forms.UI_logic;
import com.melvemex.xia.tool.forms.UI_paint;

import org.loon.framework.android.game.core.graphics.device.LGraphics;

public class Game extends GameMainSceneForms {
	/**
	 * Static handle, set to the latest instance in init.
	 */
	public static Game game;
	private UI_forms bk;//背景
	private int bkColor = 0x000000;//背景色
	private int fkColor = 0x000000;//方块颜色
	private UI_forms ui_GuanKa;//关卡
	private int guanka_x;
	private int guanka_y;
	private UI_forms ui_time;//时间
	private int time_x;
	private int time_y;
	
	/**
	 * The target square; its position and size come from x, y, w and h as set in gameInit.
	 */
	private UI_forms FangKuai;

	/**
	 * 方块大小和位置
	 */
	private int w;
	private int h;
	private int x;
	private int y;
	
	/**
	 * Starting seconds for each new game, restored by reStartGame.
	 */
	private final int TIME_default = 10;// 默认时间
	private int time = TIME_default;// 剩余时间
	private int guanka = 1;
	/**
	 * Set by gameIsOver and cleared by reStartGame; while it is true, a release restarts the game
	 * instead of scoring, and the square's outline flashes.
	 */
	private boolean bol_over = false;// 是否 结束
	
	
	private UI_forms gameDeFen;
	private UI_forms ui_JiXu;//继续按钮

	@Override
	public void init() {
		// gameInit runs before the square is created, so x, y, w and h already hold its first
		// placement.
		game = this;
		gameInit();
		
		//背景
		if(bk == null)
		{
			bk = new UI_forms(0,0,ImageManager.getImage("gamebk.png"));
			bk.setPaint(new UI_paint() {
				
				@Override
				public void paint(LGraphics g) {
					g.setColor(bkColor);
					g.fillRect(0, 0, Data.pingw, 743);
				}
			});
		}
		//时间表
		if(ui_time == null)
		{
			// Placed 10 pixels from the left and bottom edges; the remaining seconds are drawn
			// just right of the icon.
			ui_time =  new UI_forms(10, Data.pingh - ImageManager.getImage("time.png").getHeight() - 10, ImageManager.getImage("time.png"));
			time_x = ui_time.getX()+ImageManager.getImage("time.png").getWidth();
			time_y = ui_time.getY();
			ui_time.startCounter();
			ui_time.setPaint(new UI_paint() {
				
				@Override
				public void paint(LGraphics g) {
					g.setColor(0x000000);
					g.setFont(40);
					g.drawString(""+time, time_x+5, time_y+30);
					// Counts down only while time is positive; at a frameFPS of 30, one second is
					// taken off on every 30th counter value.
					if(time > 0)
					{
						if(ui_time.getCounter() % Data.frameFPS == 0)
						{
							time --;
							// Reaching zero through the countdown ends the game here; a miss in
							// onUp can also end it.
							if(time <= 0)
								//游戏结束时
								gameIsOver();
						}
					}else
					{
						//游戏结束时
						gameOver(g);
					}
				}
			});
		}
		//关卡
		if(ui_GuanKa == null)
		{
			ui_GuanKa =  new UI_forms(240, Data.pingh - ImageManager.getImage("guanka.png").getHeight() - 10, ImageManager.getImage("guanka.png"));
			guanka_x = ui_GuanKa.getX()+ImageManager.getImage("guanka.png").getWidth();
			guanka_y = ui_GuanKa.getY();
			ui_GuanKa.setPaint(new UI_paint() {
				
				@Override
				public void paint(LGraphics g) {
					g.setColor(0x000000);
					g.setFont(40);
					g.drawString(""+guanka, guanka_x+5, guanka_y+30);
				}
			});
		}
		
		if(gameDeFen == null)
		{
			//最高纪录
			gameDeFen = new UI_forms(160, 450, ImageManager.getImage("setgame.png"));
			gameDeFen.setImage_up(ImageManager.getImage("setgame.png"));
			gameDeFen.setMusicUP(MediaManager.STATIC_SOUND_TYPE_BUTTON);
			gameDeFen.setPaint(new UI_paint() {
				
				@Override
				public void paint(LGraphics g) {
					g.setColor(0xFFFFFFFF);
					g.setFont(30);
					// Shows the stored best level from GameData, not the current level.
					g.drawString(""+GameData.guanka, gameDeFen.getX() + ImageManager.getImage("setgame.png").getWidth() + 4, gameDeFen.getY() + 22);
				}
			});
			// Hidden until gameIsOver shows it, and hidden again by reStartGame.
			gameDeFen.setVisiblePaint(false);
		}
		if(ui_JiXu == null)
		{
			ui_JiXu = new UI_forms(240 - ImageManager.getImage("continue.png").getWidth()/2
					, 569
					, ImageManager.getImage("continue.png"));
			ui_JiXu.setLogic(new UI_logic() {
				
				@Override
				public void logic() {
					
						// Moves alpha between 0 and 255 in steps of 10 and reverses at each end,
						// so the continue button pulses.
						if(ui_JiXu.getAlpha() <=  1)
						{
							ui_JiXu.setAutoAlpha(255, 10);
						}
						if(ui_JiXu.getAlpha() >= 255)
						{
							ui_JiXu.setAutoAlpha(0, 10);
						}
				}
			});
			ui_JiXu.setVisiblePaint(false);
		}
		
		//方块
		if(FangKuai == null)
		{
			FangKuai = new UI_forms(x, y, w, h);
			FangKuai.setPaint(new UI_paint() {
				
				@Override
				public void paint(LGraphics g) {
					g.setColor(fkColor);
					g.fillRect(FangKuai.getX(), FangKuai.getY(), FangKuai.getW(), FangKuai.getH());
					if(bol_over)
					{
						// After the game ends, the outline takes a new random colour on every
						// paint, so the square flashes.
						g.setColor(Util.getRandomNumber(0, 0xFFFFFF));
						g.drawRect(FangKuai.getX(), FangKuai.getY(), FangKuai.getW(), FangKuai.getH());
					}
				
				}
			});
			FangKuai.addEventListener(new MyEventAllListener() {
				
				@Override
				public void onUp(int x, int y) {
					if(bol_over)
					{
						guanka = 1;
						reStartGame();
					}else
					{
						// Checks the release point against the square's bounds; a hit adds 2
						// seconds, raises the level and places the square again.
						if(Util.hitPoint(x, y, FangKuai.getX(), FangKuai.getY(), FangKuai.getW(), FangKuai.getH()))
						{
							//点击到了方块
							Manage.addString("时间 + 2", 10, 40,0x00FF00);
							time += 2;
							guanka += 1;
							gameInit();
						}else
						{
							//错误 
							Manage.addString("时间 - 10", 10, 40,0xFF0000);
							// A miss costs 10 seconds and can end the game at once.
							time -= 10;
							if(time <= 0)
								gameIsOver();
						}
					}
					 
					if(MediaManager.getInstance().isBlnOpenEffectSound())
					{
						MediaManager.getInstance().playSound(MediaManager.STATIC_SOUND_TYPE_BUTTON, 0);
					}
				}
				
				@Override
				public void onMove(int x, int y) {
					
				}
				
				@Override
				public void onDown(int x, int y) {
				}
			});
		}
		addUI_forms();
	}

	
	
	/**
	 * 游戏初始化 
	 */
	public void gameInit()
	{
		// Level 1 gives 69, level 45 gives 25, and every later level stays at 25.
		w = 70 - guanka;// 随着关卡升高方块变小，最小为25
		h = 70 - guanka;
		if(w <= 25)w = 25;
		if(h <= 25)h = 25;
		// The square stays inside the screen width, starts at least 50 pixels down and keeps 57
		// pixels clear of the bottom.
		x = Util.getRandomNumber(0, Data.pingw - w);
		y = Util.getRandomNumber(50, Data.pingh - h - 57);
		
		
		int xiShu = 20;
		
		// Each background channel keeps xiShu away from 0 and 255, so the square's shift below
		// stays inside its channel.
		int r = Util.getRandomNumber(xiShu, 255 - xiShu);
		int g = Util.getRandomNumber(xiShu, 255 - xiShu);
		int b = Util.getRandomNumber(xiShu, 255 - xiShu);
		
		// Packs the channels as 0xRRGGBB; for example, r=100, g=50, b=200 gives 0x6432C8.
		bkColor = r*0x10000 + g*0x100 + b;
		// Each channel shifts up to 20 from the background.
		fkColor = (Util.getRandomNumber(-xiShu, xiShu)+r) * 0x10000 + (Util.getRandomNumber(-xiShu, xiShu)+g)*0x100 + (Util.getRandomNumber(-xiShu, xiShu)+b);
	
		// FangKuai is null on the first call from init, so only later calls move the existing
		// square.
		if(FangKuai != null)
		{
			FangKuai.setX(x);
			FangKuai.setY(y);
			
			FangKuai.setW(w);
			FangKuai.setH(h);
		}
	}
	
	
	
	/**
	 * 游戏结束逻辑 
	 */
	public void gameIsOver()
	{
		// Setting time to 0 makes the time widget's paint switch to drawing the end overlay.
		time = 0;
		// The guard lets the end steps run once per game, even when both the countdown and a miss
		// reach zero.
		if(!bol_over)
		{
			bol_over = true;
			MyAdsUtiltime.isAds(Activity.am);
			
			gameDeFen.setVisiblePaint(true);
			ui_JiXu.setVisiblePaint(true);
			// The best level is saved under "guanka" only when the current level beats it.
			if(GameData.guanka < guanka)
			{
				//最高纪录
				GameData.guanka = guanka;
				MyRecord.getInstance().saveInt("guanka", GameData.guanka);
			}
		}
	}
	/**
	 * 重新开始游戏
	 */
	public void reStartGame()
	{
		// The level is not reset here; callers set guanka first, as onUp does.
		time = TIME_default;
		bol_over = false;
		gameDeFen.setVisiblePaint(false);
		ui_JiXu.setVisiblePaint(false);
		gameInit();
	}
	
	
	
	
	/**
	 * 游戏结束时调用的
	 */
	public void gameOver(LGraphics g)
	{
		g.setColor(0x000000);
		// Dims the screen at alpha 100, then restores full opacity for the text.
		g.setAlpha(100);
		g.fillRect(0, 0, Data.pingw, 743);
		g.setAlpha(255);
		
		g.setColor(0xFFFFFFFF);
		g.setFont(50);
		g.drawString("您的记录为：", 120, 200);
		
		g.setFont(100);
		// Shows the level reached in this game.
		g.drawString(""+guanka, 240, 350,3);
		
	}
	
	@Override
	public void release() {
		
	}
	
	public void addUI_forms()
	{
		// Adds the background first, then the square, the time and level widgets, and the two end
		// widgets.
		getV_usf().add(bk);
		
		getV_usf().add(FangKuai);
		
		getV_usf().add(ui_time);
		
		getV_usf().add(ui_GuanKa);
		
		getV_usf().add(gameDeFen);
		getV_usf().add(ui_JiXu);

	}
	
	
	public static void exit_game()
	{
		// Switches the canvas to the menu, and plays the button sound only when sound effects are
		// on.
		MyCanvas.mc.setDisplay(MyCanvas.MENU);
		if(MediaManager.getInstance().isBlnOpenEffectSound())
		{
			MediaManager.getInstance().playSound(MediaManager.STATIC_SOUND_TYPE_BUTTON, 0);
		}
	}
	
}
