/* Stand-in for AndEngine (GLES1), which no registry serves: it draws nothing and only runs the app's code. */
package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/** Steps the tile index held by its TiledTextureRegion, one tile per frame duration. */
public class AnimatedSprite extends Sprite {
	private final TiledTextureRegion mTiledTextureRegion;
	private long mFrameDuration;
	private long mAnimationElapsed;
	private boolean mLoop;
	private boolean mAnimationRunning;

	public AnimatedSprite(final float pX, final float pY, final TiledTextureRegion pTiledTextureRegion) {
		super(pX, pY, pTiledTextureRegion);
		this.mTiledTextureRegion = pTiledTextureRegion;
	}

	public TiledTextureRegion getTextureRegion() {
		return this.mTiledTextureRegion;
	}

	public void animate(final long pFrameDurationMilliseconds) {
		this.animate(pFrameDurationMilliseconds, true);
	}

	public void animate(final long pFrameDurationMilliseconds, final boolean pLoop) {
		this.mFrameDuration = pFrameDurationMilliseconds;
		this.mLoop = pLoop;
		this.mAnimationElapsed = 0;
		this.mAnimationRunning = true;
		this.mTiledTextureRegion.setCurrentTileIndex(0);
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		super.onUpdate(pSecondsElapsed);
		if (!this.mAnimationRunning) {
			return;
		}
		this.mAnimationElapsed += Math.round(pSecondsElapsed * 1000);
		final int tileCount = this.mTiledTextureRegion.getTileCount();
		int tile = (int) (this.mAnimationElapsed / this.mFrameDuration);
		if (tile >= tileCount) {
			if (this.mLoop) {
				tile %= tileCount;
			} else {
				tile = tileCount - 1;
				this.mAnimationRunning = false;
			}
		}
		this.mTiledTextureRegion.setCurrentTileIndex(tile);
	}
}
