package com.telnelix.dalvolio;

public class CS_Config {
	public final static boolean DEBUG = true;
	
	public static final String PACKAGE = "com.dalvolio.pinyin";
	
	public static final int   WIDTH = 1280;
	public static final int   HEIGHT = 720;
	
	/**
	 * 24 matches the three groups of eight cards in CS_AudioName.getCard.
	 */
	public static final int 	MAC_CARD = 24;
	
	/**
	 * Mutable load flags that all start false.
	 */
	public static boolean isLoadshengmu = false;
	public static boolean isLoadyunmu = false;
	public static boolean isLoadzhengti = false;	
	public static boolean isLoadzhaozimu = false;	
	public static boolean isLoadlenBarActor = false;
}
