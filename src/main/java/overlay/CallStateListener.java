/*
 * Callbacks for each phase of a call, each given the phone number. Incoming calls have four, with
 * answered and unanswered endings reported separately, and outgoing calls have three.
 * PhoneStateReceiver dispatches them from phone-state broadcasts.
 */
package overlay;

import android.content.Context;

public interface CallStateListener {
    void onIncomingCallStarted(Context context, String phoneNumber);
    void onIncomingCallOffHook(Context context, String phoneNumber);
    void onIncomingCallEnded(Context context, String phoneNumber);
    void onIncomingCallNotAnsweredEnded(Context context, String phoneNumber);

    void onOutgoingCallStarted(Context context, String phoneNumber);
    void onOutgoingCallOffHook(Context context, String phoneNumber);
    void onOutgoingCallEnded(Context context, String phoneNumber);
}
