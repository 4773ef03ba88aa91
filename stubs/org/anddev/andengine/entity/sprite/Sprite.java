/* Stand-in for AndEngine (GLES1), which no registry serves: it draws nothing and only runs the app's code. */
package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Sprite extends Entity {
	public Sprite(final double pX, final double pY, final TextureRegion pTextureRegion) {
		super((float) pX, (float) pY, pTextureRegion.getWidth(), pTextureRegion.getHeight());
	}

	/** Called by the scene for a touch inside a registered touch area; true takes the touch. */
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		return false;
	}
}
