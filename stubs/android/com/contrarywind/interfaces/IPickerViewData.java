// Stand-in for Android-PickerView's IPickerViewData: not served by the registry.
package com.contrarywind.interfaces;

/** An option that gives its own wheel text. */
public interface IPickerViewData {
    String getPickerViewText();
}
