/*
 * Checks the study screens for initials, finals and whole syllables: the loading screen before the
 * first visit, the per-letter sounds, and the study music.
 */
package com.dalvolio.pinyin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.telnelix.dalvolio.CS_AudioName;
import com.telnelix.dalvolio.CS_Config;
import com.telnelix.dalvolio.Game.CS_StudyGameSreen;
import com.telnelix.dalvolio.Model.CS_Letter;
import com.telnelix.dalvolio.Screen.CS_InistScreen;
import com.telnelix.dalvolio.Screen.CS_MainScreen;

import org.junit.Test;

import java.util.List;

public class StudyTest extends GameTest {

	@Test
	public void loadingWaitsThenOpensStudyAndIsSkippedNextTime() {
		tap("startPlay");
		tap(((CS_MainScreen) screen()).stageBG.getRoot().findActor("shengmu"));
		// Back during loading changes nothing; the loading screen still leads to the study screen.
		back();
		assertTrue(screen() instanceof CS_InistScreen);
		load();
		assertTrue(screen() instanceof CS_StudyGameSreen);
		// Loading released the menu's sounds and start music.
		assertTrue(released.containsAll(List.of(CS_AudioName.Sound_jiayou, CS_AudioName.Sound_Btn_Sun,
				CS_AudioName.Sound_haomamababa, CS_AudioName.Music_BG_START)));
		assertTrue(CS_Config.isLoadshengmu);
		back();
		assertTrue(screen() instanceof CS_MainScreen);
		tap(((CS_MainScreen) screen()).stageBG.getRoot().findActor("shengmu"));
		// With isLoadshengmu set, a second visit goes straight to the study screen without
		// loading.
		assertTrue(screen() instanceof CS_StudyGameSreen);
	}

	@Test
	public void letterTapsPlayItsSoundsInTurn() {
		open("shengmu");
		assertEquals(23, letters().size());
		assertTrue(music(CS_AudioName.Music_BG_STUDY).isPlaying());
		Actor b = find("Letter");
		// Repeated taps on one letter cycle through its four tone sounds and back to the first.
		for (int sound : new int[] { 1, 2, 3, 4, 1 }) {
			tap(b);
			assertEquals(CS_AudioName.getShengMu(1, sound), lastPlayed());
		}
		tap("Back");
		assertTrue(screen() instanceof CS_MainScreen);
		assertFalse(music(CS_AudioName.Music_BG_STUDY).isPlaying());
	}

	@Test
	public void finalsAndWholeSyllablesPlayTheirOwnSets() {
		open("yunmu");
		tap("Letter");
		// Finals and whole syllables play from their own audio sets; the first whole syllable is
		// "zhi".
		assertEquals("Audio/sound1_1.ogg", lastPlayed());
		tap("Back");
		open("zhengtirendu");
		assertEquals("zhi", CS_Config.LETTERS[((CS_Letter) find("Letter")).letter]);
		tap("Letter");
		assertEquals("Audio/soundz1_1.ogg", lastPlayed());
	}
}
