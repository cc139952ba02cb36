/*
 * A progress bar built from layout attributes, with the platform's horizontal bar as its default
 * style.
 */
package com.melvemex.xia;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 网页加载时的横向进度条
 */
public class MyProgress extends ProgressBar {

	public MyProgress(Context context, AttributeSet attrs) {
		super(context, attrs, android.R.attr.progressBarStyleHorizontal);
	}
}
