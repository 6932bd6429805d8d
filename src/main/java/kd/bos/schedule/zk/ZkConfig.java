/*
 * Holds the scheduling service's settings in static fields, loaded once from JVM system properties
 * when the class is initialized. The static block runs initConfig, which chooses the store type
 * and, for the "zk" store, resolves the hosts and root path from the server setting. It then
 * builds a per-cluster schedule root path, appending the local IP in debug mode, and derives every
 * child node path from that root. It also reads thread counts, intervals, accepted message types,
 * the executor name and the deploy mode. Some getters re-read their property on each call, while
 * others return the value captured at load.
 */
package kd.bos.schedule.zk;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import kd.bos.dataentity.resource.ResManager;
import kd.bos.dataentity.serialization.SerializationUtils;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.exception.BosErrorCode;
import kd.bos.exception.ErrorCode;
import kd.bos.exception.KDException;
import kd.bos.instance.Instance;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.mq.support.QueueManager;
import kd.bos.schedule.api.JobType;
import kd.bos.schedule.api.MessageInfo;
import kd.bos.schedule.api.MessageType;
import kd.bos.schedule.api.ScheduleDeployMode;
import kd.bos.schedule.message.AbstractService;
import kd.bos.util.NetAddressUtils;
import kd.bos.zk.ZKFactory;

public class ZkConfig {
	private static final Log logger = LogFactory.getLog(ZkConfig.class);
	public final static String KEY_CIRCLE_JOB_CALL_BACK = "Schedule.executor.circle4JobCallBack";

	public static final String KEY_ZK_SERVER = "Schedule.zk.server";

	public static final String KEY_ZK_PATH = "Schedule.zk.path";

	public static final String KEY_SCHEDULE_ENV = "Schedule.Env";

	public static final String KEY_SCHEDULE_MESSAGE_MODE = "Schedule.Message.Mode";

	public static final String KEY_SCHEDULE_EXECUTOR_SERVERNAME = "Schedule.Executor.ExecutorName";

	public static final String KEY_SCHEDULE_EXECUTOR_NUMOFWORKTHREAD = "Schedule.Executor.NumOfWorkThread";

	public static final String KEY_SCHEDULE_EXECUTOR_MAXNUMOFWORKTHREAD = "Schedule.Executor.MaxNumOfWorkThread";

	public static final String KEY_SCHEDULE_MESSAGE_ACCESSTYPE = "Schedule.Message.AccessType";

	public static final String KEY_SCHEDULE_SELFCHECK_TIME = "Schedule.monitor.selfcheck.timeinterval";

	public static final String KEY_SCHEDULE_PERSISJOBINFO = "Schedule.monitor.persisjobinfo";

	public static final String KEY_SCHEDULE_TEMPSTORAGEJOBTYPES = "Schedule.monitor.tempstoragejobtypes";

	public static final String KEY_SCHEDULE_STORE_TYPE = "Schedule.Store.Type";

	public static final String KEY_SCHEDULE_MQ_CONCURRENCY = "Schedule.Mq.ConsumeConcurrency";
	public static final String KEY_SCHEDULE_EXECUTOR_CHECKSERVERSTATUS = "Schedule.Executor.CheckServerStatus";
	public static final String KEY_SCHEDULE_EXECUTOR_UNREGISTERCONSUMER = "Schedule.Executor.UnRegisterConsumer";

	public static final String KEY_SCHEDULE_EXECUTOR_ROUTETOCUSTOM = "Schedule.Executor.RouteToCustom";

	public static final String KEY_SCHEDULE_MQ_APPSPLIT = "Schedule.Mq.AppSplit";

	public static final String KEY_SCHEDULE_DISABLE_TO_WORK = "Schedule.disableToWork";
	public static final String KEY_MQ_CONSUMER_REGISTER = "mq.consumer.register";
	public static final String KEY_MQ_DEBUG_QUEUE_TAG = "mq.debug.queue.tag";
	public static final String LOCALHOST_IP = "127.0.0.1";
	private static final Pattern IP_PATTERN = Pattern.compile("\\d{1,3}(\\.\\d{1,3}){3,5}$");
	/**
	 * Replaced during class init by the selfcheck property, whose default there is 300, so 30 only
	 * remains if initConfig fails before that step.
	 */
	private static int selfCheck = 30;

	private static String hosts = null;

	private static String scheduleRootPath = null;

	private static String executorServerPath = null;

	private static String masterServerPath = null;

	private static String masterServerPathInfoPath = null;

	private static String jobMessagePath = null;

	private static String scheduleChangedMessagePath = null;

	private static String jobChangedMessagePath = null;

	private static String grayChangedMessagePath = null;

	private static String grayInstanceChangingPath = null;

	private static String jobRootPath = null;

	private static String taskStatusRootPath = null;

	private static String executorServerName = null;

	/**
	 * Stays Product unless initConfig finds a non-blank debug queue tag, in which case it becomes
	 * Dev.
	 */
	private static AbstractService.RunMode runMode = AbstractService.RunMode.Product;

	/**
	 * The initializer value 3 is overwritten in initConfig by the property or its default of 5.
	 */
	private static int numOfWorkThread = 3;

	private static int maxNumOfWorkThread = 20;

	private static int mqConsumeConcurrency = 1;

	private static String messageMode = null;

	private static int circle4JobCallBack = 30;

	private static String zkPath;

	/**
	 * Parsed from a JSON array of MessageType names; accessMessageTypeSet is the set view of it
	 * built during init.
	 */
	private static List<MessageType> accessMessageType;

	private static Set<MessageType> accessMessageTypeSet;
	private static int generateNextTime;

	private static int interval4ScheduleGenerate;

	private static int interval4DispatchJob;

	private static boolean isStartAsynCallBackFlag;

	private static int numOfAsynCallBackThread = 2;

	private static boolean persisJobInfo = false;

	/**
	 * Filled by splitting a comma list, e.g. "A,B" gives ["A","B"]. An unset property gives [""],
	 * so the array is non-null once init has reached that step.
	 */
	private static String[] tempstoragejobtypes = null;

	public final static String defaultHostIp = "127.0.0.1";

	/**
	 * Kept at NOLIMIT when Schedule.deployMode is blank; other values are matched by enum name in
	 * initConfig.
	 */
	private static ScheduleDeployMode deployMode = ScheduleDeployMode.NOLIMIT;

	private static String scheduleStoreType = "zk";

	private static int jobFailRetryTime = 3;
	private static final String KEY_SCHEDULE_EXECUTOR_READYTASKSIZE = "Schedule.Executor.ReadyTasksSize";
	private static final String KEY_SCHEDULE_DISPATCHER_LOOKUP_LOCAL = "schedule.dispatcher.lookup.local";

	private static final String KEY_SCHEDULE_DISPATCH_BY_RESOURCE_ENABLE = "Schedule.dispatch.byResource.enable";

	private static int delay4ScheduleGenerate = 1;

	// Must come after all field initializers so they do not overwrite the loaded configuration
	static {
		// Any Throwable is logged rather than rethrown, so the class still loads. Fields assigned
		// after the failing step keep their initializers or null, and the guarded path getters
		// then throw SECHDULE_SERVICE_NOT_START.
		try {
			initConfig();
		} catch (Throwable t) {
			logger.error(t);
		}
	}

	private static void initConfig() {
		// The fallback is the field's own initializer "zk", which is already set because the
		// static block comes after it.
		scheduleStoreType = System.getProperty(KEY_SCHEDULE_STORE_TYPE, scheduleStoreType);
		if (isSupportZk()) {
			String zkServer = getZkServer();
			// A missing server setting aborts init here, before any path is built, so every
			// derived path stays null.
			if (zkServer == null) {
				throw new KDException(BosErrorCode.configZookeepConfig,
						new Object[] { "schedule Schedule.zk.server not configured." });
			}
			// Hosts and zkPath both come from the same server string through ZKFactory.
			ZkConfig.setHosts(ZKFactory.getZkAddress(zkServer));

			ZkConfig.setZkPath(ZKFactory.getZkRootPath(zkServer));
		} else {
			// With a non-zk store the root becomes "/", giving e.g. "/schedule/cluster1".
			ZkConfig.zkPath = "/";
		}

		// zkPath is joined to "schedule/" with no separator, so it must already end in "/", as the
		// fallback "/" does. The cluster name is trimmed so stray spaces never enter the node
		// path.
		String scheduleRootPath = ZkConfig.zkPath + "schedule/" + Instance.getClusterName().trim();

		// Any non-blank value of the debug queue tag turns on Dev mode.
		boolean isDevMode = StringUtils.isNotBlank(System.getProperty(KEY_MQ_DEBUG_QUEUE_TAG));
		if (isDevMode) {
			// 开发调试模式下按本机IP区分调度根路径
			runMode = AbstractService.RunMode.Dev;
			scheduleRootPath = scheduleRootPath + "/" + getHostIpAddress();
			ZkConfig.setRunMode(AbstractService.RunMode.Dev);

		}

		// A non-numeric value throws NumberFormatException here. Because the paths are only
		// assigned below, such a failure leaves all of them null.
		selfCheck = Integer.parseInt(System.getProperty(KEY_SCHEDULE_SELFCHECK_TIME, "300"));

		// The root is published first and each child node is its direct child, e.g.
		// "/schedule/c1/executorServer".
		ZkConfig.scheduleRootPath = scheduleRootPath;

		ZkConfig.masterServerPath = scheduleRootPath + "/masterServer";

		ZkConfig.masterServerPathInfoPath = scheduleRootPath + "/masterServerPathInfo";

		ZkConfig.executorServerPath = scheduleRootPath + "/executorServer";

		ZkConfig.jobMessagePath = scheduleRootPath + "/jobMessage";

		ZkConfig.jobRootPath = scheduleRootPath + "/job";

		ZkConfig.taskStatusRootPath = scheduleRootPath + "/taskStatus";

		ZkConfig.scheduleChangedMessagePath = scheduleRootPath + "/scheduleChangedMessage";

		ZkConfig.jobChangedMessagePath = scheduleRootPath + "/jobChangedMessage";

		ZkConfig.grayChangedMessagePath = scheduleRootPath + "/grayChangedMessage";

		ZkConfig.grayInstanceChangingPath = scheduleRootPath + "/grayInstanceChanging";

		ZkConfig.persisJobInfo = Boolean
				.parseBoolean(System.getProperty(KEY_SCHEDULE_PERSISJOBINFO, "false"));

		// When the property is absent, the default is the JSON list of BIZJOB, WorkFlowJOB and
		// REALTIMEJOB.
		String accessMsgType = System.getProperty(KEY_SCHEDULE_MESSAGE_ACCESSTYPE, SerializationUtils.toJsonString(
				Arrays.asList(MessageType.BIZJOB, MessageType.WorkFlowJOB, MessageType.REALTIMEJOB)));
		/**
		 * 获取该服务器节点接入作业类型
		 */
		ZkConfig.setAccessJobMsgType(accessMsgType);
		List<MessageType> list = getAccessJobMsgType();
		// A null parse result becomes an empty set, so getAccessMessageTypeSet never returns null
		// once this step runs.
		if (list != null)
			accessMessageTypeSet = new HashSet<>(list);
		else {
			accessMessageTypeSet = new HashSet<>(1);
		}
		String executorName = System.getProperty(KEY_SCHEDULE_EXECUTOR_SERVERNAME);
		// Name fallback order: the explicit property, then the local IP, then
		// "defaultExecutorName-" plus a random number from 0 to 99 if the IP lookup throws.
		if (StringUtils.isBlank(executorName)) {
			try {
				executorName = getHostIpAddress();
			} catch (Exception e) {
				executorName = "defaultExecutorName-" + new SecureRandom().nextInt(100);
			}
		}
		/**
		 * 取执行器名称
		 */
		ZkConfig.executorServerName = executorName;
		// Defaults to "MQ" when unset.
		ZkConfig.messageMode = System.getProperty(KEY_SCHEDULE_MESSAGE_MODE, "MQ");

		ZkConfig.isStartAsynCallBackFlag = Boolean
				.parseBoolean(System.getProperty("Schedule.executor.isStartAsynCallBack", "false"));

		// Only the load-time value; getCircle4JobCallBack re-reads the property itself.
		ZkConfig.circle4JobCallBack = Integer
				.parseInt(System.getProperty(KEY_CIRCLE_JOB_CALL_BACK, "30"));

		ZkConfig.numOfWorkThread = Integer.parseInt(System.getProperty(KEY_SCHEDULE_EXECUTOR_NUMOFWORKTHREAD, "5"));

		ZkConfig.maxNumOfWorkThread = Integer
				.parseInt(System.getProperty(KEY_SCHEDULE_EXECUTOR_MAXNUMOFWORKTHREAD, "20"));

		ZkConfig.mqConsumeConcurrency = Integer.parseInt(System.getProperty(KEY_SCHEDULE_MQ_CONCURRENCY, "1"));

		ZkConfig.numOfAsynCallBackThread = Integer
				.parseInt(System.getProperty("Schedule.executor.numOfAsynCallBackThread", "2"));

		ZkConfig.generateNextTime = Integer
				.parseInt(System.getProperty("Schedule.monitor.generateNextTime", "3"));

		ZkConfig.interval4ScheduleGenerate = Integer
				.parseInt(System.getProperty("Schedule.monitor.interval4ScheduleGenerate", "60"));

		ZkConfig.interval4DispatchJob = Integer
				.parseInt(System.getProperty("Schedule.monitor.interval4DispatchJob", "30"));

		jobFailRetryTime = Integer.parseInt(System.getProperty("Schedule.job.retryTimeWhenFail", "3"));

		// Integer.getInteger returns 1 when the lowercase key is missing or not a valid integer,
		// so this step cannot throw.
		delay4ScheduleGenerate = Integer.getInteger("schedule.monitor.delay4schedulegenerate", 1);

		tempstoragejobtypes = System.getProperty(KEY_SCHEDULE_TEMPSTORAGEJOBTYPES, "").split(",");

		// Matching is case-insensitive, so "execute_node" selects EXECUTE_NODE. An unknown value
		// throws after all other settings have been assigned, and the static block logs it.
		String deployModeStr = System.getProperty("Schedule.deployMode");
		if (StringUtils.isBlank(deployModeStr)) {
			deployMode = ScheduleDeployMode.NOLIMIT;
		} else if (ScheduleDeployMode.DISABLE.name().equalsIgnoreCase(deployModeStr)) {
			deployMode = ScheduleDeployMode.DISABLE;
		} else if (ScheduleDeployMode.EXECUTE_NODE.name().equalsIgnoreCase(deployModeStr)) {
			deployMode = ScheduleDeployMode.EXECUTE_NODE;
		} else if (ScheduleDeployMode.SCHEDULE_NODE.name().equalsIgnoreCase(deployModeStr)) {
			deployMode = ScheduleDeployMode.SCHEDULE_NODE;
		} else if (ScheduleDeployMode.NOLIMIT.name().equalsIgnoreCase(deployModeStr)) {
			deployMode = ScheduleDeployMode.NOLIMIT;
		} else {
			throw new KDException(BosErrorCode.configZookeepConfig, new Object[] { "deployMode not configured." });
		}
	}

	/**
	 * Read fresh on every call and not cached; initConfig relies on this to detect a missing
	 * server setting.
	 */
	public static String getZkServer() {
		return System.getProperty(KEY_ZK_SERVER);
	}

	public static int getJobFailRetryTime() {
		return jobFailRetryTime;
	}

	public static int getSelfCheck() {
		return selfCheck;
	}

	public static void setSelfCheck(int selfCheck) {
		ZkConfig.selfCheck = selfCheck;
	}

	/**
	 * Re-read on every call, so toggling the property takes effect without a restart.
	 */
	public static boolean isEmergentMode() {
		return Boolean.parseBoolean(System.getProperty("Schedule.executor.emergentMode", "false"));
	}

	public static int getNumOfAsynCallBackThread() {
		return numOfAsynCallBackThread;
	}

	public static boolean isStartAsynCallBack() {
		return isStartAsynCallBackFlag;
	}

	public static void setStartAsynCallBack(boolean isStart) {
		isStartAsynCallBackFlag = isStart;
	}

	/**
	 * Re-parses the property on each call and overwrites the field, so the value captured at init
	 * is never returned.
	 */
	public static int getGenerateNextTime() {
		ZkConfig.generateNextTime = Integer
				.parseInt(System.getProperty("Schedule.monitor.generateNextTime", "6"));
		return generateNextTime;
	}

	/**
	 * Re-reads the property each call and overwrites the cached field before returning it.
	 */
	public static int getInterval4ScheduleGenerate() {
		ZkConfig.interval4ScheduleGenerate = Integer
				.parseInt(System.getProperty("Schedule.monitor.interval4ScheduleGenerate", "60"));
		return interval4ScheduleGenerate;
	}

	/**
	 * Re-reads the property each call, like the other interval getters.
	 */
	public static int getnterval4DispatchJob() {
		ZkConfig.interval4DispatchJob = Integer
				.parseInt(System.getProperty("Schedule.monitor.interval4DispatchJob", "30"));
		return interval4DispatchJob;
	}

	public static String getZkPath() {
		return zkPath;
	}

	private static void setZkPath(String zkPath) {
		ZkConfig.zkPath = zkPath;
	}

	/**
	 * Re-reads the property each call, so a changed setting is seen by the next caller.
	 */
	public static int getCircle4JobCallBack() {
		ZkConfig.circle4JobCallBack = Integer
				.parseInt(System.getProperty(KEY_CIRCLE_JOB_CALL_BACK, "30"));
		return circle4JobCallBack;
	}

	private static void setRunMode(AbstractService.RunMode mode) {
		runMode = mode;
	}

	public static AbstractService.RunMode getRunMode() {
		return runMode;
	}

	public static String getHosts() {
		return hosts;
	}

	private static void setHosts(String hosts) {
		ZkConfig.hosts = hosts;
	}

	/**
	 * Null here means initConfig never reached the root-path step, so callers get a localized
	 * "service not started" error instead of a null.
	 */
	public static String getScheduleRootPath() {
		if (scheduleRootPath == null) {
			ErrorCode ec = new ErrorCode("SECHDULE_SERVICE_NOT_START",
					ResManager.loadKDString("调度服务没有启动，请与管理员联系。", "ZkConfig_0",
							"bos-schedule-message"));
			throw new KDException(ec, new Object[0]);
		}
		return scheduleRootPath;
	}

	private static void setScheduleRootPath(String scheduleRootPath) {
		ZkConfig.scheduleRootPath = scheduleRootPath;
	}

	/**
	 * Same guard as the root path; it fails only when init stopped before the paths were assigned.
	 */
	public static String getExecutorServerPath() {
		if (executorServerPath == null) {
			ErrorCode ec = new ErrorCode("SECHDULE_SERVICE_NOT_START",
					ResManager.loadKDString("调度服务没有启动，请与管理员联系。", "ZkConfig_0",
							"bos-schedule-message"));
			throw new KDException(ec, new Object[0]);
		}
		return executorServerPath;
	}

	/**
	 * Unguarded: returns null when init stopped before this path was set.
	 */
	public static String getJobRootPath() {
		return jobRootPath;
	}

	public static String getTaskStatusRootPath() {
		return taskStatusRootPath;
	}

	public static String getTaskStatusPath(String taskId) {
		return getTaskStatusRootPath() + "/" + taskId;
	}

	/**
	 * Layout is jobRoot/target/taskId, e.g. ".../job/app1/42" for target app1 and task 42.
	 */
	public static String getJobPath(MessageInfo message) {
		return getJobRootPath() + "/" + message.getTarget() + "/" + message.getTaskId();
	}

	/**
	 * May be an IP address or a generated random name, depending on the fallback taken in
	 * initConfig.
	 */
	public static String getExecutorServerName() {
		return executorServerName;
	}

	public static int getNumOfWorkThread() {
		return numOfWorkThread;
	}

	public static int getMqConsumeConcurrency() {
		return mqConsumeConcurrency;
	}

	public static String getMessageMode() {
		return messageMode;
	}

	/**
	 * Guarded like the other core paths; throws the service-not-started error when unset.
	 */
	public static String getMasterServerPath() {
		if (masterServerPath == null) {
			ErrorCode ec = new ErrorCode("SECHDULE_SERVICE_NOT_START",
					ResManager.loadKDString("调度服务没有启动，请与管理员联系。", "ZkConfig_0",
							"bos-schedule-message"));
			throw new KDException(ec, new Object[0]);

		}
		return masterServerPath;
	}

	/**
	 * Same null guard and error as the other core paths.
	 */
	public static String getMasterServerPathInfoPath() {
		if (masterServerPathInfoPath == null) {
			ErrorCode ec = new ErrorCode("SECHDULE_SERVICE_NOT_START",
					ResManager.loadKDString("调度服务没有启动，请与管理员联系。", "ZkConfig_0",
							"bos-schedule-message"));
			throw new KDException(ec, new Object[0]);
		}
		return masterServerPathInfoPath;
	}

	/**
	 * Same null guard as the other core paths.
	 */
	public static String getJobMessagePath() {
		if (jobMessagePath == null) {
			ErrorCode ec = new ErrorCode("SECHDULE_SERVICE_NOT_START",
					ResManager.loadKDString("调度服务没有启动，请与管理员联系。", "ZkConfig_0",
							"bos-schedule-message"));
			throw new KDException(ec, new Object[0]);

		}
		return jobMessagePath;
	}

	public static String getScheduleChangedMessagePath() {
		return scheduleChangedMessagePath;
	}

	public static String getJobChangedMessagePath() {
		return jobChangedMessagePath;
	}

	public static String getGrayChangedMessagePath() {
		return grayChangedMessagePath;
	}

	public static String getGrayInstanceChangingPath() {
		return grayInstanceChangingPath;
	}

	public static List<MessageType> getAccessJobMsgType() {
		return accessMessageType;
	}

	/**
	 * Only called from initConfig; a parse failure there propagates to the static block's catch.
	 */
	private static void setAccessJobMsgType(String messageType) {
		accessMessageType = SerializationUtils.fromJsonStringToList(messageType, MessageType.class);
	}

	/**
	 * Global switch read once at init, default false; separate from the per-type check below.
	 */
	public static boolean isPersisJobInfo() {
		return persisJobInfo;
	}

	/**
	 * Returns false only when jobType's string form equals one listed temp-storage type. A null
	 * job type or an unset list means the job is persisted.
	 */
	public static boolean isPersisJobInfo(JobType jobType) {

		if (tempstoragejobtypes == null || jobType == null) {
			return true;
		}
		for (String tempstoragejobtype : tempstoragejobtypes) {
			if (jobType.toString().equals(tempstoragejobtype)) {
				return false;
			}
		}
		return true;
	}

	public static String getHostIpAddress() {
		return NetAddressUtils.getLocalIpAddress();
	}

	public static int getDelay4ScheduleGenerate() {
		return delay4ScheduleGenerate;
	}

	/**
	 * Only WorkFlowJOB gets the larger pool limit; every other type, including null, is capped at
	 * numOfWorkThread.
	 */
	public static int getMaxNumOfWorkThread(MessageType type) {
		if (MessageType.WorkFlowJOB == type) {
			return maxNumOfWorkThread;
		}
		return numOfWorkThread;
	}

	public static ScheduleDeployMode getDeployMode() {
		return deployMode;
	}

	@Deprecated
	public static boolean isCheckServerStatus() {
        return Boolean.parseBoolean(System.getProperty(KEY_SCHEDULE_EXECUTOR_CHECKSERVERSTATUS, "true"));
	}

	/**
	 * Returns the raw value, null when unset, so callers can tell "not configured" apart from
	 * "false".
	 */
	public static String isCheckServerStatusStr() {
		return System.getProperty(KEY_SCHEDULE_EXECUTOR_CHECKSERVERSTATUS);
	}

	public static boolean isRouteToCustom() {
		return Boolean.parseBoolean(System.getProperty(KEY_SCHEDULE_EXECUTOR_ROUTETOCUSTOM, "false"));
	}

	/**
	 * Parsed on each call with a default of 50; a non-numeric value throws on every call.
	 */
	public static int getReadyTasksSize() {
		return Integer.parseInt(System.getProperty(KEY_SCHEDULE_EXECUTOR_READYTASKSIZE, "50"));
	}

	/**
	 * When the property is absent, the default is whatever Instance.isAppSplit reports at call
	 * time.
	 */
	public static boolean isMqAppSplit() {
		return Boolean.parseBoolean(System.getProperty(KEY_SCHEDULE_MQ_APPSPLIT, String.valueOf(Instance.isAppSplit())));
	}

	public static boolean isDispLookUpLocal() {
		return Boolean.parseBoolean(System.getProperty(KEY_SCHEDULE_DISPATCHER_LOOKUP_LOCAL, "true"));
	}

	public static boolean isDispatchByResourceEnable() {
		return Boolean.parseBoolean(System.getProperty(KEY_SCHEDULE_DISPATCH_BY_RESOURCE_ENABLE, "false"));
	}

	/**
	 * Depends on scheduleStoreType, so it is only meaningful once initConfig has applied the
	 * store-type property.
	 */
	public static boolean isSupportZk() {
		return "zk".equalsIgnoreCase(scheduleStoreType);
	}

	public static boolean isPigeon(){
		// Looks up the MQ type configured for the queue "demo"; a null type counts as pigeon.
		String type = QueueManager.getMQType("demo");
		if (type == null) {
		    return true;
		}
		else
			return type.equals("pigeon");
	}

	/**
	 * Built once at init from the access list; the same set instance is returned to every caller.
	 */
	public static Set<MessageType> getAccessMessageTypeSet() {
	    return accessMessageTypeSet;
	}
}
