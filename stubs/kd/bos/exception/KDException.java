/*
 * Stand-in for the platform class kd.bos.exception.KDException: unchecked, its message the error
 * code's message filled in with the arguments.
 */
package kd.bos.exception;

import java.text.MessageFormat;

public class KDException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public KDException(ErrorCode errorCode, Object... args) {
		super(MessageFormat.format(errorCode.getMessage(), args));
	}
}
