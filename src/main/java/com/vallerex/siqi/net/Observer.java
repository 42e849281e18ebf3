package com.vallerex.siqi.net;

/** One request's outcome: its request code, load type (0 refresh, 1 load more) and parsed data. */
public class Observer {
    public int requestCode;
    public int loadType;
    /**
     * This is null when the request failed or the reply had no "data" array; otherwise it is a
     * List of NewsBean.
     */
    public Object data;
}
