/*
 * Constant permission names grouped in one nested holder class, each formed as the application
 * package name, then ".permission.", then a suffix; that prefix matches
 * AppBuildConfig.PACKAGE_NAME.
 */
package com.zalratec.vmnovel;

public final class PushConfig {

    /**
     * 推送相关权限名
     */
    public static final class PushPermissions {
        public static final String JPUSH_MESSAGE_PERMISSION = "com.zhnovel.sevencats.permission.JPUSH_MESSAGE";

        public static final String PROCESS_PUSH_MSG_PERMISSION = "com.zhnovel.sevencats.permission.PROCESS_PUSH_MSG";

        public static final String MIPUSH_RECEIVE_PERMISSION = "com.zhnovel.sevencats.permission.MIPUSH_RECEIVE";
    }
}
