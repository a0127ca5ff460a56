// Stand-in for the Router library's RouteTable (no registry serves the library): each module's
// table puts its route keys and the activities they open into the map that it is handed.
package com.chenenyu.router;

import java.util.Map;

public interface RouteTable {
    void handle(Map<String, Class<?>> routeTable);
}
