/*
 * Turns call-state callbacks into overlay updates. Each incoming and outgoing event passes a
 * two-step gate, first the draw-over-other-apps permission and then a number filter, before it is
 * forwarded to the OverlayModeManager instance. That instance receives this object as both its
 * host and its resource provider. An unanswered incoming call is not forwarded directly. It waits
 * for a delayed call-log check and then goes to onNewMissedCall or onNoNewMissedCall, which apply
 * the same gate.
 */
package overlay;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import app.dialer.util.PermissionUtils;

import com.orange.phone.overlaymode.OverlayModeManager;
import com.orange.phone.util.NetworkUtil;

/**
 * Overlay call action handler, to be executed on call state changes.
 */
public abstract class OverlayCallHandler extends PhoneStateReceiver implements OverlayHost, OverlayResourceProvider {
    private static final String TAG = "f";

    private boolean checkPermission(Context context) {
        // Without the overlay permission a long toast is shown on every gated event. The message
        // resource is formatted with the app's alternative name as its argument, and both resource
        // ids come from the subclass.
        if (!PermissionUtils.canDrawOverlays(context)) {
            String message = context.getString(getMissingPermissionToastMessageStringRes(), context.getString(getAppAlternativeNameStringRes()));
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    private boolean checkPermissionAndPhoneNumber(Context context, String phoneNumber) {
        // Short-circuits: when the permission is missing, the number is never checked or logged as
        // invalid.
        return checkPermission(context) && isAcceptableNumberForOverlay(phoneNumber);
    }

    /**
     * Expects a non-null number; PhoneStateReceiver drops null or empty numbers before dispatch.
     * For example, "*#06#" is rejected for its trailing '#', "5" for having length one, and "112"
     * as an exact match, while "0123456789" passes.
     */
    private boolean isAcceptableNumberForOverlay(String phoneNumber) {
        // No overlay for single characters, codes ending with '#' and emergency numbers
        if (phoneNumber.length() == 1 || phoneNumber.endsWith("#") || phoneNumber.equals("112") || phoneNumber.equals("911")) {
            Log.w(TAG, "Invalid number " + phoneNumber);
            return false;
        }
        return true;
    }

    @Override
    public void onIncomingCallEnded(Context context, String phoneNumber) {
        Log.d(TAG, "On incoming call ended " + phoneNumber);
        if(checkPermissionAndPhoneNumber(context, phoneNumber)) {
            OverlayModeManager.getInstance(context, this, this).onIncomingCallEnded(context, phoneNumber);
        }
    }

    @Override
    public void onIncomingCallNotAnsweredEnded(Context context, String phoneNumber) {
        Log.d(TAG, "On incoming call not answered ended " + phoneNumber);
        // Not gated here; the permission and number checks run later in onNewMissedCall or
        // onNoNewMissedCall, after the checker has read the call log.
        new MissedCallChecker(context, 1000L /* delay before reading the call log */, new MissedCallChecker.MissedCallCallback() {
            @Override
            public void onMissedCall(long missedCallDate) {
                onNewMissedCall(context, phoneNumber, missedCallDate);
            }
            @Override
            public void onNoMissedCall() {
                onNoNewMissedCall(context, phoneNumber);
            }
        });
    }

    @Override
    public void onIncomingCallOffHook(Context context, String phoneNumber) {
        Log.d(TAG, "On incoming call off hook " + phoneNumber);
        if(checkPermissionAndPhoneNumber(context, phoneNumber)) {
            OverlayModeManager.getInstance(context, this, this).onIncomingCallOffHook(context, phoneNumber);
        }
    }

    @Override
    public void onIncomingCallStarted(Context context, String phoneNumber) {
        Log.d(TAG, "On incoming call started " + phoneNumber);
        if(checkPermissionAndPhoneNumber(context, phoneNumber)) {
            OverlayModeManager.getInstance(context, this, this).onIncomingCallStarted(context, phoneNumber);
        }
    }

    public void onNewMissedCall(Context context, String phoneNumber, long missedCallDate) {
        // This broadcast is sent before the overlay gate and regardless of its result, but only
        // when NetworkUtil.isDefaultDialer is true. setPackage limits delivery to receivers in
        // this app's own package.
        if (NetworkUtil.isDefaultDialer(context)) {
            context.sendBroadcast(new Intent("com.orange.phone.action.OVERLAY_MISSED_CALLS")
                    .setPackage(context.getPackageName()));
        }
        if(checkPermissionAndPhoneNumber(context, phoneNumber)) {
            // missedCallDate is the call-log DATE value passed on unchanged from
            // MissedCallChecker.
            OverlayModeManager.getInstance(context, this, this).onNewMissedCall(context, phoneNumber, missedCallDate);
        }
    }

    public void onNoNewMissedCall(Context context, String phoneNumber) {
        if(checkPermissionAndPhoneNumber(context, phoneNumber)) {
            OverlayModeManager.getInstance(context, this, this).onNoNewMissedCall(context, phoneNumber);
        }
    }


    @Override
    public void onOutgoingCallEnded(Context context, String phoneNumber) {
        Log.d(TAG, "On outgoing call ended " + phoneNumber);
        if(checkPermissionAndPhoneNumber(context, phoneNumber)) {
            OverlayModeManager.getInstance(context, this, this).onOutgoingCallEnded(context, phoneNumber);
        }
    }

    @Override
    public void onOutgoingCallOffHook(Context context, String phoneNumber) {
        Log.d(TAG, "On outgoing call off hook " + phoneNumber);
        if(checkPermissionAndPhoneNumber(context, phoneNumber)) {
            OverlayModeManager.getInstance(context, this, this).onOutgoingCallOffHook(context, phoneNumber);
        }
    }

    @Override
    public void onOutgoingCallStarted(Context context, String phoneNumber) {
        Log.d(TAG, "On outgoing call started " + phoneNumber);
        if(checkPermissionAndPhoneNumber(context, phoneNumber)) {
            OverlayModeManager.getInstance(context, this, this).onOutgoingCallStarted(context, phoneNumber);
        }
    }
}
