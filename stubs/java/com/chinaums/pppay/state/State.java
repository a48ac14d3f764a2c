/*
 * Stand-in for the ChinaUMS pay SDK (com.chinaums, not served): a state known by its id, and the change from one
 * state to another with what caused it.
 */
package com.chinaums.pppay.state;

public class State {
    private final int id;

    public State(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public static class StateChange {
        public final int from;
        public final int to;
        public final Object cause;

        public StateChange(int from, int to, Object cause) {
            this.from = from;
            this.to = to;
            this.cause = cause;
        }
    }
}
