/*
 * Registers six login-module route keys in the caller's map, each a dotted class-name string
 * mapped to the activity class it starts.
 */
package com.chenenyu.router.apt;

import com.chenenyu.router.template.RouteTable;
import com.dalvafen.modulelogin.activity.ProtocalActivity;
import com.dalvafen.modulelogin.activity.RegisterActivity;
import com.dalvafen.modulelogin.activity.SplashActivity;
import com.dalvafen.modulelogin.activity.ThirdLoginActivity;
import com.dalvafen.modulelogin.activity.UserLoginActivity;
import com.dalvafen.modulelogin.activity.VerifyCodeActivity;

import java.util.Map;

public class ModuleLoginRouteTable implements RouteTable {

    @Override
    public void handle(Map<String, Class<?>> routes) {
        routes.put("com.dalvafen.modulelogin.activity.ProtocalActivity", ProtocalActivity.class);
        routes.put("com.dalvafen.modulelogin.activity.ThirdLoginActivity", ThirdLoginActivity.class);
        // The key names MySplashActivity, but the value is the imported SplashActivity, so only
        // this exact string, not the class's own full name, reaches the splash screen.
        routes.put("com.dalvafen.modulelogin.activity.MySplashActivity", SplashActivity.class);
        routes.put("com.dalvafen.modulelogin.activity.VerifyCodeActivity", VerifyCodeActivity.class);
        routes.put("com.dalvafen.modulelogin.activity.RegisterActivity", RegisterActivity.class);
        routes.put("com.dalvafen.modulelogin.activity.UserLoginActivity", UserLoginActivity.class);
    }
}
