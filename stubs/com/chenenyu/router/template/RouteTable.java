/*
 * Stand-in for the screen router library (com.chenenyu.router): a route table puts its keys and
 * activity classes into the router's map.
 */
package com.chenenyu.router.template;

import java.util.Map;

public interface RouteTable {
    void handle(Map<String, Class<?>> routes);
}
