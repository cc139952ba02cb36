/*
 * Computes the integer coordinates of the points on the straight segment between two points and
 * stores them in two parallel arrays, read back with getKx and getKy after calling setPoint.
 * setPoint first calls getK, which sets the vertical flag as a side effect; setPoint then reads
 * that flag, so the two calls must stay in that order. For non-vertical lines it steps one unit
 * along the longer span and derives the other coordinate from y = k*x + b. Each call replaces both
 * arrays.
 */
package com.melvemex.xia.tool;

/**
 * 
 * <p>Description: 【two点】之间，划出的【线】算法，全部【线点】坐标
 * 				["是否是一条垂直线","直线的k","直线的b"]</p>
 * 
 */
public class PointOrPoint {
	
	/**
	 * 是否是一条垂直线
	 */
	private boolean vertical=false;
	
	/**
	 * 计算得到的x,y点数组总和
	 */
	private int[] xPoints;
	private int[] yPoints;
	
	/**
	 * 方法名:getK()
	 * 函数的功能描述：得到k值  【 y = k*x + b; 】
	 * 参数：x：  X
	 * 参数：y：   Y
	 * 参数：x1：X1
	 * 参数：y1：Y1
	 * 返回值：返回一次函数的【斜率】k
	 */
	private float getK(int x,int y,int x1,int y1) {
		float k;
		// When x1 equals x the slope is undefined, so k is set to 0 as a placeholder. setPoint
		// does not use it on the vertical path.
		if (x1 - x == 0) {
			vertical=true;
			k = 0;
		} else {
			vertical=false;
			// The float cast avoids integer division. For example, (0,0) to (2,5) gives k = 2.5.
			k = ((float) y1 - y) / (x1 - x);
		}
		return k;
	}
	
	/**
	 * 方法名:getB()
	 * 函数的功能描述：得到b值  【 y = k*x + b; 】
	 * 参数：x:   X
	 * 参数：y:   Y
	 * 参数：k:   K
	 * 返回值：返回一次函数的【偏移量】b
	 */
	private float getB(int x,int y,float k) {
		// b is chosen so that the line passes through (x, y).
		return y - x * k;
	}
    
	/**
	 * 函数名:setPoint()
	 * 函数的功能描述：设置两点之间所涉及到的点
	 * 参数：x:     第一点X
	 * 参数：y:     第一点Y
	 * 参数：x1:    第二点X1
	 * 参数：y1:    第二点Y1
	 * 
	 */
	public void setPoint(int x,int y,int x1,int y1){
		float k,b;
		k = getK(x, y, x1, y1);
		// A vertical line has one point per row, ordered from y toward y1. For example, y = 5 and
		// y1 = 2 give yPoints 5, 4, 3, 2.
		if(vertical){
			if(y1 > y){
				xPoints = new int[y1 - y + 1];
				yPoints = new int[y1 - y + 1];
				for (int i = 0; i <= (y1 - y); i++) {
					xPoints[i] = x;
					yPoints[i] = y + i;
				}
			}else{
				xPoints = new int[ y - y1 + 1];
				yPoints = new int[ y - y1 + 1];
				for (int i = 0; i <= ( y - y1); i++) {
					xPoints[i] = x;
					yPoints[i] = y - i;
				}
			}
		}
		else{
			b = getB( x, y, k);
			// For a steep rising slope, y advances by 1 and x = x + i/k, truncated. For (0,0) to
			// (2,5), i/k is 0, 0.4, 0.8, 1.2, 1.6, 2.0, which gives x values 0, 0, 0, 1, 1, 2.
			if(k > 1){				
				if(y < y1){
					xPoints = new int[y1 - y + 1];
					yPoints = new int[y1 - y + 1];
					for (int i = 0; i <= (y1 - y); i++) {
						xPoints[i] = (int) ((float)i / k + x);
						yPoints[i] = (int) ((x + (float) i / k) * k + b);
					}
				}else if(y > y1){
					xPoints = new int[ y - y1 + 1];
					yPoints = new int[ y - y1 + 1];
					for (int i = 0; i <= ( y - y1); i++) {
						// This walks from the second point and fills the arrays from the end, so
						// index 0 is still the first point.
						xPoints[( y - y1) - i] = (int) ((float)i / k + x1);
						yPoints[( y - y1) - i] = (int) ((x1 + (float) i / k) * k + b);
					}
				}else{
					xPoints = new int[ y - y1 + 1];
					yPoints = new int[ y - y1 + 1];
					for (int i = ( y - y1); i >= 0; i--) {
						xPoints[i] = (int) ((float)i / k + x1);
						yPoints[i] = (int) ((x1 + (float) i / k) * k + b);
					}							
				}				
			}
			else{
				
				// temp is the larger of the rise toward smaller y and the x span, and it sets the
				// point count. For (0,0) to (4,1), k = 0.25 and temp = 4, so x runs 0 to 4 and y
				// is (int)(0.25*i): 0, 0, 0, 0, 1.
				if(x <=x1){
					int temp;
					if(y - y1 > x1 - x){
						temp=y - y1;
					}else{
						temp=x1 - x;
					}
					xPoints = new int[temp + 1];
					yPoints = new int[temp + 1];
					for (int i = 0; i <= temp; i++) {
						if(y - y1 > x1 - x){
							xPoints[i] = (int) ((float)i / (-k) + x);
							yPoints[i] = (int) ((x + (float) i / (-k)) * k + b);
						}else{
							xPoints[i] = i + x;
							yPoints[i] = (int) ((x + i) * k + b);
						}
							
					}									
				}
				else{
					int temp;
					if(x - x1 < y1 - y){
						temp=y1 - y;
					}else{
						temp=x - x1;
					}
					xPoints = new int[temp + 1];
					yPoints = new int[temp + 1];
					// i counts down while the index temp - i counts up, so index 0 holds x1 +
					// temp. On the x-stepping branch this equals x, so the array again starts at
					// the first point.
					for (int i = temp; i >= 0; i--) {
						if(x - x1 < y1 - y){
							xPoints[temp - i] = (int) ((float)i / (-k) + x1);
							yPoints[temp - i] = (int) ((x1 + (float) i / (-k)) * k + b);
						}else{
							xPoints[temp - i] = i + x1;
							yPoints[temp - i] = (int) ((x1 + i ) * k + b);
						}
					}						
				}
			}
		}
	}
    
	/**
	 * 方法名:getKx()
	 * 函数的功能描述：获取设置的x点数组
	 * 返回值：返回设置点数X
	 */
	public int[] getKx(){
		// The array field itself is returned, and it is null before the first setPoint.
		return xPoints;
	}
	
	
	/**
	 * 方法名:getKy()
	 * 函数的功能描述：获取设置的y点数组
	 * 返回值：返回设置点数Y
	 */
	public int[] getKy(){
		return yPoints;
	}
}
