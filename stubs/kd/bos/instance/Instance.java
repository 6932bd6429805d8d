/*
 * Stand-in for the platform class kd.bos.instance.Instance: reads the system properties
 * clusterName (null when unset) and appSplit (false when unset).
 */
package kd.bos.instance;

public class Instance {
	public static String getClusterName() {
		return System.getProperty("clusterName");
	}

	public static boolean isAppSplit() {
		return Boolean.getBoolean("appSplit");
	}
}
