/* Stand-in for SmartRefreshLayout's refresh listener under its shrunk names (see SmartRefreshLayout). */
package com.scwang.smartrefresh.layout.d;

import com.scwang.smartrefresh.layout.a.h;

public interface c {
    void a_(h refreshlayout);
}
