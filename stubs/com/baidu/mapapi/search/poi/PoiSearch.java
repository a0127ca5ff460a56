// Stand-in for Baidu Search SDK's PoiSearch (no registry serves the SDK): the network map holds a
// field of this type and never searches with it.
package com.baidu.mapapi.search.poi;

public class PoiSearch {
}
