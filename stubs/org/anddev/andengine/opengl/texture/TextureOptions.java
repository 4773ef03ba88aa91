/* Stand-in for AndEngine (GLES1), which no registry serves: it draws nothing and only runs the app's code. */
package org.anddev.andengine.opengl.texture;

public class TextureOptions {
	/**
	 * Unlike AndEngine's, this carries no filter or wrap settings.
	 */
	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();
}
