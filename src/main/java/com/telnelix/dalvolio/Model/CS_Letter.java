/*
 * Draws a letter card. Face down, it draws only the back region stretched to the actor's box. Face
 * up, it draws the card through TA_Actor and then the letter's text centred over it.
 */
package com.telnelix.dalvolio.Model;

import com.Tian.UI2d.Actor.TA_Actor;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Align;
import com.telnelix.dalvolio.CS_Config;
import com.telnelix.dalvolio.CS_Context;

/**
 * A card ("Letter") that carries one of CS_Config.LETTERS as text in the font "len". While back is
 * set the card lies face down and shows back instead.
 */
public class CS_Letter extends TA_Actor {
	public int letter;
	public TextureRegion back;
	/**
	 * Fetched at construction, so the font must already be loaded; its 3x scale comes from
	 * DalvoLio.
	 */
	private BitmapFont font = CS_Context.Asset_Manager.getBitmapFont("len");

	public CS_Letter(TextureRegion region, int letter) {
		super(region);
		this.letter = letter;
		setOriginCenter();
		setName("Letter");
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if (back != null) {
			// The back ignores tint, scale and rotation.
			batch.draw(back, getX(), getY(), getWidth(), getHeight());
			return;
		}
		super.draw(batch, parentAlpha);
		// The text ignores the actor's scale, so a pressed card shrinks but its letter does not; y
		// places the capitals at mid-height, as in TA_TextActor.
		font.draw(batch, CS_Config.LETTERS[letter], getX(), getY() + (getHeight() + font.getCapHeight()) / 2,
				getWidth(), Align.center, false);
	}
}
