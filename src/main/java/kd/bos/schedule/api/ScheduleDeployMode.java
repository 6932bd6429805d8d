package kd.bos.schedule.api;

/**
 * The part a node takes in the schedule, chosen by Schedule.deployMode.
 */
public enum ScheduleDeployMode {
	NOLIMIT, DISABLE, EXECUTE_NODE, SCHEDULE_NODE
}
