/*
 * Stand-in for the Baidu AppUnion banner: a plain strip with a word where the ad would be.
 */
package com.baidu.ops.appunion.sdk.banner;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class BaiduBanner extends TextView {

	public BaiduBanner(Context context) {
		super(context);
		setText("AD");
		setTextColor(Color.WHITE);
		setBackgroundColor(0xFF1565C0);
		setGravity(Gravity.CENTER);
		setPadding(24, 8, 24, 8);
	}
}
