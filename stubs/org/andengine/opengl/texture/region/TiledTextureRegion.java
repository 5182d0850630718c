// AndEngine stand-in.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

public class TiledTextureRegion implements ITiledTextureRegion, IBitmapTextureAtlasSource {
	private final int mTextureWidth;
	private final int mTextureHeight;
	private final int mTileColumns;
	private final int mTileRows;

	public TiledTextureRegion(int pTextureWidth, int pTextureHeight, int pTileColumns,
			int pTileRows) {
		mTextureWidth = pTextureWidth;
		mTextureHeight = pTextureHeight;
		mTileColumns = pTileColumns;
		mTileRows = pTileRows;
	}

	public float getWidth() {
		return mTextureWidth / mTileColumns;
	}

	public float getHeight() {
		return mTextureHeight / mTileRows;
	}

	public int getTextureWidth() {
		return mTextureWidth;
	}

	public int getTextureHeight() {
		return mTextureHeight;
	}

}
