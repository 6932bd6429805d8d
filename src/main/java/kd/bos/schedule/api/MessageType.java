package kd.bos.schedule.api;

/**
 * The kinds of job message a schedule node may accept; Schedule.Message.AccessType lists them by
 * name.
 */
public enum MessageType {
	BIZJOB, WorkFlowJOB, REALTIMEJOB
}
