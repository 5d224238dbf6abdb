/*
 * Holds ad placement codes and ad ID strings. The mutable ADLocation, which defaults to
 * BOTTOM_CENTER, chooses the case MainActivity.adAddView takes, and any other code matches no
 * case.
 */
package com.telnelix.dalvolio;

public class Constants {
	//广告位置类型
	public static final int	BOTTOM_CENTER_RIGHT = 5; 
	public static final int BOTTOM_CENTER = 1;
	public static final int BOTTOM_LEFT  = 2;
	public static final int TOP_RIGHT  = 3;
	public static final int TOP_CENTER  = 4;


	
	//广告位置,默认是底部,对应广告位置类型
	public static int ADLocation = BOTTOM_CENTER;

	
	// 应用ID
	public final static String APPID = "YOUR_APP_ID";

	// banner广告的ID
	// interterital广告ID
	public final static String BannerPosID = "YOUR_BANNER_POS_ID";
	public final static String InterteristalPosID = "YOUR_INTERSTITIAL_POS_ID";

	

}
