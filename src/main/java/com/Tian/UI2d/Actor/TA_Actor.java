/*
 * Draws one texture region, or plays a set of them as an animation, using the actor's full
 * transform and tint; act accumulates time and draw picks the frame from it.
 */
package com.Tian.UI2d.Actor;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;

/**
 * An actor that shows a region, or with several regions and a frame time, cycles through them.
 */
public class TA_Actor extends Actor {
	/**
	 * The frames in play order; the first one sets the actor's size, so at least one region is
	 * required.
	 */
	private TextureRegion[] regions;
	/**
	 * Seconds per frame; zero or less shows only the first frame.
	 */
	private float duration;
	/**
	 * Seconds since the actor was created; it is never reset.
	 */
	private float time;

	public TA_Actor(TextureRegion... regions) {
		this.regions = regions;
		setSize(regions[0].getRegionWidth(), regions[0].getRegionHeight());
	}

	public void setDuration(float duration) {
		this.duration = duration;
	}

	public void setOriginCenter() {
		setOrigin(Align.center);
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		time += delta;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// The frame index is the number of whole frames elapsed, modulo the count: duration 0.1
		// and time 0.35 give frame 3, which wraps to 0 with three regions.
		TextureRegion region = duration > 0 ? regions[(int) (time / duration) % regions.length] : regions[0];
		Color color = getColor();
		// Parent alpha multiplies into the actor's own alpha, so fading a group also fades its
		// children.
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		batch.draw(region, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(),
				getScaleY(), getRotation());
	}
}
