/*
 * StartTest finds this log line by its tag and its "silentUpdate" prefix.
 */
package com.umeng.update;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Umeng update SDK, which no registry serves. There is no update server, so it
 * finds no update and only logs the check.
 */
public class UmengUpdateAgent {

	public static void silentUpdate(Context context) {
		Log.i("UmengUpdateAgent", "silentUpdate " + context.getPackageName() + ": no update server, no update");
	}
}
