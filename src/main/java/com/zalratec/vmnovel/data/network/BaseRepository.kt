package com.zalratec.vmnovel.data.network

import me.goldze.mvvmhabit.base.BaseModel

class BaseRepository : BaseModel() {
    /**
     * A member field, so each BaseRepository object holds its own cached instance.
     */
    private lateinit var instance: BaseRepository

    // 获取单例对象
    fun getInstance(): BaseRepository {
        if (!::instance.isInitialized) {
            synchronized(BaseRepository::class.java) {
                // Checked again under the lock so that two waiting threads cannot both create one.
                if (!::instance.isInitialized) {
                    instance = BaseRepository()
                }
            }
        }
        return instance
    }

}
