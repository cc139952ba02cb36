/*
 * Reads the current date and time fields from a fresh Calendar in the default time zone on each
 * call.
 */
package com.melvemex.xia.tool;

import java.util.Calendar;

public class Utiltime {

	/**
	 * These default date fields are not read by any method in this class.
	 */
	public static int year=2013;
	 public static int month=3;
	 public static int day=15;
	//获取系统的时间和日期
	public static int getSystemMONTH(){
		return  Calendar.getInstance().get(Calendar.MONTH)+1; //得到月，因为从0开始的，所以要加1 
	}
	/**
	 * Calendar.HOUR is the 12-hour field (0–11), unlike getHour, which uses HOUR_OF_DAY (0–23).
	 */
	public static int getSystemTIME(){
		return Calendar.getInstance().get(Calendar.HOUR);//小时 
	}
	public static int getSystemYEAR(){
		return Calendar.getInstance().get(Calendar.YEAR);//得到年 
	}
	public static int getSystemDAY(){
		int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
		return day;//得到天 
	}


	public static int getHour() {
		return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
	}

	public static int getMinute() {
		return Calendar.getInstance().get(Calendar.MINUTE);
	}


	public static int getSecond() {
		return Calendar.getInstance().get(Calendar.SECOND);
	}

}
