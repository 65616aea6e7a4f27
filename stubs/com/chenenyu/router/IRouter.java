/*
 * Stand-in for the screen router library (com.chenenyu.router): one pending route, built by
 * Router.build.
 */
package com.chenenyu.router;

import android.content.Context;
import android.os.Bundle;

public interface IRouter {
    IRouter with(Bundle bundle);

    void go(Context context);
}
