/*
 * A Robolectric shadow for AndroidGraphics that replaces only checkGL20; every other method runs
 * the backend's real code.
 */
package com.dalvolio.pinyin;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test stand-in for the GPU: Robolectric has no EGL, so the OpenGL ES 2.0 check answers yes. The
 * tests hand the graphics a GL20 stand-in and drive its frames themselves (GameTest).
 */
@Implements(AndroidGraphics.class)
public class ShadowAndroidGraphics {

	@Implementation
	protected boolean checkGL20() {
		return true;
	}
}
