// Stand-in for Android-PickerView 4.1.9 (com.contrarywind.view): only the divider type the pickers are given.
package com.contrarywind.view;

public class WheelView {
    public enum DividerType { FILL, WRAP, CIRCLE }
}
