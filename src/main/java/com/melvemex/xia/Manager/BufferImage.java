/*
 * Pairs a loaded LImage with a scene tag string, so the image cache can tell which scene last
 * asked for each entry; the tag is set at construction and rewritten on every cache hit.
 */
package com.melvemex.xia.Manager;

import org.loon.framework.android.game.core.graphics.LImage;

public class BufferImage {
	private LImage image;
	private String scene;
	public BufferImage(String strUrl , String strScene)
	{
		image = LImage.createImage(strUrl);
		this.scene = strScene;
	}
	public BufferImage(LImage image ,String strScene)
	{
		this.image = image;
		this.scene = strScene;
	}
	
	public LImage getImage() {
		return image;
	}
	public void setImage(LImage image) {
		this.image = image;
	}
	public String getScene() {
		return scene;
	}
	public void setScene(String scene) {
		this.scene = scene;
	}
	protected void finalize () throws Throwable{
		super.finalize ();
	}
}
