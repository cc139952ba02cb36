/*
 * Order ids are the current millisecond time plus a fixed suffix, so calls made in the same
 * millisecond repeat an id.
 */
package com.melvemex.xia;

public class MyOrder {
	public static String GetOrderId() {
		return System.currentTimeMillis() + "RenZheDaZhanJiangShi";
	}
}
