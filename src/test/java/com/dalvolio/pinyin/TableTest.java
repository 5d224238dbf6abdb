/*
 * Turns through all three table pages and checks each page's letter count, its buttons and the
 * sound set its letters play.
 */
package com.dalvolio.pinyin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.telnelix.dalvolio.CS_AudioName;
import com.telnelix.dalvolio.Screen.CS_MainScreen;
import com.telnelix.dalvolio.Screen.CS_TableScreen;

import org.junit.Test;

public class TableTest extends GameTest {

	@Test
	public void pagesPlayTheirLettersAndTurn() {
		open("zimubiao");
		assertTrue(screen() instanceof CS_TableScreen);
		// 23 letters on page 0, 24 on page 1 and 16 on page 2; page 0 has no Prev button and page
		// 2 no Next.
		assertEquals(23, letters().size());
		assertNull(find("Prev"));
		tap("Letter");
		assertEquals("Audio/sounds1_1.ogg", lastPlayed());
		tap("Next");
		assertEquals(24, letters().size());
		assertTrue(music(CS_AudioName.Music_BG_STUDY).isPlaying());
		tap("Letter");
		assertEquals("Audio/sound1_2.ogg", lastPlayed());
		tap("Next");
		assertEquals(16, letters().size());
		assertNull(find("Next"));
		tap("Prev");
		assertEquals(24, letters().size());
		tap("Back");
		assertTrue(screen() instanceof CS_MainScreen);
	}
}
