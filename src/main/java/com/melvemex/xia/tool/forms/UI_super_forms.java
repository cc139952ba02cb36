/*
 * Base for visible and hidden game objects. It holds position, size, background, state and frame
 * images, a title with optional colours, alpha fade targets, circular-motion and trail settings,
 * plus movement helpers created on first use. Subclasses supply painting, per-frame logic,
 * cleanup, visibility and loading a background by path. Touch input runs through onDown, onMove
 * and onUp. A whole-stream listener sees every event while the object is visible and events are
 * enabled, but the single listener sees only events inside the hit box. The three methods share
 * the press point and click flag, so a release reports only after an in-box press without much
 * drift.
 */
package com.melvemex.xia.tool.forms;

import com.melvemex.xia.Manager.ImageManager;
import com.melvemex.xia.tool.Fly_buffer;
import com.melvemex.xia.tool.MediaManager;
import com.melvemex.xia.tool.MyMove;
import com.melvemex.xia.tool.Swing_fly_buffer;
import com.melvemex.xia.tool.TrackArithmetic;
import com.melvemex.xia.tool.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;

/**
 * 数据实体类型父类
 * 所有可见和不可见物体的父类
 */
public abstract class UI_super_forms {
	
	//左上角坐标
	private int x;
	private int y;
	//宽高
	private int w;
	private int h;
	
	/**
	 * Selects the hit-box origin. With 3, getX/getY are the centre, so the box's left edge is
	 * getX()-getW()/2 (x=100, w=41 gives 80 by integer division). Any other value treats them as
	 * the top-left corner.
	 */
	public int anchor;
	
	//背景图
	protected LImage image_bk;
	protected LImage image_up;
	protected LImage image_down;
	public Fly_buffer fb_x;//缓冲移动x
	public Fly_buffer fb_y;//缓冲移动y
	public TrackArithmetic ta;//弯曲移动x，y
	public List list;
	public Swing_fly_buffer sfb_x;//缓冲移动x
	public Swing_fly_buffer sfb_y;//缓冲移动y
	
	/**
	 * Press point saved by an in-box press in onDown. onMove measures drift from it, and a release
	 * that reports nothing resets it to 0.
	 */
	private int intDownX = 0;//记录按下时的坐标
	private int intDownY = 0;//记录按下时的坐标
	/**
	 * Set by an in-box press, and cleared by any release and by drift in onMove. onUp reports to
	 * the single listener only while it is still set.
	 */
	public boolean bol_PlayerClick = false;//是否触发点击事件
	/**
	 * Flips to false on every onDown and to true on every onUp, whether or not the touch hits the
	 * box.
	 */
	public boolean bolUp;//是否抬起了
	
	protected int step;//播放图片偏移量（辅助播放图片）
	private boolean bol_Play_Image = false;
	
	//控制推尾运动
	private boolean bol_TuoWei = false;
	private boolean bol_StopTuoWei = false;
	private int tuoWeiTimeFrme;
	private int tuoWeiTimeAdd;
	public int play_Image_step = 1;
	private byte Circular_SuDu;//控制物体圆周运动的速度
	
	//决定是否播放声音
	private boolean bol_musicUP = false;
	private boolean bol_musicDown = false;
	private int str_muiscUP;
	private int str_muiscDown;
		
	private boolean bol_EventEffective = true;//决定事件机制是否生效
	private boolean bol_LogicEffective = true;//决定是否执行逻辑
	
	/**
	 * Starts true, and setAutoAlpha sets it to false when a fade toward goalAlpha is requested.
	 */
	private boolean bol_AutoAlphaOver = true;
	private boolean bol_Die = false;//不可删除（不可销毁）
	private boolean bol_counter = false;//计数器
	
	private boolean bol_CircularTrace = false;//圆周运动
	/**
	 * Current alpha, 255 by default. goalAlpha and stepAlpha hold the target and step of a
	 * requested fade.
	 */
	public int intAlpha = 255;
	public int goalAlpha = 0;
	public int stepAlpha = 1;
	public boolean bol_Alpha = false;//是否启用透明度
	
	public int color = 0;//颜色值
	private int counter = 0;//计数器
	
	private String strTitle;//标题字符串
	private int strTitle_x;//标题字符串显示坐标
	private int strTitle_y;//标题字符串显示坐标
	private int FontColor;
	private int FontbkColor;
	private int FontSize = 20;
	private boolean bolColorTitle = false;
	private boolean bolColorTitle2 = false;
	
	protected boolean bol_visible = true;//决定是否可见
	public int jiaoDu = 0;//关键角度
	
	private int Circular_JiaoDu_Start;//圆周运动关键角度
	private int Circular_JiaoDu_End;//圆周运动关键角度
	private int circular_x;
	private int circular_y;
	private int r;//物体圆周运动半径
	
	/**
	 * Trail entries. The field is null until openBol_TuoWei runs and becomes null again after
	 * clearBol_TuoWei.
	 */
	protected Vector<UI_forms> vectorTuoWei;
	protected List<LImage> vectorLImage;//动画列表
	private int figureID;//装入hash表的索引ID
	private int x2;
	private int y2;
	private int w2;
	private int h2;
	
	private String ID;
	private MyMove moveX;//坐标移动
	private MyMove moveY;//坐标移动
	
	//监听---单（事件）
	private MyEventListener el;
	private MyEventClickListener elClick;
	private MyEventAllListener elAll;
	
	public UI_super_forms(){
		x = 0;
		y = 0;
		w = 0;
		h = 0;
	}
	
	public UI_super_forms(int x,int y,int w,int h){
		this.x = x;
		this.y = y;
		this.w = w;
		this.h = h;
	}
	
	public UI_super_forms(int x, int y,String strPackage){
		this.x = x;
		this.y = y;
		// Size is read from the image once here, and setBackground later does not update w or h.
		image_bk = ImageManager.getImage(strPackage);
		w = image_bk.getWidth();
		h = image_bk.getHeight();
	}
	
	public UI_super_forms(int x, int y,LImage bk){
		this.x = x;
		this.y = y;
		image_bk = bk;
		w = image_bk.getWidth();
		h = image_bk.getHeight();
	}
	
	public int getCircular_x() {
		return circular_x;
	}

	public int getCircular_y() {
		return circular_y;
	}

	public byte getCircular_SuDu() {
		return Circular_SuDu;
	}

	public void setCircular_SuDu(byte circular_SuDu) {
		this.Circular_SuDu = circular_SuDu;
	}

	/**
	 * 设置物体自动转圈
	 * @param x
	 * @param y
	 * @param start
	 * @param end
	 * @param r
	 * @param SuDu
	 */
	public void setAutoCircularTrace(int x,int y,int start,int end,int r,byte SuDu){
		// The circle centre is stored apart from the object's own position. This method only
		// records the angles, radius and speed and raises the flag.
		this.circular_x = x;
		this.circular_y = y;
		setBol_CircularTrace(true);
		setCircular_JiaoDu_Start(start);
		setCircular_JiaoDu_End(end);
		setR(r);
		setCircular_SuDu(SuDu);
	}
	
	public int getCircular_JiaoDu_End() {
		return Circular_JiaoDu_End;
	}

	public void setCircular_JiaoDu_End(int circular_JiaoDu_End) {
		Circular_JiaoDu_End = circular_JiaoDu_End;
	}

	public int getCircular_JiaoDu_Start() {
		return Circular_JiaoDu_Start;
	}

	public void setCircular_JiaoDu_Start(int circularTrace_JiaoDu) {
		Circular_JiaoDu_Start = circularTrace_JiaoDu;
	}

	public int getR() {
		return r;
	}

	public boolean isBol_Play_Image() {
		return bol_Play_Image;
	}

	public void setBol_Play_Image(boolean bol_Play_Image) {
		this.bol_Play_Image = bol_Play_Image;
	}

	public void setR(int r) {
		this.r = r;
	}

	public boolean isBol_CircularTrace() {
		return bol_CircularTrace;
	}

	public void setBol_CircularTrace(boolean bol_CircularTrace) {
		this.bol_CircularTrace = bol_CircularTrace;
	}
	
	public boolean isBolColorTitle2() {
		return bolColorTitle2;
	}

	public void setBolColorTitle2(boolean bolColorTitle2) {
		this.bolColorTitle2 = bolColorTitle2;
	}

	public int getFontbkColor() {
		return FontbkColor;
	}

	public void setFontbkColor(int fontbkColor) {
		FontbkColor = fontbkColor;
	}

	public int getFontColor() {
		return FontColor;
	}

	public void setFontColor(int fontColor) {
		FontColor = fontColor;
	}

	public int getFontSize() {
		return FontSize;
	}

	public void setFontSize(int fontSize) {
		FontSize = fontSize;
	}
	
	public int getCounter() {
		return counter;
	}

	public void setCounter(int counter) {
		this.counter = counter;
	}

	public String getStrTitle() {
		return strTitle;
	}

	public int getStrTitle_x() {
		return strTitle_x;
	}

	public void setStrTitle_x(int strTitle_x) {
		this.strTitle_x = strTitle_x;
	}

	public int getStrTitle_y() {
		return strTitle_y;
	}

	public void setStrTitle_y(int strTitle_y) {
		this.strTitle_y = strTitle_y;
	}

	public boolean isBolColorTitle() {
		return bolColorTitle;
	}

	public void setBolColorTitle(boolean bolColorTitle) {
		this.bolColorTitle = bolColorTitle;
	}

	public void setStrTitle(String strTitle, int x, int y) {
		// Leaves the colour flags and colours as they were, so a title that was coloured earlier
		// keeps its colours.
		this.strTitle = strTitle;
		strTitle_x = x;
		strTitle_y = y;
	}
	
	/**
	 * 设置 字符串标题
	 * @param strTitle
	 * @param x
	 * @param y
	 * @param FontbkColor 字符背景颜色
	 * @param FontColor 字符本身颜色
	 */
	public void setStrTitle(String strTitle, int x, int y,
			int FontbkColor, int FontColor) {
		this.strTitle = strTitle;
		strTitle_x = x;
		strTitle_y = y;
		bolColorTitle = true;
		this.FontColor = FontColor;
		this.FontbkColor = FontbkColor;
	}
	
	public void setStrTitle2(String strTitle, int x, int y,
			int FontbkColor, int FontColor) {
		// Same as the five-argument setStrTitle except that it raises bolColorTitle2. Neither
		// method clears the other's flag, so both can end up set.
		this.strTitle = strTitle;
		strTitle_x = x;
		strTitle_y = y;
		bolColorTitle2 = true;
		this.FontColor = FontColor;
		this.FontbkColor = FontbkColor;
	}

	public void startCounter(){
		bol_counter = true;
	}
	
	public void closeCounter(){
		bol_counter = false;
	}
	
	public boolean isBol_counter() {
		return bol_counter;
	}

	public boolean isBol_Die() {
		return bol_Die;
	}

	public void setBol_Die(boolean bol_Die) {
		this.bol_Die = bol_Die;
	}

	public int getTuoWeiTimeAdd() {
		return tuoWeiTimeAdd;
	}

	public void setTuoWeiTimeAdd(int tuoWeiTimeAdd) {
		this.tuoWeiTimeAdd = tuoWeiTimeAdd;
	}

	public int getTuoWeiTimeFrme() {
		return tuoWeiTimeFrme;
	}

	public void setTuoWeiTimeFrme(int tuoWeiTimeFrme) {
		this.tuoWeiTimeFrme = tuoWeiTimeFrme;
	}

	public boolean isBol_AutoAlphaOver() {
		return bol_AutoAlphaOver;
	}

	public void setBol_AutoAlphaOver(boolean bol_AutoAlphaOver) {
		this.bol_AutoAlphaOver = bol_AutoAlphaOver;
	}
	
	public boolean isBol_LogicEffective() {
		return bol_LogicEffective;
	}

	public void setBol_LogicEffective(boolean bol_LogicEffective) {
		this.bol_LogicEffective = bol_LogicEffective;
	}

	public boolean isBol_TuoWei() {
		return bol_TuoWei;
	}

	public void openBol_TuoWei(int timeFrme, int timeAdd) {
		// Re-arms the trail by clearing the stop flag. An existing vector is cleared before being
		// replaced, so a caller still holding it from getVectorTuoWei sees it empty.
		bol_TuoWei = true;
		bol_StopTuoWei = false;
		this.tuoWeiTimeFrme = timeFrme;
		this.tuoWeiTimeAdd = timeAdd;
		if(vectorTuoWei == null){
			vectorTuoWei = new Vector<UI_forms>();
		} else {
			vectorTuoWei.clear();
			vectorTuoWei = new Vector<UI_forms>();
		}
	}
	
	public void clearBol_TuoWei() {
		bol_TuoWei = false;
		bol_StopTuoWei = true;
		// Locks the vector object itself before nulling the field. This needs openBol_TuoWei to
		// have run, because synchronizing on null throws NullPointerException.
		synchronized (vectorTuoWei) {
			vectorTuoWei.clear();
			vectorTuoWei = null;
		}
	}
	
	public void stopBol_StopTuoWei(){
		bol_StopTuoWei = true;
	}

	public boolean isBol_StopTuoWei() {
		return bol_StopTuoWei;
	}

	public Vector<UI_forms> getVectorTuoWei() {
		return vectorTuoWei;
	}

	public boolean isBol_PlayerClick() {
		return bol_PlayerClick;
	}

	public void setBol_PlayerClick(boolean bol_PlayerClick) {
		this.bol_PlayerClick = bol_PlayerClick;
	}

	public boolean isBol_EventEffective() {
		return bol_EventEffective;
	}

	public void setBol_EventEffective(boolean bol_EventEffective) {
		this.bol_EventEffective = bol_EventEffective;
	}

	public Fly_buffer getFb_y() {
		return fb_y;
	}

	public Fly_buffer getFb_x() {
		return fb_x;
	}

	public boolean isBolUp() {
		return bolUp;
	}

	public int getColor() {
		return color;
	}

	public void setColor(int color) {
		this.color = color;
	}

	public int getAlpha() {
		return intAlpha;
	}

	public void setAlpha(int alpha) {
		// Sets the current and goal values equal, so no fade is left to run.
		this.bol_Alpha = true;
		this.intAlpha = alpha;
		this.goalAlpha = alpha;
	}

	public void setAutoAlpha(int goalAlpha, int stepAlpha) {
		// Leaves intAlpha untouched, so the fade starts from whatever alpha the object has now.
		this.bol_AutoAlphaOver = false;
		this.bol_Alpha = true;
		this.goalAlpha = goalAlpha;
		this.stepAlpha = stepAlpha;
	}

	public void addImage(LImage image){
		// Frames are kept in insertion order and read back by index through getImages. The list is
		// created on the first add.
		if(vectorLImage==null){
			vectorLImage = new ArrayList<LImage>();
			vectorLImage.add(image);
		} else {
			vectorLImage.add(image);
		}
	}
	
	public void addImage(String image){
		if(vectorLImage==null){
			vectorLImage = new ArrayList<LImage>();
			// The path is resolved through ImageManager at add time, not when the frame is drawn.
			vectorLImage.add(ImageManager.getImage(image));
		} else {
			vectorLImage.add(ImageManager.getImage(image));
		}
	}
	
	public LImage getImages(int i){
		// Returns null when no frame has been added. Otherwise i must lie in 0..size-1, or
		// ArrayList.get throws IndexOutOfBoundsException.
		if(vectorLImage!=null&&vectorLImage.size()>=1){
			return vectorLImage.get(i);
		}else{
			return null;
		}
	}

	public List<LImage> getVectorLImage() {
		return vectorLImage;
	}

	public int getFigureID() {
		return figureID;
	}

	public void setFigureID(int figureID) {
		this.figureID = figureID;
	}

	public int getX2() {
		return x2;
	}

	public void setX2(int x2) {
		this.x2 = x2;
	}

	public int getY2() {
		return y2;
	}

	public void setY2(int y2) {
		this.y2 = y2;
	}

	public int getW2() {
		return w2;
	}

	public void setW2(int w2) {
		this.w2 = w2;
	}

	public int getH2() {
		return h2;
	}

	public void setH2(int h2) {
		this.h2 = h2;
	}

	public String getID() {
		return ID;
	}

	public void setID(String iD) {
		ID = iD;
	}

	public void setEl(MyEventListener el) {
		this.el = el;
	}

	public LImage getImage_bk() {
		return image_bk;
	}

	public int getJiaoDu() {
		return jiaoDu;
	}
	
	//是否注入监听事件
	public boolean isEventListener(){
		// A click listener also counts, because addEventClickListener installs a single listener.
		if(el!=null||elAll!=null){
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * 注入监听
	 * @param eventListener
	 */
	public void addEventListener(MyEventAllListener eventListener){
		if(elAll==null){
			this.elAll = eventListener;
		}else{
			elAll = null;
			this.elAll = eventListener;
		}
	}
	
	/**
	 * 注入监听
	 * @param eventListener
	 */
	public void addEventListener(MyEventListener eventListener){
		if(el==null){
			this.el = eventListener;
		}else{
			el = null;
			this.el = eventListener;
		}
	}
	
	/**
	 * 注入点击监听
	 * @param eventClickListener
	 */
	public void addEventClickListener(MyEventClickListener eventClickListener){
		// Both branches store the click listener and install a new single listener whose onUp
		// forwards to onClick. This replaces any MyEventListener set before, and a later
		// addEventListener or setEl replaces this adapter and stops click reports.
		if(elClick!=null&&bol_visible){
			this.elClick = eventClickListener;
			addEventListener(new MyEventListener(){

				@Override
				public void onUp(int x, int y) {
					// Reads elClick when the release arrives, so the most recently added click
					// listener is the one called.
					elClick.onClick(x, y);
				}

				@Override
				public void onMove(int x, int y) {
				}

				@Override
				public void onDown(int x, int y) {
				}});
		}else{
			elClick = null;
			this.elClick = eventClickListener;
			addEventListener(new MyEventListener(){

				@Override
				public void onUp(int x, int y) {
					elClick.onClick(x, y);
				}

				@Override
				public void onMove(int x, int y) {
				}

				@Override
				public void onDown(int x, int y) {
				}});
		}
	}

	public void setMusicUP(int sound){
		// Sound id played after a reported release, and only while MediaManager has effect sounds
		// switched on.
		this.str_muiscUP = sound;
		this.bol_musicUP = true;
	}
	
	public void setMusicDown(int sound){
		this.str_muiscDown = sound;
		this.bol_musicDown = true;
	}
	
	public abstract void paint(LGraphics g);
	
	public abstract void logic();
	
	public void setBackground(LImage bk){
		this.image_bk = bk;
	}
	
	public abstract void setBackground(String image_bk);
	
	public abstract void gc();
	
	public int getX() {
		return x;
	}

	public void setX(int x) {
		this.x = x;
	}

	public int getY() {
		return y;
	}

	public void setY(int y) {
		this.y = y;
	}

	public int getW() {
		return w;
	}

	public void setW(int w) {
		this.w = w;
	}

	public int getH() {
		return h;
	}

	public void setH(int h) {
		this.h = h;
	}	
	
	public void setMoveX(int x,int goal,int step){
		// Builds the mover on the first call and reinitialises the same instance afterwards, so
		// references obtained from getMoveX stay valid.
		if(moveX==null){
			moveX = new MyMove(x,goal,step);
		}else{
			moveX.setInit(x, goal, step);
		}
	}
	
	public void setMoveY(int y,int goal,int step){
		if(moveY==null){
			moveY = new MyMove(y,goal,step);
		}else{
			moveY.setInit(y, goal, step);
		}
	}
	
	public MyMove getMoveX() {
		return moveX;
	}

	public MyMove getMoveY() {
		return moveY;
	}

	/**
	 * 按下动作
	 */
	public boolean onDown(int x,int y){
		// Reset before any check, so even a press outside the box marks the touch as down.
		bolUp = false;
		// The whole-stream listener gets every press, inside the box or not, and it never affects
		// the return value.
		if(elAll!=null&&bol_visible&&bol_EventEffective){
			elAll.onDown(x, y);
		}
		if(el!=null&&bol_visible&&bol_EventEffective){
			if(anchor!=3){
				// Only a hit returns true. The press point and click flag recorded here are what
				// onMove and onUp check later.
				if(Util.hitPoint(x, y, getX(), getY(), getW(), getH())){
					el.onDown(x, y);
					bol_PlayerClick = true;
					intDownX = x;
					intDownY = y;
					if(bol_musicDown&&MediaManager.getInstance().isBlnOpenEffectSound()){
						MediaManager.getInstance().playSound(str_muiscDown, 0);
					}
					return true;
				}
			}else{
				if(Util.hitPoint(x, y, getX()-getW()/2, getY()-getH()/2, getW(), getH())){
					el.onDown(x, y);
					bol_PlayerClick = true;
					intDownX = x;
					intDownY = y;
					if(bol_musicDown&&MediaManager.getInstance().isBlnOpenEffectSound()){
						MediaManager.getInstance().playSound(str_muiscDown, 0);
					}
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * 松手动作
	 */
	public boolean onUp(int x,int y){
		bolUp = true;
		if(elAll!=null&&bol_visible&&bol_EventEffective){
			elAll.onUp(x, y);
		}
		if(el!=null&&bol_visible&&bol_EventEffective){
			if(anchor!=3){
				// A release reports only if it lands inside the box and the press that started it
				// was not cancelled. For example, a press inside followed by a release outside
				// falls to the else branch and reports nothing.
				if(Util.hitPoint(x, y, getX(), getY(), getW(), getH())&&bol_PlayerClick){
					bol_PlayerClick = false;
					el.onUp(x, y);
					
					if(bol_musicUP&&MediaManager.getInstance().isBlnOpenEffectSound()){
						MediaManager.getInstance().playSound(str_muiscUP, 0);
					}
					return true;
				}else{
					// Any release that is not reported clears the press state, so the next click
					// needs a fresh press.
					bol_PlayerClick = false;
					intDownX = 0;
					intDownY = 0;
				}
			}else{
				if(Util.hitPoint(x, y, getX()-getW()/2, getY()-getH()/2, getW(), getH())&&bol_PlayerClick){
					bol_PlayerClick = false;
					el.onUp(x, y);
					
					if(bol_musicUP&&MediaManager.getInstance().isBlnOpenEffectSound()){
						MediaManager.getInstance().playSound(str_muiscUP, 0);
					}
					return true;
				}else{
					bol_PlayerClick = false;
					intDownX = 0;
					intDownY = 0;
				}
			}
		}
		return false;
	}
	
	/**
	 * 移动动作
	 */
	public boolean onMove(int x,int y){
		if(elAll!=null&&bol_visible&&bol_EventEffective){
			elAll.onMove(x, y);
		}
		// Returns true only when the move lands inside the box.
		if(el!=null&&bol_visible&&bol_EventEffective){
			if(anchor!=3){
				if(Util.hitPoint(x, y, getX(), getY(), getW(), getH())){
					el.onMove(x, y);
					//移动距离超过25则不算点击
					int D_value;
					// Drift is checked per axis rather than as a distance. A press at (10,10)
					// moved to (40,12) gives 30 on x and cancels the click, while (30,30) gives 20
					// on each axis and keeps it.
					if(intDownX>x){
						D_value = intDownX-x;
					}else{
						D_value = x-intDownX;
					}
					if(D_value>25){
						bol_PlayerClick = false;
					}
					if(intDownY>y){
						D_value = intDownY-y;
					}else{
						D_value = y-intDownY;
					}
					if(D_value>25){
						bol_PlayerClick = false;
					}
					return true;
				}
			}else{
				if(Util.hitPoint(x, y, getX()-getW()/2, getY()-getH()/2, getW(), getH())){
					el.onMove(x, y);
					// With a centred anchor, any in-box move cancels the click and becomes the new
					// press point.
					intDownX = x;
					intDownY = y;
					bol_PlayerClick = false;
					return true;
				}
			}
		}
		return false;
	}

	public abstract void setVisible(boolean aBoolean);

	public abstract boolean isVisible();

	public LImage getImage_up() {
		return image_up;
	}

	public void setImage_up(LImage image_up) {
		this.image_up = image_up;
	}
	
	public void setImage_up(String assetsUrl){
		this.image_up = ImageManager.getImage(assetsUrl);
	}

	public LImage getImage_down() {
		return image_down;
	}

	public void setImage_down(LImage image_down) {
		this.image_down = image_down;
	}
	
	public void setImage_down(String assetsUrl) {
		this.image_down =  ImageManager.getImage(assetsUrl);
	}

	public void setFly_bufferX(int init_site,int goal,int step,boolean bol_acceleration){
		// Same reuse rule as setMoveX: the first call builds the buffer and later calls
		// reconfigure it in place.
		if(fb_x == null){
			fb_x = new Fly_buffer(init_site,goal,step,bol_acceleration);
		}else{
			fb_x.setParallel_fly_buffer(init_site,goal,step,bol_acceleration);
		}
	}
	
	public void setFly_bufferY(int init_site,int goal,int step,boolean bol_acceleration){
		if(fb_y == null){
			fb_y = new Fly_buffer(init_site,goal,step,bol_acceleration);
		}else{
			fb_y.setParallel_fly_buffer(init_site,goal,step,bol_acceleration);
		}
	}
	
	public void setSwing_fly_bufferX(int init_site, int goal,
			float init_SuDu, float decay_SuDu, int step, int SuDu_buffer){
		// Takes goal as the second argument, but the Swing_fly_buffer constructor and setter take
		// both speeds before goal, so the arguments are reordered here.
		if(sfb_x == null){
			sfb_x = new Swing_fly_buffer(init_site,init_SuDu,decay_SuDu,goal,step,SuDu_buffer);
		}else{
			sfb_x.setSwing_fly_buffer(init_site,init_SuDu,decay_SuDu,goal,step,SuDu_buffer);
		}
	}
	
	public void setSwing_fly_bufferY(int init_site, int goal,
			float init_SuDu, float decay_SuDu, int step, int SuDu_buffer){
		if(sfb_y == null){
			sfb_y = new Swing_fly_buffer(init_site,init_SuDu,decay_SuDu,goal,step,SuDu_buffer);
		}else{
			sfb_y.setSwing_fly_buffer(init_site,init_SuDu,decay_SuDu,goal,step,SuDu_buffer);
		}
	}
	
	public void setTrackArithmetic(int x,int y, int goalX, int goalY,int angle){
		if(ta == null){
			ta = new TrackArithmetic(x,y, goalX, goalY,angle);
		}else{
			ta.setTrackArithmetic(x,y, goalX, goalY,angle);
		}
	}
	
	public TrackArithmetic getTrackArithmetic() {
		return ta;
	}

	public Swing_fly_buffer getSwing_fly_bufferX(){
		return sfb_x;
	}
	
	public Swing_fly_buffer getSwing_fly_bufferY(){
		return sfb_y;
	}
}
