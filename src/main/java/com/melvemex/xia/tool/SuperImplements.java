package com.melvemex.xia.tool;

import org.loon.framework.android.game.core.graphics.device.LGraphics;

/**
 * <p>Description: 用于重写或实现父类的一些方法</p>	
 */
public interface SuperImplements {    
	//初始化
	public void init();    		
	//按下事件   
	public void getDownMouse(int x,int y);    		 
	//拖动事件
	 public void getMoveMouse(int x,int y);    		
	//抬起事件    
	public void getUpMouse(int x,int y);    		  
	//逻辑处理
	 public void logic(); 
	//画面绘制
	 public void paint(LGraphics g);
	//垃圾回收
	 public void gc();
	 
	
}
