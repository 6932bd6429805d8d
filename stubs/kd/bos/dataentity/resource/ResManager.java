/*
 * Stand-in for the platform class kd.bos.dataentity.resource.ResManager: looks the string up in
 * the resource bundle named after the project, for the default locale, else returns the text.
 */
package kd.bos.dataentity.resource;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class ResManager {
	public static String loadKDString(String text, String resourceId, String project) {
		try {
			return ResourceBundle.getBundle(project).getString(resourceId);
		} catch (MissingResourceException e) {
			return text;
		}
	}
}
