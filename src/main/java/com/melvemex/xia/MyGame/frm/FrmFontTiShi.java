/*
 * A message dialog whose constructor adds one size-25 text line, 40 pixels above the dialog
 * centre, to the dialog's control list; init and release do nothing.
 */
package com.melvemex.xia.MyGame.frm;

import com.melvemex.xia.tool.forms.UI_forms;
import com.melvemex.xia.tool.forms.frmMainDialog;

public class FrmFontTiShi extends frmMainDialog {
	private String str_txt;
	
	private UI_forms ui_FontText = new UI_forms();
	public FrmFontTiShi(String strTitleName,String str,int centre_x, int centre_y, int w,int h) {
		super(strTitleName, centre_x, centre_y, w, h);
		ui_FontText.setColor(0);
		ui_FontText.setFontSize(25);
		ui_FontText.setAnchor(3);
		ui_FontText.setStrTitle(str, centre_x, centre_y - 40, 0, 0x00ffff00);
		getV_usf().add(ui_FontText);
	}

	@Override
	public void release() {
		

	}

	@Override
	public void init() {
		

	}

}
