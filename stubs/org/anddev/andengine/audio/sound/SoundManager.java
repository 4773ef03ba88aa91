/* Stand-in for AndEngine (GLES1), which no registry serves: it draws nothing and only runs the app's code. */
package org.anddev.andengine.audio.sound;

public class SoundManager {
}
