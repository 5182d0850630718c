// AndEngine stand-in.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.*;

import org.andengine.opengl.texture.region.*;
import org.andengine.util.debug.Debug;

public class BitmapTextureAtlasTextureRegionFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static ITextureRegion createFromAsset(BitmapTextureAtlas pBitmapTextureAtlas,
			Context pContext, String pAssetPath, int pTextureX, int pTextureY) {
		TiledTextureRegion textureRegion = createFromAsset(pContext, pAssetPath, 1, 1);
		// The region never gets its atlas position here, while AndEngine's region records it for
		// texture coordinates.
		pBitmapTextureAtlas.addTextureAtlasSource(textureRegion, pTextureX, pTextureY);
		return textureRegion;
	}

	public static ITiledTextureRegion createTiledFromAsset(
			BuildableBitmapTextureAtlas pBuildableBitmapTextureAtlas, Context pContext,
			String pAssetPath, int pTileColumns, int pTileRows) {
		TiledTextureRegion tiledTextureRegion = createFromAsset(pContext, pAssetPath, pTileColumns, pTileRows);
		pBuildableBitmapTextureAtlas.addTextureAtlasSource(tiledTextureRegion);
		return tiledTextureRegion;
	}

	// a missing image is logged and gives an empty region
	private static TiledTextureRegion createFromAsset(Context pContext, String pAssetPath,
			int pTileColumns, int pTileRows) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = pContext.getAssets().open(sAssetBasePath + pAssetPath)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (IOException e) {
			Debug.e(e);
		}
		return new TiledTextureRegion(options.outWidth, options.outHeight, pTileColumns, pTileRows);
	}
}
