// Stand-in for the HMS location request: update count, intervals and priority.
package com.huawei.hms.location;

public class LocationRequest {
    static final int PRIORITY_HIGH_ACCURACY = 100;
    private int numUpdates = Integer.MAX_VALUE;
    private long interval = 3600000L;
    private long fastestInterval = 600000L;
    private long maxWaitTime;
    private int priority = 102;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public int getNumUpdates() { return numUpdates; }
    /**
     * These setters return void, whereas the real LocationRequest setters return the request so
     * that calls can be chained.
     */
    public void setNumUpdates(int numUpdates) { this.numUpdates = numUpdates; }
    public long getInterval() { return interval; }
    public void setInterval(long interval) { this.interval = interval; }
    public long getFastestInterval() { return fastestInterval; }
    public void setFastestInterval(long fastestInterval) { this.fastestInterval = fastestInterval; }
    public long getMaxWaitTime() { return maxWaitTime; }
    public void setMaxWaitTime(long maxWaitTime) { this.maxWaitTime = maxWaitTime; }
    public int getPriority() { return priority; }
    public void setPriority(int priority) { this.priority = priority; }
}
