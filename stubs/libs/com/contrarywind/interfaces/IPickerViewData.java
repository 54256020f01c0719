// Stand-in for Android-PickerView 4.1.9 (com.contrarywind.interfaces): an item that names its own wheel text;
// other items show toString().
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
