/*
 * Holds one shared Random that the card dealing and balloon spawning both draw from.
 */
package com.Tian.LibgdxTool;

import java.util.Random;

public class TA_MathUtil {
	public static Random ran = new Random();
}
