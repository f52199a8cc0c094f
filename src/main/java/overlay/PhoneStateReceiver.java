package overlay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.orange.phone.settings.multiservice.AnonymousServiceConfig;
import com.orange.phone.settings.multiservice.MultiServiceManager;

/**
 * Handle call state changes, by forwarding phone state to onXXXCall methods
 */
public abstract class PhoneStateReceiver extends BroadcastReceiver implements CallStateListener {
    private static final String TAG = "l";
    /**
     * Static, so call state survives across receiver instances; it holds the last EXTRA_STATE seen
     * and decides the outcome at IDLE.
     */
    private static String sLastState;
    private static boolean sIsIncoming;

    private static String getAnonymousPrefix() {
        AnonymousServiceConfig anonymousConfig = null;
        if (MultiServiceManager.getInstance() != null) anonymousConfig = MultiServiceManager.getInstance().anonymousConfig;
        return anonymousConfig != null ? anonymousConfig.getPrefix() : "";
    }

    private static String stripAnonymousPrefixIfAny(String number) {
        String anonymousPrefix = getAnonymousPrefix();
        // With no prefix configured the number is returned unchanged.
        return !TextUtils.isEmpty(anonymousPrefix) && number.startsWith(anonymousPrefix) ? number.substring(anonymousPrefix.length()) : number;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String number;

        if ((Intent.ACTION_NEW_OUTGOING_CALL.equals(intent.getAction())) && (intent.hasExtra(Intent.EXTRA_PHONE_NUMBER))) {
            // Outgoing call => first check the phone number
            number = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
            if (number == null || number.length() == 0) {
                Log.d(TAG, "Discard anonymous calls");
                return;
            }
            number = stripAnonymousPrefixIfAny(number);
            onOutgoingCallStarted(context, number);
            // Set after the callback, so a later state change treats this call as outgoing.
            sIsIncoming = false;
        } else {
            // Otherwise, check the provided phone number extra
            if (intent.hasExtra(TelephonyManager.EXTRA_INCOMING_NUMBER)) {
                number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
                if (number == null || number.length() == 0) {
                    Log.d(TAG, "Discard anonymous calls");
                    return;
                }
                number = stripAnonymousPrefixIfAny(number);
            } else {
                // No phone number in intent extra => attempt to get the number from onCallStateChangeWithNoNumber
                number = onCallStateChangeWithNoNumber();
                if (number != null && number.length() != 0) {
                    Log.w(TAG, "Phone number provided by call screening service: " + number);
                    number = stripAnonymousPrefixIfAny(number);
                } else {
                    String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
                    Log.w(TAG, "No phone number for state " + state + " : discard");

                    if (TelephonyManager.EXTRA_STATE_IDLE.equals(intent.getStringExtra(TelephonyManager.EXTRA_STATE))) {
                        onCallEnded();
                    }

                    return;
                }
            }
        }
        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        if (TelephonyManager.EXTRA_STATE_RINGING.equals(state)) {
            sIsIncoming = true;
            // Incoming call
            onIncomingCallStarted(context, number);
        } else if (TelephonyManager.EXTRA_STATE_IDLE.equals(state)) {
            // Transition of ringing->idle = rejected or missed call
            // Going to idle from offhook = answered call
            if (sIsIncoming) {
                // RINGING then IDLE is a missed or rejected call; OFFHOOK then IDLE is an answered
                // call that ended.
                if(TelephonyManager.EXTRA_STATE_OFFHOOK.equals(sLastState)){
                    onIncomingCallEnded(context, number);
                }else {
                    onIncomingCallNotAnsweredEnded(context, number);
                }
            } else {
                onOutgoingCallEnded(context, number);
            }
            // Runs after every IDLE that has a number, after the incoming or outgoing handler.
            onCallEnded();
        } else if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)) {
            // Transition of ringing->offhook = answered incoming call
            // Transition of idle->offhook = outgoing call
            if (TelephonyManager.EXTRA_STATE_RINGING.equals(sLastState)) {
                sIsIncoming = true;
                onIncomingCallOffHook(context, number);
            } else {
                sIsIncoming = false;
                onOutgoingCallOffHook(context, number);
            }
        }
        // Stored for every state handled here, including null when the intent has no state.
        sLastState = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
    }

    /**
     * Called when a call is ended
     * To be overrided when needed
     */
    public void onCallEnded() {
    }

    /**
     * On call state changes, with unavailable phone number. To be overrided when needed.
     * @return a phone number for this call or null if not available
     */
    public String onCallStateChangeWithNoNumber() {
        return null;
    }
}
