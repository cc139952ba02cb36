/*
 * A scene base that owns a list of forms run in one scene. logic and paint visit the forms first
 * to last, so later forms draw on top. Touch events walk last to first and stop at the first
 * listening form whose handler returns true. gc empties and drops the list, then calls release for
 * the subclass's own cleanup.
 */
package com.melvemex.xia;

import com.melvemex.xia.tool.forms.UI_super_forms;

import java.util.Vector;

import org.loon.framework.android.game.core.graphics.device.LGraphics;

/**
 * 有窗体的游戏主类 继承此类制作各个场景 此类中的窗体将一并在一个场景中实现
 */
public abstract class GameMainSceneForms extends GameMain {

	/**
	 * 窗体集合
	 */
	private Vector<UI_super_forms> v_usf;

	/**
	 * 获得当前窗体集合
	 * 
	 * @return
	 */
	public Vector<UI_super_forms> getV_usf() {
		return v_usf;
	}

	/**
	 * 设定窗体集合
	 * 
	 * @param v_usf
	 */
	public void setV_usf(Vector<UI_super_forms> v_usf) {
		this.v_usf = v_usf;
	}

	/**
	 * 进行窗体的全局初始化
	 */
	public GameMainSceneForms() {
		// The field has no initializer, so this always creates the list.
		if (v_usf == null) {
			v_usf = new Vector<UI_super_forms>();
		}
	}

	@Override
	public void logic() {

		if (v_usf.size() < 1) {
			return;
		}
		for (int i = 0; i < v_usf.size(); i++) {
			// Null slots are skipped rather than treated as the end of the list.
			if (v_usf.get(i) != null)
				v_usf.elementAt(i).logic();
		}
	}

	@Override
	public void paint(LGraphics g) {
		if (v_usf.size() < 1) {
			return;
		}
		for (int i = 0; i < v_usf.size(); i++) {
			if (v_usf.get(i) != null)
				v_usf.elementAt(i).paint(g);
		}
	}

	@Override
	public void MouseDown(int x, int y) {
		if (v_usf.size() < 1) {
			return;
		}
		// Topmost first: with forms [A, B] both listening, if B's onDown returns true, A never
		// sees the press.
		for (int i = v_usf.size() - 1; i >= 0; i--) {
			if (v_usf.get(i) != null && v_usf.elementAt(i).isEventListener()
					&& v_usf.elementAt(i).onDown(x, y)) {

				break;
			}
		}
	}

	@Override
	public void MouseUp(int x, int y) {
		if (v_usf.size() < 1) {
			return;
		}
		for (int i = v_usf.size() - 1; i >= 0; i--) {
			if (v_usf.get(i) != null && v_usf.elementAt(i).isEventListener()
					&& v_usf.elementAt(i).onUp(x, y)) {

				break;
			}
		}
	}

	@Override
	public void MouseMove(int x, int y) {

		if (v_usf.size() < 1) {
			return;
		}

		for (int i = v_usf.size() - 1; i >= 0; i--) {
			if (v_usf.get(i) != null && v_usf.elementAt(i).isEventListener()
					&& v_usf.elementAt(i).onMove(x, y)) {

				break;
			}
		}
	}

	@Override
	public void gc() {
		v_usf.removeAllElements();
		// After gc the list is null, so no other method of this scene may be called.
		v_usf = null;
		release();
	}

	/** 进行特殊资源的清除工作--若使用图片必须release或remove */
	public abstract void release();
}
