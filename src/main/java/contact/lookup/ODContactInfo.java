/*
 * Holds what the call screen knows about one caller: name and number from the contacts query, the
 * photo, and enrichment from an external profile, reverse directory, premium, spam, range type and
 * last call. Fields are public and written directly by ContactInfoCache and ContactInfoWorker. The
 * methods combine them into display decisions, such as which name to show and whether loading can
 * stop.
 */
package contact.lookup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import app.contacts.ExternalProfileInfo;
import app.dialer.util.CallLogEntry;
import app.premium.PremiumNumberInfo;
import app.spam.SpamStatus;

import com.orange.phone.multiservice.CallNumber;
import com.orange.phone.multiservice.MultiserviceCache;
import com.orange.phone.zalvidor.ZalviDorInfo;
import com.orange.phone.spam.rangetype.RangeTypeEnum;

/*
 * Contact resolved from CallerInfoQuery.
 */
public class ODContactInfo {
    public static final String TAG = "f";

    /** a contact key to uniquely identify the contact, null if no contact is used **/
    public String contactKey;
    public Uri lookupUri;
    public String name;
    /**
     * True when the name is empty or equals the number, ignoring case; the cache recomputes it
     * after each merge.
     */
    public boolean isContactNameFromPhoneNumber;
    public String number;
    public boolean isEmergency;
    public boolean isVoicemail;

    public boolean isConference;
    /**
     * Set by ContactInfoCache.loadContactInfo when it queues photo and services loads.
     */
    public boolean isLookupPending;
    public boolean isUnknownNumber;
    public boolean isHidden;

    /**
     * photoUriSource is the URI a photo is actually loaded from and is the one loadPhotoFromUri
     * reads; photoUri is copied straight from the query result.
     */
    public Uri photoUriSource;
    public Uri photoUri;
    public Drawable photoDrawable;
    public Bitmap photoBitmap;

    public String nameSecondary;
    public String nameTertiary;

    /**
     * Set from the contacts query and also when an external profile is found; when true,
     * isLookupComplete reports done.
     */
    public boolean fromCallerInfo;
    public boolean hasCallerInfo() { return callerInfoProvider != null; }
    public ExternalProfileInfo callerInfoProvider;
    public CallLogEntry lastCallInfo;
    public boolean hasReverseInfo;
    public ZalviDorInfo zalviDorInfo;
    public boolean hasServicesInfo;
    public boolean hasPremiumInfo;
    public PremiumNumberInfo premiumInfo;
    public SpamStatus spamStatus;
    public RangeTypeEnum rangeType;
    public boolean extraLoaded;
    public boolean hasLastCallInfo;

    /**
     * Gets the name to display for the call.
     */
    public String getDisplayName() {
        // Fallback order is contact name, then external profile name, then reverse directory name,
        // then premium editor. With no name and no profile but a reverse entry named "Shop", it
        // returns "Shop"; with none of them, it returns null.
        if (!TextUtils.isEmpty(name)) {
            return name;
        } else if (callerInfoProvider != null) {
            return callerInfoProvider.getName();
        } else if (zalviDorInfo != null) {
            return zalviDorInfo.getName();
        } else if (premiumInfo != null) {
            return premiumInfo.editor;
        }
        return null;
    }

    public String getProviderName(Context context) {
        // Null for an empty number; otherwise the multiservice cache looks up a name for the
        // normalized number, which may still be null.
        if (TextUtils.isEmpty(number)) {
            return null;
        }
        MultiserviceCache cache = MultiserviceCache.getInstance(context);
        CallNumber multiserviceNumber = cache.getNormalizedNumber(number);
        return cache.getNameForNumber(multiserviceNumber);
    }

    /** Whether there is a number to look a provider name up for. */
    public boolean hasProviderName() {
        return !TextUtils.isEmpty(number);
    }

    public String getNameSecondary() {
        return nameSecondary;
    }

    public String getNumber() {
        return number;
    }

    /**
     * loads contact photo
     * @param context
     * @return drawable for contact photo
     */
    public Drawable loadPhotoFromUri(Context context) {
        Drawable photo = null;
        // Only non-http URIs are read, through the content resolver; a null source or an http URI
        // gives null. An out-of-memory error recycles any decoded bitmap and returns null instead
        // of propagating.
        if (photoUriSource != null && !photoUriSource.toString().startsWith("http")) {
            Bitmap bitmap = null;
            try {
                bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), photoUriSource);
                if (bitmap != null) {
                    photo = new BitmapDrawable(context.getResources(), bitmap);
                }
            } catch (Exception e) {
                Log.e(TAG, "Could not create photo icon drawable", e);
            } catch (OutOfMemoryError e) {
                Log.e(TAG, "Out of memory error when trying to create display photo");
                if (bitmap != null) {
                    bitmap.recycle();
                }
                return null;
            }
        }
        return photo;
    }

    /**
     * Gets the last call info.
     */
    public CallLogEntry getLastCallInfo() {
        return lastCallInfo;
    }

    public PremiumNumberInfo getPremiumInfo() {
        return premiumInfo;
    }

    public RangeTypeEnum getRangeType() {
        return rangeType;
    }

    public ZalviDorInfo getZalviDorInfo() {
        return zalviDorInfo;
    }

    public SpamStatus getSpamStatus() {
        return spamStatus;
    }

    public boolean hasDisplayInfo() {
        // True once there is anything to show beyond the number: caller info, an emergency or
        // voicemail flag, or a display name from any source.
        return isFromCallerInfo() || isEmergency() || isVoicemail() || !TextUtils.isEmpty(getDisplayName());
    }

    public boolean isPlainContact() {
        // A contacts-query match with nothing added: no external profile, no reverse entry, no
        // premium editor name, and not emergency, voicemail, hidden or conference.
        return isFromCallerInfo() && !hasCallerInfo() && !isReverse()
                && (!isPremium() || TextUtils.isEmpty(premiumInfo.editor))
                && !isEmergency() && !isVoicemail() && !isHidden() && !isConference();
    }

    public boolean isVoicemail() {
        return isVoicemail;
    }

    public boolean isEmergency() {
        return isEmergency;
    }

    public boolean isHidden() {
        return isHidden;
    }

    public boolean isHiddenOrNoNumber() {
        return isHidden || TextUtils.isEmpty(number);
    }

    public boolean isConference() {
        return isConference;
    }

    public boolean isReverse() {
        // A reverse entry counts when the contact did not come from caller info, or when its
        // provider equals "lrd".
        return zalviDorInfo != null && (!fromCallerInfo || "lrd".equals(zalviDorInfo.getProvider()));
    }

    public boolean isFromCallerInfo() {
        return fromCallerInfo;
    }

    public boolean isPremium() {
        return premiumInfo != null && premiumInfo.isPremium;
    }

    public boolean isReverseOnly(){
        // True only with no reverse entry and a premium result that is premium and not isEcallM2m.
        return zalviDorInfo == null && premiumInfo != null &&
                premiumInfo.isPremium && !premiumInfo.isEcallM2m();
    }

    /**
     * True when no further refresh is needed: either all loads finished or the contact is a kind
     * that is never enriched.
     */
    public boolean isLookupComplete() {
        // A hidden or number-less contact is complete at once, while an ordinary number stays
        // incomplete until ContactInfoWorker has set all five loaded flags.
        return ((hasServicesInfo && hasPremiumInfo && hasReverseInfo && hasLastCallInfo && extraLoaded) || fromCallerInfo || isEmergency() || isVoicemail() || isHiddenOrNoNumber());
    }

    @Override
    public String toString() {
        // Log summary that mixes raw fields with derived checks (isPremium, isReverse,
        // hasCallerInfo) and includes the name and number.
        return "ODContactInfo{" +
                "number='" + number + '\'' +
                ", name='" + name + '\'' +
                ", isContactNameFromPhoneNumber=" + isContactNameFromPhoneNumber +
                ", isEmergency=" + isEmergency +
                ", isVoicemail=" + isVoicemail +
                ", isPremium=" + isPremium() +
                ", isConf=" + isConference +
                ", isHidden=" + isHidden +
                ", isReverse=" + isReverse() +
                ", isExternalProfile=" + hasCallerInfo() +
                ", spamStatus=" + spamStatus +
                ", rangeType=" + rangeType +
        '}';
    }
}
