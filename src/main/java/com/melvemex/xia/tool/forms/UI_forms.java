/*
 * A sprite-like screen form that advances its own animations in logic() and draws the result in
 * paint(g). logic() first runs an attached UI_logic hook. While the form is visible and
 * logic-effective, it then steps alpha fading, up/down image swapping, random shake, rotation
 * toward a goal angle, the position drivers kept in the superclass and auto zoom. Circular
 * tracing, trail copies, the frame counter and image playback run outside that visibility check.
 * paint reads the state logic left (shake offsets, angle, zoom flag, alpha, clip) and then hands
 * the graphics to an attached UI_paint hook.
 */
package com.melvemex.xia.tool.forms;

import com.melvemex.xia.Manager.ImageManager;
import com.melvemex.xia.tool.Data;
import com.melvemex.xia.tool.Util;

import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;


public class UI_forms extends UI_super_forms
{
	/**
	 * Optional drawing hook, painted after the image and title, outside the rotation but still
	 * under the form's alpha and clip.
	 */
	private UI_paint ui_p;
	/**
	 * Optional per-frame hook, called at the start of logic() even while the form is hidden, but
	 * not once it is dead.
	 */
	private UI_logic ul;
	
	/**
	 * When true, paint stretches image_bk into getW() x getH(); when false it draws the image at
	 * its own size using anchor.
	 */
	private boolean bol_zoom = false;
	private boolean bol_auto_zoom = false;
	/**
	 * Float position and size carried between calls to setZoomImageCentreFloat so repeated
	 * fractional zooms do not lose precision to int rounding; f_x or f_w at 0 means start from the
	 * form's current values.
	 */
	private float f_x = 0.0f;
	private float f_y = 0.0f;
	private float f_w = 0.0f;
	private float f_h = 0.0f;
	/**
	 * Set by setJiaoDu; once true, paint rotates by jiaoDu around the top-left corner, or around
	 * the centre when bol_centre is set.
	 */
	private boolean bol_JiaoDu= false;
	private boolean bol_centre = false;
	private boolean bol_Clip = false;
	private boolean bol_visiblePaint = true;
	
	/**
	 * Each logic step moves jiaoDu by AutoRotateStep toward GoalJD until it reaches it.
	 */
	private boolean bol_AutoRotate = false;
	private int GoalJD = 0;
	private int AutoRotateStep = 0;
	
	/**
	 * Shake state: rate_x and rate_y are random offsets up to rate in either direction, picked
	 * anew each logic step and added only to the drawing position.
	 */
	private boolean bol_Vibrate = false;
	private int rate = 0;
	private int rate_x = 0;
	private int rate_y = 0;
	private int vibrateTime = 0;
	private int vibrateCont = 0;
	
	/**
	 * Logic steps since the last trail copy was spawned.
	 */
	private int tuoWeiCont = 0;
	
	private int clip_x,clip_y,clip_w,clip_h;
	/**
	 * Auto-zoom target size and per-step amount, either in pixels (auto_zoom_px) or as a factor
	 * (auto_zoom_f); auto_zoom_buffer is how far auto_zoom_f moves toward 1 each step.
	 */
	private float auto_zoom_f;
	private int auto_zoom_w,auto_zoom_h,auto_zoom_px;
	private float auto_zoom_buffer;
	
	/**
	 * Counts logic steps during image playback; the shown frame is images_cont / play_Image_step.
	 */
	private int images_cont = 0;
	
	public UI_forms()
	{
		super();
	}
	public UI_forms(int x,int y,int w,int h)
	{
		super(x, y, w, h);
	}
	public UI_forms(int x,int y,String assetsURL)
	{
		super(x,y,assetsURL);
	}
	public UI_forms(int x,int y,LImage bk)
	{
		super(x,y,bk);
	}
	
	/**
	 * Starts a shake that lasts vibrateTime*30 logic steps; the counters are reset, so a new call
	 * restarts the shake rather than extending it.
	 */
	public void setVibrate(int rate,int time)
	{
		this.bol_Vibrate = true;
		this.rate = rate;
		this.vibrateTime = time;
		this.vibrateCont = 0;
		this.rate_x = 0;
		this.rate_y = 0;
	}
	
	public boolean isVisiblePaint() {
		return bol_visiblePaint;
	}
	public void setVisiblePaint(boolean bol_visiblePaint) {
		this.bol_visiblePaint = bol_visiblePaint;
	}
	public float getAuto_zoom_buffer() {
		return auto_zoom_buffer;
	}
	public void setAuto_zoom_buffer(float auto_zoom_buffer) {
		this.auto_zoom_buffer = auto_zoom_buffer;
	}
	public void setBol_zoom(boolean bol_zoom) {
		this.bol_zoom = bol_zoom;
	}
	public void setBol_centre(boolean bol) {
		this.bol_centre = bol;
	}
	public void setClip(int x,int y,int w,int h)
	{
		this.clip_x = x;
		this.clip_y = y;
		this.clip_w = w;
		this.clip_h = h;
		bol_Clip = true;
	}
	
	public void setAnchor(int anchor)
	{
		this.anchor = anchor;
	}
	public boolean isBol_AutoRotate() {
		return bol_AutoRotate;
	}
	/**
	 * Replaces image_bk with the image ImageManager returns for the given name.
	 */
	public void setBackground(String image_pack)
	{
		if(image_bk == null)
		{
			this.image_bk = ImageManager.getImage(image_pack);
		}
		else
		{
			// The old image is kept while trail copies still draw it.
			if(!isBol_TuoWei() || this.getVectorTuoWei().isEmpty())
				this.image_bk.dispose();
			this.image_bk = null;
			this.image_bk = ImageManager.getImage(image_pack);
		}
	}
	
	/**
	 * Setting any angle, even 0, turns on rotation in paint.
	 */
	public void setJiaoDu(int jd)
	{
		bol_JiaoDu = true;
		jiaoDu = jd;
	}
	public void setGoalJiaoDu(int GoalJD,int step)
	{
		bol_AutoRotate = true;
		this.GoalJD = GoalJD;
		this.AutoRotateStep = step;
	}
	public void setBol_AutoRotate(boolean bol_AutoRotate) {
		this.bol_AutoRotate = bol_AutoRotate;
	}
	/**
	 * Replaces any previous hook; passing null removes it.
	 */
	public void setLogic(UI_logic ul)
	{
		if(this.ul == null)
		{
			this.ul = ul;
		}
		else
		{
			this.ul = null;
			this.ul = ul;
		}
	}
	public void setPaint(UI_paint uPaint)
	{
		if(ui_p == null)
		{
			ui_p = uPaint;
		}
		else
		{
			this.ui_p = null;
			this.ui_p = uPaint;
		}
	}
	public void logic()
	{
		if(!isBol_Die())
		{
			if(ul != null)
			{
				ul.logic();
			}
			if(bol_visible && isBol_LogicEffective())
			{
				if(this.bol_Alpha)
				{
					// intAlpha moves by stepAlpha toward goalAlpha and is clamped there, e.g. 255
					// toward 0 with step 51 takes five steps; the step after it arrives marks the
					// fade as over.
					if(intAlpha != goalAlpha)
					{
						if(intAlpha > goalAlpha)
						{
							intAlpha -= stepAlpha;
							if(intAlpha <= goalAlpha)
							{
								intAlpha = goalAlpha;
							
							}
						}
						else
						{
							intAlpha += stepAlpha;
							if(intAlpha >= goalAlpha)
							{
								intAlpha = goalAlpha;
							
							}
						}	
					}
					else
					{
						this.setBol_AutoAlphaOver(true);
					}
				}
				// The background follows the pressed state on every step, using image_down while
				// pressed and image_up otherwise.
				if(!bol_PlayerClick)
				{
					if(this.image_up != null)
						this.setBackground(image_up);
				}
				else
				{
					if(this.image_down != null)
						this.setBackground(image_down);
				}
				
				if(bol_Vibrate)
				{
					if(Util.getRandomNumber(0, 2) == 0)
					{
						this.rate_x = Util.getRandomNumber(0, rate);
					}
					else
					{
						this.rate_x = -Util.getRandomNumber(0, rate);
					}
					if(Util.getRandomNumber(0, 2) == 0)
					{
						this.rate_y = Util.getRandomNumber(0, rate);
					}
					else
					{
						this.rate_y = -Util.getRandomNumber(0, rate);
					}
					// For example, time 2 stops the shake once vibrateCont reaches 60; zeroing the
					// offsets puts the drawing back at the form's own position.
					if(vibrateCont >= (vibrateTime*30))
					{
						this.bol_Vibrate = false;
						this.rate = 0;
						this.vibrateTime = 0;
						this.rate_x = 0;
						this.rate_y = 0;
					}
					else
						vibrateCont++;
				}
				
				if(bol_AutoRotate)
				{
					// The direction comes only from the sign of GoalJD. For example, from 0 with
					// goal -90 and step 10, the angle runs -10 ... -80, then -80-10 <= -90 snaps
					// it to -90 and stops.
					if(GoalJD <= 0)
					{
						if(jiaoDu-AutoRotateStep <=GoalJD)
						{
							jiaoDu = GoalJD;
							bol_AutoRotate = false;
						}
							
						else
							jiaoDu -= AutoRotateStep;
					}
					else
					{
						if(jiaoDu+AutoRotateStep >=GoalJD)
						{
							jiaoDu = GoalJD;
							bol_AutoRotate = false;
						}
						else
							jiaoDu += AutoRotateStep;
					}
					// Keeps bol_JiaoDu on so paint uses the new angle.
					setJiaoDu(jiaoDu);
				}
				// fb_x and fb_y return offsets added to the position, while sfb_x, sfb_y, ta and
				// the move drivers return absolute positions; when several are active, the later
				// ones in this order overwrite the earlier ones in the same step.
				if(fb_x != null && !fb_x.isBol_over())
				{
					int x = getX();
					x += fb_x.logic();
					setX(x);
				}
				if(fb_y != null && !fb_y.isBol_over())
				{
					int y = getY();
					y += fb_y.logic();
					setY(y);
				}
				if(sfb_x != null && !sfb_x.isBol_over())
					setX((sfb_x.logic()));
				
				if(sfb_y != null && !sfb_y.isBol_over())
					setY((sfb_y.logic()));
				
				if(ta != null && !ta.isBol_over())
				{
					ta.logic();
					setX(ta.getX());
					setY(ta.getY());
				}
				if(getMoveX() != null && !getMoveX().isBolOver())
				{
					getMoveX().logic();
					setX(getMoveX().getStart());
				}
				if(getMoveY() != null && !getMoveY().isBolOver())
				{
					getMoveY().logic();
					setY(getMoveY().getStart());
				}
				if(bol_auto_zoom)
				{
					// auto_zoom_f is first eased toward 1 by auto_zoom_buffer; a buffer of 0
					// leaves it unchanged.
					if(auto_zoom_f > 1.01f && auto_zoom_buffer != 0)
					{
						auto_zoom_f -= auto_zoom_buffer;
					}
					else
					if(auto_zoom_f < 0.99f && auto_zoom_buffer != 0)
					{
						auto_zoom_f += auto_zoom_buffer;
					}
					// The form is larger than the target on both sides, so it must shrink: a
					// positive step points the wrong way and jumps straight to the target size,
					// while a non-positive step zooms and snaps to the target once either side
					// reaches it.
					if(this.getW() > auto_zoom_w && this.getH() > auto_zoom_h)
					{
						if(auto_zoom_px > 0 || auto_zoom_f > 0)
						{
							this.setZoomImage(auto_zoom_w, auto_zoom_h);
							bol_auto_zoom = false;
							auto_zoom_px = 0;
							auto_zoom_f = 0;
						}
						else
						{
							if(auto_zoom_px != 0)
								this.setZoomImageCentre(auto_zoom_px);
							else
								this.setZoomImageCentreFloat(auto_zoom_f);
							if(this.getW() <= auto_zoom_w || this.getH() <= auto_zoom_h)
							{
								this.setW(auto_zoom_w);
								this.setH(auto_zoom_h);
								bol_auto_zoom = false;
								auto_zoom_px = 0;
								auto_zoom_f = 0;
							}
						}
					}
					else
					{
						// Growing case: a positive step zooms and snaps to the target once either
						// side reaches it, and any other step jumps straight to the target size.
						if(auto_zoom_px > 0 || auto_zoom_f > 0)
						{
							if(auto_zoom_px != 0)
								this.setZoomImageCentre(auto_zoom_px);
							else
								this.setZoomImageCentreFloat(auto_zoom_f);
							if(this.getW() >= auto_zoom_w || this.getH() >= auto_zoom_h)
							{
								this.setW(auto_zoom_w);
								this.setH(auto_zoom_h);
								bol_auto_zoom = false;
								auto_zoom_px = 0;
								auto_zoom_f = 0;
							}
						}
						else
						{
							this.setZoomImage(auto_zoom_w, auto_zoom_h);
							bol_auto_zoom = false;
							auto_zoom_px = 0;
							auto_zoom_f = 0;
						}
					}
				}
			}
			
			// angles are in degrees; 0.017453292519943295 converts to radians
			if(isBol_CircularTrace())
			{
				// The angle moves by the speed toward the end angle; x = cx + sin(a)*R and y = cy
				// + cos(a)*R, so angle 0 places the form R along +y from the centre and 90 places
				// it R along +x. Overshoot is clamped to the end angle.
				if(this.getCircular_JiaoDu_Start() < this.getCircular_JiaoDu_End())
				{
					this.setCircular_JiaoDu_Start(this.getCircular_JiaoDu_Start()+this.getCircular_SuDu());
					this.setX((int)(this.getCircular_x()
			    				+Math.sin(this.getCircular_JiaoDu_Start()*0.017453292519943295)*(this.getR())));
					this.setY((int)(this.getCircular_y()
			    				+Math.cos(this.getCircular_JiaoDu_Start()*0.017453292519943295)*(this.getR())));
					if(this.getCircular_JiaoDu_Start() >= this.getCircular_JiaoDu_End())
					{
						this.setBol_CircularTrace(false);
						this.setCircular_JiaoDu_Start(this.getCircular_JiaoDu_End());
					}
				}
				else
				{
					this.setCircular_JiaoDu_Start(this.getCircular_JiaoDu_Start()-this.getCircular_SuDu());
					this.setX((int)(this.getCircular_x()
			    				+Math.sin(this.getCircular_JiaoDu_Start()*0.017453292519943295)*(this.getR())));
					this.setY((int)(this.getCircular_y()
			    				+Math.cos(this.getCircular_JiaoDu_Start()*0.017453292519943295)*(this.getR())));
					if(this.getCircular_JiaoDu_Start() <= this.getCircular_JiaoDu_End())
					{
						this.setBol_CircularTrace(false);
						this.setCircular_JiaoDu_Start(this.getCircular_JiaoDu_End());
					}
				}
			}
			if(isBol_TuoWei())
			{
				tuoWeiCont++;
				if(!this.isBol_StopTuoWei())
				{
					// Every getTuoWeiTimeAdd() steps, a copy sharing image_bk is left at the
					// current position. It fades from 255 toward 0 by 255/getTuoWeiTimeFrme() per
					// step (e.g. frame count 10 gives 25) and is removed once its counter reaches
					// that frame count.
					if(tuoWeiCont >= this.getTuoWeiTimeAdd())
					{
						UI_forms uif = new UI_forms(this.getX(),this.getY(),this.image_bk);
						uif.startCounter();
						uif.setAlpha(255);
						uif.setAutoAlpha(0,255/this.getTuoWeiTimeFrme());
						// Copies take this form's anchor only when it is 3; otherwise they keep
						// their own default.
						if(anchor == 3)
							uif.setAnchor(anchor);
						this.getVectorTuoWei().add(uif);
						tuoWeiCont = 0;
					}
				}
				
				if(this.getVectorTuoWei().size() > 0)
				{
					for(int i=0;i<this.getVectorTuoWei().size();i++)
					{
						this.getVectorTuoWei().get(i).logic();
						if(this.getVectorTuoWei().get(i).getCounter() >= this.getTuoWeiTimeFrme())
						{
							this.getVectorTuoWei().get(i).setBol_Die(true);
							this.getVectorTuoWei().remove(i);
						}
					}
				}
			}
			if(this.isBol_counter())
				this.setCounter(this.getCounter()+1);
			if(isBol_Play_Image())
			{
				// For example, 3 images with step 4 show frame 0 on counts 0-3, frame 1 on 4-7 and
				// frame 2 on 8-11; at count 12 the index is 3, which is past the end, so frame 0
				// is shown and the count restarts.
				if(images_cont/play_Image_step < this.getVectorLImage().size())
				{
					this.setBackground(this.getImages(images_cont/play_Image_step));
					images_cont++;
				}
				else
				{
					this.setBackground(this.getImages(0));
					images_cont = 0;
				}
			}
		}
	}
	/**
	 * Draw order is trail copies (beneath), clip, rotation, image, title, end of rotation, paint
	 * hook, then alpha and clip are reset.
	 */
	public void paint(LGraphics g)
	{
		if(bol_visible && bol_visiblePaint && !isBol_Die())
		{
			int x = getX();
			int y = getY();
			// The shake offset changes only where things are drawn, not getX()/getY().
			if(bol_Vibrate)
			{
				x = getX() + rate_x;
				y = getY() + rate_y;
			}
			
			if(isBol_TuoWei() && this.getVectorTuoWei().size() > 0)
			{
				for(int i=0;i<this.getVectorTuoWei().size();i++)
				{
					this.getVectorTuoWei().elementAt(i).paint(g);
				}
			}
			g.setColor(color);
			if(bol_Clip)
			{
				g.setClip(clip_x, clip_y, clip_w, clip_h);
			}
			if(bol_JiaoDu)
			{
				g.save();
				if(!bol_centre)
				{
					g.rotate(jiaoDu, (x),
							(y));
				}
				else
				{
					g.rotate(jiaoDu, ((getW()/2) + x),
							((getH()/2) + y));
				}
			}
			if(this.image_bk != null)
			{
				// Zoom maps the whole source image onto x..x+getW(), y..y+getH(); alpha is set
				// just before each image draw.
				if(this.bol_zoom)
				{
					if(this.bol_Alpha)
						g.setAlphaValue(this.intAlpha);
					g.drawImage(image_bk, x,
							y, (x+getW()),
							(y+getH()), 0, 0,
							image_bk.getWidth(),
							image_bk.getHeight());
				}
				else
				{
					if(this.bol_Alpha)
						g.setAlphaValue(this.intAlpha);
					g.drawImage(image_bk, x,
							y,anchor);
				}
			}
			if(this.getStrTitle() != null && !this.getStrTitle().equals(""))
			{
				g.setFont(getFontSize());
				// A plain title uses drawString with the anchor. Either coloured-title flag routes
				// to Util helpers with background and font colours, and the second flag wins when
				// both are set; anchors 0 and 20 use the overload without an anchor.
				if(!this.isBolColorTitle() && !this.isBolColorTitle2())
				{
					g.drawString(this.getStrTitle(), this.getStrTitle_x(), this.getStrTitle_y(),anchor);
				}
				else
				{
					if(this.isBolColorTitle2())
					{
						Util.drawBeautiString2Px(g, this.getStrTitle(), this.getStrTitle_x(), this.getStrTitle_y(), this.getFontSize(), this.getFontbkColor(), this.getFontColor());
					}
					else
					{
						if(anchor == 0 || anchor == 20)
							Util.drawBeautiString(g, this.getStrTitle(), this.getStrTitle_x(), this.getStrTitle_y(), this.getFontSize(), this.getFontbkColor(), this.getFontColor());
						else
							Util.drawBeautiString(g, this.getStrTitle(), this.getStrTitle_x(), this.getStrTitle_y(), this.getFontSize(), this.getFontbkColor(), this.getFontColor(),255,anchor);
					}
				}
			}
			// restore is paired with the save made only when rotation is on, so the paint hook
			// below draws unrotated.
			if(this.bol_JiaoDu)
			{
				g.restore();
			}
			if(ui_p != null)
			{
				if(this.bol_Alpha)
					g.setAlphaValue(this.intAlpha);
				ui_p.paint(g);
			}
			// Resets alpha to opaque so later drawing on the same graphics is not faded.
			if(this.bol_Alpha)
				g.setAlphaValue(255);
			if(this.bol_Clip)
			{
				// Clipping is undone by widening the clip to the full screen size in Data.
				g.setClip(0, 0, Data.pingw, Data.pingh);
			}
		}
	}
	/**
	 * Turns frame playback on or off; step is how many logic steps each frame is held.
	 */
	public void playImages(boolean openTheClose,int step)
	{
		this.play_Image_step = step;
		this.setBol_Play_Image(openTheClose);
	}
	/**
	 * Resizes at once without moving, so the image grows or shrinks from its top-left corner.
	 */
	public void setZoomImage(int w,int h)
	{
		this.setW(w);
		this.setH(h);
		bol_zoom = true;
	}
	/**
	 * Pixel-step variant: logic() passes auto_zoom_px to setZoomImageCentre(int) each step until
	 * the target size is reached.
	 */
	public void setAutoZoomImage(int w,int h,int f)
	{
		this.auto_zoom_w = w;
		this.auto_zoom_h = h;
		this.auto_zoom_px = f;
		bol_zoom = true;
		bol_auto_zoom = true;
	}
	public void setAutoZoomImage(int w,int h,float f)
	{
		this.auto_zoom_w = w;
		this.auto_zoom_h = h;
		this.auto_zoom_f = f;
		// A new zoom starts from the form's own position and size, not from the last zoom's.
		f_x = 0;
		f_y = 0;
		f_w = 0;
		f_h = 0;
		bol_zoom = true;
		bol_auto_zoom = true;
	}
	/**
	 * Resizes and shifts the position by half the difference from the image's own size, so the new
	 * box stays centred on the image, e.g. image width 100 and w 60 moves x right by 20. With
	 * anchor 3, half the image size is also subtracted first.
	 */
	public void setZoomImageCentre(int w, int h)
	{
		this.setW(w);
		this.setH(h);
		if(image_bk!= null)
		{
			if(anchor == 3)
			{
				if(w > image_bk.getWidth())
					setX(getX()-image_bk.getWidth()/2-(w-image_bk.getWidth())/2);
				else
					setX(getX()-image_bk.getWidth()/2+(image_bk.getWidth()-w)/2);
				
				if(h > image_bk.getHeight())
					setY(getY()-image_bk.getHeight()/2-(h-image_bk.getHeight())/2);
				else
					setY(getY()-image_bk.getHeight()/2+(image_bk.getHeight()-h)/2);
			}
			else
			{
				if(w > image_bk.getWidth())
					setX(getX()-(w-image_bk.getWidth())/2);
				else
					setX(getX()+(image_bk.getWidth()-w)/2);
				
				if(h > image_bk.getHeight())
					setY(getY()-(h-image_bk.getHeight())/2);
				else
					setY(getY()+(image_bk.getHeight()-h)/2);
			}
		}
		bol_zoom = true;
	}
	/**
	 * Scales about the centre, e.g. width 100 and zoom 0.5 move x right by 25 and make the width
	 * 50.
	 */
	public void setZoomImageCentre(float zoom)
	{
		bol_zoom = true;
		if(zoom < 1)
		{
			setX((int)(getX()+(getW()-(getW()*zoom))/2));
			setY((int)(getY()+(getH()-(getH()*zoom))/2));
		}
		else
		{
			setX((int)(getX()+(getW()-(getW()*zoom))/2));
			setY((int)(getY()+(getH()-(getH()*zoom))/2));
		}
		setW((int)(getW()*zoom));
		setH((int)(getH()*zoom));
	}
	/**
	 * Fractional auto-zoom step kept in floats. While the predicted size stays under the target,
	 * f_w is multiplied by zoom and f_x shifts by half the change. Once the prediction reaches the
	 * target, the size is set to the target and the shift uses the remaining gap. For example,
	 * width 100, zoom 1.1, target 200: the first call gives f_x = x-5 and f_w = 110, and the next
	 * gives f_x -= 5.5 and f_w = 121.
	 */
	public void setZoomImageCentreFloat(float zoom)
	{
		bol_zoom = true;
		if(!(f_w * zoom >= auto_zoom_w) && !(f_h * zoom >= auto_zoom_h))
		{
			if(zoom > 1)
			{
				if(f_x == 0)
				{
					f_x = (getX()+(getW()-(getW()*zoom))/2);
					f_y = (getY()+(getH()-(getH()*zoom))/2);
				}
				else
				{
					f_x += (f_w-(f_w*zoom))/2;
					f_y += (f_h-(f_h*zoom))/2;
				}
				setX((int)f_x);
				setY((int)f_y);
			}
			else
			{
				if(f_x == 0)
				{
					f_x = (getX()+(getW()-(getW()*zoom))/2);
					f_y = (getY()+(getH()-(getH()*zoom))/2);
				}
				else
				{
					f_x += (f_w-(f_w*zoom))/2;
					f_y += (f_h-(f_h*zoom))/2;
				}
				setX((int)f_x);
				setY((int)f_y);
			}
		}
		else
		{
			if(zoom > 1)
			{
				if(f_x == 0)
				{
					f_x = (getX()+(getW()-(getW()*zoom))/2);
					f_y = (getY()+(getH()-(getH()*zoom))/2);
				}
				else
				{
					f_x += (f_w-auto_zoom_w)/2;
					f_y += (f_h-auto_zoom_h)/2;
				}
				setX((int)f_x);
				setY((int)f_y);
			}
			else
			{
				if(f_x == 0)
				{
					f_x = (getX()+(getW()-(getW()*zoom))/2);
					f_y = (getY()+(getH()-(getH()*zoom))/2);
				}
				else
				{
					f_x += (auto_zoom_w-f_w)/2;
					f_y += (auto_zoom_h-f_h)/2;
				}
				setX((int)f_x);
				setY((int)f_y);
			}
			f_w = auto_zoom_w;
			f_h = auto_zoom_h;
		}
		
		if(f_w * zoom >= auto_zoom_w || f_h * zoom >= auto_zoom_h)
		{}
		else
		{
			if(f_w == 0)
			{
				f_w = (getW()*zoom);
				f_h = (getH()*zoom);
			}
			else
			{
				f_w = f_w*zoom;
				f_h = f_h*zoom;
			}
		}
		setW((int)f_w);
		setH((int)f_h);
	}
	public void setZoomImageCentre(int zoom)
	{
		// sx is twice the step and grows the shorter side. The longer side grows by max_w, chosen
		// to keep the target aspect ratio. When the shorter target side is below sx, sy is 1 (or
		// -1) and the longer side takes its whole target in one step. A step of 0 changes nothing.
		int sx,sy,max_w = 0;
		boolean bol_w = true;
		sx = zoom*2;
		if(sx == 0)
			return;
		if(auto_zoom_w > auto_zoom_h)
		{
			sy = auto_zoom_h/sx;
			if(sy == 0)
				sy = Integer.signum(sx);
			max_w = auto_zoom_w/sy;
		}
		else
		{
			sy = auto_zoom_w/sx;
			if(sy == 0)
				sy = Integer.signum(sx);
			max_w = auto_zoom_h/sy;
			bol_w = false;
		}
		
		bol_zoom = true;
		// During auto zoom the two sides grow by different amounts and move by half of each to
		// stay centred. For example, target 200x100 with zoom 5 gives sx 10, sy 10 and max_w 20,
		// so the width grows by 20, the height by 10, x moves by -10 and y by -5.
		if(bol_auto_zoom)
		{
			if(sx<0)
			{
				if(bol_w)
				{
					setX(getX()+max_w/2);
					setY(getY()+sx/2);
				}
				else
				{
					setX(getX()+sx/2);
					setY(getY()+max_w/2);
				}
			}
			else
			{
				if(bol_w)
				{
					setX(getX()-max_w/2);
					setY(getY()-sx/2);
				}
				else
				{
					setX(getX()-sx/2);
					setY(getY()-max_w/2);
				}
			}
			if(bol_w)
			{
				setW(getW()+max_w);
				setH(getH()+sx);
			}
			else
			{
				setW(getW()+sx);
				setH(getH()+max_w);
			}
		}
		else
		{
			// Outside auto zoom, both sides change by sx and the position moves by half of it.
			if(sx<0)
			{
				setX(getX()+sx/2);
				setY(getY()+sx/2);
			}
			else
			{
				setX(getX()-sx/2);
				setY(getY()-sx/2);
			}
			setW(getW()+sx);
			setH(getH()+sx);
		}
		
	}
	/**
	 * Hides the form, drops the offset drivers, disposes every held image and empties the playback
	 * list.
	 */
	public void gc()
	{
		this.setVisible(false);
		if(this.fb_x != null)
			fb_x = null;
		if(this.fb_y != null)
			fb_y = null;
		if(this.image_bk != null)
		{
			this.image_bk.dispose();
			this.image_bk = null;
		}
		if(this.image_down != null)
		{
			this.image_down.dispose();
			this.image_down = null;
		}
		if(this.image_up != null)
		{
			this.image_up.dispose();
			this.image_up = null;
		}
		if(this.vectorLImage != null)
		{
			this.vectorLImage.clear();
			vectorLImage = null;
		}
	}
	/**
	 * bol_visible gates both the animation steps in logic() and paint; bol_visiblePaint gates
	 * paint alone.
	 */
	public boolean isVisible() {
		return bol_visible;
	}
	public void setVisible(boolean visible) {
		this.bol_visible = visible;
	}

}
