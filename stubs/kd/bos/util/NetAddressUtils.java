/*
 * Stand-in for the platform class kd.bos.util.NetAddressUtils: the local host's address; a failed
 * lookup is thrown unchecked.
 */
package kd.bos.util;

import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.UnknownHostException;

public class NetAddressUtils {
	public static String getLocalIpAddress() {
		try {
			return InetAddress.getLocalHost().getHostAddress();
		} catch (UnknownHostException e) {
			throw new UncheckedIOException(e);
		}
	}
}
