/*
 * Caches images in a static map keyed by path, and tags each entry with the class name of the
 * current MyCanvas.gm at its last access. Both getImage overloads either return the cached image
 * or wrap a new one and store it. get9Image cuts a source into a 3×3 grid and tiles its edges and
 * centre to build a stretched image, which it caches under the requested key. removeSceneImage
 * removes entries in passes and uses deleteVectorKey to carry keys from one call to the next.
 */
package com.melvemex.xia.Manager;

import com.melvemex.xia.MyCanvas;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.loon.framework.android.game.core.graphics.LImage;

public class ImageManager {
	/**
	 * key =>  图片URL
	 * value => 缓存Image
	 */
	private static Map<String, BufferImage> Images = new Hashtable<String, BufferImage>();// 用来存储LImage
	/**
	 * Shared state between calls of removeSceneImage: it is filled at the end of one call and
	 * drained during the next.
	 */
	private static Vector<String> deleteVectorKey = new Vector<String>();// 需要删除的key
	/**
	 * 获取指定URL的image
	 * @param strUrl 图片路径
	 */
	public static LImage getImage(String strUrl)
	{
		// Locking the map keeps this check-then-put atomic with removeSceneImage and with other
		// calls of this method.
		synchronized (Images) {
			// A caller passing "time.png" is cached under "/assets/time.png", and that same full
			// string is the path given to LImage.createImage.
			String key = "/assets/"+strUrl;
			BufferImage bImage = null;
			
			// An entry is reused only if its wrapper, image and bitmap all exist; otherwise a
			// fresh load overwrites it under the same key.
			if(Images.containsKey(key)&& Images.get(key) != null && Images.get(key).getImage() != null && Images.get(key).getImage().getBitmap() != null)
			{
				// Each hit re-tags the entry with the current scene's class name, or "null" when
				// there is no scene; removeSceneImage matches against this tag.
				if(MyCanvas.gm == null)
					Images.get(key).setScene("null");
				else
					Images.get(key).setScene(""+ MyCanvas.gm.getClass());
				return Images.get(key).getImage();
			}else
			{
				if(MyCanvas.gm != null)
					bImage = new BufferImage(key,""+ MyCanvas.gm.getClass());
				else
					bImage = new BufferImage(key,"null");
				Images.put(key, bImage);
				return bImage.getImage();
			}
		}
		
	}
	/**
	 * 获取指定URL的LImage
	 * @param image LImage
	 */
	public static LImage getImage(LImage image)
	{
		// The key comes from the image's toString(), and on a miss the passed image itself is
		// stored and returned.
		String key = "/assets/"+image.toString();
		BufferImage bImage = null;
		
		// Unlike the path overload, this one returns an existing entry without checking its
		// bitmap.
		if(Images.containsKey(key))
		{
			if(MyCanvas.gm != null)
				Images.get(key).setScene(""+ MyCanvas.gm.getClass());
			else
				Images.get(key).setScene("null");
			return Images.get(key).getImage();
		}
		else
		{
			if(MyCanvas.gm != null)
				bImage = new BufferImage(image,""+ MyCanvas.gm.getClass());
			else
				bImage = new BufferImage(image,"null");
			Images.put(key, bImage);
			return bImage.getImage();
		}
	}
	/**
	 * 拉伸指定URL image 。并缓存
	 * @param key 图片路径
	 * @param width 要宽度
	 * @param height 要高度
	 */
	public static LImage get9Image(String key , int width ,int height)
	{
		// Rebuilds when the key is absent or the cached size differs from the request; for
		// example, a cached 200×100 image asked for at 300×100 is rebuilt and replaced.
		if(!Images.containsKey(key) ||(Images.get(key).getImage().getWidth() != width || Images.get(key).getImage().getHeight() != height))
		{
			// The source is loaded through getImage, so it is cached separately under
			// "/assets/"+key, while the stretched result goes under the bare key.
			LImage image = ImageManager.getImage(key);
			LImage[] imgNewBg = new LImage[9];
			
			// Each piece is a third of the source in each direction, using integer division: a
			// 90×60 source gives nine 30×20 pieces, and a source 100 wide gives pieces 33 wide at
			// offsets 0, 33 and 66.
			imgNewBg[0] = LImage.createImage(image, 0, 0, image.getWidth() / 3 ,image.getHeight() / 3 ,0);
			imgNewBg[1] = LImage.createImage(image, image.getWidth() / 3 ,0, image.getWidth() / 3 ,image.getHeight() / 3 ,0);
			imgNewBg[2] = LImage.createImage(image, (image.getWidth() / 3) * 2, 0, image.getWidth() / 3 ,image.getHeight() / 3 ,0);
			imgNewBg[3] = LImage.createImage(image, 0, image.getHeight() / 3, image.getWidth() / 3 ,image.getHeight() / 3 ,0);
			imgNewBg[4] = LImage.createImage(image, image.getWidth() / 3 ,image.getHeight() / 3, image.getWidth() / 3 ,image.getHeight() / 3 ,0);
			imgNewBg[5] = LImage.createImage(image, (image.getWidth() / 3) * 2, image.getHeight() / 3, image.getWidth() / 3 ,image.getHeight() / 3 ,0);
			imgNewBg[6] = LImage.createImage(image, 0, (image.getHeight() / 3) * 2, image.getWidth() / 3 ,image.getHeight() / 3 ,0);
			imgNewBg[7] = LImage.createImage(image, image.getWidth() / 3 , (image.getHeight() / 3) * 2, image.getWidth() / 3 ,image.getHeight() / 3 ,0);
			imgNewBg[8] = LImage.createImage(image, (image.getWidth() / 3) * 2, (image.getHeight() / 3) * 2, image.getWidth() / 3 ,image.getHeight() / 3 ,0);
			
			
			
			// Target canvas at the requested size; the edge strips and the centre are built as
			// separate images and then drawn onto it.
			LImage image1= new LImage(width, height,true);
			//上
			LImage image2= new LImage(width - imgNewBg[0].getWidth()- imgNewBg[2].getWidth(), imgNewBg[0].getHeight(),true);
			// Repeats the top-middle piece left to right. With width 300 and 30-wide corners, the
			// strip is 240 wide and gets tiles at x = 0, 30, … 210.
			for(int i = 0 ; i< width - imgNewBg[0].getWidth()- imgNewBg[2].getWidth(); i += imgNewBg[1].getWidth())
			{
				image2.getLGraphics().drawImage(imgNewBg[1], i,0);
			}
			//下
			LImage image7= new LImage(width - imgNewBg[6].getWidth()- imgNewBg[8].getWidth(), imgNewBg[6].getHeight(),true);
			for(int i = 0 ; i< width - imgNewBg[6].getWidth()- imgNewBg[8].getWidth(); i += imgNewBg[6].getWidth())
			{
				image7.getLGraphics().drawImage(imgNewBg[7], i,0);
			}
			//左
			LImage image4= new LImage(imgNewBg[3].getWidth(), height - imgNewBg[0].getHeight()- imgNewBg[6].getHeight(),true);
			for(int i = 0 ; i< image4.getHeight(); i += imgNewBg[3].getHeight())
			{
				image4.getLGraphics().drawImage(imgNewBg[3], 0,i);}
			//右
			LImage image6= new LImage(imgNewBg[5].getWidth(), height - imgNewBg[2].getHeight()- imgNewBg[8].getHeight(),true);
			for(int i = 0 ; i< image6.getHeight(); i += imgNewBg[5].getHeight())
			{
				image6.getLGraphics().drawImage(imgNewBg[5], 0,i);
			}
			
			//中
			LImage image5= new LImage(width- imgNewBg[0].getWidth()- imgNewBg[2].getWidth(), height - imgNewBg[0].getHeight()- imgNewBg[6].getHeight(),true);
			// Tiles the centre column by column; each loop stops once its offset reaches the
			// centre's size.
			for(int n = 0 ; n< image5.getWidth(); n += imgNewBg[4].getWidth())
			{
				for(int i = 0 ; i< image5.getHeight(); i += imgNewBg[4].getHeight())
				{
					image5.getLGraphics().drawImage(imgNewBg[4], n,i);
				}
			}
			//拼接成
			//中
			image1.getLGraphics().drawImage(image5,imgNewBg[0].getWidth()
					, imgNewBg[0].getHeight());
			//左上
			image1.getLGraphics().drawImage(imgNewBg[0],0,0);
			//上
			image1.getLGraphics().drawImage(image2,imgNewBg[0].getWidth(),0);
			//右上
			image1.getLGraphics().drawImage(imgNewBg[2],width - imgNewBg[2].getWidth(),0);
			//左下
			image1.getLGraphics().drawImage(imgNewBg[6],0,height-imgNewBg[6].getHeight());
			//下
			image1.getLGraphics().drawImage(image7,imgNewBg[6].getWidth()
					,height-imgNewBg[6].getHeight());
			//右下
			image1.getLGraphics().drawImage(imgNewBg[8],width - imgNewBg[2].getWidth(),height-imgNewBg[6].getHeight());
			//左
			image1.getLGraphics().drawImage(image4,0
					,imgNewBg[3].getHeight());
			//右
			image1.getLGraphics().drawImage(image6,width - imgNewBg[5].getWidth(),imgNewBg[5].getHeight());
			// The result is tagged with the current scene, just like getImage entries, so
			// removeSceneImage treats it the same way.
			BufferImage bImage = null;
			if(MyCanvas.gm != null)
			{
				bImage = new BufferImage(image1,""+ MyCanvas.gm.getClass());
			}
			else
			{
				bImage = new BufferImage(image1,"null");
			}
			
			Images.put(key, bImage);
			return image1;
		}
		else 
		{
			return Images.get(key).getImage();
		}
	}

	/**
	 * 清除场景切换和退出游戏时  多余的图片
	 */
	public static void removeSceneImage(String strScene)
	{
		synchronized (Images) {
			// Returns without any change when no scene is active.
			if(Images == null || MyCanvas.gm == null)return;
			if(Images.size() >=1)
			{
				// The first pass collects keys tagged with strScene and adds them to any keys left
				// over from the previous call.
				Set key = Images.keySet();
				for (Iterator it = key.iterator(); it.hasNext();) {
					String s = (String) it.next();
					if(Images.get(s).getScene().equals(strScene) && !Images.get(s).getScene().equals(MyCanvas.mc.getClass()))
					{
						deleteVectorKey.add(s);
					}
				}
			}

			// Every collected key, old or new, is removed, and then the list is cleared.
			if(deleteVectorKey.size()>=1)
			{
				for(int i = 0 ; i < deleteVectorKey.size() ;i++)
				{
					Images.remove(deleteVectorKey.get(i));
				}
				deleteVectorKey.removeAllElements();
			}
			// 记下其余场景的key，下次清除时删除
			if(Images.size()>=1)
			{
				// The last pass records the remaining keys that fail the MyCanvas.mc check, so the
				// next call removes them even if they were requested again in between.
				Set key = Images.keySet();
				for (Iterator it = key.iterator(); it.hasNext();) {
					String s = (String) it.next();
					if(!Images.get(s).getScene().equals(MyCanvas.mc.getClass()))
					{
						deleteVectorKey.add(s);
					}
				}
			}
		}
	}
}
