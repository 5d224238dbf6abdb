/*
 * Draws a background that, while move is true, scrolls left at 30 units a second with a second
 * copy drawn one width to its right; with move off it is a plain still image.
 */
package com.telnelix.dalvolio.Model;

import com.Tian.UI2d.Actor.TA_Actor;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;

/**
 * A background that, while moving, slides left and repeats itself.
 */
public class CS_MoveBG extends TA_Actor {
	private boolean move = true;

	public CS_MoveBG(AtlasRegion region) {
		super(region);
	}

	public void setMove(boolean move) {
		this.move = move;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		if (move) {
			// Java's % keeps the sign, so x stays within (-width, 0]: with width 1280, -1281
			// becomes -1.
			setX((getX() - 30 * delta) % getWidth());
		}
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		if (move) {
			// Shifted only for the second draw and then put back, so draw leaves the stored x
			// unchanged.
			moveBy(getWidth(), 0);
			super.draw(batch, parentAlpha);
			moveBy(-getWidth(), 0);
		}
	}
}
