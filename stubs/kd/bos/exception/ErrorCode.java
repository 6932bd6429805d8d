/*
 * Stand-in for the platform class kd.bos.exception.ErrorCode: a code and its message pattern.
 */
package kd.bos.exception;

public class ErrorCode {
	private final String code;

	private final String message;

	public ErrorCode(String code, String message) {
		this.code = code;
		this.message = message;
	}

	public String getMessage() {
		return message;
	}
}
