/* Stand-in for SmartRefreshLayout's load-more listener under its shrunk names (see SmartRefreshLayout). */
package com.scwang.smartrefresh.layout.d;

import com.scwang.smartrefresh.layout.a.h;

public interface a_2 {
    void a(h refreshlayout);
}
