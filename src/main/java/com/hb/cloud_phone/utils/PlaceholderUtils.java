/*
 * Declares an empty utility class with no members.
 */
package com.hb.cloud_phone.utils;

public class PlaceholderUtils {
}
