package com.zalratec.vmnovel.data.entity

/**
 * Keys of SdkConfigBean.open_status, the server's on/off switches.
 */
object OpenStatus {
    /**
     * Must match the server's key text exactly, since open_status is keyed by string.
     */
    const val EXIT_RECOMMEND = "exit_recommend"
}
