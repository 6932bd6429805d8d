/*
 * Prints each path, name, thread count and mode that ZkConfig derives from the JVM's system
 * properties, so a set of -D settings can be checked by hand; it makes no assertions. The
 * MessageInfo built first feeds getJobPath, which under the zk-store test's settings gives
 * "<root>/job/app1/42". Under settings like those of ZkConfigNotStartedTest, getScheduleRootPath
 * and the other guarded getters throw KDException, so the run ends at the first of them.
 */
package kd.bos.schedule.zk;

import kd.bos.schedule.api.MessageInfo;
import kd.bos.schedule.api.MessageType;

/**
 * Prints what ZkConfig computed from the -D settings this JVM was started with.
 */
public class ZkConfigExample {
	public static void main(String[] args) {
		MessageInfo message = new MessageInfo();
		message.setTarget("app1");
		message.setTaskId("42");

		System.out.println("hosts: " + ZkConfig.getHosts());
		System.out.println("zk path: " + ZkConfig.getZkPath());
		System.out.println("schedule root path: " + ZkConfig.getScheduleRootPath());
		System.out.println("master server path: " + ZkConfig.getMasterServerPath());
		System.out.println("master server info path: " + ZkConfig.getMasterServerPathInfoPath());
		System.out.println("executor server path: " + ZkConfig.getExecutorServerPath());
		System.out.println("job message path: " + ZkConfig.getJobMessagePath());
		System.out.println("job root path: " + ZkConfig.getJobRootPath());
		System.out.println("task status root path: " + ZkConfig.getTaskStatusRootPath());
		System.out.println("schedule changed message path: " + ZkConfig.getScheduleChangedMessagePath());
		System.out.println("job changed message path: " + ZkConfig.getJobChangedMessagePath());
		System.out.println("gray changed message path: " + ZkConfig.getGrayChangedMessagePath());
		System.out.println("gray instance changing path: " + ZkConfig.getGrayInstanceChangingPath());
		System.out.println("job path of app1/42: " + ZkConfig.getJobPath(message));
		System.out.println("task status path of 42: " + ZkConfig.getTaskStatusPath("42"));
		System.out.println("executor name: " + ZkConfig.getExecutorServerName());
		System.out.println("accepted message types: " + ZkConfig.getAccessJobMsgType());
		// The zk-store test shows that WorkFlowJOB is the type that reads
		// Schedule.Executor.MaxNumOfWorkThread. Other types get the plain work thread count, so
		// BIZJOB gives 4 where WorkFlowJOB gives 12.
		System.out.println("work threads: " + ZkConfig.getNumOfWorkThread() + ", max for WorkFlowJOB: "
				+ ZkConfig.getMaxNumOfWorkThread(MessageType.WorkFlowJOB) + ", MQ consumers: "
				+ ZkConfig.getMqConsumeConcurrency() + ", async callback threads: "
				+ ZkConfig.getNumOfAsynCallBackThread());
		System.out.println("deploy mode: " + ZkConfig.getDeployMode());
		System.out.println("run mode: " + ZkConfig.getRunMode());
		System.out.println("pigeon: " + ZkConfig.isPigeon());
	}
}
