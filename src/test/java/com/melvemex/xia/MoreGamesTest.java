/*
 * Drives the page of more games from end to end. The Activity's GengDuo starts
 * GetHtmlCodeActivity, whose WebView loads str_url, shows a progress bar until loading completes
 * and handles links itself. A local HTTP server answers the download link and is held back by a
 * latch, so the test sees the page go on before the file exists. A txt link is saved to external
 * storage once, an apk link opens a view intent, and back goes through the WebView history.
 */
package com.melvemex.xia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MoreGamesTest {

	private final Player player = new Player();

	private HttpServer server;

	@After
	public void stop() {
		if (server != null) {
			server.stop(0);
		}
		player.stop();
	}

	@Test
	public void morePageLoadsThePortalSavesATextOnceAndOpensApks() throws Exception {
		byte[] story = "一个故事".getBytes(StandardCharsets.UTF_8);
		AtomicInteger requests = new AtomicInteger();
		// Port 0 lets the system pick a free port, which is read back below to build site.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		CountDownLatch answer = new CountDownLatch(1);
		server.createContext("/", exchange -> {
			requests.incrementAndGet();
			try {
				// Each request waits up to 5 seconds for the latch, so the file cannot exist
				// before countDown.
				answer.await(5, TimeUnit.SECONDS);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
			exchange.sendResponseHeaders(200, story.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(story);
			}
		});
		server.start();
		String site = "http://127.0.0.1:" + server.getAddress().getPort();

		player.start();
		player.activity.GengDuo();
		Intent more = shadowOf(player.activity).getNextStartedActivity();
		assertEquals(GetHtmlCodeActivity.class.getName(), more.getComponent().getClassName());
		GetHtmlCodeActivity page = Robolectric.buildActivity(GetHtmlCodeActivity.class, more).setup().get();
		WebView web = page.findViewById(R.id.web);
		MyProgress loading = page.findViewById(R.id.tx_loading);
		// On start the page loads its own str_url.
		assertEquals(page.str_url, shadowOf(web).getLastLoadedUrl());

		WebChromeClient chrome = shadowOf(web).getWebChromeClient();
		chrome.onProgressChanged(web, 40);
		assertEquals(View.VISIBLE, loading.getVisibility());
		assertEquals(40, loading.getProgress());
		chrome.onProgressChanged(web, 100);
		// At 100 the bar is hidden and the web view shown; one frame runs what that posts.
		player.frames(1);
		assertEquals(View.GONE, loading.getVisibility());
		assertEquals(View.VISIBLE, web.getVisibility());

		WebViewClient links = shadowOf(web).getWebViewClient();
		String text = site + "/down?type=txt&fname=/books/story";
		String done = "下载完毕，进入SD卡中查找！";
		links.shouldOverrideUrlLoading(web, text);
		// the download runs beside the page, which goes on before the portal answers
		File saved = new File(Environment.getExternalStorageDirectory(), "story.txt");
		assertFalse(saved.exists());
		answer.countDown();
		player.waitUntil("the text saved", 5000, () -> done.equals(ShadowToast.getTextOfLatestToast()));
		assertArrayEquals(story, Files.readAllBytes(saved.toPath()));
		int toasts = ShadowToast.shownToastCount();
		// Clicking the same link again makes no second request, since requests stays 1, yet two
		// more toasts show.
		links.shouldOverrideUrlLoading(web, text);
		player.waitUntil("the text found", 5000, () -> ShadowToast.shownToastCount() == toasts + 2);
		assertEquals(1, requests.get());
		// a type too short to be txt
		assertFalse(links.shouldOverrideUrlLoading(web, site + "/down?fname=/books/tale&type=tx"));

		// An .apk link is handed on as ACTION_VIEW, with the full URL as its data.
		links.shouldOverrideUrlLoading(web, site + "/games/xia.apk");
		Intent apk = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, apk.getAction());
		assertEquals(site + "/games/xia.apk", apk.getDataString());

		// a page visited after the portal: the back key goes back to it
		shadowOf(web).pushEntryToHistory(page.str_url);
		shadowOf(web).pushEntryToHistory(site + "/list");
		// With two history entries, back calls goBack once instead of closing the page.
		page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(1, shadowOf(web).getGoBackInvocations());
	}
}
