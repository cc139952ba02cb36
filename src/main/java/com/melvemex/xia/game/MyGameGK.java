/*
 * Shows a paged level-select grid of eight tiles per page, two rows of four, with star ratings,
 * lock icons, a page star total and page dots. The player swipes between pages or taps an unlocked
 * tile to start that level. The touch handlers share the horizontal offset all_ban_x: MouseMove
 * drags it, and MouseUp starts an animation that logic runs to either turn the page or snap back.
 * A tap launches a level only if the same tile is hit on both press and release. Alpha_out fades
 * the grid out during a page turn and back in afterward.
 */
package com.melvemex.xia.game;

import com.melvemex.xia.GameMain;
import com.melvemex.xia.Manager.ImageManager;
import com.melvemex.xia.MyCanvas;
import com.melvemex.xia.MyGame.GameTool.GameData;
import com.melvemex.xia.tool.MediaManager;
import com.melvemex.xia.tool.MyRecord;
import com.melvemex.xia.tool.Util;

import org.loon.framework.android.game.core.graphics.device.LGraphics;

public class MyGameGK extends GameMain {
	private int back_x = 10;
	private int back_y = 10;
	private final int ALL_BANX = 155;
	private int all_ban_x = ALL_BANX;
	private int all_ban_y = 110;
	private int down_x = 0;
	private int rightup_x = 600, rightup_y = 10;
	/**
	 * Index of the last page; both page values are read from GameData at construction, and init
	 * recomputes them.
	 */
	private int guanka_cont = GameData.guanka_max / 8;
	private int this_guanka_cont = GameData.guanka / 8;
	private int cont_x = 30;
	private int select = 0;
	private boolean bol_auto = false;
	private int left_z_right = 0;
	private boolean bol_guanka_out = false;
	/**
	 * Grid opacity, ranging from 0 to 254; starting at 0 makes the first logic ticks fade the grid
	 * in.
	 */
	private int Alpha_out = 0;

	public MyGameGK() {

	}

	@Override
	public void init() {
		// GameData.guanka is refreshed from MyRecord first because the current page and the lock
		// checks derive from it.
		GameData.guanka = MyRecord.getInstance().getInitData("guanka", GameData.guanka);
		bol_guanka_out = false;
		left_z_right = 0;
		bol_auto = false;
		guanka_cont = GameData.guanka_max / 8;
		this_guanka_cont = GameData.guanka / 8;
		all_ban_x = ALL_BANX;
		all_ban_y = 110;
		down_x = 0;
	}

	public void setThis_guanka_cont(int this_guanka_cont) {
		this.this_guanka_cont = this_guanka_cont;
	}

	@Override
	public void logic() {
		if (bol_auto) {
			if (left_z_right == -1) {
				// Turning to the next page moves 45 pixels per tick over 800 pixels of travel,
				// while opacity drops by 30 per tick down to 1.
				all_ban_x -= cont_x * 1.5;
				Alpha_out -= cont_x;
				if (Alpha_out <= 1) {
					Alpha_out = 1;
				}
				if ((all_ban_x - ALL_BANX) <= -800) {
					bol_auto = false;
					bol_guanka_out = true;
					all_ban_x = ALL_BANX;
					this_guanka_cont++;
					// tt is the last page that holds tiles. With guanka_max 16, guanka_cont is 2
					// but 16 % 8 is 0, so tt is 1 and pages 0 and 1 cycle; with guanka_max 20, tt
					// stays 2.
					int tt = guanka_cont;
					if( guanka_cont >= 1 && GameData.guanka_max % 8 == 0 ){
						tt = tt - 1;
					}
					if (this_guanka_cont > tt ) {
						this_guanka_cont = 0;
					}
				}

			} else if (left_z_right == 1) {
				all_ban_x += cont_x * 1.5;
				Alpha_out -= cont_x;
				if (Alpha_out <= 1) {
					Alpha_out = 1;
				}
				if ((all_ban_x - ALL_BANX) >= 800) {
					bol_auto = false;
					bol_guanka_out = true;
					all_ban_x = ALL_BANX;
					this_guanka_cont--;
					if( this_guanka_cont < 0 ){
						int tt = guanka_cont;
						if( guanka_cont >= 1 && GameData.guanka_max % 8 == 0 ){
							tt = tt - 1;
						}
						this_guanka_cont = tt  ;
						
					}
				}
			} else if (left_z_right == 0) {
				// Snap-back restores the offset by 30 pixels per tick and raises opacity toward
				// 254.
				if ((all_ban_x - ALL_BANX) > 0) {
					all_ban_x -= cont_x;
					Alpha_out += cont_x;
					if (Alpha_out >= 254) {
						Alpha_out = 254;
					}
					if ((all_ban_x - ALL_BANX) <= 0) {
						all_ban_x = ALL_BANX;
						bol_auto = false;
					}
				} else {
					all_ban_x += cont_x;
					Alpha_out += cont_x;
					if (Alpha_out >= 254) {
						Alpha_out = 254;
					}
					if ((all_ban_x - ALL_BANX) >= 0) {
						all_ban_x = ALL_BANX;
						bol_auto = false;
					}
				}
			}
		}
		// After the animation step, a fully faded grid, or one resting at ALL_BANX below full
		// opacity, starts a fade-in of 7 per tick. From 0 it reaches 252 on tick 36, and is then
		// set to 254.
		if (Alpha_out <= 1) {
			bol_guanka_out = true;
		}
		if (all_ban_x == ALL_BANX && Alpha_out <= 253) {
			bol_guanka_out = true;
		}
		if (bol_guanka_out) {
			Alpha_out += 7;
			if (Alpha_out >= 248) {
				Alpha_out = 254;
				bol_guanka_out = false;
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.melvemex.xia.GameMain#paint(org.loon.framework.android.game.core.graphics
	 * .device.LGraphics)
	 */
	@Override
	public void paint(LGraphics g) {

		g.drawImage(ImageManager.getImage("menu/bg.jpg"), 0, 0,
				LGraphics.TOP | LGraphics.LEFT);
		g.drawImage(ImageManager.getImage("menu/back.png"), back_x, back_y,
				LGraphics.TOP | LGraphics.LEFT);
		g.setAlpha(Alpha_out / 255f);
		g.drawImage(ImageManager.getImage("menu/muban.png"), all_ban_x - 60,
				all_ban_y - 25, LGraphics.TOP | LGraphics.LEFT);
		// The last page shows only guanka_defen.length % 8 tiles, for example 4 when there are 20
		// entries; other pages show 8.
		int max_tmep = 8;
		if (this_guanka_cont == guanka_cont) {
			max_tmep = GameData.guanka_defen.length % 8;
		} else {
			max_tmep = 8;
		}
		for (int i = 0; i < max_tmep; i++) {
			// Tiles sit 1.5 tile sizes apart: i % 4 picks the column and i / 4 the row.
			int temp_x = all_ban_x
					+ (int) (ImageManager.getImage("menu/ban.png").getWidth()
							* 1.5 * (i % 4));
			int temp_y = (int) (all_ban_y + ImageManager.getImage(
					"menu/ban.png").getHeight()
					* 1.5 * (i / 4));
			g.drawImage(ImageManager.getImage("menu/ban.png"), temp_x, temp_y,
					LGraphics.TOP | LGraphics.LEFT);
			// Labels are 1-based level numbers drawn from a strip treated as ten equal digit
			// cells. Single-digit numbers are placed 7 pixels further right than two-digit ones.
			if((i + 1 + (this_guanka_cont * 8) )<= 9){
				Util.drawImageNumber(
						g,
						ImageManager.getImage("menu/numbers_36.png"),
						ImageManager.getImage("menu/numbers_36.png").getWidth() / 10,
						ImageManager.getImage("menu/numbers_36.png").getHeight(),
						(i + 1 + (this_guanka_cont * 8) ),
						temp_x + 30, temp_y + 25);
			}else{
				Util.drawImageNumber(
						g,
						ImageManager.getImage("menu/numbers_36.png"),
						ImageManager.getImage("menu/numbers_36.png").getWidth() / 10,
						ImageManager.getImage("menu/numbers_36.png").getHeight(),
						(i + 1 + (this_guanka_cont * 8) ),
						temp_x + 23, temp_y + 25);
			}


			
			for (int j = 0; j < 3; j++) {
				// guanka_defen holds each level's star count, and star j is filled when j+1 does
				// not exceed it. A value of 2 draws two filled stars and one empty star.
				if( j+1 <= GameData.guanka_defen[(this_guanka_cont * 8) + i]){
					g.drawImage(
							ImageManager.getImage("menu/xing1.png"),
							temp_x + 3
									+ (ImageManager.getImage("menu/xing1.png")
											.getWidth() * (j % 3)) , temp_y + 85,
							LGraphics.TOP | LGraphics.LEFT);
				}else{
					g.drawImage(
							ImageManager.getImage("menu/xing0.png"),
							temp_x + 3
									+ (ImageManager.getImage("menu/xing0.png")
											.getWidth() * (j % 3)) , temp_y + 86,
							LGraphics.TOP | LGraphics.LEFT);	
				}
			}
			// Levels with an index above GameData.guanka are locked; the same test gates taps in
			// MouseDown and MouseUp.
			if( GameData.guanka < (this_guanka_cont * 8 + i)){
				g.drawImage(ImageManager.getImage("menu/suo.png"), temp_x+20, temp_y+10,LGraphics.TOP | LGraphics.LEFT);
			}

		}
		g.setAlpha(1.0f);

		g.drawImage(ImageManager.getImage("menu/rightup.png"), rightup_x,
				rightup_y, LGraphics.TOP | LGraphics.LEFT);
		// The header shows the stars earned on this page against a maximum of three per shown
		// tile.
		int and_temp = 0;
		for (int i = 0; i < max_tmep; i++) {
			and_temp += GameData.guanka_defen[this_guanka_cont * 8 + i];
		}
		Util.drawImageNumber(g,
				ImageManager.getImage("menu/numbers_36.png"),
				ImageManager.getImage("menu/numbers_36.png").getWidth() / 10,
				ImageManager.getImage("menu/numbers_36.png").getHeight(),
				and_temp, rightup_x + 20, rightup_y + 10);
		Util.drawImageNumber(g,
				ImageManager.getImage("menu/numbers_36.png"),
				ImageManager.getImage("menu/numbers_36.png").getWidth() / 10,
				ImageManager.getImage("menu/numbers_36.png").getHeight(),
				max_tmep * 3, rightup_x + 90, rightup_y + 10);

		// Page dots are 50 pixels apart, starting at 240 - guanka_cont * 25. For guanka_cont 2
		// they sit at 190, 240 and 290, with qiu1 marking the current page.
		int temp_w = 240 - guanka_cont * 25;
		int tt =  guanka_cont;
		if( guanka_cont >= 1 && GameData.guanka_max % 8 == 0 ){
			tt = tt - 1;
		}
		for (int i = 0; i <= tt ; i++) {
			if (this_guanka_cont == i) {
				g.drawImage(ImageManager.getImage("menu/qiu1.png"), i * 50
						+ temp_w, 420, LGraphics.HCENTER | LGraphics.VCENTER);
			} else {
				g.drawImage(ImageManager.getImage("menu/qiu2.png"), i * 50
						+ temp_w, 420, LGraphics.HCENTER | LGraphics.VCENTER);
			}
		}
	}

	public static void exit_select() {
		MyCanvas.mc.setMyDisplay(MyCanvas.MENU);
		if (MediaManager.getInstance().isBlnOpenEffectSound())
			MediaManager.getInstance().playSound(MediaManager.STATIC_SOUND_TYPE_BUTTON, 0);

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.melvemex.xia.GameMain#gc()
	 */
	@Override
	public void gc() {

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.melvemex.xia.GameMain#MouseDown(int, int)
	 */
	@Override
	public void MouseDown(int point_x, int point_y) {

		// The back button uses the image's own size as its hit area.
		if (Util.hitPoint(point_x, point_y, back_x, back_y, ImageManager
				.getImage("menu/back.png").getWidth(), ImageManager.getImage(
				"menu/back.png").getHeight())) {
			if (MediaManager.getInstance().isBlnOpenEffectSound())
				MediaManager.getInstance().playSound(MediaManager.STATIC_SOUND_TYPE_BUTTON, 0);
			MyCanvas.mc.setMyDisplay(MyCanvas.MENU);
		}
		int max_tmep = 8;
		if (this_guanka_cont == guanka_cont) {
			max_tmep = GameData.guanka_defen.length % 8;
		} else {
			max_tmep = 8;
		}

		for (int i = 0; i < max_tmep; i++) {
			// Only unlocked tiles can become the pressed tile; select stores i + 1 so that 0 means
			// no tile is pressed.
			if(GameData.guanka >= (this_guanka_cont * 8 +  i)){
				int temp_x = all_ban_x
						+ (int) (ImageManager.getImage("menu/ban.png").getWidth()
								* 1.5 * (i % 4));
				int temp_y = (int) (all_ban_y + ImageManager
						.getImage("menu/ban.png").getHeight() * 1.5 * (i / 4));
				if (Util.hitPoint(point_x, point_y, temp_x, temp_y,
						ImageManager.getImage("menu/ban.png").getWidth(),
						ImageManager.getImage("menu/ban.png").getHeight())) {
					select = i + 1;

				}
			}

		}
		// Recorded on every press, so MouseMove measures the drag from this point.
		down_x = point_x;

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.melvemex.xia.GameMain#MouseUp(int, int)
	 */
	@Override
	public void MouseUp(int point_x, int point_y) {
		// Every release starts the animation. Offsets beyond 160 pixels turn the page, and a drag
		// to the left goes to the next page.
		bol_auto = true;
		if ((all_ban_x - ALL_BANX) < -160) {
			left_z_right = -1;
		} else if ((all_ban_x - ALL_BANX) > 160) {
			left_z_right = 1;
		} else {
			left_z_right = 0;
		}
		int max_tmep = 8;
		if (this_guanka_cont == guanka_cont) {
			max_tmep = GameData.guanka_defen.length % 8;
		} else {
			max_tmep = 8;
		}
		for (int i = 0; i < max_tmep; i++) {

			// A tap starts the level only if the released tile is the pressed one and the grid
			// stays within 0 to 310, so swipes are not taken as taps.
			if (select == i + 1 && (all_ban_x <= ALL_BANX * 2) && (all_ban_x >= 0 )  ) {
				if(GameData.guanka >= (this_guanka_cont * 8 +  i)){
					int temp_x = all_ban_x
							+ (int) (ImageManager.getImage("menu/ban.png").getWidth()
									* 1.5 * (i % 4));
					int temp_y = (int) (all_ban_y + ImageManager.getImage(
							"menu/ban.png").getHeight()
							* 1.5 * (i / 4));
					if (Util.hitPoint(point_x, point_y, temp_x, temp_y,
							ImageManager.getImage("menu/ban.png").getWidth(),
							ImageManager.getImage("menu/ban.png").getHeight())) {
						MyCanvas.mc.setMyDisplay(MyCanvas.GAME);
						// This is the zero-based level index; for example, page 1 tile 3 gives 11.
						GameData.guanka_user = this_guanka_cont * 8 + i;
						System.out.println(GameData.guanka_user);

					}
				}	
			}
		}
		// Cleared so that a later release cannot launch a tile pressed earlier.
		select = 0;

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.melvemex.xia.GameMain#MouseMove(int, int)
	 */
	@Override
	public void MouseMove(int point_x, int point_y) {
		// The offset is relative to the press point, so all_ban_x returns to ALL_BANX when the
		// finger is back where it went down.
		all_ban_x = point_x - down_x + ALL_BANX;

	}

}
