/*
 * Holds one read-only Boolean, isLogin, fixed at construction because it is a val.
 */
package com.zalratec.vmnovel.data.entity

class LoginInOrOutEvent(val isLogin:Boolean)
