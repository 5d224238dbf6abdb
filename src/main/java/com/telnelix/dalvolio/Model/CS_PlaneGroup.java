/*
 * Moves one plane right at 60 units a second along y 290 in act; once its x passes WIDTH it is set
 * to minus its width, so it comes back in from just off the left edge.
 */
package com.telnelix.dalvolio.Model;

import com.Tian.UI2d.Actor.TA_Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.telnelix.dalvolio.CS_Config;
import com.telnelix.dalvolio.CS_Context;

/**
 * A plane ("feiji") flying right across the screen, coming back on the left.
 */
public class CS_PlaneGroup extends Group {
	private TA_Actor plane;

	public CS_PlaneGroup() {
		plane = new TA_Actor(CS_Context.Asset_Manager.getTextureRegion("feiji"));
		plane.setOriginCenter();
		plane.setPosition(0, 290);
		plane.setName("feiji");
		addActor(plane);
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		plane.moveBy(60 * delta, 0);
		if (plane.getX() > CS_Config.WIDTH) {
			plane.setX(-plane.getWidth());
		}
	}
}
