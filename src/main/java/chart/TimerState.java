/*
 * Holds a Timer and two millisecond timestamps set at creation.
 */
package chart;

import java.util.Timer;

public final class TimerState {
    public Timer timer;
    public long lastTickTime = System.currentTimeMillis();
    public long lastSendTime = System.currentTimeMillis();
}
