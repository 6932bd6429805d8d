/*
 * Stand-in for the platform class kd.bos.exception.BosErrorCode: the error code ZkConfig uses.
 */
package kd.bos.exception;

public class BosErrorCode {
	public static final ErrorCode configZookeepConfig = new ErrorCode("configZookeepConfig",
			"ZooKeeper configuration error: {0}");
}
