/*
 * Empty class whose sole content is the BindingBuildInfo annotation.
 */
package com.evnevo.app;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingMarker {
}
