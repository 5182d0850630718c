// AndEngine stand-in: a plain row packer in place of the black-pawn one.
package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.ArrayList;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

public class BlackPawnTextureAtlasBuilder<S extends IBitmapTextureAtlasSource, T extends BitmapTextureAtlas>
		implements ITextureAtlasBuilder<S, T> {
	private final int mTextureAtlasBorderSpacing;
	private final int mTextureAtlasSourceSpacing;
	private final int mTextureAtlasSourcePadding;

	public BlackPawnTextureAtlasBuilder(int pTextureAtlasBorderSpacing, int pTextureAtlasSourceSpacing,
			int pTextureAtlasSourcePadding) {
		mTextureAtlasBorderSpacing = pTextureAtlasBorderSpacing;
		mTextureAtlasSourceSpacing = pTextureAtlasSourceSpacing;
		mTextureAtlasSourcePadding = pTextureAtlasSourcePadding;
	}

	public void build(T pTextureAtlas, ArrayList<S> pTextureAtlasSources)
			throws TextureAtlasBuilderException {
		int x = mTextureAtlasBorderSpacing;
		int y = mTextureAtlasBorderSpacing;
		int rowHeight = 0;
		// Sources are placed in the order given, while AndEngine's black-pawn builder sorts them
		// first, so a list that fits there may not fit here.
		for (S textureAtlasSource : pTextureAtlasSources) {
			int width = textureAtlasSource.getTextureWidth() + 2 * mTextureAtlasSourcePadding;
			int height = textureAtlasSource.getTextureHeight() + 2 * mTextureAtlasSourcePadding;
			if (x + width + mTextureAtlasBorderSpacing > pTextureAtlas.getWidth()) {
				x = mTextureAtlasBorderSpacing;
				y += rowHeight + mTextureAtlasSourceSpacing;
				rowHeight = 0;
			}
			if (x + width + mTextureAtlasBorderSpacing > pTextureAtlas.getWidth()
					|| y + height + mTextureAtlasBorderSpacing > pTextureAtlas.getHeight()) {
				throw new TextureAtlasBuilderException("An image does not fit in the texture atlas.");
			}
			pTextureAtlas.addTextureAtlasSource(textureAtlasSource, x + mTextureAtlasSourcePadding,
					y + mTextureAtlasSourcePadding);
			x += width + mTextureAtlasSourceSpacing;
			rowHeight = Math.max(rowHeight, height);
		}
	}
}
