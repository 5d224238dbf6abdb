/*
 * Maps sound names and numeric ids to asset paths under Audio/. Fixed clips are static string
 * fields, and the get methods build paths from numbers with String.format. getLetter turns a
 * CS_Config.LETTERS index into the path of that letter's single sound by choosing the initial,
 * final or whole-syllable helper.
 */
package com.telnelix.dalvolio;

public class CS_AudioName {
	// //背景音乐
	public static String Music_BG_MAIN = "Audio/sound_background_main.ogg";
	public static String Music_BG_START = "Audio/sound_background_start.ogg";
	public static String Music_BG_GAME = "Audio/sound_background_game.ogg";
	// //背景音乐
	public static String Music_BG_STUDY = "Audio/sound_background_study.ogg";
	
	public static String Sound_qiqiu = "Audio/sound_qiqiu.ogg";
	
	public static String Sound_eee 	 = "Audio/animal_e.ogg";
	public static String Sound_COW 	 = "Audio/cow.ogg";

	// 按钮
	public static String Sound_Btn_Click = "Audio/sound_select.ogg";

	public static String Sound_haomamababa = "Audio/sound_haomamababa.ogg";

	public static String Sound_jiayou = "Audio/sound_jiayou.ogg";

	// 点击太阳
	public static String Sound_Btn_Sun = "Audio/sound_sun.ogg";

	public static String Sound_Game_Right = "Audio/sound_right.ogg";

	public static String Sound_Game_SRight = "Audio/sound_right_1.ogg";

	public static String Sound_Game_Error = "Audio/sound_wrong.ogg";
	// 获得礼物
	
	
	public static String Sound_Game_Gift = "Audio/sound_get_gift.ogg";

	public static String Sound_Game_Carded = "Audio/sound_kapian_get.ogg";

	public static String Sound_Game_Find = "Audio/sound_find_number.ogg";

	public static String Sound_Game_FindCard = "Audio/sound_fanpai.ogg";

	public static String Sound_Game_Cloud = "Audio/sound_whiteclound.ogg";
	

	/**
	 * For example, id 5 gives "Audio/sound5.ogg".
	 */
	public static String getNum(int _id) {
		return String.format("Audio/sound%s.ogg",_id);
	}

	/**
	 * 获取点击卡片的声音
	 */
	public static  String getCard(int _SelectCard) {
		// Cards form three groups of eight, which matches CS_Config.MAX_CARD of 24. For example,
		// 10 gives 10/8 = 1 (fruit) and 10%8 = 2, so the path is "Audio/sound_fruit_2.ogg". Values
		// of 24 and above return null.
		if (_SelectCard/8 == 0) {
			return String.format("Audio/sound_plant_%s.ogg", _SelectCard % 8);
		} else if (_SelectCard/8 == 1) {
			return String.format("Audio/sound_fruit_%s.ogg", _SelectCard % 8);
		} else if (_SelectCard/8 == 2) {
			return String.format("Audio/sound_animal_%s.ogg", _SelectCard % 8);
		}
		return null;
	}
	
	/**
	 * The level is joined into the format string and only _id goes through %s. For level 3 and id
	 * 2 this helper gives "Audio/sounds3_2.ogg", getYunMu gives "Audio/sound3_2.ogg" and
	 * getzhengTi gives "Audio/soundz3_2.ogg".
	 */
	public static String getShengMu(int level, int _id){
		return String.format("Audio/sounds" + level + "_%s.ogg", _id);
	}
	
	public static String getYunMu(int level, int _id) {
		return String.format("Audio/sound" + level + "_%s.ogg", _id);
	}
	
	public static String getzhengTi(int level, int _id) {
		return String.format("Audio/soundz" + level + "_%s.ogg", _id);
	}

	/**
	 * The one sound of each letter that the exercises load (CS_Config.LETTERS numbering): initials
	 * _1, finals _2, whole syllables _1.
	 */
	public static String getLetter(int letter) {
		// Indices are shifted so each group's levels start at 1. Letter 22 ("w") gives
		// getShengMu(23, 1), letter 23 ("a") gives getYunMu(1, 2) = "Audio/sound1_2.ogg", and
		// letter 47 ("zhi") gives getzhengTi(1, 1).
		if (letter < 23) {
			return getShengMu(letter + 1, 1);
		} else if (letter < 47) {
			return getYunMu(letter - 22, 2);
		}
		return getzhengTi(letter - 46, 1);
	}

}
