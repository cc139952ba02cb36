/*
 * Static helpers for drawing with LGraphics: an inclusive rectangle hit test, rotated image
 * drawing, outlined text, a bounded random int, sprite-sheet frame drawing and loading images from
 * resource files. drawImageNumber passes each decimal digit as a frame index to drawFrame, which
 * clips to one grid cell and then resets the clip to the full screen.
 */
package com.melvemex.xia.MyGame.GameTool;

import com.melvemex.xia.tool.Data;

import Tool.JiaoDu;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;

public class ALUtil {
	private static Random ran = new Random();
		
	//判断点是否在某区域内
	public static boolean hitPoint(int px,int py,int x,int y,int w,int h)
	{
		// Edges are inclusive: with x = 10 and w = 20, px from 10 to 30 passes.
		if(px >= x && px <= w + x)
		{
			if(py >= y && py <= h + y)
			{
				return true;
			}
		}
		return false;
	}
	
	
	// x 和y是旋转坐标
	public static void PaintRotate(LImage image,int x,int y,float JiaoDu,LGraphics g,boolean bol)
	{
		// The angle is negated before rotating about (x, y), and save/restore keep the rotation to
		// this one draw; bol only picks the anchor value given to drawImage.
		float f = -1 * JiaoDu;
		g.save();
		if(bol == true)
		{
			g.rotate(f, x, y);
			g.drawImage(image, x, y, 3);
		}
		else
		{
			g.rotate(f, x, y);
			g.drawImage(image, x, y, 20);
		}
		g.restore();
	}
	
	//x,y 是图片 ,tox,toy 是旋转目的点坐标

	public static void PaintRotate(LImage image,int x,int y,int tox,int toy,LGraphics g,boolean bol)
	{
		float f = -1 * JiaoDu.getJiaoDu(x,y,tox,toy);
		g.save();
		if(bol == true)
		{
			g.rotate(f, x, y);
			g.drawImage(image, x, y, 3);
		}
		else
		{
			g.rotate(f, x, y);
			g.drawImage(image, x, y, 20);
		}
		g.restore();
	}
	

	// 绘制带描边的字符串
	public static void drawMyString(LGraphics g, String str,
			int x, int y, int size, int color) {
		g.setFont(size);
		g.setColor(color);
		g.drawString(str, x + 1, y + 1);
		g.drawString(str, x - 1, y - 1);
		g.drawString(str, x + 1, y - 1);
		g.drawString(str, x - 1, y + 1);

		g.drawString(str, x, y - 1);
		g.drawString(str, x, y + 1);
		g.drawString(str, x + 1, y);
		g.drawString(str, x - 1, y);
		
		g.setColor(0xFFF9C71A);
		g.drawString(str, x, y);
	}
	
	
	//获取随机数方法
	public static int getRandomNumber(int a, int b) {
		// The unsigned shift keeps the value non-negative, so for a = 3 and b = 7 the result is 3
		// to 6.
		return (ran.nextInt() >>> 1) % (b - a) + a;
	}
	public static void drawFrame(LGraphics g, LImage src, int frame, int x, int y,int framew, int frameh) {
		g.setClip(x, y, framew, frameh);
		// Frames run row by row: a 100-wide sheet with framew 20 has 5 columns, so frame 7 is at
		// ix 40, iy frameh, and shifting the image by that much puts that cell inside the clip.
		int COLS = src.getWidth() / framew;
		int ix = (frame % COLS) * framew, iy = (frame / COLS) * frameh;
		g.drawImage(src, x - ix, y - iy, 20);
		g.setClip(0, 0, Data.pingw, Data.pingh);
	}
	

	
	// 获取图片方法
	public static LImage getMyImage(Object oclass, String str) {
		// 获取本地资源流 
		InputStream is = oclass.getClass().getResourceAsStream(str);
		
		DataInputStream dis = new DataInputStream( is );
		byte[] b = null;
		try
		{
			// The resource starts with a 4-byte big-endian length, followed by that many image
			// bytes.
			b = new byte[dis.readInt()];
		}
		catch (IOException e1)
		{
			e1.printStackTrace();
		}
		
		try
		{
			try
			{
				dis.readFully(b);
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		finally
		{
			try
			{
				is.close();
			}
			catch (IOException e1)
			{
				e1.printStackTrace();
			}
			try
			{
				dis.close();
			}
			catch (IOException e1)
			{
				e1.printStackTrace();
			}
		}
			
			// 还原前20个字节
			for (int i = 0; i < 20; i++)
			{
				try
				{
					try
					{
						// XOR with one fixed byte; applying it twice gives back the original, so
						// the same step encodes and decodes.
						b[i] = ((byte) (b[i] ^ (byte)(3011%256)));
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
			return LImage.createImage(b, 0, b.length);
	}
	
	// 画数字方法
	public static void drawImageNumber(LGraphics g, LImage src,int framew, int frameh,int number,int x, int y) {
		String numstr = String.valueOf(number);
		int i = 0;
		for (i = 0; i < numstr.length(); i++) {
			// Each digit's offset from '0' is its frame index: 305 draws frames 3, 0 and 5 at x, x
			// + framew and x + 2·framew.
			int frame = numstr.charAt(i) - '0';
			drawFrame(g, src, frame, x + (i * framew), y, framew, frameh);
		}
	}
	
}
