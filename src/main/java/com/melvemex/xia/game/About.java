/*
 * Adds one background form, built lazily from menu/bk.png, to the scene's form list from getV_usf,
 * and exit_menu returns to the main menu. init creates the helper on first use and otherwise
 * reinitialises it. release drops the helper, so the next init builds a fresh one with a new form.
 */
package com.melvemex.xia.game;

import com.melvemex.xia.GameMainSceneForms;
import com.melvemex.xia.Manager.ImageManager;
import com.melvemex.xia.MyCanvas;
import com.melvemex.xia.tool.MediaManager;
import com.melvemex.xia.tool.forms.UI_forms;
import com.melvemex.xia.tool.forms.UI_super_forms;

import java.util.Vector;

public class About extends GameMainSceneForms {
	private MyMenu_setinfo mm_sifUI;
	private String[] helpText = { "手枪：附着强力的银弹，单次攻击力最强的抢，附近靠近的敌人都因银弹的强力而移动速度降低。技能为：《银十字架》被攻击的敌人会按百分比伤血(除boss外)。","电锯：其攻击速度和攻击力都占有很大的优势，故人称效率之王(光刀)。技能为：《暗器扫射》同时打出多颗暗器，攻击多个敌人。","毒抢：攻击比较高，但攻击速度慢，技能为：《毒药弹头》打出涂满毒药的弹头，敌人会受到持续毒的伤害，每次触发毒的效果时，敌人都会因毒发而减速。", "机抢：他的攻击速度是最快的。技能为：《风火轮》扔出风火轮，攻击敌人时，所经过的敌人都会受到多段攻击。", "短猎：猎枪为攻击范围最大的枪，拥有强力的AOE。被攻击者的周围都会受到散弹爆炸的影响。技能为：《多管齐下》同时释放多个子弹，并攻击多个敌人，每个敌人都会受到伤害，如果在其周围的敌人也会受到影响。","屎抢：攻击力比较薄弱，拥有AOE伤害。技能为：《泥泞屎坑》使用屎弹药，让敌人脚下范围内路面变成屎潭，达到敌人群体减速的效果。"};
	private String[] KaiGuan = {"背景音乐开关", "游戏音效开关", "游戏特效开关", "游戏帧率开关", "后台日志开关"};
	@Override
	public void init() {
		// Reusing the same helper keeps the same form object, which the reference check in
		// theOneUI needs in order to skip re-adding it.
		if (mm_sifUI == null) {
			mm_sifUI = new MyMenu_setinfo();

		} else {
			mm_sifUI.MyMenu_setinfo_init();
		}
		if (mm_sifUI != null) {
			mm_sifUI.addUI(getV_usf());
		}

	}

	/* (non-Javadoc)
	 * @see com.melvemex.xia.GameMainSceneForms#release()
	 */
	@Override
	public void release() {
		mm_sifUI = null;

	}

	class MyMenu_setinfo{
		private UI_forms bk;
		public MyMenu_setinfo(){
			MyMenu_setinfo_init();
		}
		public void MyMenu_setinfo_init(){
			// The image is loaded only once per helper; later init calls keep the existing form.
			if( bk == null){
				bk = new UI_forms(0, 0, ImageManager.getImage("menu/bk.png") );
			}
		}
		public void addUI(Vector<UI_super_forms> v_usf){
			theOneUI(v_usf, bk);
		
			
		}
		// adds the form only if it is not already in the list
		private void theOneUI(Vector<UI_super_forms> v_usf, UI_forms uf){
			for( int i = 0 ; i < v_usf.size() ; i ++ ){
				// Compared by reference, so a distinct form built from the same image would still
				// be added.
				if( v_usf.elementAt(i) == uf){
					return;
				}
			}
			v_usf.add(uf);
		}
	}
		public static void exit_menu(){
			MyCanvas.mc.setMyDisplay(MyCanvas.MENU);
			if( MediaManager.getInstance().isBlnOpenEffectSound() )
				MediaManager.getInstance().playSound(MediaManager.STATIC_SOUND_TYPE_BUTTON, 0);
		}

}
