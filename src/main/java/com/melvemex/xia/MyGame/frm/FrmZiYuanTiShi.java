/*
 * A reward dialog at the fixed centre (240, 400) that shows how much money and crystal were
 * awarded. The constructor stores both amounts and then calls init2, which builds one row per
 * currency; each row's paint callback draws its amount as digits cut from a digit strip, just
 * right of the row's background image. A row is added only when its amount is nonzero, and init
 * adds a heading 40 pixels above the centre.
 */
package com.melvemex.xia.MyGame.frm;

import com.melvemex.xia.MyGame.GameTool.ALUtil;
import com.melvemex.xia.tool.forms.UI_forms;
import com.melvemex.xia.tool.forms.UI_paint;
import com.melvemex.xia.tool.forms.frmMainDialog;

import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;

public class FrmZiYuanTiShi extends frmMainDialog
{
	private UI_forms ui_FontText;
	private int money = 0;
	private int shuiJing = 0;
	private UI_forms ui_money;
	private UI_forms ui_shuiJing;
	
	public FrmZiYuanTiShi(int money,int shuiJing)
	{
		super("恭喜您", 240, 400, 240, 400);
		this.money = money;
		this.shuiJing = shuiJing;
		// Runs after the amounts are set, because its nonzero checks read them.
		init2();
	}
	
	@Override
	public void init()
	{
		ui_FontText = new UI_forms();
		ui_FontText.setColor(0);
		ui_FontText.setFontSize(25);
		ui_FontText.setAnchor(3);
		ui_FontText.setStrTitle("恭喜您获得如下奖励！", centre_x, centre_y - 40, 0,0x00ffff00);
		getV_usf().add(ui_FontText);
	}
	private void init2()
	{
		ui_money = new UI_forms(centre_x - 80, centre_y - 20, "gameing/money_bk.png");
		ui_money.addImage("gameing/money_new.png");
		ui_money.setPaint(new UI_paint()
		{
			
			@Override
			public void paint(LGraphics g)
			{
				LImage images = ui_money.getImages(0);
				// The strip holds the digits 0 to 9 side by side, so each frame is one tenth of
				// its width.
				int framew = ui_money.getImages(0).getWidth() / 10;
				int frameh = ui_money.getImages(0).getHeight();
				ALUtil.drawImageNumber(
						g,
						images,
						framew,
						frameh,
						money,
						ui_money.getX() + ui_money.getImage_bk().getWidth(),
						ui_money.getY() + 11);
			}
		});
		
		ui_shuiJing = new UI_forms(centre_x - 80, centre_y + 20, "ninja_home/zuanshi.png");
		ui_shuiJing.setPaint(new UI_paint()
		{
			
			@Override
			public void paint(LGraphics g)
			{
				// The crystal row borrows ui_money's digit strip, so ui_money must exist before
				// this paint runs.
				LImage images = ui_money.getImages(0);
				int framew = ui_money.getImages(0).getWidth() / 10;
				int frameh = ui_money.getImages(0).getHeight();
				ALUtil.drawImageNumber(
						g,
						images,
						framew,
						frameh,
						shuiJing,
						ui_shuiJing.getX() + ui_shuiJing.getImage_bk().getWidth(),
						ui_shuiJing.getY() + 11);
			}
		});
		//如果不等于0，添加控件，等于0就不添加
		if(money!= 0)
		{
			getV_usf().add(ui_money);
		}
		if(shuiJing != 0)
		{
			getV_usf().add(ui_shuiJing);
		}

	}

	@Override
	public void release()
	{
		
	
	}
	

}
