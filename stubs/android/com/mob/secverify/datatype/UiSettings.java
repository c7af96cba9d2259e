// Stand-in for MobTech SecVerify's UiSettings: the auth page's look. The stand-in shows no auth page, so the
// builder takes the settings the app gives and keeps none of them.
package com.mob.secverify.datatype;

import android.text.SpannableString;

public class UiSettings {
    public static class Builder {
        public Builder setAgreementUncheckHintType(int value) { return this; }
        public Builder setNavColorId(int value) { return this; }
        public Builder setNavTransparent(boolean value) { return this; }
        public Builder setNavHidden(boolean value) { return this; }
        public Builder setBackgroundImgId(int value) { return this; }
        public Builder setNavCloseImgId(int value) { return this; }
        public Builder setNavCloseImgHidden(boolean value) { return this; }
        public Builder setLogoImgId(int value) { return this; }
        public Builder setLogoHidden(boolean value) { return this; }
        public Builder setLogoWidth(int value) { return this; }
        public Builder setLogoHeight(int value) { return this; }
        public Builder setLogoOffsetY(int value) { return this; }
        public Builder setNumberColorId(int value) { return this; }
        public Builder setNumberSizeId(int value) { return this; }
        public Builder setNumberOffsetY(int value) { return this; }
        public Builder setSwitchAccHidden(boolean value) { return this; }
        public Builder setLoginBtnImgId(int value) { return this; }
        public Builder setLoginBtnTextId(int value) { return this; }
        public Builder setLoginBtnTextColorId(int value) { return this; }
        public Builder setLoginBtnTextSize(int value) { return this; }
        public Builder setLoginBtnWidth(int value) { return this; }
        public Builder setLoginBtnHeight(int value) { return this; }
        public Builder setLoginBtnOffsetY(int value) { return this; }
        public Builder setCheckboxHidden(boolean value) { return this; }
        public Builder setCheckboxImgId(int value) { return this; }
        public Builder setCheckboxDefaultState(boolean value) { return this; }
        public Builder setAgreementHidden(boolean value) { return this; }
        public Builder setSloganOffsetY(int value) { return this; }
        public Builder setImmersiveTheme(boolean value) { return this; }
        public Builder setImmersiveStatusTextColorBlack(boolean value) { return this; }
        public Builder setAgreementText(SpannableString value) { return this; }
        public Builder setAgreementOffsetBottomY(int value) { return this; }

        /**
         * Each call returns a new UiSettings that holds none of the values set above, so
         * SecVerify.setUiSettings, which ignores its argument here anyway, gets no page look,
         * whereas the SDK's build carries the chosen settings to the auth page.
         */
        public UiSettings build() { return new UiSettings(); }
    }
}
