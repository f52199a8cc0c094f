/*
 * Pairs a SubscriptionInfo with a SIM state. Two holders are equal when their states and
 * subscription ids match; other subscription fields are ignored.
 */
package app.dialer.util;

import android.telephony.SubscriptionInfo;

public class SubscriptionInfoHolder {
  private final SubscriptionInfo subscriptionInfo;
  private final int simState;

  public SubscriptionInfoHolder(SubscriptionInfo subscriptionInfo, int simState) {
    this.subscriptionInfo = subscriptionInfo;
    this.simState = simState;
  }

  public SubscriptionInfo getSubscriptionInfo() {
    return subscriptionInfo;
  }

  public int getSimState() {
    return simState;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    SubscriptionInfoHolder that = (SubscriptionInfoHolder) o;
    // Both holders need a non-null SubscriptionInfo, because equals reads the subscription id from
    // each one.
    return simState == that.simState && (subscriptionInfo.getSubscriptionId() == that.subscriptionInfo.getSubscriptionId());
  }

  @Override
  public String toString() {
    return "SubscriptionInfoHolder{" + "Info=" + subscriptionInfo.getSubscriptionId() + ", SimState=" + simState + '}';
  }
}
