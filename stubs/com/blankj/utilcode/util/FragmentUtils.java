// Stand-in for blankj utilcode's FragmentUtils (utilcode is served only for AndroidX): add, show and hide support fragments.
package com.blankj.utilcode.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FragmentUtils {
    public static void add(FragmentManager fm, Fragment fragment, int containerId) {
        fm.beginTransaction().add(containerId, fragment, fragment.getClass().getName()).commitAllowingStateLoss();
    }

    public static void add(FragmentManager fm, List<Fragment> fragments, int containerId, int showIndex) {
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            ft.add(containerId, fragment, fragment.getClass().getName());
            if (i != showIndex) {
                ft.hide(fragment);
            }
        }
        ft.commitAllowingStateLoss();
    }

    public static void showHide(int showIndex, List<Fragment> fragments) {
        Map<FragmentManager, FragmentTransaction> transactions = new LinkedHashMap<>();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            FragmentManager fm = fragment.getFragmentManager();
            if (fm == null) {
                continue;
            }
            FragmentTransaction ft = transactions.get(fm);
            if (ft == null) {
                ft = fm.beginTransaction();
                transactions.put(fm, ft);
            }
            if (i == showIndex) {
                ft.show(fragment);
            } else {
                ft.hide(fragment);
            }
        }
        for (FragmentTransaction ft : transactions.values()) {
            ft.commitAllowingStateLoss();
        }
    }
}
