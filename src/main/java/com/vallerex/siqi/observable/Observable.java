package com.vallerex.siqi.observable;

import com.vallerex.siqi.net.Observer;

/** Receives the outcome of a RequestManager request on the main thread. */
public interface Observable {
    /** A finished reply; its data is null when the reply carries none. */
    void addObserver(Observer o);

    /** A failed request. */
    void removeObserver(Observer o);
}
