/* Stand-in for AndEngine (GLES1), which no registry serves: it draws nothing and only runs the app's code. */
package org.anddev.andengine.audio.sound;

import android.util.Log;

public class Sound {
	private final String mAssetPath;

	Sound(final String pAssetPath) {
		this.mAssetPath = pAssetPath;
	}

	/** A device stand-in: nothing is heard, the asset played is logged. */
	public void play() {
		Log.i("Sound", "play " + this.mAssetPath);
	}
}
