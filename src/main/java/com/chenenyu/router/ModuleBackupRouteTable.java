/*
 * Adds four backup-screen activity classes to a caller-supplied map, each keyed by its own fully
 * qualified class name, so a route string resolves to a class.
 */
package com.chenenyu.router;

import com.bravora.moduilebackup.activity.VideoBackupConfigActivity;
import com.bravora.moduilebackup.activity.VideoBackupExploreActivity;
import com.bravora.moduilebackup.activity.VideoBackupExploreByDeviceActivity;
import com.bravora.moduilebackup.activity.VideoRecordSearchActivity;

import java.util.Map;

public class ModuleBackupRouteTable implements RouteTable {
    /**
     * A null map throws NullPointerException at the first put, and an existing entry with the same
     * key is overwritten.
     */
    @Override
    public void handle(Map<String, Class<?>> routeTable) {
        routeTable.put("com.bravora.moduilebackup.activity.VideoRecordSearchActivity", VideoRecordSearchActivity.class);
        routeTable.put("com.bravora.moduilebackup.activity.VideoBackupConfigActivity", VideoBackupConfigActivity.class);
        routeTable.put("com.bravora.moduilebackup.activity.VideoBackupExploreByDeviceActivity", VideoBackupExploreByDeviceActivity.class);
        routeTable.put("com.bravora.moduilebackup.activity.VideoBackupExploreActivity", VideoBackupExploreActivity.class);
    }
}
