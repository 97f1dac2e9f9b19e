package com.zalratec.vmnovel.data.entity

/**
 * Posted after a reward video; success is true when the reward was granted.
 */
class RewardVideoEvent(var success: Boolean)
