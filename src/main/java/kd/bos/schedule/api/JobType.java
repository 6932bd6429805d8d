package kd.bos.schedule.api;

/**
 * The kinds of job, matched by name against Schedule.monitor.tempstoragejobtypes.
 */
public enum JobType {
	BIZ, WORKFLOW, REALTIME
}
