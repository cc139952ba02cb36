/*
 * Tests the rules under the scenes. MyRecord stores ints, int arrays and strings, and a first read
 * stores its default. Util.drawMulityLineString breaks lines, ImageManager stretches a nine-slice
 * and reloads a disposed image, and MyGameGK wraps its pages with a smaller level count. A fresh
 * game is started for each test, and After sets GameData.guanka_max back to 42 because one test
 * changes that static.
 */
package com.melvemex.xia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;

import com.melvemex.xia.Manager.ImageManager;
import com.melvemex.xia.MyGame.GameTool.GameData;
import com.melvemex.xia.game.MyGameGK;
import com.melvemex.xia.tool.MyRecord;
import com.melvemex.xia.tool.Util;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.loon.framework.android.game.core.graphics.LFont;
import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;
import org.robolectric.RobolectricTestRunner;

/** The rules of saved records, images and level pages that the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class StoreAndImagesTest {

	private final Player player = new Player();

	@Before
	public void start() {
		player.start();
	}

	@After
	public void stop() {
		GameData.guanka_max = 42;
		player.stop();
	}

	@Test
	public void aFirstReadStoresTheDefaultAndSavesReplaceIt() {
		MyRecord record = MyRecord.getInstance();
		// The first read of a missing key stores and returns the default 7. Saves overwrite it, so
		// a later default of 0 is ignored.
		assertEquals(7, record.getInitData("r1", 7));
		assertEquals(7, record.readInt("r1"));
		record.saveInt("r1", 8);
		record.saveInt("r1", 9);
		assertEquals(9, record.getInitData("r1", 0));

		assertArrayEquals(new int[] { 4, 5 }, record.getInitData("r2", new int[] { 4, 5 }));
		record.saveInt("r2", new int[] { 1, 2 });
		assertArrayEquals(new int[] { 1, 2 }, record.getInitData("r2", new int[2]));

		record.saveUTFs("r3", new String[] { "a", "汉字" });
		assertArrayEquals(new String[] { "a", "汉字" }, record.getInitDataStrings("r3"));
		record.saveUTFs("r4", "版本");
		assertEquals("版本", record.getInitDataString("r4", ""));

		// an empty store reads as 0, and a first read of a text keeps its default
		assertEquals(0, record.readInt("r5"));
		// The first read of a text stores its default, so the second read with an empty default
		// still gives it.
		assertEquals("默认", record.getInitDataString("r6", "默认"));
		assertEquals("默认", record.getInitDataString("r6", ""));
	}

	@Test
	public void textWiderThanItsBoxTakesALineOfItsOwn() throws InterruptedException {
		LGraphics g = new LImage(480, 800).getLGraphics();
		int[] lines = new int[1];
		// If drawing does not finish within the 5 second join, lines[0] stays 0 and the assertion
		// fails instead of the test blocking.
		Thread drawing = new Thread(
				() -> lines[0] = Util.drawMulityLineString(g, "汉字", 1, 0, 0, new LFont(20), 0, 0));
		drawing.setDaemon(true);
		drawing.start();
		drawing.join(5000);
		// With a box width of 1, each of the two characters is wider than the box, so each takes a
		// line: 2 lines.
		assertEquals(2, lines[0]);
	}

	private static int at(LImage image, int x, int y) {
		return image.getBitmap().getPixel(x, y);
	}

	@Test
	public void aNineSliceKeepsItsCornersAndRepeatsItsEdges() {
		LImage frame = ImageManager.getImage("windows.png");
		// Each assertion pairs a source pixel with where it must land: the far corner (89, 89)
		// goes to (149, 119), and the source centre (45, 45) to (75, 60), the centre of 150x120.
		LImage stretched = ImageManager.get9Image("windows.png", 150, 120);
		assertEquals(150, stretched.getWidth());
		assertEquals(120, stretched.getHeight());
		// corners as they are, edges and middle repeated from the middle thirds
		assertEquals(at(frame, 0, 0), at(stretched, 0, 0));
		assertEquals(at(frame, 89, 89), at(stretched, 149, 119));
		assertEquals(at(frame, 89, 0), at(stretched, 149, 0));
		assertEquals(at(frame, 45, 1), at(stretched, 75, 1));
		assertEquals(at(frame, 1, 45), at(stretched, 1, 75));
		assertEquals(at(frame, 88, 45), at(stretched, 148, 75));
		assertEquals(at(frame, 45, 45), at(stretched, 75, 60));

		// an image disposed by a form is loaded again
		frame.dispose();
		Bitmap again = ImageManager.getImage("windows.png").getBitmap();
		assertNotNull(again);
	}

	private static int page(MyGameGK select) {
		return (Integer) Player.get(MyGameGK.class, select, "this_guanka_cont");
	}

	private static void turn(MyGameGK select, int dx) {
		// Calling MouseDown, MouseMove and MouseUp directly, then logic() up to 100 times while
		// bol_auto holds, turns the page without the game's loop.
		select.MouseDown(240, 600);
		select.MouseMove(240 + dx, 600);
		select.MouseUp(240 + dx, 600);
		for (int i = 0; i < 100 && (Boolean) Player.get(MyGameGK.class, select, "bol_auto"); i++) {
			select.logic();
		}
	}

	@Test
	public void levelPagesWrapAtBothEndsWithFullLastPages() {
		// With 16 levels only pages 0 and 1 exist, so a left drag from page 1 wraps to 0 and a
		// right drag from 0 wraps to 1.
		GameData.guanka_max = 16;
		MyGameGK select = new MyGameGK();
		select.init();
		turn(select, -200);
		assertEquals(1, page(select));
		turn(select, -200);
		assertEquals(0, page(select));
		turn(select, 200);
		assertEquals(1, page(select));
	}
}
