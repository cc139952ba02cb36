/*
 * Static helpers shared across the game: device queries (installed packages, locale country, app
 * version, network state, IP addresses, free memory), a plain HTTP GET, and drawing routines on
 * LGraphics for outlined text, wrapped text, rotated images, sprite-sheet frames and digit images.
 * State is held in public static fields: bolOver records a failed network check, interNetTime
 * caches the first timestamp, and a single Random backs getRandomNumber. Several helpers reach the
 * running activity through Activity.am, so that must be set before they are called. Debug output
 * goes through println, which prints only when Data.bolPaint is true.
 */
package com.melvemex.xia.tool;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.format.Formatter;
import android.util.Log;

import com.melvemex.xia.Activity;
import com.melvemex.xia.Manage.Manage;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URL;
import java.util.Enumeration;
import java.util.List;
import java.util.Random;

import org.loon.framework.android.game.core.graphics.LFont;
import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;

public class Util {
	/**
	 * Set here only in the failure branch of isInternet; nothing in this class resets it to false.
	 */
	public static boolean bolOver=false;//网络不可用时置为true
	//判断是否安装应用程序
	public static boolean checkApp(Context context, String packageName) {
		PackageManager pm = context.getPackageManager();
		// 获取手机内安装的所有应用软件的信息，0代表没有任何标记
		List<PackageInfo> pinfos = pm.getInstalledPackages(0);

		// Linear scan over every installed package; returns false when no package name matches
		// exactly.
		boolean res = false;
		for (PackageInfo pi : pinfos) {
			// 获取已安装程序的包名
			String pn = pi.applicationInfo.packageName;
			if (pn.equals(packageName)) {
				res = true;
				break;
			}

		}
		return res;
	}
	/**
	 * Returns a Chinese label for one of four countries, or "其他" otherwise.
	 */
	public static String getLanguage() {
		String language="其他";
		// Checks only the country of the current locale, not the language. Any other country
		// yields "其他".
		if((Activity.am.getResources().getConfiguration().locale).getCountry().equals("CN"))//"CN"代表的是中文
			language="中文";
		else if((Activity.am.getResources().getConfiguration().locale).getCountry().equals("TW"))//"TW"代表的是台湾的繁体中文
			language="繁体中文";
		else if((Activity.am.getResources().getConfiguration().locale).getCountry().equals("GB"))//"GB"代表的是英式英文
			language="英文(英式)";
		else if((Activity.am.getResources().getConfiguration().locale).getCountry().equals("US"))//"US"代表的是美式英文
			language="英文(美式)";
		return language;
	}
	
	 /**
	  * Width comes from the paint's measureText, truncated to int, so it reflects whatever font is
	  * currently set on g.
	  */
	 public static int getStringWidth(String text,LGraphics g){
			int width=(int)g.getPaint().measureText(text);//得到字符窜的宽度
			return width;
	 }
	 //java sdk 的打印输出，仅在Data.bolPaint为true时输出
	 public static void println(String str){
		 // Each overload prints only when Data.bolPaint is true; otherwise the call does nothing.
		 if(Data.bolPaint)
			 System.out.println(str);
	 }
	 public static void println(int in){
		 if(Data.bolPaint)
			 System.out.println(in);
	 }
	 public static void println(long in){
		 if(Data.bolPaint)
			 System.out.println(in);
	 }
	// 获取当前应用的版本名
		public static String getAppVersionName(Context context) {
		    // Returns "" when the version name is null or empty, or when the lookup throws, since
		    // versionName is still "" at that point.
		    String versionName = "";
		    try {
		        // ---get the package info---  
		        PackageManager pm = context.getPackageManager();
		        PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
		        versionName = pi.versionName;
		        if (versionName == null || versionName.length() <= 0) {
		            return "";
		        }
		    } catch (Exception e) {
		        Log.e("VersionInfo", "Exception", e);
		    }
		    return versionName;
		}
		
		/**
		 * Both branches call Manage.closeLockScreen; on failure it also shows the networking
		 * warning through Activity.am and sets bolOver before returning false.
		 */
		public static boolean isInternet(android.app.Activity a){//判断网络是否可用
			boolean bol=false;
			//网络管理器
			ConnectivityManager manager = (ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE);  
			NetworkInfo info = manager.getActiveNetworkInfo();//获取网络状态信息类
			if( info != null && info.isAvailable()){  //如果获取网络状态信息不为空并且网络可用
				bol=true;
				Manage.closeLockScreen();
			}else{
				Activity.am.networkingWarning();
				bolOver=true;
				Manage.closeLockScreen();
			}
			return bol;
		}
	
		//获取时间（首次调用时取系统时间并缓存）
		public static int[] interNetTime;
		/**
		 * Despite the comment, the values come from the device clock: year, 1-based month, day,
		 * 24-hour hour, minute and second.
		 */
		public static int[] getInterDate() throws IOException {
			// Filled once and then reused, so every caller gets the same shared array, and any
			// change a caller makes to it is seen by later callers.
			if(interNetTime==null){
				interNetTime=new int[]{Utiltime.getSystemYEAR(),Utiltime.getSystemMONTH(),Utiltime.getSystemDAY(),
						Utiltime.getHour(),Utiltime.getMinute(),Utiltime.getSecond()};
				Util.println("获取到网络时间！");
				return interNetTime;
			}else{
				Util.println("已有网络时间！");
				return interNetTime;
			}
			
		}	
		//发送网络请求获取网络数据
		public static byte[] testGetHtml(String urlString) throws Exception{
			String urlpath = urlString; //你的url地址
			URL url = new URL(urlpath); //创建一个url对象
			HttpURLConnection conn = (HttpURLConnection)url.openConnection(); //通过url对象创建连接
			// Only the connect timeout is set to 6000 ms; a non-200 status returns null instead of
			// throwing, and the connection is always disconnected in the finally block.
			conn.setConnectTimeout(6000); //设置连接超时
			conn.setRequestMethod("GET"); //设置请求方式
			try {
				if (conn.getResponseCode() == 200) { //请求成功时从服务器获得一个输入流
					InputStream inputStream = conn.getInputStream();
					return readStream(inputStream); //从输入流获取数据信息
				}
				return null;
			} finally {
				conn.disconnect();
			}
		}
		/**
		 * Copies the stream in 1024-byte chunks until read returns -1, then closes the caller's
		 * stream and returns all bytes read.
		 */
		public static byte[] readStream(InputStream inputStream) throws Exception {
			byte[] buffer = new byte[1024];
			int len = 0;
			ByteArrayOutputStream bout = new ByteArrayOutputStream();
			while ((len = inputStream.read(buffer)) != -1) {
			bout.write(buffer, 0, len);
			} //关闭流
			inputStream.close();
			bout.close(); //将已读取的字节写入以字节数组形式返回信息
			return bout.toByteArray();
		}
		
		//打印系统当前内存
		public static void printMemory(){
			// Reads available memory from ActivityManager, formats it with
			// Formatter.formatFileSize, and prints it only when Data.bolPaint is true.
			ActivityManager mActivityManager =(ActivityManager)Activity.am.getSystemService(Context.ACTIVITY_SERVICE);
			ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
			mActivityManager.getMemoryInfo(mi); 
			String availMem = formateFileSize(mi.availMem);//空余内存
			Util.println(availMem);
		}
		//获取字符串
		public static String getStrings(int src) {
			// src is a string resource id resolved through Activity.am's resources.
			return Activity.am.getResources().getString(src);
		}
	
		//转换内存单位（b-k-m...）
		private static String formateFileSize(long size) {  
	        return Formatter.formatFileSize(Activity.am, size);  
	    } 
		/**
		 * Returns a 2-row array of integer ellipse points around (px, py): row 0 holds x from sin
		 * with radius r1, row 1 holds y from cos with radius r2.
		 */
		public static int [][] getOvalPoint(int px,int py,int r1,int r2){
			int k=1;
			int i=0;
			
			// 0.017453292519943295 is π/180, so k is an angle in degrees; the point at 1 degree is
			// the reference that ends both loops.
			int x1=(int) (px+Math.sin(0.017453292519943295*k)*r1); 
			int y1=(int) (py+Math.cos(0.017453292519943295*k)*r2);
			k++;
			// Counts the degrees from 2 upward until the rounded point equals the 1-degree point
			// again; for large radii that happens at 361, giving i = 359.
			for(;x1!=(int) (px+Math.sin(0.017453292519943295*k)*r1)||y1!=(int) (py+Math.cos(0.017453292519943295*k)*r2);k++){ 
				i++;
				}//统计点个数
			// Restarting k at 2 makes the second loop run exactly i times, since it stops on the
			// same condition as the first.
			k=2; 
			int [][] re = new int[2][i];
			// Fills the arrays in reverse: k = 2 writes angle 1 into index i-1, and in the 361
			// case k = 360 writes angle 359 into index 0.
			for(;x1!=(int) (px+Math.sin(0.017453292519943295*k)*r1)||y1!=(int) (py+Math.cos(0.017453292519943295*k)*r2);k++){ 
					re[0][i-1-(k-2)]= (int) (px+Math.sin(0.017453292519943295*(k-1))*r1);
					re[1][i-1-(k-2)]= (int) (py+Math.cos(0.017453292519943295*(k-1))*r2);
				}
			return re;
		}
		//绘制多行文字（将长句转化成多行）
		public static int drawMulityLineString(LGraphics g,String src,int linewidth,int offx,int offy,LFont font,int fontJianJuW,int fontJianJuH){
			// Returns the number of lines used, starting at 1, so an empty string yields 1; each
			// wrap or '\n' adds one.
			int hangShu=1;
			int total=0;
			int y=0;
			for(int i=0;i<src.length();i++){
				char ch=src.charAt(i);
				int ch_w=font.charWidth(ch)+fontJianJuW;
				// A character goes on the current line if it fits strictly inside linewidth, or
				// alone on an empty line. '\n' always starts a new line and is not drawn.
				if((total+ch_w<linewidth||total==0)&&ch!='\n'){
					g.drawChar(ch,total+offx,y+offy);
					total+=ch_w;//增加当前的 总宽度
				}else{
					hangShu++;
					total=0;
					y+=(font.getHeight()+fontJianJuH);//换行是高加字高度
					if(ch!='\n'){
						// Re-reads the same character so it starts the new line.
						i--;//从这个字开始从新画该行
					}
				}
			}
			// Example: linewidth 100 and characters 30 wide with no spacing draw at 0, 30 and 60;
			// the fourth fails 90+30<100, so it wraps and is drawn at x 0 on the next line.
			return hangShu;
		}
		//绘制多行文字（将长句转化成多行）
		public static int drawMulityLineString(LGraphics g,String src,int linewidth,int offx,int offy,LFont font,int backcolor,int frontcolor,int fontJianJuW,int fontJianJuH){
			// Same wrapping and line count as the overload above, but each character is drawn with
			// drawBeautiChar's outline in backcolor under frontcolor.
			int hangShu=1;
			int total=0;
			int y=0;
			for(int i=0;i<src.length();i++){
				char ch=src.charAt(i);
				int ch_w=font.charWidth(ch)+fontJianJuW;
				if((total+ch_w<linewidth||total==0)&&ch!='\n'){
					drawBeautiChar(g, ch, total+offx, y+offy, font, backcolor, frontcolor);
					total+=ch_w;//增加当前的 总宽度
				}else{
					hangShu++;
					total=0;
					y+=(font.getHeight()+fontJianJuH);//换行是高加字高度
					if(ch!='\n'){
						i--;//从这个字开始从新画该行
					}
				}
			}
			return hangShu;
		}
		//绘制多行文字（将长句转化成多行）
		public static void drawMulityLineString2px(LGraphics g,String src,int linewidth,int offx,int offy,LFont font,int backcolor,int frontcolor){
			// Wraps like drawMulityLineString with a fixed 5-pixel character gap and 2-pixel line
			// gap, draws the wider 2-pixel outline, and returns no line count.
			int total=0;
			int y=0;
			for(int i=0;i<src.length();i++){
				char ch=src.charAt(i);
				int ch_w=font.charWidth(ch)+5;
				if((total+ch_w<linewidth||total==0)&&ch!='\n'){
					drawBeautiChar2px(g, ch, total+offx, y+offy, font, backcolor, frontcolor);
					total+=ch_w;//增加当前的 总宽度
				}else{
					total=0;
					y+=(font.getHeight()+2);//换行是高加字高度
					if(ch!='\n'){
						i--;//从这个字开始从新画该行
					}
				}
			}
		}
		//获取wifi状态下的IP地址
		public static String GetWiFiIP(Context myContext)
		{
			// Side effect: if Wi-Fi is off, it is switched on before reading the connection info.
			String ip = "";
			//获取wifi服务  
			WifiManager wifiManager = (WifiManager)myContext.getSystemService(Context.WIFI_SERVICE);  
			  
			//判断wifi是否开启  
			if(!wifiManager.isWifiEnabled()){  
			wifiManager.setWifiEnabled(true);    
			}  
			WifiInfo wifiInfo = wifiManager.getConnectionInfo();  
			int ipAddress = wifiInfo.getIpAddress();  
			// getIpAddress holds the first octet in the lowest byte, so 0x0101A8C0 becomes
			// 192.168.1.1.
			ip = (ipAddress & 0xFF ) + "." +  
			((ipAddress >> 8 ) & 0xFF) + "." +  
			((ipAddress >> 16 ) & 0xFF) + "." +   
			( ipAddress >> 24 & 0xFF) ;  
			return ip;
		}
		
		/**
		* 获取第一个非回环网络地址
		* @return
		*/
		public static String getLocalIpAddress() {        
		    // Returns the host address of the first non-loopback address on any interface, in
		    // enumeration order, which may be IPv6; it returns null if there is none or a
		    // SocketException occurs.
		    try {             
		        String ipv4;            
		        for (Enumeration<NetworkInterface> en = NetworkInterface                    
		                .getNetworkInterfaces(); en.hasMoreElements();) {                
		            NetworkInterface intf = en.nextElement();               
		            for (Enumeration<InetAddress> enumIpAddr = intf                        
		                    .getInetAddresses(); enumIpAddr.hasMoreElements();) {                    
		                InetAddress inetAddress = enumIpAddr.nextElement();                    
		                if (!inetAddress.isLoopbackAddress()) {                        
		                    ipv4=inetAddress.getHostAddress().toString();                            
		                    return ipv4;                        
		                }                
		            }            
		        }       
		    } catch (SocketException ex) {            
		        Log.e("WifiPreference IpAddress", ex.toString());        
		    } 
		    return null;
		}
		//图片绘制旋转
		public static void PaintRotate(LImage image,int x,int y,float JiaoDu,LGraphics g,boolean bol){
			// The angle is negated before rotating about (x, y); save and restore keep the
			// rotation from affecting later drawing on g.
			float JiaoDu1=JiaoDu*-1;
			g.save();
			
			// bol picks only the anchor passed to drawImage: 3 when true, 20 when false.
			if(bol){
				g.rotate(JiaoDu1, x, y);
				g.drawImage(image,x,y,3);
			}else{
				g.rotate(JiaoDu1, x, y);
				g.drawImage(image,x,y,20);
			}
			g.restore();
		}
		
		//图片绘制旋转
		public static void PaintRotate(LImage image,int x1,int y1,int x2,int y2,LGraphics g,boolean bol){
			// Same as the overload above, but the angle comes from Tool.JiaoDu.getJiaoDu on the
			// two points, and the image is rotated about and drawn at (x1, y1).
			float JiaoDu1=Tool.JiaoDu.getJiaoDu(x1, y1, x2, y2)*-1;
			g.save();
			
				if(bol){
					g.rotate(JiaoDu1, x1, y1);
					g.drawImage(image,x1,y1,3);
				}else{
					g.rotate(JiaoDu1, x1, y1);
					g.drawImage(image,x1,y1,20);
				}
			g.restore();
		}
		
			
	    /**
	     * Draws an outline by stamping the character in backcolor at six 1-pixel offsets (the
	     * (-1,+1) and (+1,-1) diagonals are not used), then draws it in frontcolor at (x, y).
	     */
	    public static void drawBeautiChar(LGraphics g, char src, int x, int y, LFont font,int backcolor,int frontcolor){      
			g.setFont(font);
	        g.setColor(backcolor);
	        g.drawChar(src, x-1, y-1);
	        g.drawChar(src, x-1, y);
	        g.drawChar(src, x+1, y+1);
	        g.drawChar(src, x+1, y);
	        g.drawChar(src, x, y-1);
	        g.drawChar(src, x, y+1);
	        g.setColor(frontcolor);
	        g.drawChar(src, x, y);
	     }
	    
	    /**
	     * Adds eight stamps at 2-pixel offsets to the six 1-pixel ones for a thicker outline
	     * before the frontcolor pass.
	     */
	    public static void drawBeautiChar2px(LGraphics g, char src, int x, int y, LFont font,int backcolor,int frontcolor){      
			g.setFont(font);
		    g.setColor(backcolor);
		    g.drawChar(src, x-1, y-1);
		    g.drawChar(src, x-1, y);
		    g.drawChar(src, x+1, y+1);
		    g.drawChar(src, x+1, y);
		    g.drawChar(src, x, y-1);
		    g.drawChar(src, x, y+1);
		    g.drawChar(src, x+2, y+2);
		    g.drawChar(src, x+2, y-2);
		    g.drawChar(src, x+2, y);
		    g.drawChar(src, x-2, y+2);
		    g.drawChar(src, x-2, y-2);
		    g.drawChar(src, x-2, y);
		    g.drawChar(src, x, y-2);
		    g.drawChar(src, x, y+2);
		    g.setColor(frontcolor);
		    g.drawChar(src, x, y);
		}
	    
   /**
    * Same as the LFont version, but the font is given as an int and passed to setFont.
    */
   public static void drawBeautiChar(LGraphics g, char src, int x, int y, int font,int backcolor,int frontcolor){      
	        g.setFont(font);
	        g.setColor(backcolor);
	        g.drawChar(src, x-1, y-1);
	        g.drawChar(src, x-1, y);
	        g.drawChar(src, x+1, y+1);
	        g.drawChar(src, x+1, y);
	        g.drawChar(src, x, y-1);
	        g.drawChar(src, x, y+1);
	        g.setColor(frontcolor);
	        g.drawChar(src, x, y);
	     }

	    /**
	     * Stamps all eight 1-pixel neighbours in backcolor, then draws the string on top in
	     * frontcolor, all with anchor 20.
	     */
	    public static void drawBeautiString(LGraphics g, String str, int x, int y,int font,int backcolor,int frontcolor) {
	        // 设置字体
	        g.setFont(font);
	        g.setColor(backcolor);
	        // 画边框
	        g.drawString(str, x - 1, y - 1, 20);
	        g.drawString(str, x - 1, y, 20);
	        g.drawString(str, x + 1, y + 1, 20);
	        g.drawString(str, x + 1, y, 20);
	        g.drawString(str, x, y - 1, 20);
	        g.drawString(str, x, y + 1, 20);
	        g.drawString(str, x - 1, y + 1, 20);
	        g.drawString(str, x+1, y - 1, 20);
	        // 画字
	        g.setColor(frontcolor);
	        g.drawString(str, x, y, 20);
	    }
		/**
		 * The outline uses Alpha-10 when Alpha is at least 10, so Alpha 200 gives 190 and Alpha 5
		 * stays 5; the text uses Alpha, then alpha is put back to 255.
		 */
		public static void drawBeautiString(LGraphics g, String str, int x, int y,int font,int backcolor,int frontcolor,int Alpha,int anchor) {
			// 设置字体
	        g.setFont(font);
	        g.setColor(backcolor);
	        // 画边框
	        int alphaValue=Alpha;
	        if(Alpha>=10)alphaValue-=10;
	        g.setAlphaValue(alphaValue);
	        g.drawString(str, x - 1, y - 1, anchor);
	        g.setAlphaValue(alphaValue);
	        g.drawString(str, x - 1, y, anchor);
	        g.setAlphaValue(alphaValue);
	        g.drawString(str, x + 1, y + 1, anchor);
	        g.setAlphaValue(alphaValue);
	        g.drawString(str, x + 1, y, anchor);
	        g.setAlphaValue(alphaValue);
	        g.drawString(str, x, y - 1, anchor);
	        g.setAlphaValue(alphaValue);
	        g.drawString(str, x, y + 1, anchor);
	        g.setAlphaValue(alphaValue);
	        g.drawString(str, x - 1, y + 1, anchor);
	        g.setAlphaValue(alphaValue);
	        g.drawString(str, x+1, y - 1, anchor);
	        // 画字
	        g.setColor(frontcolor);
	        g.setAlphaValue(Alpha);
	        g.drawString(str, x, y, anchor);
	        g.setAlphaValue(255);
	    }
		/**
		 * Stamps all eight 1-pixel and eight 2-pixel neighbours in backcolor for a thicker outline
		 * before the frontcolor pass.
		 */
		public static void drawBeautiString2Px(LGraphics g, String str, int x, int y,int font,int backcolor,int frontcolor) {
	        // 设置字体
	        g.setFont(font);
	        g.setColor(backcolor);
	        // 画边框 
	        g.drawString(str, x + 1, y + 1, 20);
	        g.drawString(str, x + 1, y - 1, 20);
	        g.drawString(str, x + 1, y, 20);
	        g.drawString(str, x - 1, y + 1, 20);
	        g.drawString(str, x - 1, y - 1, 20);
	        g.drawString(str, x - 1, y, 20);
	        g.drawString(str, x, y - 1, 20);
	        g.drawString(str, x, y + 1, 20);
	        g.drawString(str, x + 2, y + 2, 20);
	        g.drawString(str, x + 2, y - 2, 20);
	        g.drawString(str, x + 2, y , 20);
	        g.drawString(str, x - 2, y + 2, 20);
	        g.drawString(str, x - 2, y - 2, 20);
	        g.drawString(str, x - 2, y, 20);
	        g.drawString(str, x, y - 2, 20);
	        g.drawString(str, x, y + 2, 20);
	        // 画字
	        g.setColor(frontcolor);
	        g.drawString(str, x, y, 20);
	    }
		/**
		 * The resource starts with a 4-byte big-endian length read by readInt, followed by that
		 * many bytes read fully into b.
		 */
		public static LImage getMyImage(Object obj, String file) {
			// 读取图片
			InputStream in = obj.getClass().getResourceAsStream(file);
			DataInputStream dis = new DataInputStream(in);
			byte[] b = null;
			int successCount=0;
			try {
				// Read errors are printed and not rethrown; the streams are closed in the finally
				// block before b is processed.
				b = new byte[dis.readInt()];
				successCount++;
			} catch (IOException e) {
				e.printStackTrace();
			}
			try {
				try {
					dis.readFully(b);
					successCount++;//成功次数更新
				} catch (IOException e) {
					e.printStackTrace();
				}
			
			} finally {
			try {
				in.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			try {
				dis.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		  }
		// 解密前20个字节
		for (int i = 0; i < 20; i++) {
			// Each of the first 20 bytes is XORed with 1987 and cast back to byte, which keeps
			// only the low 8 bits; an index past the end of b throws there and is caught per byte.
			try {
				b[i] = (byte) ((int) b[i] ^ 1987);
			} catch (Exception e) {
				e.printStackTrace();//异常捕获
			}
		}
		// Builds the image from the whole processed buffer.
		return LImage.createImage(b, 0, b.length);
		}
		/**
		 * Strictly inside the circle: a point exactly rd away returns false.
		 */
		public static boolean hitPointRound(int rx,int ry,int px,int py,int rd){
			return (px-rx)*(px-rx)+(py-ry)*(py-ry)<rd*rd;
		}
		/**
		 * Edges count as hits, so the rectangle spans w+1 by h+1 pixels.
		 */
		public static boolean hitPoint(int x1,int y1,int x,int y,int w,int h){
			return x1>=x&&x1<=x+w
					&&y1>=y&&y1<=y+h;
		}
		/**
		 * Axis-aligned overlap test with inclusive edges, so rectangles that only touch also
		 * return true.
		 */
		public static boolean hit(int x1,int y1,int w1,int h1,
				int x,int y,int w,int h){
			return ((x1+w1)>=x&&
					x1<=(x+w))&&
					((y1+h1)>=y&&
					y1<=(y+h));
		}
		private static Random ran=new Random();
		public static int getRandomNumber(int start,int end){
			// >>>1 clears the sign bit, so for end > start the result lies in [start, end); start
			// = 3, end = 7 gives 3 to 6. When end equals start it returns 0, not start.
			return end-start!=0?(ran.nextInt()>>>1)%(end-start)+start:0;
		}
		/**
		 * Frames run left to right across rows of a sprite sheet; the clip limits drawing to one
		 * frame.
		 */
		public static void drawFrame(LGraphics g,LImage src,int frame,int x,int y,int framew,int frameh){
			g.setClip(x, y, framew, frameh);
			// Example: a sheet 64 wide with framew 16 has 4 columns, so frame 5 sits at column 1,
			// row 1 (ix 16, iy frameh).
			final int COLS=src.getWidth()/framew;
			final int ix=frame%COLS*framew;
			final int iy=frame/COLS*frameh;
			g.drawImage(src,x-ix,y-iy,20);
			// The clip is reset to the full area (0, 0, Data.pingw, Data.pingh), not to the clip
			// that was set before the call.
			g.setClip(0, 0, Data.pingw, Data.pingh);
		}
		public static void drawImageNumber(LGraphics g,LImage src,int framew,int frameh,int number,int x,int y){
			String numstr=String.valueOf(number);
			for(int i=0;i<numstr.length();i++){
				// Each decimal digit selects a frame by its value, so 307 draws frames 3, 0 and 7
				// at x, x+framew and x+2*framew.
				int frame=numstr.charAt(i)-'0';//根据每个字符推算出数字
				drawFrame(g, src, frame, x+i*framew, y, framew, frameh);
			}
		}
		
		public static String strIMEI;
}
