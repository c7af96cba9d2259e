// Stand-in for XUpdate's PromptEntity: the prompt's colours.
package com.xuexiang.xupdate.entity;

public class PromptEntity {
    private final int themeColor;
    private final int buttonTextColor;

    public PromptEntity(int themeColor, int buttonTextColor) {
        this.themeColor = themeColor;
        this.buttonTextColor = buttonTextColor;
    }

    public int getThemeColor() { return themeColor; }

    public int getButtonTextColor() { return buttonTextColor; }
}
