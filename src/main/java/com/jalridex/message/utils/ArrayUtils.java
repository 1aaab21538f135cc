package com.jalridex.message.utils;

import java.util.Arrays;

/**
 * Array helpers for the message DTOs.
 */
public class ArrayUtils {

	public static Object[] add(Object[] array, Object element) {
		Object[] result = Arrays.copyOf(array, array.length + 1);
		result[array.length] = element;
		return result;
	}
}
