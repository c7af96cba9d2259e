// Stand-in for MobTech's com.mob.guard.OnAppActiveListener (the app only declares an abstract implementer).
package com.mob.guard;

public interface OnAppActiveListener {
}
