/*
 * Runs ZkConfig with no ZooKeeper server and no store type set. Five path getters are expected to
 * throw a KDException whose message holds the not-started text, while getHosts and the other path
 * getters just return null.
 */
package kd.bos.schedule.zk;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;

import kd.bos.exception.KDException;

/**
 * The zk store with no server set: init stops before any path is built.
 */
public class ZkConfigNotStartedTest {
	@BeforeClass
	public static void configure() {
		// System properties are shared by the whole JVM, so a server left set by another test
		// class is cleared first.
		System.clearProperty("Schedule.zk.server");
		System.setProperty("clusterName", "c4");
	}

	@Test
	public void guardedPathsSayTheServiceIsNotStarted() {
		ThrowingRunnable[] guarded = { ZkConfig::getScheduleRootPath, ZkConfig::getExecutorServerPath,
				ZkConfig::getMasterServerPath, ZkConfig::getMasterServerPathInfoPath, ZkConfig::getJobMessagePath };
		for (ThrowingRunnable getter : guarded) {
			KDException e = assertThrows(KDException.class, getter);
			// The actual message is passed as the failure text, so a mismatch shows what was
			// thrown.
			assertTrue(e.getMessage(), e.getMessage().contains("调度服务没有启动"));
		}
	}

	@Test
	public void unguardedPathsAreNull() {
		assertNull(ZkConfig.getHosts());
		assertNull(ZkConfig.getJobRootPath());
		assertNull(ZkConfig.getTaskStatusRootPath());
		assertNull(ZkConfig.getScheduleChangedMessagePath());
		assertNull(ZkConfig.getJobChangedMessagePath());
		assertNull(ZkConfig.getGrayChangedMessagePath());
		assertNull(ZkConfig.getGrayInstanceChangingPath());
	}
}
