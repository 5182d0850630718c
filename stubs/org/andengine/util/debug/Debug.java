// AndEngine stand-in.
package org.andengine.util.debug;

import android.util.Log;

/**
 * Logs a throwable at error level.
 */
public class Debug {
	public static void e(Throwable pThrowable) {
		Log.e("AndEngine", pThrowable.getMessage(), pThrowable);
	}
}
