// AndEngine stand-in.
package org.andengine.entity.text;

import org.andengine.entity.shape.Shape;
import org.andengine.opengl.font.IFont;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends Shape {
	private CharSequence mText;

	public Text(float pX, float pY, IFont pFont, CharSequence pText,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, 0, 0);
		mText = pText;
	}

	public CharSequence getText() {
		return mText;
	}

	/**
	 * This stub has no capacity check, while AndEngine throws on overlong text.
	 */
	public void setText(CharSequence pText) {
		mText = pText;
	}
}
