// AndEngine stand-in.
package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.ArrayList;

public interface ITextureAtlasBuilder<S, T> {
	void build(T pTextureAtlas, ArrayList<S> pTextureAtlasSources) throws TextureAtlasBuilderException;

	class TextureAtlasBuilderException extends Exception {
		public TextureAtlasBuilderException(String pMessage) {
			super(pMessage);
		}
	}
}
