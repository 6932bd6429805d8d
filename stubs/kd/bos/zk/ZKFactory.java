/*
 * Stand-in for the platform class kd.bos.zk.ZKFactory: splits a ZooKeeper connect string
 * host:port[,host:port...][/root] at its first "/". Nothing connects to ZooKeeper.
 */
package kd.bos.zk;

public class ZKFactory {
	/**
	 * The part before the first "/", or the whole string when there is none.
	 */
	public static String getZkAddress(String server) {
		int slash = server.indexOf('/');
		return slash < 0 ? server : server.substring(0, slash);
	}

	/**
	 * The part from the first "/" on, always ending in "/"; "/" when there is none.
	 */
	public static String getZkRootPath(String server) {
		int slash = server.indexOf('/');
		if (slash < 0) {
			return "/";
		}
		String root = server.substring(slash);
		return root.endsWith("/") ? root : root + "/";
	}
}
