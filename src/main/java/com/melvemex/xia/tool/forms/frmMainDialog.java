/*
 * Base dialog scene made of a nine-patch background centred on (x, y), a close button at its
 * top-right corner and a title, all added to getV_usf before init() runs. close() starts shrinking
 * the background. A per-frame logic check then sets the closed flag and hides the background once
 * its width falls far enough, and isClose reports that flag.
 */
package com.melvemex.xia.tool.forms;

import com.melvemex.xia.GameMainSceneForms;
import com.melvemex.xia.Manager.ImageManager;
import com.melvemex.xia.tool.MediaManager;

import org.loon.framework.android.game.core.graphics.LImage;

public abstract class frmMainDialog extends GameMainSceneForms{
	
	private UI_forms ui_bk;
	private UI_forms ui_title;
	private UI_forms ui_close;
	private String strTitleName;
	private boolean bol_close=false;
	private boolean bol_closeing=false;
	 
	public int centre_x;
public int centre_y;
public int width;
public int height;
	public frmMainDialog(String str_name,int x,int y,int w,int h){
		this.strTitleName=str_name;
		this.centre_x=x;
		this.centre_y=y;
		this.width=w;
		this.height=h;
				LImage create = ImageManager.get9Image("windows.png", w, h);

				 ui_bk=new UI_forms(x,y,create);
				 ui_bk.setAnchor(3);
				 ui_bk.setZoomImageCentre(w/10, h/10);
				 ui_bk.setAuto_zoom_buffer(0.01f);
				 ui_bk.setAutoZoomImage(w,h, 1.5f);
				
				// The button's x is the right edge minus its own width, and its y is the top edge;
				// for example, x=400, w=300 and a 40-pixel-wide image give 510.
				ui_close=new UI_forms(x+(w>>1)-ImageManager.getImage("select/button_close.png").getWidth() , y-(h>>1), ImageManager.getImage("select/button_close.png"));
				ui_close.setImage_up(ImageManager.getImage("select/button_close.png"));
				ui_close.setImage_down(ImageManager.getImage("select/button_close_p.png"));
				ui_close.setMusicUP(MediaManager.STATIC_SOUND_TYPE_CLOSE);
				ui_close.addEventClickListener(new MyEventClickListener(){
					   
					@Override
					public void onClick(int x, int y) {
						 if(!bol_closeing){
						 close();
						}
						
					}});
				
				 ui_title=new UI_forms();
				 ui_title.setFontSize(28);
				 ui_title.setAnchor(17);
				 ui_title.setStrTitle(str_name, x, y-(h>>1)+30, 0x616261, -1);
				 
				 getV_usf().add(ui_bk);
				 getV_usf().add(ui_close);
				 getV_usf().add(ui_title);

				 // This runs only after the three elements are in getV_usf, so init can rely on
				 // them.
				 init();
	}
	public boolean isClose(){
		return bol_close;
	}
public void close(){
	if(!bol_closeing){//关闭
		
	bol_closeing=true;
	ui_bk.setAutoZoomImage(width, height, 0.9f);
	ui_bk.setLogic(new UI_logic(){

		@Override
		public void logic() {
			// closed once the shrinking background drops below 90% of its width
			if(ui_bk.getW()<=(width-(width/10))){
				bol_close=true;
				ui_bk.setVisible(false);
			}
		}});
		
}
}
public boolean isBol_closeing() {
	return bol_closeing;
}
public String getStrTitleName() {
	return strTitleName;
}
public void setStrTitleName(String strTitleName) {
	this.strTitleName = strTitleName;
}
public void setAllVisible(boolean bol) {
	if(this.getV_usf().size()<1){
		return;
	}
	for(int i=0;i<this.getV_usf().size();i++){
		if(this.getV_usf().get(i)==ui_bk){
			// The background is skipped so that its visibility, which close() controls, is left
			// untouched.
			continue;
		}
		this.getV_usf().get(i).setVisible(bol);
		
	}
	
}
}
