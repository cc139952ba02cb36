/*
 * Lays out a list of child UI_forms in one row or column inside a clip rectangle, and lets the
 * user drag it with inertia, edge bounce and snapping to item boundaries. Children come in through
 * addForms, which gives each one an ID equal to its index and a release listener that writes that
 * ID into select. Drag events move listX/listY and may start an inertia speed suDu. On each logic
 * call the speed decays and the children are laid out from listX/listY plus the list offset. When
 * bolUp is set and suDu is zero, the list bounces back inside the clip or creeps to the nearest
 * child boundary. Paint draws the clipped children and a focus image on the selected one, and the
 * release handler reports select to the SelectListener.
 */
package com.melvemex.xia.tool.forms;

import com.melvemex.xia.Manager.ImageManager;
import com.melvemex.xia.tool.Data;
import com.melvemex.xia.tool.MediaManager;
import com.melvemex.xia.tool.Util;

import java.util.Vector;

import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;

/**
 * <p>
 * Title: 本类继承UI_forms类,是多个(UI_forms)类的滚动显示组合类，
 *			在需要时继承UI_forms类，或自己实现多态即可。
 *			默认为横向显示。
 *			可设置UI滚动最大速度,UI滚动最小判定速度</p>
 */
public class UI_FormsGlide extends UI_forms {

	private LImage image_focus; // 焦点图片
	private Vector<UI_forms>vector_forms;//子组合类成员
	private int select=0;  //选择的索引,外层程序读取select来判定选中的对象
	private int bufferSelect=-1; //上次通知监听器的选择索引。若bolThisSelectInvalid为false该变量无意义
	public static final int STYLE_SELECT_VISIBLE=0; // 只有被选中的对象可见
	public static final int STYLE_SELECT_IMAGE = 1; // 通过使用新的背景层达到选中的效果
	public static final int STYLE_SELECT_NODISPOSE = 2; // 不处理选中状态
	private boolean bolHorizontal=true;//是否为横向数据
	private int maxSpeed=20,minSpeed=10;//纵向滑动超过minSpeed时产生惯性速度，惯性速度不超过maxSpeed
	private int style = STYLE_SELECT_VISIBLE;//选中对象的样式
	private int itemConst=1;//一屏所显示的目标个数
	private boolean bolThisSelectInvalid=true; //重复选中同一选项时是否不再通知监听器
	private boolean topOrLeftOut=true;//组合对象超出范围上或左
	private boolean downOrRightOut=false;//组合对象超出范围下或右
	
	/**
	 * Pointer coordinate from the last down or move event. onMove replaces it after each step, so
	 * each move applies only the delta since the previous event.
	 */
	private int Down_x=0,Down_y=0;
	/**
	 * Scroll origin of the list: child i sits at listX plus the list offset plus i times its own
	 * width (or Y and height when vertical), so spacing is even only when children share one size.
	 */
	private int listX=0;
	private int listY=0;
	private int recoverSpeed=10;//列表回弹速度
	/**
	 * Offset added to the selected child's position when image_focus is drawn.
	 */
	private int selectExcursionX=0,selectExcursionY=0;
	private int imageUIExcursionX=0,imageUIExcursionY=0;//组合列表的显示偏移
	/**
	 * Viewport rectangle: paint clips to it, the bounce logic keeps the list inside it, and the
	 * per-child release listener registers a selection only for releases inside it.
	 */
	private int showClipX=0;
	private int showClipY=0;
	private int showClipW=0;
	private int showClipH=0;
	/**
	 * Inertia speed in pixels, added to listX or listY once per logic call while nonzero; onMove
	 * starts it and logic decays it toward zero.
	 */
	private int suDu=0;
	
	public int getItemConst() {
		return itemConst;
	}
	
	/**
	 * Number of addForms calls so far. removeVector_forms does not reset it, but addForms
	 * overwrites the ID it gives with the child's index.
	 */
	private int formsCont=0;
	/**
	 * When true, each logic call moves the viewport back onto the group's own bounds if the group
	 * has moved, which also resets the scroll position.
	 */
	private boolean bol_moveXY = false;
	
	
	public UI_FormsGlide(int x, int y, int width, int height) {
		super(x, y, width, height);
		UI_FormsGroupInit();
	}
	
	public UI_FormsGlide(int x, int y, LImage image) {
		super(x, y, image);
		UI_FormsGroupInit();
	}

	public boolean isBol_moveXY() {
		return bol_moveXY;
	}

	public void setBol_moveXY(boolean bol_moveXY) {
		this.bol_moveXY = bol_moveXY;
	}

	public Vector<UI_forms> getVector_forms() {
		return vector_forms;
	}

	public void setItemConst(int itemConst) {
		this.itemConst = itemConst;
	}


	public boolean isTopOrLeftOut() {
		return topOrLeftOut;
	}

	public boolean isDownOrRightOut() {
		return downOrRightOut;
	}


	/**
	 * Sets the viewport and also moves the list origin to its top-left corner, so calling it
	 * discards any current scroll offset.
	 */
	public void setShowClip(int x,int y,int w,int h) {
		listX=x;
		listY=y;
		showClipX=x;
		showClipY=y;
		showClipW=w;
		showClipH=h;
	}

	public boolean isBolHorizontal() {
		return bolHorizontal;
	}

	public void setBolHorizontal(boolean bolHorizontal) {
		this.bolHorizontal = bolHorizontal;
	}

	public int getSuDu() {
		return suDu;
	}

	public void setSuDu(int suDu) {
		this.suDu = suDu;
	}

	public int getMaxSpeed() {
		return maxSpeed;
	}

	public void setMaxSpeed(int maxSpeed) {
		this.maxSpeed = maxSpeed;
	}

	public int getMinSpeed() {
		return minSpeed;
	}

	public void setMinSpeed(int minSpeed) {
		this.minSpeed = minSpeed;
	}
	
	public LImage getImage_focus() {
		return image_focus;
	}


	/**
	 * Stores the focus image's offset from the selected child and loads the image by name through
	 * ImageManager; a null name removes the focus image.
	 */
	public void setImage_focus(int selectExcursionX,int selectExcursionY, String image_focusString) {
		this.selectExcursionX=selectExcursionX;
		this.selectExcursionY=selectExcursionY;
		if (image_focusString == null)
			image_focus = null;
		else
			image_focus=ImageManager.getImage(image_focusString);
	}
	
	public boolean isSelectListener() {
		if (sListener == null) {
			return false;
		}
		return true;
	}

	public boolean isBolThisSelectInvalid() {
		return bolThisSelectInvalid;
	}

	public void setBolThisSelectInvalid(boolean bolThisSelectInvalid) {
		this.bolThisSelectInvalid = bolThisSelectInvalid;
	}

	private SelectListener sListener;
	public void setSelectListener(SelectListener sl) {
		sListener=sl;
	}
	
	/**
	 * Installs the paint, logic and pointer handlers. Both constructors call it after the bounds
	 * exist, so the viewport starts equal to the group's own rectangle.
	 */
	public void UI_FormsGroupInit() {
		setShowClip(getX(),getY(),getW(),getH());
		setPaint(new UI_paint(){
			@Override
			public void paint(LGraphics g) {
				g.setClip(showClipX,showClipY,showClipW,showClipH);

				if(vector_forms !=null && vector_forms.size()>=1)
				{
					for(int i=0;i<vector_forms.size();i++)
					{
						// Children are culled against the group's bounds, not the viewport, and
						// the clip set above then trims what is drawn.
						if(Util.hit(getX(),getY(),getW(),getH(),vector_forms.get(i).getX(),vector_forms.get(i).getY(),vector_forms.get(i).getW(),vector_forms.get(i).getH()))
						{
							vector_forms.elementAt(i).paint(g);
						}
					}
				}
				// The bound check on select keeps the focus lookup within the list after children
				// are removed.
				if(image_focus!=null && vector_forms!=null && select<vector_forms.size())//焦点绘图
				{
					// The focus image follows the item at index select.
					int x=vector_forms.get(select).getX()+selectExcursionX;
					g.drawImage(image_focus, x, vector_forms.get(select).getY()+selectExcursionY,20);
				}
				// The clip is reset to the full screen so drawing after this group is not trimmed.
				g.setClip(0,0,Data.pingw,Data.pingh);
			}
		});

		setLogic(new UI_logic(){
			@Override
			public void logic() {
				/*********************	tween	*********************/
					if(suDu>=1)
			{
				// Inertia decays by 3 per call above 10 and by 1 at 10 or less. For example, 20
				// becomes 17, 14, 11, 8 and then reaches 0 over eight more calls. Negative speeds
				// decay toward zero the same way, but -10 still takes the step of 3.
				if(suDu>10)
					suDu=suDu-3;
				else
					suDu=suDu-1;
			}
			else if(suDu<=-1)
			{
				if(suDu<=-10)
					suDu=suDu+3;
				else
					suDu=suDu+1;
			}
			else
			{
				suDu=0;
			}
			if(bol_moveXY){
				if((showClipX != getX()) || (showClipY != getY())){
					setShowClip(getX(), getY(), getW(), getH());
				}
			}
					/****************************************************/
					
				// 此处执行滚动逻辑内容
				if(vector_forms !=null && vector_forms.size()>=1 && vector_forms.size()>itemConst)
				{
				// Scrolling runs only when there are more children than fit on one screen
				// (itemConst). Because the bounce and snap steps sit inside this per-child loop,
				// they are applied once per child on every logic call.
				for(int i=0;i<vector_forms.size();i++)
				{
					// While bolUp is set, the list is either coasting (suDu nonzero) or settling
					// (suDu zero); otherwise the children are only re-laid out from the current
					// origin.
					if(bolUp)
					{
						if(suDu==0)
						{
							// bolAuto is cleared when the list is bouncing off an edge or when a
							// child already lines up with the viewport edge; in either case the
							// snapping step is skipped.
							boolean bolAuto=true;
							if(bolHorizontal)
							{
								
								// 将对象一个个摆成一条直线，此处告诉所有实例化对象，本身的新坐标，设定滚动的总距离
								vector_forms.elementAt(i).setX(listX+imageUIExcursionX+(vector_forms.elementAt(i).getW()*i));
								vector_forms.elementAt(i).setY(listY+imageUIExcursionY);

								// The end limit is the origin at which child n-itemConst starts at
								// the viewport's left edge. Example: clipX 0, width 100, five
								// children and itemConst 1 give a limit of -400. A listX of -700
								// gives recoverSpeed (300-0)/20 = 15 and moves to -685, and any
								// step that would pass the limit clamps listX to -400.
								if(vector_forms.size()-1>=itemConst)//判定组合对象是否超出能显示的范围，超出时回弹
								{
									if((listX+(vector_forms.elementAt(i).getW()*(vector_forms.size()-itemConst))<=showClipX))
									{
										recoverSpeed=(Math.abs(listX+vector_forms.elementAt(i).getW()*(vector_forms.size()-itemConst))-Math.abs(showClipX))/20;
										// Steps are at least 10 pixels. At the limit itself a step
										// would overshoot, so the clamp holds listX there and
										// downOrRightOut stays true.
										if(recoverSpeed<=10)
											recoverSpeed=10;
										if((listX+recoverSpeed)+(vector_forms.elementAt(i).getW()*(vector_forms.size()-itemConst))<=showClipX)
										{
											listX=listX+recoverSpeed;
										}
										else
											listX=showClipX-(vector_forms.elementAt(i).getW()*(vector_forms.size()-itemConst));
										bolAuto=false;
										downOrRightOut=true;
									}
									else
										downOrRightOut=false;
									// The start limit is listX equal to clipX. For example, listX
									// 400 over clipX 0 gives recoverSpeed 20 and moves to 380, and
									// a final short step clamps to clipX. topOrLeftOut stays true
									// while the list rests at the start, which is its initial
									// state.
									if(listX>=showClipX)
									{
										recoverSpeed=(listX-showClipX)/20;
										if(recoverSpeed<=10)
											recoverSpeed=10;
										if(listX-recoverSpeed>=showClipX)
											listX=listX-recoverSpeed;
										else
											listX=showClipX;
										bolAuto=false;
										topOrLeftOut=true;
									}
									else
										topOrLeftOut=false;
								}
							}
							else
							{
								
								vector_forms.elementAt(i).setX(listX+imageUIExcursionX);
								vector_forms.elementAt(i).setY(listY+imageUIExcursionY+(vector_forms.elementAt(i).getH()*i));
								// Same bounce as the horizontal branch, using listY, showClipY and
								// each child's height.
								if(vector_forms.size()-1>=itemConst)//判定组合对象是否超出能显示的范围，超出时回弹
								{
									if((listY+(vector_forms.elementAt(i).getH()*(vector_forms.size()-itemConst))<=showClipY))
									{
										recoverSpeed=(Math.abs(listY+vector_forms.elementAt(i).getH()*(vector_forms.size()-itemConst))-Math.abs(showClipY))/20;
										if(recoverSpeed<=10)
											recoverSpeed=10;
										if((listY+recoverSpeed)+(vector_forms.elementAt(i).getH()*(vector_forms.size()-itemConst))<=showClipY)
										{
											listY=listY+recoverSpeed;
										}
										else
											listY=showClipY-(vector_forms.elementAt(i).getH()*(vector_forms.size()-itemConst));
										bolAuto=false;
										downOrRightOut=true;
									}
									else
										downOrRightOut=false;
									if(listY>=showClipY)
									{
										recoverSpeed=(listY-showClipY)/20;
										if(recoverSpeed<=10)
											recoverSpeed=10;
										if(listY-recoverSpeed>=showClipY)
											listY=listY-recoverSpeed;
										else
											listY=showClipY;
										bolAuto=false;
										topOrLeftOut=true;
									}
									else
										topOrLeftOut=false;
								}
							}
							// If any child's left edge already equals the viewport edge plus the
							// list offset, the list is aligned and no snapping step is taken.
							if(bolHorizontal)
							{
								for(int j=0;j<vector_forms.size();j++)
								{
									if(showClipX+imageUIExcursionX==vector_forms.elementAt(j).getX())
									{
										bolAuto=false;
									}
								}
							}
							else
							{
								for(int j=0;j<vector_forms.size();j++)
								{
									if(showClipY+imageUIExcursionY==vector_forms.elementAt(j).getY())
									{
										bolAuto=false;
									}
								}
							}
							if(bolAuto)	//自动在合适的间距上定位，速度渐变
							{
								if(bolHorizontal)
								{
									
									// Snaps to a multiple of the child width. d, the viewport edge
									// minus listX, is split into half-widths. With an even count
									// the remainder is made non-positive and listX moves right;
									// with an odd count it stays non-negative and listX moves left
									// toward the next full width. Example: width 100 and d 30 give
									// count 0 and x -30, so listX gains 5. d 70 gives count 1 and
									// x 20, so listX loses 5 per step until d reaches 100.
									// Children must be at least 2 pixels wide, since the
									// half-width is a divisor.
									int contX=((showClipX+imageUIExcursionX)-listX)/(vector_forms.elementAt(i).getW()>>1);
									int x=((showClipX+imageUIExcursionX)-listX)%(vector_forms.elementAt(i).getW()>>1);
									
									if(contX%2==0)
									{
										if(x>0)
											x=-x;
									}
									else
									{
										if(x<0)
											x=-x;
									}
									
									// The step is 5 pixels when the remainder exceeds 15, 2 when
									// it exceeds 5, and 1 otherwise.
									if(x<=-1)
									{
										if(x<-15)
										{
											listX=listX+5;
										}
										else
										{
											if(x<-5)
											{
												listX=listX+2;
											}
											else
												listX=listX+1;
										}
									}
									else if(x>=1)
									{
										if(x>15)
										{
											listX=listX-5;
										}
										else
										{
											if(x>5)
											{
												listX=listX-2;
											}
											else
												listX=listX-1;
										}
									}
								}
								else
								{
									// Same snapping as the horizontal branch, applied to listY
									// with half the child height.
									int contY=((showClipY+imageUIExcursionY)-listY)/(vector_forms.elementAt(i).getH()>>1);
									int y=((showClipY+imageUIExcursionY)-listY)%(vector_forms.elementAt(i).getH()>>1);

									if(contY%2==0)
									{
										if(y>0)
											y=-y;
									}
									else
									{
										if(y<0)
											y=-y;
									}
									if(y<=-1)
									{
										if(y<-15)
										{
											listY=listY+5;
										}
										else
										{
											if(y<-5)
											{
												listY=listY+2;
											}
											else
												listY=listY+1;
										}
									}
									else if(y>=1)
									{
										if(y>15)
										{
											listY=listY-5;
										}
										else
										{
											if(y>5)
											{
												listY=listY-2;
											}
											else
												listY=listY-1;
										}
									}
								}
							}

						}
						else
						{
						

							if(bolHorizontal)
							{
								
								// 将对象一个个摆成一条直线，此处告诉所有实例化对象，本身的新坐标，设定滚动的总距离

								vector_forms.elementAt(i).setX(listX+imageUIExcursionX+(vector_forms.elementAt(i).getW()*i));
								// listX advances by suDu once per frame, after the last item is placed.
								if(i==vector_forms.size()-1)
									listX=listX+suDu;
								vector_forms.elementAt(i).setY(listY+imageUIExcursionY);
							}
							else
							{
								vector_forms.elementAt(i).setX(listX+imageUIExcursionX);
								vector_forms.elementAt(i).setY(listY+imageUIExcursionY+(vector_forms.elementAt(i).getH()*i));
								if(i==vector_forms.size()-1)
									listY=listY+suDu;
							}
						}
					}
					else
					{
						// 将对象一个个摆成一条直线，此处告诉所有实例化对象，本身的新坐标，设定滚动的总距离
						if(bolHorizontal)
						{
							// Without bolUp, the layout follows listX directly, so onMove's drag
							// deltas appear on the next call with no bounce or snap.
							vector_forms.elementAt(i).setX(listX+imageUIExcursionX+(vector_forms.elementAt(i).getW()*i));
							vector_forms.elementAt(i).setY(listY+imageUIExcursionY);
						}
						else
						{
							vector_forms.elementAt(i).setX(listX+imageUIExcursionX);
							vector_forms.elementAt(i).setY(listY+imageUIExcursionY+(vector_forms.elementAt(i).getH()*i));
						}
					}
				}
				}
				
				// 此处展示组合框架内部对象
				switch(style)
				{
					// In this style and in STYLE_SELECT_IMAGE, each child runs its own logic and
					// is then placed at the group's origin plus its stored X2/Y2. setForms
					// initialises those to the child's position when added. This replaces the
					// layout coordinates set above in the same call; only STYLE_SELECT_NODISPOSE
					// leaves the scroll layout in place.
					case STYLE_SELECT_VISIBLE:	
						if(vector_forms !=null && vector_forms.size()>=1)
						{
							for(int i=0;i<vector_forms.size();i++)
							{
								vector_forms.elementAt(i).logic();
								// xy轴播放动画跟踪
								vector_forms.elementAt(i).setX(getX()+vector_forms.elementAt(i).getX2());
								vector_forms.elementAt(i).setY(getY()+vector_forms.elementAt(i).getY2());							
								// Figure IDs are compared with select. Since addForms makes each
								// ID equal to its index, this shows the child at index select and
								// hides the rest.
								if(vector_forms.elementAt(i).getFigureID()==select)//选中对象可见，其他对象隐藏
								{
									vector_forms.elementAt(i).setVisiblePaint(true);
								}
								else
								{
									vector_forms.elementAt(i).setVisiblePaint(false);
								}
							}
						}			
						
						break;
					case STYLE_SELECT_IMAGE:
						if(vector_forms !=null && vector_forms.size()>=1)
						{
							for(int i=0;i<vector_forms.size();i++)//遍历所有对象，跟踪，选中对象使用图片0，其他对象使用图片1
							{
								vector_forms.elementAt(i).logic();	
								vector_forms.elementAt(i).setX(getX()+vector_forms.elementAt(i).getX2());
								vector_forms.elementAt(i).setY(getY()+vector_forms.elementAt(i).getY2());							
								if(vector_forms.elementAt(i).getFigureID()==select)
								{
									// The selected child takes image 0 as its background and every
									// other child takes image 1, so each child needs both images.
									vector_forms.elementAt(i).setBackground(vector_forms.elementAt(i).getImages(0));
								}
								else
								{
									vector_forms.elementAt(i).setBackground(vector_forms.elementAt(i).getImages(1));
								}
							}
						}			
						break;	
					case STYLE_SELECT_NODISPOSE:
						if(vector_forms !=null && vector_forms.size()>=1)
						{
							for(int i=0;i<vector_forms.size();i++)
							{
								vector_forms.elementAt(i).logic();													
							}
						}			
						break;	
				}
					
				
				
			}
		});
		
		////////////////////////////鼠标事件////////////////////////////////////////
		addEventListener(new MyEventListener(){
			@Override
			public void onDown(int x, int y) {
				
				// Every child sees the press whatever the child count, and the press point becomes
				// the start of the drag delta.
				if(vector_forms !=null && vector_forms.size()>=1)
				{
					for(int i=0;i<vector_forms.size();i++)
					{
						vector_forms.elementAt(i).onDown(x, y);
					}
				}
				if(bolHorizontal)
					Down_x=x;
				else
					Down_y=y;
			}

			@Override
			public void onMove(int x, int y) {
				// Children receive moves, and the list is dragged, only when there are more
				// children than itemConst.
				if(vector_forms !=null && vector_forms.size()>=1 && vector_forms.size()>itemConst)
				{
					for(int i=0;i<vector_forms.size();i++)
					{
						vector_forms.elementAt(i).onMove(x, y);
					}
				}
				if(vector_forms !=null && vector_forms.size()>itemConst)
				if(bolHorizontal)
				{
					// The list follows the pointer by the delta since the last event. A delta
					// beyond 10 pixels while not coasting starts inertia clamped to plus or minus
					// 20, so a 35-pixel jump sets suDu to 20. This branch uses fixed values rather
					// than minSpeed and maxSpeed.
					listX=listX+(x-Down_x);

					if(suDu==0 && (x-Down_x>10 || x-Down_x<-10))
					{
						suDu=x-Down_x;
						if(suDu>20)
							suDu=20;
						else if(suDu<-20)
							suDu=-20;
					}
					
					Down_x=x;
				}
				else
				{
					// Vertical drags use minSpeed as the threshold and maxSpeed as the clamp.
					listY=listY+(y-Down_y);
					
					if(suDu==0 && (y-Down_y>minSpeed || y-Down_y<-minSpeed))
					{
						suDu=y-Down_y;
						if(suDu>maxSpeed)
							suDu=maxSpeed;
						else if(suDu<-maxSpeed)
							suDu=-maxSpeed;
					}
					
					
					Down_y=y;
				}
			}

			@Override
			public void onUp(int x, int y) {
				
				// The reported value is select, which the release listener added in setForms
				// updates for releases inside the viewport. Each child whose onUp returns true
				// triggers a report.
				if(vector_forms !=null && vector_forms.size()>=1)
				{
					for(int i=0;i<vector_forms.size();i++)
					{
						if(vector_forms.elementAt(i).onUp(x, y))
						{
							if(sListener!=null)
							{
								// With bolThisSelectInvalid set, bufferSelect suppresses a repeat
								// report of the same index, so only a change of selection reaches
								// the listener. Otherwise every qualifying release is reported.
								if(bolThisSelectInvalid)
								{
									if(bufferSelect!=select)
									{
										sListener.getSelectListener(select);
										bufferSelect=select;
									}
								}
								else
									sListener.getSelectListener(select);
							}
						
						}
					}
				}
			}
		});
	}
	public void setListExcursion(int x,int y)//组合列表复用时对滚动的视口位置进行偏移（偏移多少由外层程序定义）
	{
		// The offset is added to every child position in the layout and to the viewport edge used
		// for snapping.
		imageUIExcursionX=x;
		imageUIExcursionY=y;
	}

	// 添加子对象，并按下标重新排列所有子对象的位置
	public void addForms(UI_forms forms)
	{
		// setForms runs before the child is stored, so the ID it assigns is the add count. The
		// setFigureID after insertion replaces it with the child's index, which setSelect, the
		// style logic and the child's release listener all rely on.
		setForms(forms);
		if(vector_forms==null)
		{
			vector_forms=new Vector<UI_forms>();//若无实例化对象，将实例化
			vector_forms.addElement(forms);
		}
		else
			vector_forms.addElement(forms);// 添加对象
		formsCont++;
		vector_forms.elementAt(vector_forms.size()-1).setFigureID(vector_forms.size()-1);// 存储id以便扩展
		
		// All children are re-laid out from the current origin, so a child added during scrolling
		// joins the same line.
		if(bolHorizontal)
		{
			if(vector_forms !=null && vector_forms.size()>=1)
			{
				for(int i=0;i<vector_forms.size();i++)
				{
					
					// 将对象一个个摆成一条直线，设定对象的新坐标，设定滚动的总距离
					vector_forms.elementAt(i).setX(listX+imageUIExcursionX+(vector_forms.elementAt(i).getW()*i));
					vector_forms.elementAt(i).setY(listY+imageUIExcursionY);
				}
			}
		}
		else
		{
			if(vector_forms !=null && vector_forms.size()>=1)
			{
				for(int i=0;i<vector_forms.size();i++)
				{
					
					// 将对象一个个摆成一条直线，设定对象的新坐标，设定滚动的总距离
					vector_forms.elementAt(i).setX(listX+imageUIExcursionX);
					vector_forms.elementAt(i).setY(listY+imageUIExcursionY+(vector_forms.elementAt(i).getH()*i));
				}
			}
			
		}
	}

	/**
	 * Returns true when there is no child list, that is, before the first addForms or after
	 * removal.
	 */
	public boolean isVector_forms() {
		if(vector_forms==null)
			return true;
		else
			return false;
	}
	
	private void setForms(final UI_forms forms) {
		forms.setFigureID(formsCont);
		// Stores the child's current coordinates as X2/Y2. The STYLE_SELECT_VISIBLE and
		// STYLE_SELECT_IMAGE logic adds these to the group's origin on every call.
		forms.setX2(forms.getX());
		forms.setY2(forms.getY());
		forms.setMusicUP(MediaManager.STATIC_SOUND_TYPE_BUTTON);
		//////////////////鼠标事件//////////////
		forms.addEventListener(new MyEventListener() {
			@Override
			public void onUp(int x, int y) {
				// A release inside the viewport looks the child up using its figure ID as an index
				// and copies that child's ID into select. This needs IDs to match indices, as
				// addForms ensures.
				if(Util.hitPoint(x, y, showClipX, showClipY, showClipW, showClipH ) && vector_forms !=null && vector_forms.size()>=1)
				{
					select=vector_forms.elementAt(forms.getFigureID()).getFigureID();//登记选中的对象
					
				}
			}
			@Override
			public void onMove(int x, int y) {
				Util.hitPoint(x, y, showClipX, showClipY, showClipW, showClipH );
			}
			@Override
			public void onDown(int x, int y) {
				Util.hitPoint(x, y, showClipX, showClipY, showClipW, showClipH );
			}
		});
	}

	public void setPaint(UI_paint uPaint) {
		super.setPaint(uPaint);
	}
	
	public void setLogic(UI_logic ul) {
		super.setLogic(ul);
	}

	/**
	 * Like getFormsSize and setSelect, this requires at least one addForms call, since the list is
	 * null before that and after removeVector_forms.
	 */
	public UI_forms getForms(int i) {
		return vector_forms.elementAt(i);
	}
	
	public int getFormsSize() {
		return vector_forms.size();
	}


	public int getSelect() {
		return select;
	}

	public void setSelect(int select) {
		// Applies the selection to visibility or backgrounds at once instead of waiting for the
		// next logic call; STYLE_SELECT_NODISPOSE only records the index.
		this.select=select;
		switch(style)
		{
			case STYLE_SELECT_VISIBLE:	
				if(vector_forms.size()>=1)
				{
					for(int i=0;i<vector_forms.size();i++)//遍历所有对象，选中对象可见，其他对象隐藏
					{
						if(vector_forms.elementAt(i).getFigureID()==select)
						{
							vector_forms.elementAt(i).setVisiblePaint(true);
						}
						else
						{
							vector_forms.elementAt(i).setVisiblePaint(false);
						}
					}
				}			
				
				break;
			case STYLE_SELECT_IMAGE:
				if(vector_forms.size()>=1)
				{
					for(int i=0;i<vector_forms.size();i++)//遍历所有对象，选中对象使用图片0，其他对象使用图片1
					{
						if(vector_forms.elementAt(i).getFigureID()==select)
						{
						
							vector_forms.elementAt(i).setBackground(vector_forms.elementAt(i).getImages(0));
						}
						else
						{
							
							vector_forms.elementAt(i).setBackground(vector_forms.elementAt(i).getImages(1));
						}
					}
				}			
				break;	
		}
	}
	
	public int getStyle() {
		return style;
	}

	public void setStyle(int style) {
		// A new style takes effect on the next logic call; the current selection's look is not
		// reapplied here.
		this.style = style;
	}

	public int getShowClipX() {
		return showClipX;
	}

	public void setShowClipX(int showClipX) {
		// Unlike setShowClip, these setters change one side of the viewport without moving the
		// list origin.
		this.showClipX = showClipX;
	}

	public int getShowClipY() {
		return showClipY;
	}

	public void setShowClipY(int showClipY) {
		this.showClipY = showClipY;
	}

	public int getShowClipW() {
		return showClipW;
	}

	public void setShowClipW(int showClipW) {
		this.showClipW = showClipW;
	}

	public int getShowClipH() {
		return showClipH;
	}

	public void setShowClipH(int showClipH) {
		this.showClipH = showClipH;
	}

	/**
	 * Drops all children. select and formsCont keep their values, and the next addForms starts a
	 * new list with indices from 0.
	 */
	public void removeVector_forms() {
		if(this.vector_forms!=null)
			this.vector_forms.removeAllElements();
		this.vector_forms=null;
	}

	public void gc() {
		// Clears the children, if any, before the parent cleanup.
		if(this.vector_forms!=null)
			this.vector_forms.removeAllElements();
		this.vector_forms=null;
		super.gc();
	}
	
}
