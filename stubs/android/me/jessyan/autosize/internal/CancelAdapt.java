// Stand-in for AndroidAutoSize's CancelAdapt: marker for activities excluded from screen adaptation (no adaptation here).
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
