/*
 * Holds static settings: a fixed 1280 by 720 size, a card count of 24 that matches
 * CS_AudioName.getCard's three groups of eight, mutable load flags that start false, and the
 * pinyin letter chart.
 */
package com.telnelix.dalvolio;

public class CS_Config {
	public final static boolean DEBUG = true;
	
	public static final String PACKAGE = "com.dalvolio.pinyin";
	
	public static final int   WIDTH = 1280;
	public static final int   HEIGHT = 720;
	
	public static final int 	MAX_CARD = 24;
	
	public static boolean isLoadshengmu = false;
	public static boolean isLoadyunmu = false;
	public static boolean isLoadzhengti = false;	
	public static boolean isLoadzhaozimu = false;	
	public static boolean isLoadlenBarActor = false;

	/**
	 * The letters in chart order: 23 initials (from 0), 24 finals (from 23), 16 whole syllables
	 * (from 47).
	 */
	public static final String[] LETTERS = { "b", "p", "m", "f", "d", "t", "n", "l", "g", "k", "h", "j",
			"q", "x", "zh", "ch", "sh", "r", "z", "c", "s", "y", "w", "a", "o", "e", "i", "u", "ü", "ai", "ei",
			"ui", "ao", "ou", "iu", "ie", "üe", "er", "an", "en", "in", "un", "ün", "ang", "eng", "ing", "ong",
			"zhi", "chi", "shi", "ri", "zi", "ci", "si", "yi", "wu", "yu", "ye", "yue", "yuan", "yin", "yun",
			"ying" };
	/**
	 * Group g covers indices LETTER_FIRST[g] through LETTER_FIRST[g+1]-1, and the final entry, 63,
	 * equals LETTERS.length.
	 */
	public static final int[] LETTER_FIRST = { 0, 23, 47, 63 };
}
