/*
 * Stand-in for the LGame engine's AssetsSound. There is no audio device here, so it only keeps
 * whether the sound is looping and playing.
 */
package org.loon.framework.android.game.media.sound;

public class AssetsSound {

	private final String asset;

	private boolean looping, playing;

	public AssetsSound(String asset) {
		this.asset = asset;
	}

	public void loop() {
		looping = true;
	}

	public void play(String asset) {
		play();
	}

	public void play() {
		playing = true;
	}

	public void stop() {
		playing = false;
	}

	public void release() {
		playing = false;
		looping = false;
	}
}
