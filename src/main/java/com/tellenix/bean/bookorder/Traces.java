package com.tellenix.bean.bookorder;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 一个运单的物流轨迹
 */
@Keep
public class Traces {

    private List<Trace> trace;

    public List<Trace> getTrace() {
        return trace;
    }

    public void setTrace(List<Trace> trace) {
        this.trace = trace;
    }

    @Override
    public String toString() {
        return "Traces{" + "trace=" + trace + '}';
    }
}
