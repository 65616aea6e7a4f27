/*
 * Stand-in for the screen router library (com.chenenyu.router): keeps the routes that the
 * application hands it and starts the activity registered for a key, the bundle as its extras.
 * A key with no route starts nothing.
 */
package com.chenenyu.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.chenenyu.router.template.RouteTable;

import java.util.HashMap;
import java.util.Map;

public final class Router {
    private static final Map<String, Class<?>> sRoutes = new HashMap<>();

    private Router() {
    }

    public static void handleRouteTable(RouteTable table) {
        table.handle(sRoutes);
    }

    public static IRouter build(final String key) {
        return new IRouter() {
            private final Bundle mExtras = new Bundle();

            @Override
            public IRouter with(Bundle bundle) {
                if (bundle != null) {
                    mExtras.putAll(bundle);
                }
                return this;
            }

            @Override
            public void go(Context context) {
                Class<?> target = sRoutes.get(key);
                if (target == null) {
                    return;
                }
                Intent intent = new Intent(context, target).putExtras(mExtras);
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            }
        };
    }
}
