/*
 * Build settings held as compile-time constants, which the compiler inlines into any code that
 * reads them: a debug switch, the package name, build type, flavor, channel and version.
 */
package com.zalratec.vmnovel;

public final class AppBuildConfig {
	public static final boolean DEBUG = false;
	public static final String PACKAGE_NAME = "com.zhnovel.sevencats";
	public static final String BUILD_TYPE = "release";
	public static final String FLAVOR_ID = "sevencatsMeizu";
	public static final int VERSION_CODE = 11000;
	public static final String VERSION_NAME = "1.1.0";
	public static final String FLAVOR = "sevencats";
	public static final String CHANNEL = "meizu";
	public static final boolean ENABLED_FLAG = true;
}
