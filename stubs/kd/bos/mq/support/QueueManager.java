/*
 * Stand-in for the platform class kd.bos.mq.support.QueueManager: the MQ type of a queue is the
 * system property mq.queue.<queue>.type, null when unset.
 */
package kd.bos.mq.support;

public class QueueManager {
	public static String getMQType(String queue) {
		return System.getProperty("mq.queue." + queue + ".type");
	}
}
