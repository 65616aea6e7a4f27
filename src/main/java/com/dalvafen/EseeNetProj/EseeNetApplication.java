package com.dalvafen.EseeNetProj;

import android.app.Application;

import com.bravora.commonutils.helper.ApplicationHelper;
import com.bravora.commonutils.odm.JAODMManager;
import com.chenenyu.router.Router;
import com.chenenyu.router.apt.AppRouteTable;
import com.chenenyu.router.apt.ModuleDeviceRouteTable;
import com.chenenyu.router.apt.ModuleMainRouteTable;
import com.chenenyu.router.apt.ModulePersonRouteTable;

/**
 * The app's start: gives the caches their context, reads the brand configuration and hands every
 * route table to the router.
 */
public class EseeNetApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ApplicationHelper.init(this);
        JAODMManager.init(this);
        Router.handleRouteTable(new AppRouteTable());
        Router.handleRouteTable(new ModuleDeviceRouteTable());
        Router.handleRouteTable(new ModuleMainRouteTable());
        Router.handleRouteTable(new ModulePersonRouteTable());
    }
}
