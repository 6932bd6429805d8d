package kd.bos.schedule.api;

/**
 * A job message: the target it runs on and the task it belongs to.
 */
public class MessageInfo {
	private String target;

	private String taskId;

	public String getTarget() {
		return target;
	}

	public void setTarget(String target) {
		this.target = target;
	}

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}
}
