/*
 * Clips a region to its left part for bar-like display, keeping the full region untouched so every
 * cut starts from it.
 */
package com.Tian.UI2d.Actor;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Shows the left share (u, 0 to 1) of its region's width, as a progress bar does.
 */
public class TA_UVActor extends Actor {
	private TextureRegion region;
	private TextureRegion shown;

	public TA_UVActor(TextureRegion region) {
		this.region = region;
		shown = new TextureRegion(region);
		setSize(region.getRegionWidth(), region.getRegionHeight());
	}

	public void setU(float u) {
		// The width is rounded: a 300-wide region at u 0.5 shows 150 pixels.
		shown.setRegion(region, 0, 0, Math.round(region.getRegionWidth() * u), region.getRegionHeight());
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// Drawn at the clipped width, without scale or rotation, and without setting the batch
		// colour.
		batch.draw(shown, getX(), getY(), shown.getRegionWidth(), getHeight());
	}
}
