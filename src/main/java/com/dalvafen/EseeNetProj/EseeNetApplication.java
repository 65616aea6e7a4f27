package com.dalvafen.EseeNetProj;

import android.app.Application;

import com.bravora.commonutils.helper.ApplicationHelper;
import com.bravora.commonutils.odm.JAODMManager;
import com.chenenyu.router.Router;
import com.chenenyu.router.apt.AppRouteTable;
import com.chenenyu.router.apt.ModuleDeviceRouteTable;
import com.chenenyu.router.apt.ModuleLoginRouteTable;
import com.chenenyu.router.apt.ModuleMainRouteTable;
import com.chenenyu.router.apt.ModulePersonRouteTable;
import com.dalvafen.bussiness.bus.DataBus;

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
        Router.handleRouteTable(new ModuleLoginRouteTable());
        // Bus code 36, the user agreement prompt: ProtocalActivity asks and answers.
        DataBus.register(36, new DataBus.Provider() {
            @Override
            public void onRequest(int code) {
                Router.build("com.dalvafen.modulelogin.activity.ProtocalActivity").go(EseeNetApplication.this);
            }
        });
    }
}
