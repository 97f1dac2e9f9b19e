/*
 * Groups string constants in a companion object, so callers read them as AdPostion.NAME without an
 * instance. As const vals they are inlined into callers at compile time, so changing a value means
 * recompiling every user. Two families sit side by side: bare numeric strings and ids with a pos_
 * prefix.
 */
package com.zalratec.vmnovel.data.entity

class AdPostion {
    companion object {
        /**
         * The bare numeric codes run from "1" to "18" with no gaps or repeats, so a new code would
         * come next as "19".
         */
        const val SPLASH = "1"

        const val SJ_BANNER = "2"
        const val READ_CHAPTER_CENTER = "3"
        const val READ_BOTTOM_BANNER = "4"

        const val DG_RECOMMEND = "5"

        const val SUSPEND_BOOKRACK = "6"
        const val SUSPEND_BOOKCITY = "7"

        const val BANNER_MINE = "8"
        const val READ_CHAPTER_END = "9"

        const val READ_FREE_AD = "10"
        const val SEARCH_AD = "11"
        const val SJ_LIST = "12"

        const val LISTEN_AD = "13"

        const val CACHE_AD = "14"
        const val SC_FEED = "15"
        const val VIDEO_CHAPTER_SHOW = "16"
        const val SJ_ADD_VIDEO = "17"
        const val VIDEO_READ_FREE_ADD = "18"

        const val APPKey = "key"

        const val APPID = "app_id"

        /**
         * 退出弹窗
         */
        const val APP_EXIT = "pos_10024"

        /**
         * The ids in this group all carry the pos_ prefix, and none of them repeats another.
         */
        const val VIDEO_FULI = "pos_10021"
        const val VIDEO_SIGN = "pos_10013"

        const val SEARCH_RESULT = "pos_10023"

        const val VIDEO_CHAPTER_CACHE = "pos_11007"

        const val READ_BOTTOM_FEED = "pos_1009"
        const val READ_BANNER = "pos_10011"
    }


}
