/*
 * Holds game-wide constants and mutable static state, with no behaviour of its own. Most String
 * constants are fixed identifiers, including a six-entry array from herodata0 to herodata5. The
 * static ints and booleans are shared flags and counters: their values here are the state at
 * startup, and other classes such as MyMenu change them directly. One logic frame lasts 33 ms, so
 * frameFPS = 1000 / 33 = 30 by integer division. The screen is 480 by 800.
 */
package com.melvemex.xia.tool;

public class Data {

	public static final boolean WH_ = false;
	/** 字符串常量定义 **/
// 昵称
	public static final String STR_USER_NAME = "username";
	// 密码
	public static final String STR_USER_PASSWORD = "userpassword";
	// 水晶
	public static final String STR_SHUI_JING = "a";
	// 签到
	public static final String STR_QIAN_DAO = "qiandao";
	// 音效开启状态
	public static final String STR_YIN_XIAO = "stryinxiao";
	// 音乐开启状态
	public static final String STR_YIN_YUE = "stryinyue";
	// 特效开启状态
	public static final String STR_TE_XIAO = "strtexiao";

	/** 过关相关的判断因素 **/
//真气
	public static final String STR_ZHEN_LV = "strzhenlv";
	// hp
	public static final String STR_HP = "myhp";
	// 移动速度
	public static final String STR_MOVE_SUDU = "movesudu";
	// 每秒加hp
	public static final String STR_ADD_HP = "adduphp";
	// 普通攻击
	public static final String STR_HIT = "pthit";
	// 技能攻击的加成
	public static final String STR_JN_HIT = "alljnhit";
	// 装备
	public static final String STR_ZHUANG_BEI = "zhuangbei";
	// 其他游戏道具中毒的hit
	public static final String STR_GAMEITEM_ZHONG_DU_HIT = "gizdhit";
	// 其他游戏道具中毒的hit的times
	public static final String STR_GAMEITEM_ZHONG_DU_HITTIME = "gizdhittime";
	// 其他游戏道具中毒的范围
	public static final String STR_GAMEITEM_ZHONG_DU_SCOPE = "gizdscope";
	// 其他游戏道具中毒目标总数
	public static final String STR_GAMEITEM_ZHONG_DU = "gizdcont";
	// 每个游戏角色不同的级别
	public static final String[] STR_Hero_Data = { "herodata0", "herodata1",
			"herodata2", "herodata3", "herodata4", "herodata5" };
	// 自动等级
	public static final String STR_AUTO_LV = "autolv";
	// 每秒加hp
	public static final String STR_ADD_AUTO_HP = "addautohp";
	// 读取关卡
	public static final String guanka_str = "guanka";
	// 精英关卡
	public static final String str_JingYingGuanKa = "jyguanka";
	// 天梯关卡
	public static final String str_TianTiGuanKa = "tiantiguanka";

	/**
	 * As a mutable static it starts at 0 and keeps its value for the life of the process, shared
	 * by every user of Data.
	 */
	public static int time_JiLu = 0;
	// VIP到期 到0的时候就是没开通
	public static final String STR_VIP_MONEY = "vm";
	/**
	 * 人人
	 */
	public static final String STR_XING = "xing";
	public static final String STR_RENREN = "renren";
	public static final String STR_RI_ZHI = "strrizhi";

	// 是否获得奖励
	public static boolean bol_JiangLi = false;
	// 累积天数
	public static final String STR_LEI_JI_DAY = "leijiday";

	public static boolean bol_LianWangTiXing = false;

	public static final String str_money = "money";
	public static final String str_addhp = "addhp";
	public static final String str_jineng = "jineng";
	// 当天的时间
	public static final String MY_TIME = "mytime";
	/**
	 * 每天第一次进入  时间
	 */
	public static boolean bol_MeiRi_TheOne = true;
	/**
	 * 当前关卡
	 */
	public static int guanka = 1;
	/**
	 * 点击哪个关卡
	 */
	public static int this_guanka = 1;

	/** 逻辑帧率单位毫秒 **/
	public static final int FPS = 33;
	/** 每场逻辑帧率 **/
	public static final int frameFPS = 1000 / FPS;
	public static final int pingw = 480;
	public static final int pingh = 800;
	public static boolean bolFps = false;
	public static boolean bolPaint = true;
	/**
	 * MyMenu.init_mainMenu sets this to true each time the menu is built; nothing here resets it.
	 */
	public static boolean bol_isGoMyMenu = false;
	public static final String STR_QIAN_DAO_BI = "qiandaobi";
	// 订单
	public static final String STR_DING_DAN = "userdingdan";

}
