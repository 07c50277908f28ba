/*
 * An empty final class that declares no members of its own.
 */
package com.hb.cloud_phone.utils;

public final class UnusedStubQ {
}
