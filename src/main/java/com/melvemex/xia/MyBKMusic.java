/*
 * Keeps one static AssetsSound for background music. openMusic stops and releases any current
 * sound before creating the new one, and turns on looping before play when asked. stop, play and
 * clossBKMusic dereference it, so callers test getStatus() for null first, as Activity does.
 */
package com.melvemex.xia;

import org.loon.framework.android.game.media.sound.AssetsSound;

public class MyBKMusic {

	private static AssetsSound currentSound;

	/**是否开启背景音乐*/
	public static Boolean bol_bk_music;

	/**播放背景音乐，bol_loop为true时循环播放*/
	public static void openMusic(String str_bkmusic, Boolean bol_loop) {

		if (currentSound == null) {
			currentSound = new AssetsSound(str_bkmusic);
			if (bol_loop) {
				currentSound.loop();
			}
			currentSound.play(str_bkmusic);
		} else {
			currentSound.stop();
			currentSound.release();
			currentSound = null;
			currentSound = new AssetsSound(str_bkmusic);
			if (bol_loop) {
				currentSound.loop();
			}
			currentSound.play(str_bkmusic);
		}
	}

	/**停止音乐*/
	public static void stop() {
		currentSound.stop();
	}

	/** 继续播放音乐 */
	public static void play() {
		currentSound.play();
	}

	public static AssetsSound getStatus() {
		return currentSound;
	}

	/**关闭背景音乐*/
	public static void clossBKMusic() {
		currentSound.stop();
		currentSound.release();
		currentSound = null;
	}

}
