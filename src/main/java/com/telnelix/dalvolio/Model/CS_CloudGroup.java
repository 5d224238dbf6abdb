/*
 * Moves each cloud left at 20 units a second in act; a cloud whose right edge passes x 0 jumps to
 * x WIDTH, just off the right side.
 */
package com.telnelix.dalvolio.Model;

import com.Tian.UI2d.Actor.TA_Actor;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.telnelix.dalvolio.CS_Config;
import com.telnelix.dalvolio.CS_Context;

/**
 * Three clouds ("Cloud") drifting left across the top of the screen, coming back on the right.
 */
public class CS_CloudGroup extends Group {

	public CS_CloudGroup() {
		for (int i = 0; i < 3; i++) {
			TA_Actor cloud = new TA_Actor(CS_Context.Asset_Manager.getTextureRegion("Cloud"));
			cloud.setOriginCenter();
			// Start points: (100, 560), (550, 610) and (1000, 560).
			cloud.setPosition(100 + i * 450, 560 + i % 2 * 50);
			cloud.setName("Cloud");
			addActor(cloud);
		}
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		// Moves every child, including any actor added later.
		for (Actor cloud : getChildren()) {
			cloud.moveBy(-20 * delta, 0);
			if (cloud.getRight() < 0) {
				cloud.setX(CS_Config.WIDTH);
			}
		}
	}
}
