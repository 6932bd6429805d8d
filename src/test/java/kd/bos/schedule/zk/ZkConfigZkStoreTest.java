/*
 * Sets every load-time property before ZkConfig is first used and checks what it derives. This
 * covers hosts and root split from the server string, node paths under "<zk
 * path>schedule/<cluster>", parsed message types, thread counts, persistence per job type and
 * deploy mode. One test changes properties mid-run to show that the interval getters read them on
 * each call, while the work thread count keeps its load-time value.
 */
package kd.bos.schedule.zk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.EnumSet;

import org.junit.BeforeClass;
import org.junit.Test;

import kd.bos.schedule.api.JobType;
import kd.bos.schedule.api.MessageInfo;
import kd.bos.schedule.api.MessageType;
import kd.bos.schedule.api.ScheduleDeployMode;

/**
 * A full zk-store configuration, every load-time setting given.
 */
public class ZkConfigZkStoreTest {
	@BeforeClass
	public static void configure() {
		// The server string splits at its first "/", giving hosts "zk1:2181,zk2:2181" and
		// ZooKeeper path "/kd/", and so the root "/kd/schedule/c1".
		System.setProperty("Schedule.zk.server", "zk1:2181,zk2:2181/kd");
		System.setProperty("clusterName", "c1");
		System.setProperty("Schedule.Executor.ExecutorName", "executor1");
		// A JSON array of MessageType names; the parsed list keeps this order, and only these two
		// types are accepted.
		System.setProperty("Schedule.Message.AccessType", "[\"BIZJOB\",\"REALTIMEJOB\"]");
		System.setProperty("Schedule.Executor.NumOfWorkThread", "4");
		// Only WorkFlowJOB is expected to take this maximum; other types get NumOfWorkThread, so
		// BIZJOB gives 4.
		System.setProperty("Schedule.Executor.MaxNumOfWorkThread", "12");
		System.setProperty("Schedule.Mq.ConsumeConcurrency", "3");
		System.setProperty("Schedule.executor.numOfAsynCallBackThread", "6");
		System.setProperty("Schedule.executor.isStartAsynCallBack", "true");
		System.setProperty("Schedule.monitor.persisjobinfo", "true");
		System.setProperty("Schedule.monitor.tempstoragejobtypes", "BIZ,REALTIME");
		// Lower case still selects EXECUTE_NODE, as the last test checks.
		System.setProperty("Schedule.deployMode", "execute_node");
	}

	@Test
	public void serverGivesHostsAndRootPath() {
		assertTrue(ZkConfig.isSupportZk());
		assertEquals("zk1:2181,zk2:2181", ZkConfig.getHosts());
		assertEquals("/kd/", ZkConfig.getZkPath());
	}

	@Test
	public void nodePathsAreChildrenOfTheClusterRoot() {
		String root = "/kd/schedule/c1";
		assertEquals(root, ZkConfig.getScheduleRootPath());
		assertEquals(root + "/masterServer", ZkConfig.getMasterServerPath());
		assertEquals(root + "/masterServerPathInfo", ZkConfig.getMasterServerPathInfoPath());
		assertEquals(root + "/executorServer", ZkConfig.getExecutorServerPath());
		assertEquals(root + "/jobMessage", ZkConfig.getJobMessagePath());
		assertEquals(root + "/job", ZkConfig.getJobRootPath());
		assertEquals(root + "/scheduleChangedMessage", ZkConfig.getScheduleChangedMessagePath());
		assertEquals(root + "/jobChangedMessage", ZkConfig.getJobChangedMessagePath());
		assertEquals(root + "/grayChangedMessage", ZkConfig.getGrayChangedMessagePath());
		assertEquals(root + "/grayInstanceChanging", ZkConfig.getGrayInstanceChangingPath());

		MessageInfo message = new MessageInfo();
		message.setTarget("app1");
		message.setTaskId("42");
		// Job paths append the target and then the task id under the job root; task status paths
		// sit under a separate taskStatus node.
		assertEquals(root + "/job/app1/42", ZkConfig.getJobPath(message));
		assertEquals(root + "/taskStatus/42", ZkConfig.getTaskStatusPath("42"));
	}

	@Test
	public void executorNameComesFromItsProperty() {
		assertEquals("executor1", ZkConfig.getExecutorServerName());
	}

	@Test
	public void givenAccessTypesAreParsed() {
		assertEquals(Arrays.asList(MessageType.BIZJOB, MessageType.REALTIMEJOB), ZkConfig.getAccessJobMsgType());
		assertEquals(EnumSet.of(MessageType.BIZJOB, MessageType.REALTIMEJOB), ZkConfig.getAccessMessageTypeSet());
	}

	@Test
	public void threadCounts() {
		assertEquals(4, ZkConfig.getNumOfWorkThread());
		assertEquals(12, ZkConfig.getMaxNumOfWorkThread(MessageType.WorkFlowJOB));
		assertEquals(4, ZkConfig.getMaxNumOfWorkThread(MessageType.BIZJOB));
		assertEquals(3, ZkConfig.getMqConsumeConcurrency());
		assertEquals(6, ZkConfig.getNumOfAsynCallBackThread());
		assertTrue(ZkConfig.isStartAsynCallBack());
	}

	@Test
	public void reReadGettersSeeChangesAndLoadTimeOnesDoNot() {
		System.setProperty("Schedule.monitor.interval4ScheduleGenerate", "90");
		System.setProperty("Schedule.monitor.interval4DispatchJob", "45");
		System.setProperty("Schedule.monitor.generateNextTime", "8");
		System.setProperty("Schedule.executor.circle4JobCallBack", "15");
		// This is changed after load, so getNumOfWorkThread still gives 4 here, and threadCounts
		// passes whichever test runs first.
		System.setProperty("Schedule.Executor.NumOfWorkThread", "9");
		assertEquals(90, ZkConfig.getInterval4ScheduleGenerate());
		assertEquals(45, ZkConfig.getnterval4DispatchJob());
		assertEquals(8, ZkConfig.getGenerateNextTime());
		assertEquals(15, ZkConfig.getCircle4JobCallBack());
		assertEquals(4, ZkConfig.getNumOfWorkThread());
	}

	@Test
	public void tempStorageJobTypesAreNotPersisted() {
		assertTrue(ZkConfig.isPersisJobInfo());
		assertFalse(ZkConfig.isPersisJobInfo(JobType.BIZ));
		assertTrue(ZkConfig.isPersisJobInfo(JobType.WORKFLOW));
		// A null job type counts as persisted, as does any type missing from the temp-storage
		// list.
		assertTrue(ZkConfig.isPersisJobInfo(null));
	}

	@Test
	public void deployModeIsMatchedIgnoringCase() {
		assertEquals(ScheduleDeployMode.EXECUTE_NODE, ZkConfig.getDeployMode());
	}
}
