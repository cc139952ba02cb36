/*
 * Hands out one lazily created SceneManager; the class holds no other state.
 */
package com.melvemex.xia.Manager;

/**
 * @description 场景管理器
 */
public class SceneManager {
	private static SceneManager sm;
	public static SceneManager getInstance()
	{
		if(sm == null)
		{
			sm = new SceneManager();
		}
		return sm;
	}
	
}
