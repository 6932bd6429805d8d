/*
 * Stand-in for the platform class kd.bos.dataentity.utils.StringUtils: null, empty or only
 * whitespace is blank.
 */
package kd.bos.dataentity.utils;

public class StringUtils {
	public static boolean isBlank(String s) {
		return s == null || s.trim().isEmpty();
	}

	public static boolean isNotBlank(String s) {
		return !isBlank(s);
	}
}
