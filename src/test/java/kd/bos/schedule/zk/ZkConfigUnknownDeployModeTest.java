/*
 * Gives Schedule.deployMode a value that matches no ScheduleDeployMode and expects only that
 * setting to be lost. The mode stays NOLIMIT, while the root "/kd/schedule/c5" from server
 * "zk1:2181/kd", the thread count and the temp-storage list are still applied.
 */
package kd.bos.schedule.zk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.BeforeClass;
import org.junit.Test;

import kd.bos.schedule.api.JobType;
import kd.bos.schedule.api.ScheduleDeployMode;

/**
 * An unknown deploy mode fails the last step of init only.
 */
public class ZkConfigUnknownDeployModeTest {
	@BeforeClass
	public static void configure() {
		System.setProperty("Schedule.zk.server", "zk1:2181/kd");
		System.setProperty("clusterName", "c5");
		System.setProperty("Schedule.Executor.NumOfWorkThread", "7");
		System.setProperty("Schedule.monitor.tempstoragejobtypes", "BIZ");
		System.setProperty("Schedule.deployMode", "bogus");
	}

	@Test
	public void unknownDeployModeLeavesNolimitAndTheEarlierSettings() {
		assertEquals(ScheduleDeployMode.NOLIMIT, ZkConfig.getDeployMode());
		assertEquals("/kd/schedule/c5", ZkConfig.getScheduleRootPath());
		assertEquals(7, ZkConfig.getNumOfWorkThread());
		// BIZ is in the temp-storage list, so it is not persisted even though persisjobinfo is
		// unset.
		assertFalse(ZkConfig.isPersisJobInfo(JobType.BIZ));
	}
}
