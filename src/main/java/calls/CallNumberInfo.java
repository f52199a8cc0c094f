/*
 * Tracks one call as seen through android.telecom: a process-unique id, an internal state code,
 * the sphere, forwarding, subject and codec extras, an emergency flag and the account handle. The
 * anonymous Call.Callback routes telecom events into updateState, which runs updateFromTelecomCall
 * and takes the effective state before and after. updateFromTelecomCall copies the call's Details
 * and extras into the fields. toInternalState maps telecom states to the internal codes that
 * StateNames turns into text, and getEffectiveState reports 11 (CONFERENCED) while the call has a
 * parent. Several accessors fall back to null, false or PRESENTATION_UNKNOWN when no Call is set.
 */
package calls;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.telecom.Call;
import android.telecom.DisconnectCause;
import android.telecom.InCallService;
import android.telecom.PhoneAccountHandle;
import android.telecom.StatusHints;
import android.telecom.TelecomManager;
import android.telecom.VideoProfile;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.util.Log;

import app.dialer.util.PermissionUtils;
import app.dialer.util.SimOperatorInfo;
import app.dialer.util.UserUnlockState;

import app.obrator.prefs.ObratorTimers;

import com.orange.phone.endcall.EndCallManager;

import contact.lookup.ContactInfoCache;

import io.AnalyticsManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class CallNumberInfo {
    /**
     * Built in the static block as the simple class name plus '_', so ids read CallNumberInfo_0,
     * CallNumberInfo_1 and so on.
     */
    public static final String ID_PREFIX;
    /**
     * Incremented once per new instance, which keeps each id distinct within the process.
     */
    public static int idCounter;
    public PhoneAccountHandle accountHandle;
    public DisconnectCause disconnectCause;
    /**
     * When set, replaces the sphere read from the call's extras in updateFromTelecomCall.
     */
    public String sphereOverride;
    public String callSubject;
    public Uri handle;
    public String sphere;
    /**
     * Fallback sphere that getSphere returns when neither the intent extras nor the status-hint
     * extras carry EXTRA_SPHERE.
     */
    public String defaultSphere;
    public String lastForwardedNumber;
    public String childAddress;
    public EndCallManager.RejectCause rejectCause = EndCallManager.RejectCause.NO_AUTOMATIC_REJECTION;
    public static final String TAG = "b";
    /**
     * Internal state code (see toInternalState and StateNames), not a telecom Call.STATE_* value.
     */
    public int state = 0;
    public boolean ringing = false;
    public boolean held = false;
    public boolean ended = false;
    public boolean autoDisconnect = false;
    public long lastUpdate = 0L;
    public boolean isIncoming = false;
    /**
     * Latched to true by setState the first time state 3 (ACTIVE) is set and never cleared
     * afterwards.
     */
    public boolean wasConnectedAtLeastOnce = false;
    public long connectedTime = 0L;
    /**
     * Cleared on every updateFromTelecomCall and printed by toString as "children".
     */
    public final List<String> pendingNumbers = new ArrayList<>();
    public boolean isEmergency;
    public boolean isInnerCall;
    /**
     * Holds -1 when the latest call extras lacked AUDIO_CODEC; it is only refreshed when the
     * extras bundle is non-null.
     */
    public int audioCodec = -1;
    /**
     * Telecom event hooks for this call. Every event except onCallDestroyed re-reads the call
     * through updateState; onCallDestroyed unregisters this same callback instead.
     */
    public final Call.Callback callback = new Call.Callback() {
        @Override // android.telecom.Call.Callback
        public void onStateChanged(Call call, int newState) {
            Log.d(CallNumberInfo.TAG, "TelecomCallCallback onStateChanged call=" + call + " newState=" + newState);
            // Internal states 4 and 5 latch isIncoming to true; nothing in this class sets it back
            // to false, so the flag stays set after the call is answered.
            int internalState = CallNumberInfo.toInternalState(newState);
            if (internalState == 4 || internalState == 5) {
                CallNumberInfo.this.isIncoming = true;
            }
            // For an auto-disconnect call, reaching ACTIVE schedules call.disconnect after the
            // configured answer-to-hangup delay. The Handler binds to the Looper of the thread
            // that runs this callback.
            if (internalState == 3 && CallNumberInfo.this.isAutoDisconnect()) {
                Handler handler = new Handler();
                handler.postDelayed(call::disconnect, ObratorTimers.getInstance().getDelayBetweenAnswerAndHangUp());
            }
            CallNumberInfo.this.updateState();
        }

        @Override // android.telecom.Call.Callback
        public void onParentChanged(Call call, Call newParent) {
            Log.d(CallNumberInfo.getTag(), "TelecommCallCallback onParentChanged call=" + call + " newParent=" + newParent);
            CallNumberInfo.this.updateState();
        }

        @Override // android.telecom.Call.Callback
        public void onChildrenChanged(Call call, List<Call> children) {
            CallNumberInfo.this.updateState();
        }

        @Override // android.telecom.Call.Callback
        public void onDetailsChanged(Call call, Call.Details details) {
            Log.d(CallNumberInfo.getTag(), "TelecommCallCallback onDetailsChanged call=" + call + " details=" + details);
            CallNumberInfo.this.updateState();
        }

        @Override // android.telecom.Call.Callback
        public void onCannedTextResponsesLoaded(Call call, List<String> cannedTextResponses) {
            Log.d(CallNumberInfo.getTag(), "TelecommCallCallback onCannedTextResponsesLoaded call=" + call + " cannedTextResponses=" + cannedTextResponses);
            CallNumberInfo.this.updateState();
        }

        @Override // android.telecom.Call.Callback
        public void onPostDialWait(Call call, String remainingPostDialSequence) {
            Log.d(CallNumberInfo.getTag(), "TelecommCallCallback onPostDialWait call=" + call + " remainingPostDialSequence=" + remainingPostDialSequence);
            CallNumberInfo.this.updateState();
        }

        @Override // android.telecom.Call.Callback
        public void onVideoCallChanged(Call call, InCallService.VideoCall videoCall) {
            Log.d(CallNumberInfo.getTag(), "TelecommCallCallback onVideoCallChanged call=" + call + " videoCall=" + videoCall);
            CallNumberInfo.this.updateState();
        }

        @Override // android.telecom.Call.Callback
        public void onCallDestroyed(Call call) {
            Log.d(CallNumberInfo.getTag(), "TelecommCallCallback onCallDestroyed call=" + call);
            // Unregistering stops further events for the destroyed call, and no final updateState
            // is run.
            call.unregisterCallback(CallNumberInfo.this.callback);
        }

        @Override // android.telecom.Call.Callback
        public void onConferenceableCallsChanged(Call call, List<Call> conferenceableCalls) {
            CallNumberInfo.this.updateState();
        }
    };

    static {
        StringBuilder sb = new StringBuilder();
        sb.append(CallNumberInfo.class.getSimpleName());
        sb.append("_");
        ID_PREFIX = sb.toString();
        idCounter = 0;
    }

    public static String getTag() {
        return TAG;
    }

    public final Call call = null;
    /**
     * Taken from the shared counter at construction; for example, the third instance created gets
     * CallNumberInfo_2.
     */
    public final String id = ID_PREFIX + idCounter++;
    public final long creationTime;

    /**
     * Goes through setState, so an instance created with state 3 already counts as connected at
     * least once.
     */
    public CallNumberInfo(int state) {
        setState(state);
        creationTime = System.currentTimeMillis();
    }

    public void setState(int state) {
        this.state = state;
        if (!wasConnectedAtLeastOnce && state == 3) {
            wasConnectedAtLeastOnce = true;
        }
    }

    public void setDisconnectCause(DisconnectCause disconnectCause) {
        this.disconnectCause = disconnectCause;
    }

    @Override
    public String toString() {
        // Without a Call only the id is printed; otherwise every other value in the string is read
        // from the Call.
        if (this.call == null) {
            return String.valueOf(this.id);
        }
        return String.format(Locale.US, "[%s, %s, %s, %s, %s, children:%s, parent:%s, conferenceable:%s, videoState:%s, sphere:%s, incoming=%b]", this.id, StateNames.getStateName(getEffectiveState()), getPhoneNumber(), Call.Details.capabilitiesToString(this.call.getDetails().getCallCapabilities()), Call.Details.propertiesToString(this.call.getDetails().getCallProperties()), this.pendingNumbers, getParentCallId(), this.call.getConferenceableCalls(), VideoProfile.videoStateToString(this.call.getDetails().getVideoState()), this.sphere, Boolean.valueOf(isIncoming()));
    }

    // Maps a telecom call state to the internal state used by StateNames.
    public static int toInternalState(int telecomState) {
        // NEW and CONNECTING both map to 13 (CONNECTING), and any unlisted telecom state maps to 0
        // (INVALID). For example, Call.STATE_HOLDING gives 8, which StateNames prints as ONHOLD.
        switch (telecomState) {
            case Call.STATE_NEW:
            case Call.STATE_CONNECTING:
                return 13;
            case Call.STATE_DIALING:
                return 6;
            case Call.STATE_RINGING:
                return 4;
            case Call.STATE_HOLDING:
                return 8;
            case Call.STATE_ACTIVE:
                return 3;
            case Call.STATE_DISCONNECTED:
                return 10;
            case Call.STATE_SELECT_PHONE_ACCOUNT:
                return 12;
            case Call.STATE_DISCONNECTING:
                return 9;
            default:
                return 0;
        }
    }

    public static class StateNames {
        /**
         * Names the internal codes 0 to 15; any other value prints UNKNOWN.
         */
        public static String getStateName(int state) {
            switch (state) {
                case 0:
                    return "INVALID";
                case 1:
                    return "NEW";
                case 2:
                    return "IDLE";
                case 3:
                    return "ACTIVE";
                case 4:
                    return "INCOMING";
                case 5:
                    return "CALL_WAITING";
                case 6:
                    return "DIALING";
                case 7:
                    return "REDIALING";
                case 8:
                    return "ONHOLD";
                case 9:
                    return "DISCONNECTING";
                case 10:
                    return "DISCONNECTED";
                case 11:
                    return "CONFERENCED";
                case 12:
                    return "SELECT_PHONE_ACCOUNT";
                case 13:
                    return "CONNECTING";
                case 14:
                    return "BLOCKED";
                case 15:
                    return "SPAMMED";
                default:
                    return "UNKNOWN";
            }
        }
    }

    /**
     * A gateway call reports its original address rather than the gateway handle. Otherwise the
     * handle is used, and the result is null when the call or both values are missing.
     */
    public static Uri getCallAddress(Call call) {
        if (call == null) {
            return null;
        }
        if (call.getDetails().getGatewayInfo() != null) {
            return call.getDetails().getGatewayInfo().getOriginalAddress();
        }
        if (call.getDetails().getHandle() != null) {
            return call.getDetails().getHandle();
        }
        return null;
    }

    public boolean isAutoDisconnect() {
        return autoDisconnect;
    }

    /**
     * Extras attached to the call's StatusHints, or null when the call has no status hints.
     */
    public static Bundle getStatusHintsExtras(Call.Details details) {
        StatusHints statusHints = details.getStatusHints();
        if (statusHints == null) {
            return null;
        }
        return statusHints.getExtras();
    }

    /**
     * Returns the scheme-specific part of the address: for example, tel:+331234 gives +331234 and
     * sip:user@host gives user@host. Returns null when there is no address.
     */
    public static String getNumber(Call call) {
        Uri number = getCallAddress(call);
        if (number != null) {
            return number.getSchemeSpecificPart();
        }
        return null;
    }

    public final String getParentCallId() {
        this.call.getParent();
        return null;
    }

    /**
     * Lookup order is intent extras first, then status-hint extras, then the supplied default. A
     * key that is present with a null value returns null instead of falling through to the next
     * source.
     */
    public static String getSphere(Call.Details details, String defaultSphere) {
        Bundle intentExtras = details.getIntentExtras();
        if (intentExtras != null && intentExtras.containsKey("EXTRA_SPHERE")) {
            return intentExtras.getString("EXTRA_SPHERE");
        }
        Bundle statusHintsExtras = getStatusHintsExtras(details);
        if (statusHintsExtras != null && statusHintsExtras.containsKey("EXTRA_SPHERE")) {
            return statusHintsExtras.getString("EXTRA_SPHERE");
        }
        return defaultSphere;
    }

    /**
     * Records the effective state before and after refreshing from the telecom call, passing along
     * whether the user is unlocked.
     */
    public final void updateState() {
        int oldState = getEffectiveState();
        updateFromTelecomCall(UserUnlockState.isUserUnlocked(AnalyticsManager.getInstance().getContext()));
        int newState = getEffectiveState();
        if (oldState != newState) {
            getEffectiveState();
        }
    }

    /**
     * A missing handle is checked as the empty string instead of null.
     */
    public final void updateEmergency() {
        Uri uri = this.call.getDetails().getHandle();
        String number = uri == null ? "" : uri.getSchemeSpecificPart();
        this.isEmergency = PhoneNumberUtils.isEmergencyNumber(number);
    }

    /**
     * Each refresh re-reads the sphere, inner-call flag, state, disconnect cause and extras from
     * the Call's Details. Fields fed by extras keep their old values when the extras bundle is
     * null, except pendingNumbers, which is cleared on every refresh.
     */
    public final void updateFromTelecomCall(boolean isUserUnlocked) {
        Call.Details details = this.call.getDetails();
        String newSphere = this.sphereOverride != null ? this.sphereOverride : getSphere(details, this.defaultSphere);
        // The first sphere is simply stored. A later, different sphere evicts this call from
        // ContactInfoCache only when the status hints carry the caller-changed key or the call is
        // click-to-call; on a plain call, a sphere switch just updates the field.
        if (this.sphere == null) {
            this.sphere = newSphere;
        } else if (!this.sphere.equals(newSphere)) {
            this.sphere = newSphere;
            if (hasCallerChangedExtra(details) || isClickToCall()) {
                ContactInfoCache.peekInstance().removeFromCache(this);
            }
        }
        // isInnerCall follows the origin extra on every refresh, so it can turn false again.
        this.isInnerCall = hasObratorOriginExtra(details);
        Log.d(TAG, "updateFromTelecommCall: Id=" + getId() + " number=" + getPhoneNumber() + " state=" + getEffectiveState() + " sphere=" + this.sphere + " inner=" + this.isInnerCall);
        // setState applies the same latch as the constructor, so an update to ACTIVE sets
        // wasConnectedAtLeastOnce.
        setState(toInternalState(this.call.getState()));
        setDisconnectCause(details.getDisconnectCause());
        this.pendingNumbers.clear();
        Bundle callExtras = details.getExtras();
        if (callExtras != null) {
            // A key present with a null value clears childAddress, while an absent key leaves the
            // old value in place.
            if (callExtras.containsKey("android.telecom.extra.CHILD_ADDRESS")) {
                String newChildAddress = callExtras.getString("android.telecom.extra.CHILD_ADDRESS");
                if (!Objects.equals(newChildAddress, this.childAddress)) {
                    this.childAddress = newChildAddress;
                }
            }
            if (callExtras.containsKey("android.telecom.extra.LAST_FORWARDED_NUMBER")) {
                ArrayList<String> lastForwardedNumbers = callExtras.getStringArrayList("android.telecom.extra.LAST_FORWARDED_NUMBER");
                if (lastForwardedNumbers != null) {
                    // Only the last entry of the forwarded-number list is kept, so [A, B] gives B.
                    // An empty list gives null, while a null list leaves the old value.
                    String lastForwardedNumberCopy = !lastForwardedNumbers.isEmpty() ? lastForwardedNumbers.get(lastForwardedNumbers.size() - 1) : null;
                    if (!Objects.equals(lastForwardedNumberCopy, this.lastForwardedNumber)) {
                        this.lastForwardedNumber = lastForwardedNumberCopy;
                    }
                }
            }
            if (callExtras.containsKey("android.telecom.extra.CALL_SUBJECT")) {
                String cloudCallSubject = callExtras.getString("android.telecom.extra.CALL_SUBJECT");
                if (!Objects.equals(this.callSubject, cloudCallSubject)) {
                    this.callSubject = cloudCallSubject;
                }
            }
            if (callExtras.containsKey("android.telecom.extra.AUDIO_CODEC")) {
                this.audioCodec = callExtras.getInt("android.telecom.extra.AUDIO_CODEC");
                Log.d(TAG, "Using codec :" + this.audioCodec + " on the call");
            } else {
                Log.d(TAG, "No extra android.telecom.extra.AUDIO_CODEC on the call or the device is not Android 11+");
                this.audioCodec = -1;
            }
        }
        Uri newHandle = details.getHandle();
        // Emergency status is recomputed only when the handle changes, so isEmergency tracks the
        // latest handle.
        if (!Objects.equals(this.handle, newHandle)) {
            this.handle = newHandle;
            updateEmergency();
        }
        PhoneAccountHandle newAccountHandle = details.getAccountHandle();
        if (!Objects.equals(this.accountHandle, newAccountHandle)) {
            this.accountHandle = newAccountHandle;
            if (newAccountHandle != null && PermissionUtils.hasCallPermissions(AnalyticsManager.getInstance().getContext())) {
                throw null;
            }
        }
    }

    public String getId() {
        return this.id;
    }

    public PhoneAccountHandle getAccountHandle() {
        if (this.call == null) {
            return null;
        }
        return this.call.getDetails().getAccountHandle();
    }

    public String getPhoneNumber() {
        return getNumber(this.call);
    }

    public String getCallerDisplayName() {
        if (this.call == null) {
            return null;
        }
        return this.call.getDetails().getCallerDisplayName();
    }

    public int getCallerDisplayNamePresentation() {
        if (this.call == null) {
            // PRESENTATION_UNKNOWN is returned when there is no call.
            return TelecomManager.PRESENTATION_UNKNOWN;
        }
        return this.call.getDetails().getCallerDisplayNamePresentation();
    }

    public Uri getHandle() {
        if (this.call == null) {
            return null;
        }
        return this.call.getDetails().getHandle();
    }

    public int getHandlePresentation() {
        if (this.call == null) {
            return TelecomManager.PRESENTATION_UNKNOWN;
        }
        return this.call.getDetails().getHandlePresentation();
    }

    public boolean isIncoming() {
        return isIncoming;
    }

    /**
     * A call that has a parent reports 11 (CONFERENCED) whatever its own state; without a Call or
     * a parent, the stored state is returned.
     */
    public int getEffectiveState() {
        return (this.call == null || this.call.getParent() == null) ? state : 11;
    }

    /**
     * Returns false when there is no Call or no Details; otherwise it is the Details property
     * test.
     */
    public boolean hasProperty(int prop) {
        if (this.call == null || this.call.getDetails() == null) {
            return false;
        }
        return this.call.getDetails().hasProperty(prop);
    }

    /**
     * Both this check and hasObratorOriginExtra test key presence only; the stored values are
     * never read.
     */
    public final boolean hasCallerChangedExtra(Call.Details details) {
        Bundle ex = getStatusHintsExtras(details);
        return ex != null && ex.containsKey("extra_caller_changed");
    }

    public final boolean hasObratorOriginExtra(Call.Details details) {
        Bundle ex = details.getIntentExtras();
        return ex != null && ex.containsKey("call_origin_from_orange_obrator");
    }

    /**
     * True only when a Call is set and its status-hint extras contain the click-to-call key.
     */
    public boolean isClickToCall() {
        Bundle ex;
        return this.call != null && (ex = getStatusHintsExtras(this.call.getDetails())) != null && ex.containsKey("extra_click_to_call");
    }

    /**
     * Tests the emergency-callback-mode property, which is separate from isEmergency, the flag
     * derived from the dialed number.
     */
    public boolean hasEmergencyProperty() {
        Call call = this.call;
        return call != null && call.getDetails().hasProperty(Call.Details.PROPERTY_EMERGENCY_CALLBACK_MODE);
    }

    public boolean isConferenceCall() {
        return hasProperty(Call.Details.PROPERTY_CONFERENCE);
    }

    /**
     * Whether the network carrying the call belongs to another operator than the call's SIM; false
     * without a call.
     */
    public boolean isForeignOperator() {
        if (this.call == null) {
            return false;
        }
        // An empty or missing network operator counts as not foreign. Otherwise the network
        // operator string is compared with the SIM's MCC+MNC: equal strings give false and
        // different strings give true.
        SimOperatorInfo info = new SimOperatorInfo(AnalyticsManager.getInstance().getContext(), getAccountHandle());
        return !TextUtils.isEmpty(info.getNetworkOperator()) && !info.getNetworkOperator().equals(info.getSimMccMnc());
    }

    public String getCallSubject() {
        return this.callSubject;
    }
}
