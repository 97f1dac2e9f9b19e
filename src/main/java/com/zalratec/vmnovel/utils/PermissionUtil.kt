/*
 * Requests the runtime permissions that the app's manifest declares but that are not yet granted,
 * then runs a callback. missingPermissions reads the requested list from the package info and
 * keeps only the ungranted entries; when none are missing, the callback runs at once. A
 * FragmentActivity gets a headless RequestFragment, added under one tag, which asks in onCreate,
 * runs the callback from the permission result and then removes itself. Any other activity gets
 * the platform request, and the callback runs right away, before the user answers.
 */
package com.zalratec.vmnovel.utils

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.support.v4.app.ActivityCompat
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.support.v4.content.ContextCompat

object PermissionUtil {
    const val REQUEST_CODE = 11
    private const val TAG = "PermissionUtil"

    /** Asks for the manifest's permissions that are not granted, then runs [then] (at once when none is missing). */
    fun requestRuntimePermissions(activity: Activity, then: () -> Unit) {
        val missing = missingPermissions(activity)
        if (missing.isEmpty()) {
            then()
            return
        }
        if (activity is FragmentActivity) {
            val fm = activity.supportFragmentManager
            (fm.findFragmentByTag(TAG) as? RequestFragment)?.let { fm.beginTransaction().remove(it).commitNowAllowingStateLoss() }
            val fragment = RequestFragment()
            fragment.arguments = Bundle().apply { putStringArray("permissions", missing) }
            fragment.then = then
            // commitNow adds the fragment before this method returns, so the next call finds it by
            // tag.
            fm.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss()
        } else {
            ActivityCompat.requestPermissions(activity, missing, REQUEST_CODE)
            then()
        }
    }

    private fun missingPermissions(activity: Activity): Array<String> {
        val requested = try {
            activity.packageManager.getPackageInfo(activity.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions
        } catch (e: PackageManager.NameNotFoundException) {
            null
        } ?: return emptyArray()
        return requested.filter { ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED }.toTypedArray()
    }

    /** Headless: asks once it is created and hands the answer to `then`. */
    class RequestFragment : Fragment() {
        var then: (() -> Unit)? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Asks only on first creation. A fragment restored from saved state does not ask
            // again, and because then is not saved, a restored fragment runs no callback.
            if (savedInstanceState == null) {
                requestPermissions(arguments?.getStringArray("permissions") ?: emptyArray(), REQUEST_CODE)
            }
        }

        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            if (requestCode != REQUEST_CODE) return
            // The callback is taken and cleared before the fragment removes itself, so it runs at
            // most once even if a second result arrives.
            val run = then
            then = null
            fragmentManager?.beginTransaction()?.remove(this)?.commitAllowingStateLoss()
            run?.invoke()
        }
    }
}
