// Stand-in for MobTech SecVerify's CustomUIRegister: views added to the auth page, which this stand-in never shows.
package com.mob.secverify;

import android.view.View;
import java.util.List;

public class CustomUIRegister {
    public interface OnBindViewListener {
        void onClick(View view);
    }

    public static void addCustomizedUi(List<View> customViews, OnBindViewListener clickListener) {}
}
