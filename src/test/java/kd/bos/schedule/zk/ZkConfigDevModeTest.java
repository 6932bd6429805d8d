/*
 * Checks that setting mq.debug.queue.tag switches ZkConfig to Dev run mode and that the root then
 * ends in the local IP.
 */
package kd.bos.schedule.zk;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

import kd.bos.schedule.message.AbstractService;

/**
 * A debug queue tag turns on Dev mode.
 */
public class ZkConfigDevModeTest {
	@BeforeClass
	public static void configure() {
		System.setProperty("Schedule.Store.Type", "db");
		System.setProperty("clusterName", "c3");
		System.setProperty("mq.debug.queue.tag", "dev1");
	}

	@Test
	public void devModeAppendsTheLocalIpToTheRoot() {
		assertEquals(AbstractService.RunMode.Dev, ZkConfig.getRunMode());
		// The db store and cluster c3 give root "/schedule/c3"; Dev mode appends "/" and the host
		// IP, and the job root sits one level below that.
		String root = "/schedule/c3/" + ZkConfig.getHostIpAddress();
		assertEquals(root, ZkConfig.getScheduleRootPath());
		assertEquals(root + "/job", ZkConfig.getJobRootPath());
	}
}
