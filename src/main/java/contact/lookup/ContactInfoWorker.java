/*
 * Runs on a background looper and, for each message, fills the ImageRequest it carries with either
 * a photo or caller services data. It then replies through a message built by the
 * ContactImageLoader factory with the same what and arg1. arg1 selects the work: 1 loads the
 * photo, 2 loads services with network requests allowed, and 3 reads services from caches only.
 * loadContactDetails writes the request's contact in place and ends by setting the loaded flags
 * that ContactInfoCache's merge and ODContactInfo.isLookupComplete read.
 */
package contact.lookup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.telecom.PhoneAccountHandle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import calls.CallNumberInfo;
import app.contacts.ExternalProfileInfo;
import app.dialer.util.BlockCache;
import app.dialer.util.FeatureGate;
import app.dialer.util.ImageLoader;
import app.dialer.util.SimOperatorInfo;
import app.dialer.util.SimUtils;
import app.dialer.util.UserUnlockState;
import app.obrator.prefs.CorrespondentNumberSettings;
import app.premium.PremiumNumberInfo;
import app.spam.SpamStatus;
import app.tracking.ContactInfoEvents;

import com.orange.phone.multiservice.CallNumber;
import com.orange.phone.multiservice.MultiserviceCache;
import com.orange.phone.zalvidor.ZalviDorInfo;
import com.orange.phone.settings.multiservice.MultiServiceManager;
import com.orange.phone.spam.rangetype.RangeTypeEnum;

import io.AnalyticsManager;

/**
 * Handler that loads contact photos and service information for queued ImageRequests on its looper,
 * then sends each request back through a reply message created by the ContactImageLoader factory.
 */
public class ContactInfoWorker extends Handler {
    public static final String TAG = "e";

    /**
     * Source of the reply messages; handleMessage copies arg1 and the request into each one, so
     * the receiver knows which load finished.
     */
    public final ContactImageLoader replyFactory;

    public ContactInfoWorker(Looper looper, ContactImageLoader factory) {
        super(looper);
        replyFactory = factory;
    }

    /** Helper method to create a new photo drawable from uri. */
    public final Drawable loadPhotoDrawable(Context context, Uri photoUri) {
        Drawable photoIcon = null;
        if (photoUri != null) {
            // Any exception from the image loader is logged and yields null, so a bad URI leaves
            // the contact without a photo and the message still gets its reply. Unlike
            // ODContactInfo.loadPhotoFromUri, this path also accepts http URIs.
            try {
                Bitmap photo = ImageLoader.loadBitmap(context, photoUri.toString());
                if (photo != null) {
                    photoIcon = new BitmapDrawable(context.getResources(), photo);
                }
            } catch (Exception e) {
                Log.e(TAG, "Could not create photo icon drawable", e);
            }
        }

        return photoIcon;
    }

    /**
     * Writes the result to both the request and its contact, so a failed load also clears the
     * contact's previous drawable. With no URI, nothing changes.
     */
    public final void loadPhoto(ImageRequest request) {
        Uri photoUri = request.photoUri;
        if (photoUri != null) {
            request.contact.photoUriSource = photoUri;
            Drawable photo = loadPhotoDrawable(request.context, photoUri);
            request.photoDrawable = photo;
            request.contact.photoDrawable = photo;
        }
    }

    /**
     * allowNetworkRequest chooses between fresh lookups and cache reads for the external profile,
     * premium, reverse and spam data. A locked user, an emergency contact or a voicemail contact
     * returns at once, with no loaded flag set.
     */
    public final void loadContactDetails(ImageRequest request, boolean allowNetworkRequest) {
        String number = request.contact.getNumber();
        boolean gotExternal = request.contact.fromCallerInfo;
        boolean isEmergency = request.contact.isEmergency();
        boolean isVoicemail = request.contact.isVoicemail;
        if (!UserUnlockState.isUserUnlocked(request.context) || isEmergency || isVoicemail) {
            return;
        }

        MultiserviceCache cache = MultiserviceCache.getInstance(request.context);
        CallNumber normalizedNumber = cache.getNormalizedNumber(number);
        PhoneInfo phoneInfo = PhoneInfoProvider.getInstance(request.context).getPhoneInfoWithOptions(number, true);

        // An external caller-id profile is sought only when the contact did not already come from
        // caller info and the number parses as a non-short number. A hit marks the contact as from
        // caller info, which skips the spam, range type and fresh reverse steps below.
        if (!gotExternal && phoneInfo != null && !phoneInfo.isShortNumber()) {
            BlockCache blockCache = BlockCache.getInstance(request.context);
            // Cache-only mode pairs the cached profile with true, which trackProviderEvent records
            // as from_cache.
            Pair<ExternalProfileInfo, Boolean> localInfo = allowNetworkRequest ?
                    blockCache.lookupNumberInfo(request.context, phoneInfo, normalizedNumber) :
                    new Pair<>(blockCache.getCachedNumberInfo(normalizedNumber), true);
            request.contact.callerInfoProvider = localInfo == null ? null : localInfo.first;
            if (localInfo != null && request.contact.callerInfoProvider != null) {
                trackProviderEvent(localInfo.first, localInfo.second);
                request.contact.fromCallerInfo = gotExternal = true;
            }
        }

        boolean hasNumbersPermission = CorrespondentNumberSettings.getInstance(request.context)
                .hasPermissionToSendNumbers();
        CallNumberInfo numberInfo = request.numberInfo;
        PhoneAccountHandle callAccount = numberInfo != null ? numberInfo.getAccountHandle() : null;
        SimOperatorInfo simInfo = SimOperatorInfo.create(request.context, callAccount);
        // These flags and simInfo describe the call's operator context for the service requests;
        // without numberInfo both flags are false and simInfo is created for a null account.
        boolean hasCallOperator = numberInfo != null;
        boolean hasForeignOperator = numberInfo != null && numberInfo.isForeignOperator();
        Log.d(TAG, "Get last call information for " + number);
        // Last-call data is read in both modes, and its flag is set even if the read returns null.
        request.contact.lastCallInfo = SimUtils.getLastCallFromNumber(request.context, number);
        request.contact.hasLastCallInfo = true;

        MultiServiceManager multiServiceManager = MultiServiceManager.getInstance();
        // Premium
        PremiumNumberInfo premiumResult = null;
        // Cleared first and kept only for a parsed result that is premium, so a failed or
        // non-premium answer leaves null. hasPremiumInfo becomes true even when the service is
        // inactive.
        request.contact.premiumInfo = null;
        if (multiServiceManager.isPremiumNumberActive()) {
            if (allowNetworkRequest) {
                Log.d(TAG, "Get fresh premium information for " + number);
                premiumResult = cache.getPremiumNumberInfo(hasNumbersPermission, normalizedNumber,
                        simInfo, hasCallOperator, hasForeignOperator);
            } else {
                premiumResult = cache.getValidPremiumNumberInfo(normalizedNumber);
            }
            if (premiumResult != null && !premiumResult.parseFailed && premiumResult.isPremium) {
                request.contact.premiumInfo = premiumResult;
            }
        }
        request.contact.hasPremiumInfo = true;

        // Reverse
        request.contact.zalviDorInfo = null;
        // Reverse lookup is allowed when that service is active or the multiservice gate is on.
        // Only the active service may query the network, and any result counts only if its name is
        // non-empty.
        boolean zalviDorActive = MultiServiceManager.getInstance().isZalviDorActive();
        boolean allowReverse = zalviDorActive || FeatureGate.isMultiServiceEnabled();
        if (!gotExternal) {
            if (allowReverse) {
                Log.d(TAG, "Get fresh reverse directory information for " + number);
                ZalviDorInfo result = null;
                if (zalviDorActive) {
                    if (allowNetworkRequest) {
                        result = cache.getZalviDorInfo(hasNumbersPermission, request.context, normalizedNumber,
                                simInfo, hasCallOperator, hasForeignOperator);
                    }
                    // A failed or skipped network lookup falls back to the cached entry.
                    if (result == null)
                        result = cache.getZalviDorInfoForNumber(normalizedNumber);
                } else {
                    result = cache.getZalviDorInfoForNumber(normalizedNumber);
                }
                if (result != null && !TextUtils.isEmpty(result.getName())) {
                    request.contact.zalviDorInfo = result;
                }
            }

            // Antispam
            request.contact.spamStatus = null;
            if (multiServiceManager.isAntispamActive()) {
                SpamStatus spamStatus;
                if (allowNetworkRequest) {
                    spamStatus = cache.getFreshSpamStatusSync(hasNumbersPermission, normalizedNumber,
                            simInfo, hasCallOperator, hasForeignOperator);
                } else {
                    spamStatus = cache.getSpamStatusFromCache(normalizedNumber);
                }
                Log.d(TAG, "loadOrangeServicesInfo spamStatus=" + spamStatus);
                if (spamStatus != null) {
                    request.contact.spamStatus = spamStatus;
                }
            }

            // RangeType
            request.contact.rangeType = null;
            if (multiServiceManager.isRangeTypeActive()) {
                RangeTypeEnum rangeType = cache.getRangeType(normalizedNumber);
                if (rangeType != null) {
                    request.contact.rangeType = rangeType;
                }
            }
        }
        else if (allowReverse) {
            // Contacts already identified by caller info consult only the cached reverse entry;
            // their spam status and range type keep whatever they held before.
            Log.d(TAG, "Get relevant reverse directory information for " + number);
            ZalviDorInfo result = cache.getZalviDorInfoForNumber(normalizedNumber);
            if (result != null && !TextUtils.isEmpty(result.getName())) {
                request.contact.zalviDorInfo = result;
            }
        }
        // These flags are set on every path past the early return, so isLookupComplete and the cache
        // merge treat the load as finished even when a service was inactive.
        request.contact.hasReverseInfo = true;
        request.contact.hasServicesInfo = true;
        request.contact.extraLoaded = true;
    }

    /**
     * Sends one analytics event naming the external directory that supplied the caller id and
     * whether it came from cache; info must be non-null.
     */
    public final void trackProviderEvent(ExternalProfileInfo info, boolean fromCache) {
        Bundle data = new Bundle();
        data.putString("ext_dir_type", info.getDirectoryType());
        data.putString("provider_name", info.getDirectoryName());
        data.putBoolean("from_cache", fromCache);

        AnalyticsManager.getInstance().getAnalyticsService()
                .trackEvent(ContactInfoEvents.CONTACT_INFO_CALLER_ID_DISPLAYED_FROM_EXCHANGE, data);
    }

    @Override
    public void handleMessage(Message msg) {
        // msg.obj must be an ImageRequest. Case 1 reads request.photoUri in its log line, so it
        // needs a non-null URI. An arg1 outside 1 to 3 does no work but is still answered.
        ImageRequest request = (ImageRequest) msg.obj;
        // load image for the request
        switch (msg.arg1) {
            case 3: {
                Log.d(TAG, "WorkerHandler.handleMessage(EVENT_LOAD_CACHED_ORANGE_SERVICES_INFO)");
                loadContactDetails(request, false);
                break;
            }
            case 2: {
                Log.d(TAG, "WorkerHandler.handleMessage(EVENT_LOAD_FRESH_ORANGE_SERVICES_INFO)");
                loadContactDetails(request, true);
                break;
            }
            case 1: {
                Log.d(TAG, "WorkerHandler.handleMessage(EVENT_LOAD_IMAGE) URL is " + request.photoUri.toString());
                loadPhoto(request);
                break;
            }

        }
        // send the request back to the UI
        Message replyMsg = replyFactory.createMessage(msg.what);
        replyMsg.arg1 = msg.arg1;
        replyMsg.obj = request;
        replyMsg.sendToTarget();
    }


}
