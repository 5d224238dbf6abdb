/*
 * Tracks which actor a press landed on and turns raw touch events into down, up and move-out calls
 * on a single listener set through setListen. It replaces Stage's own touch dispatch, and hits are
 * tested in world coordinates through the viewport.
 */
package com.Tian.UI2d;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.viewport.ScalingViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

/**
 * A Stage that reports touches on its actors to a TA_IUIStageListener.
 */
public class TA_Stage extends Stage {
	private TA_IUIStageListener listener;
	/**
	 * The actor under the current press; one slot serves all pointers, so a second finger's press
	 * replaces the first's.
	 */
	private Actor downActor;

	public TA_Stage(Viewport viewport) {
		super(viewport);
	}

	public TA_Stage(Camera camera) {
		// Stretches a 1280x720 world over the whole screen, ignoring aspect ratio.
		super(new ScalingViewport(Scaling.stretch, 1280, 720, camera));
	}

	public void setListen(TA_IUIStageListener listener) {
		this.listener = listener;
	}

	/** Draws the actors with a batch that has already begun. */
	public void draw(Batch batch, float parentAlpha) {
		// Skips Stage.draw's own camera update and batch begin and end, so the caller's projection
		// applies.
		getRoot().draw(batch, parentAlpha);
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		// This override does not call super, so scene2d listeners on actors receive no touches
		// from this stage.
		downActor = hit(screenX, screenY);
		return downActor != null && listener != null && listener.onDownActor(downActor);
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		Actor actor = downActor;
		// Nothing is pressed, or the finger is still over the pressed actor, so there is no event.
		if (actor == null || listener == null || hit(screenX, screenY) == actor) {
			return false;
		}
		// Cleared so that dragging off reports move-out once and the later release reports
		// nothing.
		downActor = null;
		return listener.onMoveOut(actor);
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		Actor actor = downActor;
		// Cleared before the callbacks, so every release ends the press whatever the listener
		// does.
		downActor = null;
		if (actor == null || listener == null) {
			return false;
		}
		return hit(screenX, screenY) == actor ? listener.onUpActor(actor) : listener.onMoveOut(actor);
	}

	private Actor hit(int screenX, int screenY) {
		// Screen pixels go through the viewport into world units before the hit test; passing true
		// finds only touchable actors.
		Vector2 point = screenToStageCoordinates(new Vector2(screenX, screenY));
		return hit(point.x, point.y, true);
	}
}
