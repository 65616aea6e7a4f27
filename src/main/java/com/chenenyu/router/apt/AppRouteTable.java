/*
 * Adds three entries to the caller's route map, each keyed by a full class-name string and valued
 * by a WXEntryActivity class from a different package.
 */
package com.chenenyu.router.apt;

import com.chenenyu.router.template.RouteTable;
import com.dalvafen.EseeNetProj.wxapi.WXEntryActivity;

import java.util.Map;

public class AppRouteTable implements RouteTable {

    @Override
    public void handle(Map<String, Class<?>> routes) {
        routes.put("com.dalvafen.EseeNetProj.wxapi.WXEntryActivity", WXEntryActivity.class);
        // Written fully qualified because the imported simple name WXEntryActivity already means
        // the first package's class.
        routes.put("com.specialyg.ippro.wxapi.WXEntryActivity", com.specialyg.ippro.wxapi.WXEntryActivity.class);
        routes.put("com.generalcomp.vrcam.wxapi.WXEntryActivity", com.generalcomp.vrcam.wxapi.WXEntryActivity.class);
    }
}
