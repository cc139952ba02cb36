/*
 * Shared static game state: screen-state codes 0 to 9, current_state (starting at MENU), the
 * bol_exit flag, int_show_fps, and level data in guanka, guanka_user and the guanka_defen array.
 */
package com.melvemex.xia.MyGame.GameTool;

	public class GameData	{
		//游戏数据类
		public static final int MENU 			= 0;//菜单界面
        public static final int GAME 			= 1;//游戏界面
        public static final int SET 			= 2;//设置界面
        public static final int HELP 			= 3;//帮助界面
        public static final int ABOUT 			= 4;//关于界面
        public static final int EXIT 			= 5;//退出
        public static final int LOADING 		= 6;//进入游戏前的数据下载界面
        public static final int SHOP 			= 7;//商店页面
        public static final int MYLOGO 			= 8;//厂商header页面
        public static final int SELECT    		= 9;//选择界面
        
        public static int  int_show_fps = 0;
		
        public static boolean bol_exit = false;
		
		//关卡数据
		public static int guanka = 0;
		public static int guanka_user = 0;
		
		public static int guanka_max = 42;
		/**
		 * Sized once from guanka_max (42) when the class loads; changing guanka_max later does not
		 * resize it.
		 */
		public static int[] guanka_defen = new int[guanka_max];
		
		public static int current_state = MENU;

}
