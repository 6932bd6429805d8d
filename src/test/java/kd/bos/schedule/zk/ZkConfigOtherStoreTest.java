/*
 * With a db store and only a padded cluster name set, ZkConfig is expected to skip ZooKeeper and
 * build its root from "/schedule/" and the trimmed name. It then falls back to defaults: Product
 * run mode, NOLIMIT deploy mode, the local IP as executor name and all message types. Two tests
 * change properties mid-run to show which getters read them on each call.
 */
package kd.bos.schedule.zk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.EnumSet;

import org.junit.BeforeClass;
import org.junit.Test;

import kd.bos.schedule.api.JobType;
import kd.bos.schedule.api.MessageType;
import kd.bos.schedule.api.ScheduleDeployMode;
import kd.bos.schedule.message.AbstractService;

/**
 * A db store with nothing else set: the defaults.
 */
public class ZkConfigOtherStoreTest {
	@BeforeClass
	public static void configure() {
		System.setProperty("Schedule.Store.Type", "db");
		System.setProperty("clusterName", " c2 ");
	}

	@Test
	public void rootIsUnderScheduleWithTheClusterNameTrimmed() {
		assertFalse(ZkConfig.isSupportZk());
		assertNull(ZkConfig.getHosts());
		assertEquals("/schedule/c2", ZkConfig.getScheduleRootPath());
		assertEquals(AbstractService.RunMode.Product, ZkConfig.getRunMode());
		assertEquals(ScheduleDeployMode.NOLIMIT, ZkConfig.getDeployMode());
	}

	@Test
	public void executorNameFallsBackToTheLocalIp() {
		assertEquals(ZkConfig.getHostIpAddress(), ZkConfig.getExecutorServerName());
	}

	@Test
	public void everyMessageTypeIsAcceptedByDefault() {
		assertEquals(Arrays.asList(MessageType.BIZJOB, MessageType.WorkFlowJOB, MessageType.REALTIMEJOB),
				ZkConfig.getAccessJobMsgType());
		assertEquals(EnumSet.allOf(MessageType.class), ZkConfig.getAccessMessageTypeSet());
	}

	@Test
	public void everyJobIsPersistedWithoutATempStorageList() {
		// The untyped flag follows Schedule.monitor.persisjobinfo, which is unset here. The typed
		// check only excludes types listed in Schedule.monitor.tempstoragejobtypes, so with no
		// list BIZ still counts as persisted.
		assertFalse(ZkConfig.isPersisJobInfo());
		assertTrue(ZkConfig.isPersisJobInfo(JobType.BIZ));
	}

	@Test
	public void runtimeSwitchesAreReadOnEachCall() {
		assertFalse(ZkConfig.isEmergentMode());
		assertTrue(ZkConfig.isCheckServerStatus());
		// The Str form hands back the raw property, null when unset, while the boolean form treats
		// unset as true.
		assertNull(ZkConfig.isCheckServerStatusStr());
		assertFalse(ZkConfig.isRouteToCustom());
		assertTrue(ZkConfig.isDispLookUpLocal());
		assertFalse(ZkConfig.isDispatchByResourceEnable());
		assertFalse(ZkConfig.isMqAppSplit());

		System.setProperty("Schedule.executor.emergentMode", "true");
		System.setProperty("Schedule.Executor.CheckServerStatus", "false");
		System.setProperty("Schedule.Executor.RouteToCustom", "true");
		System.setProperty("schedule.dispatcher.lookup.local", "false");
		System.setProperty("Schedule.dispatch.byResource.enable", "true");
		System.setProperty("appSplit", "true");
		assertTrue(ZkConfig.isEmergentMode());
		assertFalse(ZkConfig.isCheckServerStatus());
		assertEquals("false", ZkConfig.isCheckServerStatusStr());
		assertTrue(ZkConfig.isRouteToCustom());
		assertFalse(ZkConfig.isDispLookUpLocal());
		assertTrue(ZkConfig.isDispatchByResourceEnable());
		// While Schedule.Mq.AppSplit is unset, the instance's appSplit flag decides; once that
		// property is set below, it wins over the flag.
		assertTrue(ZkConfig.isMqAppSplit());

		System.setProperty("Schedule.Mq.AppSplit", "false");
		assertFalse(ZkConfig.isMqAppSplit());
	}

	@Test
	public void messageModeAndPigeon() {
		assertEquals("MQ", ZkConfig.getMessageMode());
		// With no MQ type set for the demo queue, isPigeon is expected true; naming kafka for that
		// queue turns it false on the next call.
		assertTrue(ZkConfig.isPigeon());
		System.setProperty("mq.queue.demo.type", "kafka");
		assertFalse(ZkConfig.isPigeon());
	}
}
