/*
 * Spawns a balloon at a random x just below the screen and floats it up at 100 units a second,
 * removing it once it has cleared the top. play plays its letter, counts the pop and removes it.
 */
package com.telnelix.dalvolio.Model;

import com.Tian.LibgdxTool.TA_MathUtil;
import com.telnelix.dalvolio.CS_AudioName;
import com.telnelix.dalvolio.CS_Config;
import com.telnelix.dalvolio.CS_Context;

/**
 * A balloon ("Balloon") with a random letter, rising from below the screen until it has left the
 * top. play() pops it.
 */
public class CS_Balloon extends CS_Letter {

	public CS_Balloon() {
		super(CS_Context.Asset_Manager.getTextureRegion("Balloon"), TA_MathUtil.ran.nextInt(CS_Config.LETTERS.length));
		setName("Balloon");
		// x falls in 0 to WIDTH - width (exclusive), so the balloon is fully on screen
		// horizontally; y = -height starts it just out of sight.
		setPosition(TA_MathUtil.ran.nextInt((int) (CS_Config.WIDTH - getWidth())), -getHeight());
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		moveBy(0, 100 * delta);
		// Compared against the balloon's bottom edge, so it goes only when wholly off screen.
		if (getY() > CS_Config.HEIGHT) {
			remove();
		}
	}

	public void play() {
		CS_Context.Audio_Manager.playSound(CS_AudioName.getLetter(letter));
		CS_Context.Data_Manager.addQiqiu();
		remove();
	}
}
