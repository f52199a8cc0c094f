/*
 * Drives a call overlay window from call-state callbacks and a contact lookup, for one call at a
 * time. Each CallStateListener callback records a timestamp and hands a target state to
 * showOverlayView, which acts only when the state or the normalized number changes. Start states
 * begin a contact lookup, either through a bound foreground service or through ContactInfoCache.
 * Both paths deliver results to contactInfoListener, which fills the view with caller,
 * premium-cost and spam details. Stop states report the finished call through EndCallManager, then
 * either show an end-call screen or dismiss, and DelayedMessageHandler runs the timed hide and
 * dismiss steps on the same manager and view.
 */
package com.orange.phone.overlaymode;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import app.dialer.util.ContactsLookup;
import app.dialer.util.CountryCodeUtils;
import app.dialer.util.SimOperatorInfo;
import app.dialer.util.CallLogEntry;
import app.premium.PremiumNumberInfo;
import app.spam.SpamPolicy;
import app.spam.SpamStatus;
import app.tracking.OverlayBannerEvents;
import app.obrator.prefs.CorrespondentNumberSettings;

import com.orange.phone.endcall.EndCallManager;
import com.orange.phone.multiservice.CallNumber;
import com.orange.phone.multiservice.MultiserviceCache;
import com.orange.phone.zalvidor.ZalviDorInfo;
import com.orange.phone.settings.multiservice.MultiServiceManager;
import com.orange.phone.spam.SpamTypeEnum;
import com.orange.phone.spam.rangetype.RangeTypeEnum;

import java.lang.ref.WeakReference;

import contact.lookup.ODContactInfo;
import contact.lookup.ContactInfoCache;

import overlay.CallStateListener;
import overlay.OverlayActionListener;
import overlay.OverlayHost;
import overlay.OverlayView;
import overlay.OverlayWindow;
import overlay.OverlayResourceProvider;

public class OverlayModeManager
    implements CallStateListener {
    private static final String TAG = "a";

    /**
     * Single shared manager, created by the first getInstance call; later calls return it and
     * ignore their arguments.
     */
    private static OverlayModeManager instance;

    /**
     * Message code that DelayedMessageHandler turns into a full dismiss; it must differ from
     * MSG_HIDE_CALL_INFO_AFTER_DELAY because both are queued on the same handler.
     */
    private static final int MSG_DISMISS_AFTER_DELAY = 42;

    private static final int MSG_HIDE_CALL_INFO_AFTER_DELAY = 43;

    /**
     * Lazy creation with a plain null check, so the context, host and resource provider of the
     * first caller are the ones kept for the life of the process.
     */
    public static OverlayModeManager getInstance(Context context, OverlayHost overlayHost, OverlayResourceProvider resourceProvider) {
        if (instance == null) {
            instance = new OverlayModeManager(context, overlayHost, resourceProvider);
        }
        return instance;
    }

    private final OverlayHost overlayHost;
    private final OverlayActionListener actionListener;
    private final OverlayWindow overlayWindow;
    private OverlayView overlayView;

    private final OverlayResourceProvider resourceProvider;

    /**
     * Last state that showOverlayView acted on. unbindOverlayView resets it to null, so the next
     * event after a dismiss always counts as a state change.
     */
    private OverlayModeState state;

    /**
     * Number of the last event that showOverlayView acted on. It is compared, after normalization,
     * with each new event's number and is what reportEndCall reports.
     */
    private String phoneNumber;
    /**
     * Set only by contactInfoListener once a lookup is complete; the end-call decisions and the
     * reported flags read it.
     */
    private ODContactInfo contactInfo;

    private String networkMcc;
    private boolean chargeableRoaming;
    private long callStartTime;
    /**
     * Set when a call goes off hook; reportEndCall measures call duration from here and, for
     * incoming calls, the pre-call delay up to here.
     */
    private long offHookTime;
    private long callEndTime;
    /**
     * Set by the OUTGOING_START and INCOMING_START branches; it selects the outgoing-only
     * behaviour such as auto-hide, cost info and the fixed pre-call delay.
     */
    private boolean outgoing;

    private FindContactInfoForegroundService mForegroundService = null;

    /**
     * Created lazily by getHandler and discarded by dismiss, which also clears its queue so no
     * stale timer fires on a later call.
     */
    private DelayedMessageHandler handler;

    private static class DelayedMessageHandler
        extends Handler {
        /**
         * Held weakly so a queued message does not keep a discarded view alive; messages that
         * arrive after the view is collected are dropped.
         */
        private WeakReference<OverlayView> viewRef;

        private final OverlayModeManager manager;

        private DelayedMessageHandler(OverlayModeManager m) {
            manager = m;
        }

        private void setView(OverlayView v) {
            viewRef = new WeakReference<>(v);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // viewRef is always set here, because the only way to obtain this handler, getHandler,
            // calls setView before returning it.
            OverlayView v = viewRef.get();
            if (v == null) {
                // View is no longer referenced
                return;
            }

            switch (msg.what) {
                case MSG_DISMISS_AFTER_DELAY:
                    Log.d(TAG, "Dismiss after delay");
                    manager.dismiss();
                    break;
                case MSG_HIDE_CALL_INFO_AFTER_DELAY:
                    Log.d(TAG, "Hide after delay");
                    v.hide();
                    break;
                default:
                    break;
            }
        }
    }

    private OverlayModeManager(Context context, OverlayHost overlayHost, OverlayResourceProvider resourceProvider) {
        this.overlayWindow = new OverlayWindow(context);
        this.overlayHost = overlayHost;
        // The action presenter is fetched once; every later analytics event and call-ended notice
        // goes to this same listener.
        this.actionListener = overlayHost.getActionPresenter();
        this.resourceProvider = resourceProvider;
    }

    private OverlayView getOrBindOverlayView(Context context) {
        if (overlayView == null) {
            overlayView = bindOverlayView(context);
        }
        return overlayView;
    }

    private OverlayView bindOverlayView(Context context) {
        Log.d(TAG, "bindOverlayView");
        // The host builds the view with this manager passed in, and the window attaches it
        // immediately, so a bound view is always on screen in the window.
        OverlayView result = overlayHost.getOverlayBaseView(context, this);
        overlayView = result;
        overlayWindow.attach(result);
        return overlayView;
    }

    private void unbindOverlayView() {
        Log.d(TAG, "unbindOverlayView");
        overlayWindow.detach();
        overlayView = null;
        // Clearing state means any following callback, even with the same state, passes the change
        // check in showOverlayView.
        state = null;
    }

    /**
     * Reuses one handler but repoints its weak view reference at v each time, so timers queued
     * earlier act on the most recently passed view.
     */
    private DelayedMessageHandler getHandler(OverlayView v) {
        if (handler == null) {
            handler = new DelayedMessageHandler(this);
        }
        // Make sure the handler will send messages to the given view
        handler.setView(v);

        return handler;
    }

    /**
     * Tears everything down: hides and detaches the view, resets state, then drops all pending
     * timers and the handler itself, so the next call starts with fresh objects.
     */
    private void dismiss() {
        Log.d(TAG, "dismiss");
        if (overlayView != null) {
            overlayView.hide();
            FindContactInfoForegroundService.noOp();
            unbindOverlayView();
        }
        if (this.handler != null) {
            // Removing all messages and callbacks
            this.handler.removeCallbacksAndMessages(null);
            this.handler = null;
        }
    }

    @Override
    public void onOutgoingCallStarted(Context context, String phoneNumber) {
        callStartTime = System.currentTimeMillis();
        Log.d(TAG, "Outgoing call started " + callStartTime + " : " + phoneNumber);
        showOverlayView(context, phoneNumber, OverlayModeState.OUTGOING_START);
    }

    @Override
    public void onOutgoingCallOffHook(Context context, String phoneNumber) {
        offHookTime = System.currentTimeMillis();
        Log.d(TAG, "Outgoing call off hook " + offHookTime + " : " + phoneNumber);
        // Passes OUTGOING_START again, so for the same number the state check in showOverlayView
        // makes this a no-op apart from recording offHookTime.
        showOverlayView(context, phoneNumber, OverlayModeState.OUTGOING_START);
    }

    @Override
    public void onIncomingCallStarted(Context context, String phoneNumber) {
        callStartTime = System.currentTimeMillis();
        Log.d(TAG, "Incoming call started " + callStartTime + " : " + phoneNumber);
        showOverlayView(context, phoneNumber, OverlayModeState.INCOMING_START);
    }

    @Override
    public void onIncomingCallOffHook(Context context, String phoneNumber) {
        offHookTime = System.currentTimeMillis();
        Log.d(TAG, "Incoming call off hook " + offHookTime);
        showOverlayView(context, phoneNumber, OverlayModeState.INCOMING_OFF_HOOK);
    }

    @Override
    public void onIncomingCallEnded(Context context, String phoneNumber) {
        callEndTime = System.currentTimeMillis();
        Log.d(TAG, "Incoming call ended " + callEndTime + ": " + phoneNumber);
        // The action listener hears about the end before the overlay switches to its stop state.
        actionListener.onCallEnded(context, phoneNumber);
        showOverlayView(context, phoneNumber, OverlayModeState.INCOMING_STOP);
    }

    @Override
    public void onIncomingCallNotAnsweredEnded(Context context, String phoneNumber) {
        // An unanswered incoming call goes through exactly the same path as an answered one,
        // including INCOMING_STOP.
        onIncomingCallEnded(context, phoneNumber);
    }

    @Override
    public void onOutgoingCallEnded(Context context, String phoneNumber) {
        callEndTime = System.currentTimeMillis();
        Log.d(TAG, "Outgoing call ended " + callEndTime + " : " + phoneNumber);
        actionListener.onCallEnded(context, phoneNumber);
        showOverlayView(context, phoneNumber, OverlayModeState.OUTGOING_STOP);
    }

    /**
     * Call when a new missed call just arrived: shows the missed call screen
     */
    public void onNewMissedCall(Context context, String phoneNumber, long missedCallTime) {
        // The missed-call time travels as the first vararg; the NEW_MISSED_CALL branch casts it
        // back to Long.
        showOverlayView(context, phoneNumber, OverlayModeState.NEW_MISSED_CALL, missedCallTime);
    }

    /**
     * Call when no missed call has arrived and close the end call screen
     */
    public void onNoNewMissedCall(Context context, String phoneNumber) {
        showOverlayView(context, phoneNumber, OverlayModeState.NO_NEW_MISSED_CALL);
    }

    private void startContactLookup(final Context context, String phoneNumber) {
        // With the service enabled, results arrive after binding through serviceConnection, which
        // registers contactInfoListener. Otherwise the cache is asked directly with the same
        // listener.
        if (FindContactInfoForegroundService.isEnabled()) {
            // Binds through the application context rather than the caller's context, so the
            // binding is not tied to the caller's lifetime; BIND_AUTO_CREATE starts the service if
            // it is not running.
            final Context appContext = context.getApplicationContext();
            FindContactInfoForegroundService.startForNumber(phoneNumber);
            Intent intent = new Intent(appContext, FindContactInfoForegroundService.class);
            appContext.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        } else {
            ContactInfoCache.peekInstance().lookupByNumber(phoneNumber, contactInfoListener, true);
        }
        // MCC of the current network and roaming state for this call
        networkMcc = CountryCodeUtils.getNetworkMcc(context);
        final String simMcc = CountryCodeUtils.getSimMcc(context);
        // Roaming is judged by comparing the SIM's MCC with the current network's MCC;
        // bindContactInfo later reads both fields for the roaming warning.
        chargeableRoaming = CountryCodeUtils.isChargeableRoaming(context, simMcc, networkMcc);
    }

    private boolean isCallStarted() {
        // True only in the two start states; bindSpamInfo uses it to send spam analytics events
        // only while a call is starting.
        return (state == OverlayModeState.INCOMING_START) || (state == OverlayModeState.OUTGOING_START);
    }

    /**
     * Collects flags about the finished call and sends one end-call request. contactInfo may be
     * null, and then every info flag is false.
     */
    private void reportEndCall(Context context, CallNumber cn) {
        final Boolean isContact = ContactsLookup.isInAddressBook(context, phoneNumber);

        final Boolean isPremium = (contactInfo != null) && contactInfo.isPremium();
        final Boolean isReverse = (contactInfo != null) && (contactInfo.getZalviDorInfo() != null);
        final Boolean isCallerInfo = (contactInfo != null) && (contactInfo.hasCallerInfo());
        // True only when ZalviDor info exists and its provider equals the literal "lrd" exactly.
        final Boolean isLRD = ((contactInfo != null) && (contactInfo.getZalviDorInfo() != null)) ?
                "lrd".equals(contactInfo.getZalviDorInfo().getProvider()) : false;

        // Example: off hook at 1000 ms and ended at 61000 ms gives a duration of 60000 ms.
        final long duration = callEndTime - offHookTime;
        // Incoming example: started at 1000 ms and off hook at 4000 ms gives 3000 ms; outgoing
        // calls always send the fixed value -42.
        final long preCallDelay = outgoing ? -42L : offHookTime - callStartTime;

        final EndCallManager.RejectCause automaticRejectionCause = EndCallManager.RejectCause.NO_AUTOMATIC_REJECTION;
        final SimOperatorInfo simOperatorInfo = SimOperatorInfo.create(context, null);

        // The spam status is looked up with cn, the normalized form of the previously stored
        // number.
        final SpamStatus spamStatus = MultiserviceCache.getInstance(context).getSpamStatusFromCache(cn);
        EndCallManager
                .sendEndCallRequest(context, isCallerInfo, isPremium, isReverse, isLRD, isContact, phoneNumber, callStartTime,
                        duration, preCallDelay, !outgoing, -42, automaticRejectionCause,
                        overlayHost.getEndCallManagerMode(), CorrespondentNumberSettings.getInstance(context).hasPermissionToSendNumbers(), simOperatorInfo, spamStatus);
    }

    /**
     * Updates the overlay for the given call state; nothing is done unless the number or the state changed
     */
    private synchronized void showOverlayView(Context context, String phoneNumber, OverlayModeState state, Object... args) {
        // Binding comes first, so every branch below, including a stop or missed-call event with
        // no earlier start, has a view to work on.
        OverlayView v = getOrBindOverlayView(context);

        // cn is the normalized previously handled number and is compared with the normalized
        // incoming one. Two spellings of the same number therefore count as the same number.
        final CallNumber cn = MultiserviceCache.getInstance(context).getNormalizedNumber(this.phoneNumber);

        final boolean sameNumber = MultiserviceCache.getInstance(context).getNormalizedNumber(phoneNumber).equals(cn);
        boolean newNumber = !sameNumber;

        boolean newState = state != this.state;

        Log.d(TAG, "showOverlayView phone=" + phoneNumber + " state=" + state + " phoneHasChanged=" + newNumber + " stateHasChanged=" + newState);

        // Repeated callbacks with the same state and number are ignored entirely, and neither
        // state nor number is updated.
        if (newState || newNumber) {
            switch (state) {
                case OUTGOING_START:
                    outgoing = true;
                    // The lookup starts before any earlier end-call screen is dismissed, and all
                    // pending hide or dismiss timers are cleared. A timer from the previous call
                    // therefore cannot close this call's overlay.
                    startContactLookup(context, phoneNumber);
                    // Dismiss the "end call screen" if already presented.
                    overlayView.dismissPotentialPreviousOverlayView();

                    // A call is on going, no need to wait.
                    getHandler(v).removeCallbacksAndMessages(null);

                    break;
                case INCOMING_START:
                    outgoing = false;
                    startContactLookup(context, phoneNumber);
                    // Dismiss the "end call screen" if already presented.
                    overlayView.dismissPotentialPreviousOverlayView();

                    // A call is on going, no need to wait.
                    getHandler(v).removeCallbacksAndMessages(null);

                    break;
                case INCOMING_OFF_HOOK:
                    // Call answered: just hide the overlay
                    v.hide();
                    break;
                case INCOMING_STOP:
                    Log.d(TAG, "End of an incoming call");
                    // No break : we want to merge the two actions:
                case OUTGOING_STOP:
                    if (outgoing) {
                        Log.d(TAG, "End of an outgoing call");
                    }

                    // Reported with cn and this.phoneNumber, that is, the number handled before
                    // this event.
                    reportEndCall(context, cn);

                    // Only when the ending number matches the tracked one is the end-call screen
                    // shown. If it is not shown, nothing stays on screen past five seconds.
                    if (!newNumber) {
                        // Show the end call screen or dismiss the overlay
                        showEndCallScreenOrDismiss(v);

                        // Restart the delayed dismissal
                        if (handler != null) {
                            // Any earlier timer is cancelled so only one dismissal is pending; if
                            // showEndCallScreenOrDismiss already dismissed, handler is null and
                            // the else branch creates a fresh one for v.
                            handler.removeCallbacksAndMessages(null);
                            handler.sendEmptyMessageDelayed(MSG_DISMISS_AFTER_DELAY, 5000);
                        } else {
                            getHandler(v).sendEmptyMessageDelayed(MSG_DISMISS_AFTER_DELAY, 5000);
                        }
                    }
                    break;
                case NEW_MISSED_CALL:
                    // A missed call is reported first, then a new lookup starts for the missed
                    // number while the missed-call screen shows.
                    reportEndCall(context, cn);

                    startContactLookup(context, phoneNumber);
                    // Only onNewMissedCall passes this argument, so the cast relies on
                    // NEW_MISSED_CALL always coming from that method.
                    final long missedCallTime = (Long) args[0];
                    overlayView.displayNewMissedCallScreenView(phoneNumber, missedCallTime);

                    break;

                case NO_NEW_MISSED_CALL:
                    // Send endcall request
                    reportEndCall(context, cn);

                    // dismiss
                    dismiss();
                    break;
                default:
                    break;
            }
            // Recorded after the branch runs, so dismiss calls inside a branch are followed by
            // storing this event's state and number.
            this.state = state;
            this.phoneNumber = phoneNumber;
        }
    }

    /**
     * Dismisses at once unless an end-call screen is worth showing. The known-caller test reads as
     * (plain contact and not reverse-only) or voicemail or emergency or conference, because &&
     * binds tighter than ||.
     */
    private void showEndCallScreenOrDismiss(OverlayView v) {
        if (contactInfo == null) {
            Log.d(TAG, "No info on the contact: directly dismiss");
            dismiss();
        } else if (contactInfo.isPlainContact() && !contactInfo.isReverseOnly()
                || contactInfo.isVoicemail()
                || contactInfo.isEmergency()
                || contactInfo.isConference()) {
            Log.d(TAG, "The caller is either known or a special number or a conference call: directly dismiss" + contactInfo.getDisplayName());
            dismiss();
        } else {
            Context context = overlayView.getContext();
            // The end-call screen needs both an active anti-spam service and permission to send
            // the correspondent's number; lacking either, the overlay closes.
            if (!MultiServiceManager.getInstance().isAntispamActive() || !CorrespondentNumberSettings.getInstance(context).hasPermissionToSendNumbers()) {
                Log.d(TAG, "No antispam service enabled or we cannot send the correspondent's number: directly dismiss");
                dismiss();
            } else {
                SpamStatus spamStatus = contactInfo.getSpamStatus();
                // A number the user has already classified gets no end-call screen.
                if (spamStatus != null && spamStatus.userChoice) {
                    dismiss();
                } else {
                    Log.d(TAG, "displayEndCallScreenView");
                    v.displayEndCallScreenView(contactInfo.getNumber());
                }
            }
        }
    }

    /**
     * Shared by both lookup paths; only onInfoUpdated does work, and the loaded and photo
     * callbacks are ignored.
     */
    private final ContactInfoCache.ContactInfoListener contactInfoListener = new ContactInfoCache.ContactInfoListener() {
        @Override
        public void onInfoLoaded(String number, ODContactInfo contactInfo) {
        }

        @Override
        public void onPhotoLoaded(String number, ODContactInfo contactInfo) {
        }

        @Override
        public void onInfoUpdated(String key, ODContactInfo contactInfo) {
            // Partial results are ignored, so the view is bound only once the lookup has finished.
            if (!contactInfo.isLookupComplete()) {
                Log.e(TAG, "onContactInfoComplete key=" + key + " : Fetching not Finished");
                return;
            } else {
                Log.d(TAG, "onContactInfoComplete key=" + key);
            }

            // A result arriving after dismiss, when overlayView is null, is dropped and does not
            // replace contactInfo.
            if (overlayView == null || overlayView.getContext() == null) {
                // View not attached yet
                return;
            }
            OverlayModeManager.this.contactInfo = contactInfo;
            bindContactInfo(overlayView, overlayView.getContext(), contactInfo);
        }
    };

    /**
     * Defines callbacks for service binding, passed to bindService()
     */
    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className,
                                       IBinder service) {
            Log.d(TAG, "ServiceConnection::onServiceConnected");
            // Only a LocalBinder from the same process is accepted; any other binder leaves
            // mForegroundService unset and no callback is registered.
            if (service instanceof FindContactInfoForegroundService.LocalBinder) {

                mForegroundService = ((FindContactInfoForegroundService.LocalBinder) service).getService();
                mForegroundService.setCallback(contactInfoListener);

            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Only the reference is cleared; the callback set on the service is not removed here.
            mForegroundService = null;
        }
    };

    /**
     * Fills the overlay from a completed lookup. The category area is picked in priority order:
     * emergency, caller info, ZalviDor reverse info, premium info, and otherwise it is cleared.
     * Spam details come last.
     */
    private void bindContactInfo(OverlayView v, Context context, ODContactInfo contactInfo) {
        final String phone = contactInfo.getNumber();

        // Example: a voicemail number without caller info and with no chargeable roaming gives
        // false, and the overlay is hidden. Chargeable roaming alone forces it to show.
        boolean showCallInfo = (!contactInfo.isFromCallerInfo() && !contactInfo.isVoicemail())
                || contactInfo.hasCallerInfo()
                || chargeableRoaming;

        boolean isEmergency = contactInfo.isEmergency();

        // The host is told about every completed lookup, whether or not the overlay is then shown.
        overlayHost.onContactInfoComplete(context, phone, outgoing, showCallInfo, contactInfo.getNameSecondary(), contactInfo.isVoicemail(), networkMcc);

        String contactName = null;
        if (!showCallInfo) {
            Log.w(TAG, "bindContactInfo do not show for local contact " + phone);
            v.hide();
            FindContactInfoForegroundService.noOp();

        } else {
            Log.d(TAG, "bindContactInfo  contactInfo=" + contactInfo);

            v.show();
            v.setBackgroundColor(contactInfo);

            // Outgoing calls get the info view hidden after 10000 ms through
            // MSG_HIDE_CALL_INFO_AFTER_DELAY, which hides without dismissing.
            if (outgoing) {
                // Scheduling auto-hide of the ODContactInfo view for outgoing call
                getHandler(v).sendEmptyMessageDelayed(MSG_HIDE_CALL_INFO_AFTER_DELAY, 10000);
            }

            if (chargeableRoaming) {
                v.showRoamingWarning(networkMcc);
            }

            final String PhoneNumber = contactInfo.getNumber();
            contactName = contactInfo.getDisplayName();

            Log.d(TAG, "showDisplayName phoneNumber=" + PhoneNumber + " associatedName=" + contactName + " emergency=" + isEmergency);
            v.showDisplayNameAndPhoneNumber(PhoneNumber, contactName, isEmergency);

            final ZalviDorInfo zalviDorInfo = contactInfo.getZalviDorInfo();
            final PremiumNumberInfo premiumNumberInfo = contactInfo.getPremiumInfo();

            // Emergency numbers show the number itself as the category, with drawable 0 and no
            // extra text.
            if (isEmergency) {
                v.showCategory(PhoneNumber);
                v.showCategory(0, PhoneNumber, null);

            } else if (contactInfo.hasCallerInfo()) {
                // Caller-info profiles show the external-profile label and drawable, and premium
                // details are bound with reflectIfDisplayed true, so a plain premium category can
                // also appear.
                final String ext = context.getString(resourceProvider.getPremiumNumberExternalProfileStringRes());

                v.showCategory(ext);
                v.showCategory(resourceProvider.getPremiumNumberExternalProfileDrawableRes(), ext, PhoneNumber);
                bindPremiumInfo(v, context, premiumNumberInfo, true);

                actionListener.onAnalyticsEvent(context, OverlayBannerEvents.OVERLAY_EXTERNAL_PROFILE_DISPLAYED);

            } else if (zalviDorInfo != null) {
                // try reverse directory second
                v.showReverseInfo(context, zalviDorInfo);

                // With reverse info shown, reflectIfDisplayed is false, so a plain premium
                // category is not shown; only satellite, M2M or extra-cost labels are.
                bindPremiumInfo(v, context, premiumNumberInfo, false);
                actionListener.onAnalyticsEvent(context, OverlayBannerEvents.OVERLAY_REVERSE_DIRECTORY_DISPLAYED);

            } else if (premiumNumberInfo != null) {
                bindPremiumInfo(v, context, premiumNumberInfo, true);

            } else {
                // No category source applies, so content, cost and category are all cleared.
                v.hideContent();
                // FIXME we should not have the same logic in show and hide cost info
                v.hideCostInfo();
                v.hideCategory();
            }

            final String phoneNumber = contactInfo.getNumber();

            v.showLocalTimeOrLocation(phoneNumber, isEmergency);

            bindSpamInfo(v, context, contactInfo);
        }

        // The avatar is built in both branches; when the info is hidden, contactName stays null.
        v.buildAvatar(contactInfo, contactName);
    }

    /**
     * Sets the category for special premium numbers and, for outgoing calls, the cost display. The
     * first matching case wins: satellite, then M2M, then extra cost, then a plain category only
     * when reflectIfDisplayed is set.
     */
    private void bindPremiumInfo(OverlayView v, Context context, PremiumNumberInfo info, boolean reflectIfDisplayed) {
        // Null info clears the cost display and returns before the outgoing check, so showCostInfo
        // never receives null info there.
        if (info == null) {
            // FIXME: why two distinct calls?
            v.showCostInfo(null);
            v.hideCostInfo();
            return;
        } else if (info.isSatellitePremium()) {
            // A satellite number without its own category gets only the satellite drawable, with
            // no label.
            if (TextUtils.isEmpty(info.category)) {
                v.showCategory(null);
                v.showCategory(resourceProvider.getPremiumNumberSatelliteDrawableRes(), null, null);
            } else {
                final String satellite = context.getString(resourceProvider.getPremiumNumberSatelliteStringRes());
                v.showCategory(satellite);
                v.showCategory(resourceProvider.getPremiumNumberSatelliteDrawableRes(), satellite, null);
            }
        } else if (info.isEcallM2m()) {
            final String m2m = context.getString(resourceProvider.getPremiumNumberM2MStringRes());
            v.showCategory(m2m);
            v.showCategory(resourceProvider.getPremiumNumberM2MDrawableRes(), m2m, null);
        } else if (info.hasExtraCost()) {
            final String extraCostCategory = context.getString(resourceProvider.getPremiumNumberUnknownExtraCostStringRes());
            v.showCategory(extraCostCategory);
            v.showCategory(-1, extraCostCategory, null);
        } else if (reflectIfDisplayed && !TextUtils.isEmpty(info.category)) {
            v.showCategory(info.category);
            v.showCategory(0, info.category, null);
        }

        // Cost details are shown only on outgoing calls, for every non-null info, including those
        // that set no category.
        if (outgoing) {
            v.showCostInfo(info);
        }
    }

    /**
     * Works out whether to show the spam banner, server messages and analytics events for this
     * number. It then applies the view updates, and the last call and provider name are shown in
     * every case.
     */
    private void bindSpamInfo(OverlayView v, Context context, ODContactInfo contactInfo) {
        CallLogEntry lastCall = contactInfo.getLastCallInfo();
        SpamStatus spamStatus = contactInfo.getSpamStatus();
        RangeTypeEnum rangeType = contactInfo.getRangeType();
        SpamTypeEnum spamType = spamStatus != null ? spamStatus.getSpamType() : null;

        // Stays empty when there is no spam status; the unknown-type branch below relies on this
        // text to choose between the spam view and the server message.
        String spamString = "";
        if (spamStatus != null) {
            spamString = v.getSpamString(spamStatus, rangeType);
        }
        boolean everyoneIn = false;
        boolean showSpamInfo = true;
        // whether the server's "no info" or error state is shown
        boolean showServerInfo = false;

        boolean authorized = false;
        // A range approved for deliveries or telemarketing counts as authorized, which routes it
        // to the spam-or-authorized branch instead of the unknown-data branch.
        if (rangeType != null && (rangeType.isAuthorizedForDeliveries() || rangeType.isAuthorizedForTelemarketing())) {
            authorized = true;
        }

        // Conferences, hidden numbers, plain contacts, or an inactive anti-spam service suppress
        // the banner before any type checks.
        boolean hideSpamBanner = contactInfo.isConference()
                || contactInfo.isHidden()
                || !MultiServiceManager.getInstance().isAntispamActive()
                || contactInfo.isPlainContact();

        if (hideSpamBanner) {
            showSpamInfo = false;
        } else if (!authorized && (spamType == SpamTypeEnum.UNKNOWN || spamType == SpamTypeEnum.ERROR || spamType == SpamTypeEnum.NO_DATA)) {
            // Without a previous call, exactly one of the two shows: empty spam text shows the
            // spam view, and non-empty text shows the server message. With a previous call,
            // neither shows.
            if (lastCall == null) {
                showSpamInfo = TextUtils.isEmpty(spamString);
                showServerInfo = !TextUtils.isEmpty(spamString);
            } else {
                showSpamInfo = false;
            }
            // no spam information (or error) to send for this number
            if (spamType == SpamTypeEnum.UNKNOWN) {
                // The no-report event fires for UNKNOWN only, not for ERROR or NO_DATA.
                actionListener.onAnalyticsEvent(context, OverlayBannerEvents.OVERLAY_NO_REPORT_FOR_NUMBER_DISPLAYED);
            }
        } else if (spamStatus != null && spamStatus.userChoice) {
            // A user-chosen classification sends a "by user" event and keeps the banner shown.
            switch (spamStatus.getSpamType()) {
                case SCAM:
                    actionListener.onAnalyticsEvent(context, OverlayBannerEvents.OVERLAY_MALICIOUS_BY_USER_DISPLAYED);
                    break;

                case ACCEPTABLE:
                    actionListener.onAnalyticsEvent(context, OverlayBannerEvents.OVERLAY_APPROVED_BY_USER_DISPLAYED);
                    break;

                case TELEMARKETING:
                    actionListener.onAnalyticsEvent(context, OverlayBannerEvents.OVERLAY_TELEMARKETING_BY_USER_DISPLAYED);
                    break;

                default:
                    break;
            }
        } else if (spamStatus != null && spamStatus.isSpam || authorized) {
            // The incoming breakdown is shown only for incoming calls whose status is not offline
            // and that SpamPolicy does not authorize.
            everyoneIn = !outgoing && spamStatus != null && !spamStatus.hasOfflineStatus() && !SpamPolicy.isAuthorized(spamStatus, rangeType);

            boolean eventSent = false;
            // Community events are sent only while a call is starting, so the same status seen at
            // an end or missed-call screen sends none.
            boolean callStarted = isCallStarted();
            if (spamStatus != null && callStarted) {
                switch (spamStatus.getSpamType()) {
                    case SCAM:
                        actionListener.onAnalyticsEvent(context, OverlayBannerEvents.OVERLAY_MALICIOUS_BY_COMMUNITY_DISPLAYED);
                        eventSent = true;
                        break;

                    case ACCEPTABLE:
                        if (SpamPolicy.canDeliver(spamStatus, rangeType)) {
                            actionListener.onAnalyticsEvent(context, OverlayBannerEvents.OVERLAY_RANGE_DELIVERY);
                            eventSent = true;
                        } else {
                            actionListener.onAnalyticsEvent(context, OverlayBannerEvents.OVERLAY_APPROVED_BY_COMMUNITY_DISPLAYED);
                            eventSent = true;
                        }
                        break;
                    case TELEMARKETING:
                        actionListener.onAnalyticsEvent(context, OverlayBannerEvents.OVERLAY_TELEMARKETING_BY_COMMUNITY_DISPLAYED);
                        eventSent = true;
                        break;

                    default:
                        break;
                }
            }
            // Range delivery or telemarketing events are a fallback, sent only when no
            // type-specific event went out; delivery is checked first.
            if (!eventSent && SpamPolicy.canDeliver(spamStatus, rangeType) && callStarted) {
                actionListener.onAnalyticsEvent(context, OverlayBannerEvents.OVERLAY_RANGE_DELIVERY);
            } else if (!eventSent && SpamPolicy.canTelemarket(spamStatus, rangeType) && callStarted) {
                actionListener.onAnalyticsEvent(context, OverlayBannerEvents.OVERLAY_RANGE_TELEMARKETING);
            }
        } else {
            showSpamInfo = false;
        }

        // UI
        // set spam info
        v.setSpamInfo(showSpamInfo ? spamStatus : null, showSpamInfo ? rangeType : null, contactInfo.isPremium(), everyoneIn);
        // When hidden, setSpamInfo above received null status and range, and the call spam detail
        // is hidden too.
        if (showSpamInfo) {
            // Set Spam Blocking Scenario / Call detail display
            v.showSpamInContactDetails(contactInfo.getNumber(), spamStatus, rangeType);
            // insert spam categories
            if (!outgoing && everyoneIn) {
                v.showIncomingSpamPercentages(spamStatus);
            }
        } else {
            v.hideCallSpamDetail();
        }

        // Set only by the unknown-data branch. UNKNOWN shows the no-info message and ERROR the
        // error message; NO_DATA shows neither.
        if (showServerInfo) {
            if (SpamTypeEnum.UNKNOWN.equals(spamType)) {
                v.showNoSpamInfoFromServer();
            } else if (SpamTypeEnum.ERROR.equals(spamType)) {
                v.showErrorFromServer();
            }
        } else {
            v.hideSpamInfoFromServer();
        }

        // Runs whether or not the banner showed; the provider name is passed as null when the
        // contact has none.
        v.showLastCall(lastCall);
        v.showWhoSpamsMe(contactInfo.hasProviderName() ? contactInfo.getProviderName(context) : null);
    }
}
