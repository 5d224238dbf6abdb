/*
 * Builds an orthographic camera whose view spans 1280 by 720 world units with y growing upward,
 * for use by a stage or batch.
 */
package com.Tian.LibgdxTool;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;

public class TA_Camera {

	/**
	 * A new camera over the game's 1280x720 space, origin bottom left.
	 */
	public static Camera getCamera() {
		OrthographicCamera camera = new OrthographicCamera();
		camera.setToOrtho(false, 1280, 720);
		return camera;
	}
}
