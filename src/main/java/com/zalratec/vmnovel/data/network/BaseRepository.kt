/*
 * Builds one BaseRepository on the first request, guarded by double-checked locking, and returns
 * that same object on each later call.
 */
package com.zalratec.vmnovel.data.network

import me.goldze.mvvmhabit.base.BaseModel

class BaseRepository : BaseModel() {
    companion object {
        /**
         * Held by the companion, so every caller shares one cached instance.
         */
        private lateinit var instance: BaseRepository

        // 获取单例对象
        fun getInstance(): BaseRepository {
            // This unlocked check skips synchronization once the instance exists, and the repeated
            // check inside the lock stops two racing threads from each creating one.
            if (!::instance.isInitialized) {
                synchronized(BaseRepository::class.java) {
                    if (!::instance.isInitialized) {
                        instance = BaseRepository()
                    }
                }
            }
            return instance
        }
    }

}
