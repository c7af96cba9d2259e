// Stand-in for MPAndroidChart's Description: not served by the registry. This stand-in draws no description.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {}
