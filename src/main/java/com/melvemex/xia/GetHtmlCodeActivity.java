/*
 * Shows a full-screen WebView with a progress view in its place until loading ends. Connectivity
 * only picks the toast, then str_url loads with JavaScript on and GBK as the default encoding.
 * Links ending in apk or APK go to the system viewer. When a type value starts with txt, the URL
 * is downloaded on a worker thread through downFile, saved under the fname value, and a toast is
 * posted back through hand. Back walks the page history before leaving.
 */
package com.melvemex.xia;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class GetHtmlCodeActivity extends android.app.Activity {

	private Handler hand;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 不显示标题
		requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);

		// 全屏显示，去除电池条
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,

		WindowManager.LayoutParams.FLAG_FULLSCREEN);

		if (isConnectInternet()) {
			Toast.makeText(this, "正在为您链接！", Toast.LENGTH_LONG).show();
		} else {
			Toast.makeText(this, "请检查您的网络链接状态！", Toast.LENGTH_LONG).show();
		}
		setContentView(R.layout.main2);
		hand = new Handler();
		web = (WebView) findViewById(R.id.web);
		web.getSettings().setJavaScriptEnabled(true); // 设置使webview支持javascript脚本
		web.getSettings().setDefaultTextEncodingName("GBK");
		tv_loading = (MyProgress) findViewById(R.id.tx_loading);

		web.setWebChromeClient(new WebChromeClient() {
			public void onProgressChanged(WebView view, int progress) {
				// Each callback shows the progress view and hides the page again. Only a value of
				// 100 or more swaps them back.
				tv_loading.setVisibility(View.VISIBLE);
				web.setVisibility(View.INVISIBLE);
				tv_loading.incrementProgressBy(progress);
				tv_loading.setProgress(progress);
				// 隐藏PROGRESSBAR
				if (progress >= 100) {
					updataSystemActivity();
				}
			}
		});

		web.loadUrl(str_url);

		web.setWebViewClient(new WebViewClient() {

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {

				// Matches only an all-lower or all-upper apk suffix. The view intent fires,
				// checking continues, and the WebView still loads the URL because false is
				// returned.
				if (url.subSequence(url.length() - 3, url.length()).equals(
						"apk")
						|| url.subSequence(url.length() - 3, url.length())
								.equals("APK")) {

					Intent intent = new Intent();
					intent.setAction(Intent.ACTION_VIEW);
					Uri content_url = Uri.parse(url);
					intent.setData(content_url);
					startActivity(intent);

				}

				int i = 0;
				String id = "null";
				// The loop stops at i = length - 5, so substring(i, i + 5) stays in range. id
				// keeps the text from seven characters past the match to the end, or the string
				// null when there is no match.
				for (i = 0; i < url.length() - 4; i++) {
					if (url.substring(i, i + 5).equals("fname")) {
						id = url.substring(i + 7, url.length());
						break;
					}
				}
				for (i = 0; i < url.length() - 4; i++) {
					if (url.substring(i, i + 4).equals("type")) {
						// The value is read one character after type, so in type=txt the = sits at
						// i + 4 and txt starts at i + 5.
						if (url.startsWith("txt", i + 5)
								|| url.startsWith("TXT", i + 5)) {
							Toast.makeText(GetHtmlCodeActivity.this,
									"正在下载，请稍后！", Toast.LENGTH_LONG).show();
							// Copied to a final local so the worker's anonymous class can capture
							// it.
							final String fid = id;
							// 下载在子线程中进行，主线程不能访问网络
							new Thread(new Runnable() {
								public void run() {
									// Only a result of 0 or 1 (a new file or one already present)
									// posts the done toast. -1 posts nothing.
									if (downFile(url, fid, ".txt") >= 0)
										hand.post(new Runnable() {
											public void run() {
												Toast.makeText(GetHtmlCodeActivity.this, "下载完毕，进入SD卡中查找！", Toast.LENGTH_LONG)
														.show();
											}
										});
								}
							}).start();
							// Stops at the first txt match, so one URL starts at most one
							// download.
							break;
						}
					}
				}
				return false;
			}
		});
		web.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
	}

	final String str_url = "http://m.portal.example/?partnerId=PARTNER_ID";
	WebView web;
	MyProgress tv_loading;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed only while there is history. Otherwise the activity handles it and
		// leaves.
		if (keyCode == KeyEvent.KEYCODE_BACK && web.canGoBack()) {
			web.goBack();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	/**
	 * Sends a GET with a 5-second connect timeout, reads the whole body, decodes it with the
	 * platform default charset and always disconnects.
	 */
	public String getPictureData(String path) throws Exception {
		URL url = new URL(path);
		HttpURLConnection conn = (HttpURLConnection) url.openConnection();
		try {
			conn.setRequestMethod("GET");
			conn.setConnectTimeout(5000);
			InputStream inStream = conn.getInputStream();
			byte[] data = readInputStream(inStream);// 得到html的二进制数据
			return new String(data);
		} finally {
			conn.disconnect();
		}
	}

	/**
	 * 判断当前网络是否可用
	 * 
	 * @return
	 */
	public boolean isConnectInternet() {
		// 判断当前网络是否已经连接

		ConnectivityManager conManager = (ConnectivityManager) this
				.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);

		NetworkInfo networkInfo = conManager.getActiveNetworkInfo();

		if (networkInfo != null) {
			return networkInfo.isAvailable();
		} else {
			return false;
		}
	}

	/**
	 * 从输入流HTML
	 * 
	 * @param inStream
	 * @return
	 * @throws Exception
	 */
	public byte[] readInputStream(InputStream inStream) throws Exception {
		// Copies 1 KB chunks until read returns -1, then closes the input stream.
		ByteArrayOutputStream outStream = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024];
		int len = 0;
		while ((len = inStream.read(buffer)) != -1) {
			outStream.write(buffer, 0, len);
		}
		inStream.close();
		return outStream.toByteArray();
	}

	public void finish() {
		super.finish();
	}

	public void updataSystemActivity() {
		hand.post(new Runnable() {
			public void run() {
				web.setVisibility(View.VISIBLE);
				tv_loading.setVisibility(View.GONE);
			}
		});
	}

	/**
	 * Returns -1 on a bad name, a null write result or any exception, 1 if the file already exists
	 * and 0 after a fresh write. getName keeps only the last path part, so a/b gives b, and an
	 * empty name, . and .. are refused.
	 */
	public int downFile(final String urlPath, String path, String fileName) {
		try {
			String name = new File(path).getName();
			if (name.length() == 0 || name.equals(".") || name.equals("..")) {
				return -1;
			}
			FileUtils fileUtils = new FileUtils();
			if (fileUtils.isFileExist(name + fileName)) {
				return 1;
			} else {
				InputStream inputStream = getInputStreamFromURL(urlPath);
				File resultFile = fileUtils.write2SDFromInput(name, fileName,
						inputStream);
				inputStream.close();
				if (resultFile == null) {
					return -1;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			return -1;
		}
		return 0;
	}

	/**
	 * Opens a connection with default settings. The caller owns the stream and must close it.
	 */
	public  InputStream getInputStreamFromURL(String urlstr)
			throws IOException {
		URL url = new URL(urlstr);
		HttpURLConnection httpConn = (HttpURLConnection) url.openConnection();
		return httpConn.getInputStream();
	}

}
