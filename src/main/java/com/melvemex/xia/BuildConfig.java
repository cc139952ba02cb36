package com.melvemex.xia;

/**
 * 自动生成的类,项目编译后生成
 */
public final class BuildConfig {
	/** 调试true/正式false */
	public static final boolean DEBUG  = false ;
}
