/*
 * An empty class whose only role is to carry the data binding BindingBuildInfo annotation.
 */
package com.zalratec.vmnovel;

import android.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {
}
