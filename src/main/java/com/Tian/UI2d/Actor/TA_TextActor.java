/*
 * Draws a single unwrapped string in a bitmap font inside the actor's box, with the capitals
 * centred vertically; the value starts empty.
 */
package com.Tian.UI2d.Actor;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;

/**
 * A line of text in a bitmap font. Align 0 puts it at the actor's x; otherwise it is a libGDX
 * Align value within the actor's width.
 */
public class TA_TextActor extends Actor {
	private BitmapFont font;
	private int align;
	private String value = "";

	public TA_TextActor(BitmapFont font) {
		this.font = font;
	}

	public void setAlign(int align) {
		this.align = align;
	}

	public void setValue(String value) {
		this.value = value;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// font.draw takes y as the top of the capitals, so adding (height + capHeight) / 2 centres
		// them: with height 100 and cap 20 the text draws at y+60, spanning y+40 to y+60.
		font.draw(batch, value, getX(), getY() + (getHeight() + font.getCapHeight()) / 2, getWidth(),
				align == 0 ? Align.left : align, false);
	}
}
