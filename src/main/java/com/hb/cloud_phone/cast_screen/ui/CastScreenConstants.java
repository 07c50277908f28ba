/*
 * Declares a final class whose body is empty, so it holds no constants.
 */
package com.hb.cloud_phone.cast_screen.ui;

public final     class CastScreenConstants {

}
