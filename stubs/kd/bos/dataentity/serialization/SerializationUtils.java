/*
 * Stand-in for the platform class kd.bos.dataentity.serialization.SerializationUtils: hands JSON
 * on to Jackson and throws its errors unchecked.
 */
package kd.bos.dataentity.serialization;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;

import com.fasterxml.jackson.databind.ObjectMapper;

public class SerializationUtils {
	private static final ObjectMapper mapper = new ObjectMapper();

	public static String toJsonString(Object value) {
		try {
			return mapper.writeValueAsString(value);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static <T> List<T> fromJsonStringToList(String json, Class<T> elementType) {
		try {
			return mapper.readValue(json, mapper.getTypeFactory().constructCollectionType(List.class, elementType));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
