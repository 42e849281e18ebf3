/* Stand-in for SmartRefreshLayout's RefreshLayout interface under its shrunk name (see SmartRefreshLayout). */
package com.scwang.smartrefresh.layout.a;

public interface h {
}
