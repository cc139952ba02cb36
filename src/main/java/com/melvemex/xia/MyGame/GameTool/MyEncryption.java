/*
 * Turns ints into strings with a "0x" prefix and back again, but the digits stay decimal: 255
 * becomes "0x255" and parses back to 255, and null or empty input gives 0.
 */
package com.melvemex.xia.MyGame.GameTool;

public class MyEncryption
{
	//解密方法，返回整形数
	public static int getInt(String str)
	{
		if(str != null )
		{
			if(str.length() >= 3 && str.substring(0,2).equals("0x"))
			{
				str = str.substring(2);
			}
			if(str.equals(""))
			{
				str = "0";
			}
		}
		else
		str = "0";
		
		return  Integer.parseInt(str);
	}
	
	//加密方法，返回字符串
	public static String getJiSuan(int suan)
	{
		return "0x"+suan;
	}
}
