/*
 * Stand-in for AndroidAutoSize's CustomAdapt (JitPack only, not reachable here): the interface a
 * page implements to give its own design size. Nothing reads it here, as the AutoSize runtime is
 * not on the class path.
 */
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
