package com.bravora.commonutils.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Fragment transactions the screens share. A fragment is added under its class's simple name as
 * tag, so it can be found again after the system recreates it.
 */
public class ActivityUtils {

    public static void addFragmentToActivityWithTag(FragmentManager manager, Fragment fragment, int frameId) {
        manager.beginTransaction().add(frameId, fragment, fragment.getClass().getSimpleName()).commit();
    }

    /** Removes at once, so a fragment restored with its parent is gone before it makes its view. */
    public static void removeFragment(FragmentManager manager, Fragment fragment) {
        manager.beginTransaction().remove(fragment).commitNow();
    }
}
