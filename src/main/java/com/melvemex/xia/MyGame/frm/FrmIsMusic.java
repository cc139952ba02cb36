/*
 * A music on/off prompt dialog. init builds a prompt label and two buttons, placed 150 pixels left
 * and right of the dialog centre and 90 below it, then adds all three to the dialog's control
 * list. Clicking either button turns the shared MediaManager sound switch on or off, hides every
 * control and closes the dialog.
 */
package com.melvemex.xia.MyGame.frm;

import com.melvemex.xia.tool.MediaManager;
import com.melvemex.xia.tool.forms.MyEventClickListener;
import com.melvemex.xia.tool.forms.UI_forms;
import com.melvemex.xia.tool.forms.frmMainDialog;

public class FrmIsMusic extends frmMainDialog {
	private UI_forms ui_font;
	private UI_forms ui_OpenMusicButton;
	private UI_forms ui_CloseMusicButton;
	public FrmIsMusic(int centre_x, int centre_y, int w, int h) {
		super("音乐开关", centre_x, centre_y, w, h);
		

	}

	@Override
	public void init() {
		ui_font = new UI_forms();
		ui_font.setAnchor(3);
		ui_font.setFontSize(35);
		// The prompt uses the fixed point (240, 400), not centre_x and centre_y.
		ui_font.setStrTitle("是否开启音乐？", 240, 400, 0, 0x00ffff00);
		//开启音乐更改声音开关开启
		ui_OpenMusicButton = new UI_forms();
		int qdb_x = centre_x - 150;
		int qdb_y = centre_y + 90;
		ui_OpenMusicButton = new UI_forms(qdb_x, qdb_y,"ninja_home/big_button.png");
		ui_OpenMusicButton.setImage_down("ninja_home/big_button_p.png");
		ui_OpenMusicButton.setImage_up("ninja_home/big_button.png");
		// Uses MediaManager's button sound type for the button's up event.
		ui_OpenMusicButton.setMusicUP(MediaManager.STATIC_SOUND_TYPE_BUTTON);
		ui_OpenMusicButton.setFontSize(27);
		ui_OpenMusicButton.setAnchor(3);
		// The title sits 7 pixels below the button's origin.
		ui_OpenMusicButton.setStrTitle("开启音乐", qdb_x, qdb_y  + 7, 0, 0x00ffff00);
		ui_OpenMusicButton.addEventClickListener(new MyEventClickListener() {
			@Override
			public void onClick(int x, int y) {
				MediaManager.getInstance().setAllOpen(true);
				setAllVisible(false);
				close();
			}
		});
		
		//关闭音乐设置声音开关为false
		ui_CloseMusicButton = new UI_forms();
		qdb_x = centre_x + 150;
		qdb_y = centre_y + 90;
		ui_CloseMusicButton = new UI_forms(qdb_x, qdb_y,"ninja_home/big_button.png");
		ui_CloseMusicButton.setImage_down("ninja_home/big_button_p.png");
		ui_CloseMusicButton.setImage_up("ninja_home/big_button.png");
		ui_CloseMusicButton.setMusicUP(MediaManager.STATIC_SOUND_TYPE_BUTTON);
		ui_CloseMusicButton.setFontSize(27);
		ui_CloseMusicButton.setAnchor(3);
		ui_CloseMusicButton.setStrTitle("关闭音乐", qdb_x, qdb_y  + 7, 0, 0x00ffff00);
		ui_CloseMusicButton.addEventClickListener(new MyEventClickListener() {
			@Override
			public void onClick(int x, int y) {
				
				MediaManager.getInstance().setAllOpen(false);
				setAllVisible(false);
				close();
			}
		});
		
		getV_usf().add(ui_font);
		getV_usf().add(ui_OpenMusicButton);
		getV_usf().add(ui_CloseMusicButton);

	}

	@Override
	public void release() {
		

	}

}
