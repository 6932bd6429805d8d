package kd.bos.schedule.message;

/**
 * Base class of the schedule's message services.
 */
public abstract class AbstractService {
	/**
	 * Product in normal runs; Dev when a debug queue tag is set.
	 */
	public enum RunMode {
		Product, Dev
	}
}
