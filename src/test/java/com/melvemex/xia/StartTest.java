/*
 * Starts the game from a fresh state and checks its first screens. The Logo splash hands over to
 * the menu, which shows its background, version text and pulsing START button. The ad banner is
 * added beside the game's view.
 */
package com.melvemex.xia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.ViewGroup;

import com.baidu.ops.appunion.sdk.banner.BaiduBanner;
import com.ss.tool.MyAdsUtiltime;

import com.melvemex.xia.MyGame.GameTool.GameData;
import com.melvemex.xia.game.Logo;
import com.melvemex.xia.game.MyMenu;
import com.melvemex.xia.tool.forms.UI_forms;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	private final Player player = new Player();

	@After
	public void stop() {
		player.stop();
	}

	@Test
	public void splashHandsOverToTheMenu() {
		player.start();
		assertTrue(player.firstScene instanceof Logo);
		player.toMenu();
		assertTrue(MyCanvas.gm instanceof MyMenu);
		assertEquals(MyCanvas.MENU, GameData.current_state);
		Bitmap screen = player.screen();
		// the menu's background, not the black of a blank screen, and its START button on it
		int background = player.pixel(screen, 20, 700);
		assertNotEquals(0, background);
		assertNotEquals(background, player.pixel(screen, 240, 480));
		// The menu's private mm_mUI is read to reach its version and start forms.
		Object menu = Player.get(MyMenu.class, MyCanvas.gm, "mm_mUI");
		UI_forms version = (UI_forms) Player.get(MyMenu.MyMenu_MainUI.class, menu, "ui_BanBenHao");
		assertEquals("版本：1.0", version.getStrTitle());
		// the START button pulses
		UI_forms start = (UI_forms) Player.get(MyMenu.MyMenu_MainUI.class, menu, "ui_goGame");
		int alpha = start.getAlpha();
		// Five frames, 5 × 34 = 170 ms, must change the button's alpha.
		player.frames(5);
		assertNotEquals(alpha, start.getAlpha());
	}

	@Test
	public void theAdBannerShowsOnTheActivity() {
		player.start();
		ViewGroup content = player.activity.findViewById(android.R.id.content);
		// The banner arrives after start, as the second child of the content view.
		player.waitUntil("the banner", 5000, () -> content.getChildCount() > 1);
		ViewGroup strip = (ViewGroup) content.getChildAt(1);
		assertTrue(strip.getChildAt(0) instanceof BaiduBanner);
		// no countdown view is on the window: an update of it changes nothing
		MyAdsUtiltime.updataSystemActivity(5);
		shadowOf(Looper.getMainLooper()).idle();
	}
}
