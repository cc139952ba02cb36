/*
 * Groups child forms and tracks which one is selected. addForms records each child's current
 * position as an offset and its index as figure ID, and attaches a release listener that stores
 * that ID in select. The group's paint draws every child in insertion order, its logic runs each
 * child, repositions it relative to the group and restyles it by select, and its event listener
 * forwards touches to all children and reports releases to the SelectListener.
 */
package com.melvemex.xia.tool.forms;

import com.melvemex.xia.tool.MediaManager;

import java.util.Vector;

import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;

public class UI_FormsGroup extends UI_forms{
	
	public static final int STYLE_SELECT_VISIBLE = 0;
	public static final int STYLE_SELECT_IMAGE = 1;
	public static final int STYLE_SELECT_NODISPOSE = 2;

	/**
	 * Children in insertion order; null until the first addForms and again after
	 * removeVector_forms or gc.
	 */
	private Vector<UI_forms> vector_forms;
	private int select = 0;
	/**
	 * Last value sent to the listener; -1 means nothing has been sent yet, so the first release is
	 * always reported.
	 */
	private int bufferSelect = -1;
	private int style = STYLE_SELECT_VISIBLE;
	private SelectListener sListener;
	/**
	 * Counts every addForms and is never reset, so it can exceed the vector size after
	 * removeVector_forms.
	 */
	private int formsCont = 0;
	/**
	 * When true, a release that repeats the last reported selection does not notify the listener
	 * again.
	 */
	private boolean bolThisSelectInvalid = true;
	
	public UI_FormsGroup(int x, int y, int w, int h) {
		super(x, y, w, h);
		UI_FormsGroupInit();
	}

	public UI_FormsGroup(int x, int y, LImage img) {
		super(x, y, img);
		UI_FormsGroupInit();
	}
	
	public boolean isSelectListener(){
		return sListener != null;
	}
	
	public boolean isBolThisSelectInvalid() {
		return bolThisSelectInvalid;
	}

	public void setBolThisSelectInvalid(boolean bolThisSelectInvalid) {
		this.bolThisSelectInvalid = bolThisSelectInvalid;
	}

	public void setSelectListener(SelectListener sl){
		sListener = sl;
	}
	
	public void UI_FormsGroupInit() {
		this.setPaint(new UI_paint() {
			
			@Override
			public void paint(LGraphics g) {
				if(vector_forms!=null && vector_forms.size()>=1){
					for (int i = 0; i < vector_forms.size(); i++) {
						vector_forms.elementAt(i).paint(g);
					}
				}
			}
		});
		
		this.setLogic(new UI_logic() {
			
			@Override
			public void logic() {
				switch (style) {
				case STYLE_SELECT_VISIBLE:
					if(vector_forms!=null && vector_forms.size()>=1){
						for (int i = 0; i < vector_forms.size(); i++) {
							vector_forms.elementAt(i).logic();
							// Child position is group position plus the offset saved at add time;
							// a child added at (10, 20) in a group at (100, 50) is placed at (110,
							// 70).
							vector_forms.elementAt(i).setX(UI_FormsGroup.this.getX() + vector_forms.elementAt(i).getX2());
							vector_forms.elementAt(i).setY(UI_FormsGroup.this.getY() + vector_forms.elementAt(i).getY2());
							
							if(vector_forms.elementAt(i).getFigureID() == select){
								vector_forms.elementAt(i).setVisiblePaint(true);
							}else{
								vector_forms.elementAt(i).setVisiblePaint(false);
							}
						}
					}
					break;
				case STYLE_SELECT_IMAGE:
					if(vector_forms!=null && vector_forms.size()>=1){
						
						for (int i = 0; i < vector_forms.size(); i++) {
							vector_forms.elementAt(i).logic();
							vector_forms.elementAt(i).setX(UI_FormsGroup.this.getX() + vector_forms.elementAt(i).getX2());
							vector_forms.elementAt(i).setY(UI_FormsGroup.this.getY() + vector_forms.elementAt(i).getY2());
							
							if(vector_forms.elementAt(i).getFigureID() == select){
								// Image 0 is the selected look and image 1 the unselected one, so
								// each child in this style needs at least two images.
								vector_forms.elementAt(i).setBackground(vector_forms.elementAt(i).getImages(0));
							}else{
								vector_forms.elementAt(i).setBackground(vector_forms.elementAt(i).getImages(1));
							}
						}
					}
					break;
				case STYLE_SELECT_NODISPOSE:
					// This style only runs child logic, without repositioning or restyling
					// children.
					if(vector_forms!=null && vector_forms.size()>=1){
						for (int i = 0; i < vector_forms.size(); i++) {
							vector_forms.elementAt(i).logic();
						}
					}
					break;
				}
			}
		});
		
		this.addEventListener(new MyEventListener() {
			
			@Override
			public void onUp(int x, int y) {
				if(vector_forms!=null && vector_forms.size()>=1){
					for (int i = 0; i < vector_forms.size(); i++) {
						// select is read after the child's onUp, so an update made during that
						// call by the listener from setForms is already in it; with
						// bolThisSelectInvalid true, two releases on child 2 notify once, with
						// false twice.
						if (vector_forms.elementAt(i).onUp(x, y)) {
							if(sListener != null){
								if(bolThisSelectInvalid){	// 判断是否是当前选择是无效
									if(bufferSelect != select){
										sListener.getSelectListener(select);
										bufferSelect = select;
									}
								}else{
									sListener.getSelectListener(select);
								}
							}
						}
					}
				}
			}
			
			@Override
			public void onMove(int x, int y) {
				if(vector_forms!=null && vector_forms.size()>=1){
					for (int i = 0; i < vector_forms.size(); i++) {
						vector_forms.elementAt(i).onMove(x, y);
					}
				}
			}
			
			@Override
			public void onDown(int x, int y) {
				if(vector_forms!=null && vector_forms.size()>=1){
					for (int i = 0; i < vector_forms.size(); i++) {
						vector_forms.elementAt(i).onDown(x, y);
					}
				}
			}
		});
	}
	
	public void addForms(UI_forms ui){
		setForms(ui);
		if(vector_forms == null){
			vector_forms = new Vector<UI_forms>();
			vector_forms.addElement(ui);
		}else{
			vector_forms.addElement(ui);
		}
		formsCont++;
		// The ID is reset to the index because setForms used formsCont; after removeVector_forms
		// with formsCont at 3, the next child gets 3 from setForms but 0 here, matching its index.
		vector_forms.elementAt(vector_forms.size()-1).setFigureID(vector_forms.size()-1);
	}

	public boolean isVector_forms() {
		// Returns true when the vector is absent, not when it exists.
		return vector_forms == null;
	}

	private void setForms(final UI_forms ui) {
		ui.setFigureID(formsCont);
		ui.setX2(ui.getX());
		ui.setY2(ui.getY());
		ui.setMusicUP(MediaManager.STATIC_SOUND_TYPE_BUTTON);
		ui.addEventListener(new MyEventListener() {
			
			@Override
			public void onUp(int x, int y) {
				if(vector_forms!=null && vector_forms.size()>=1){
					// The ID doubles as a vector index, so this yields the child's own ID while ID
					// and index agree.
					select = vector_forms.elementAt(ui.getFigureID()).getFigureID();
				}
			}
			
			@Override
			public void onMove(int x, int y) {
				
			}
			
			@Override
			public void onDown(int x, int y) {
				
			}
		});
	}
	
	public UI_forms getForms(int i) {
		return vector_forms.elementAt(i);
	}
	
	public int getFormsSize(){
		return vector_forms.size();
	}

	public int getSelect() {
		return select;
	}

	/**
	 * Requires at least one addForms first, since the vector is used without a null check;
	 * STYLE_SELECT_NODISPOSE and unknown styles only store the value.
	 */
	public void setSelect(int select) {
		this.select = select;
		switch (style) {
		case STYLE_SELECT_VISIBLE:
			if(vector_forms.size()>=1){
				for (int i = 0; i < vector_forms.size(); i++) {
					if(vector_forms.elementAt(i).getFigureID() == select){
						vector_forms.elementAt(i).setVisiblePaint(true);
					}else{
						vector_forms.elementAt(i).setVisiblePaint(false);
					}
				}
			}
			break;
		case STYLE_SELECT_IMAGE:
			if(vector_forms.size()>=1){
				for (int i = 0; i < vector_forms.size(); i++) {
					if(vector_forms.elementAt(i).getFigureID() == select){
						vector_forms.elementAt(i).setBackground(vector_forms.elementAt(i).getImages(0));
					}else{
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
		this.style = style;
	}

	public void removeVector_forms() {
		if(vector_forms != null)
			vector_forms.removeAllElements();
		vector_forms = null;
	}

	@Override
	public void gc() {
		// With no forms ever added, or the vector already removed, there is nothing to clear.
		if(vector_forms != null)
			vector_forms.removeAllElements();
		vector_forms = null;
		super.gc();
	}
	
}
