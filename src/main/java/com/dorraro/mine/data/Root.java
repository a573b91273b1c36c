package com.dorraro.mine.data;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of online statuses as the server sends it; msg is empty, never null, in a new Root.
 */
public class Root {
    /**
     * Starts empty so callers can read msg without a null check.
     */
    public List<Msg> msg = new ArrayList<>();
}
