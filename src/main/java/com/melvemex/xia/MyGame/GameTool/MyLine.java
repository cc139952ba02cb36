/*
 * Computes nine ant-map line paths: setMyLine passes each line's start and end points to
 * PointOrPoint and stores the x and y arrays it returns, which getLx and getLy return by index 0
 * to 8. It must run after Data.pingw and Data.pingh are set; before that, the getters return null.
 */
package com.melvemex.xia.MyGame.GameTool;

import com.melvemex.xia.tool.Data;

import Tool.PointOrPoint;

public class MyLine
{
	public static short MyLineMax = 9;//有多少根蚂蚁地图
	private static int[][][] lineCoefficients = 
	new int[MyLineMax][2][];
	
	//蚂蚁地图的开始结束点距离画面的实际像素偏移量
	private static int PianYiStart = -110;
	/**
	 * These offsets must stay above start and end, because static initializers run in text order
	 * and moving them below would add 0.
	 */
	private static int PianYiEnd = -110;

	/* 获取开始点
	 */
	public static final int[] start =
		{
			220 + PianYiStart, 235 + PianYiStart, 
			250 + PianYiStart, 265 + PianYiStart, 
			280 + PianYiStart, 295 + PianYiStart, 
			310 + PianYiStart, 325 + PianYiStart, 
			340 + PianYiStart, 
	};

	/*
	 * 获取结束点
	 */
	private static int[] end  =
		{
			220 + PianYiEnd, 235 + PianYiEnd, 
			250 + PianYiEnd, 265 + PianYiEnd, 
			280 + PianYiEnd, 295 + PianYiEnd, 
			310 + PianYiEnd, 325 + PianYiEnd, 
			340 + PianYiEnd, 
	};

	
	public static void setMyLine() {
		for (int i = 0; i < MyLineMax; i++) {
			PointOrPoint.setPoint(Data.pingw, Data.pingh - start[i], -50, Data.pingh - end[i]);
			lineCoefficients[i][0] = PointOrPoint.getKx();
			lineCoefficients[i][1] = PointOrPoint.getKy();
		}
	}
	// 获取leix x值
	public static int[] getLx(int cont) {
		return lineCoefficients[cont][0];
	}
	//获取leix y值
	public static int[] getLy(int cont) {
		return lineCoefficients[cont][1];
	}
}
