/*
 * Holds a dialled number and its country code, and computes the E.164 form once on first request,
 * then keeps it. toString returns that form, so the object can stand in wherever its cache key
 * string is needed.
 */
package com.orange.phone.multiservice;

import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;

/**
 * A phone number as dialled, with the country it is read in; the E.164 form is the key of the spam caches.
 */
public final class CallNumber {
    private final String number;
    private final String countryIso;
    private String e164Number;

    public CallNumber(String number, String countryIso) {
        this.number = number;
        this.countryIso = countryIso;
    }

    public String getNumber() {
        return number;
    }

    public String getCountryIso() {
        return countryIso;
    }

    /** The number in E.164 form, or the number itself when it cannot be read in its country. */
    public synchronized String getE164Number() {
        // Because the method is synchronized, concurrent first calls run one at a time and the
        // later ones find the cached value.
        if (e164Number == null) {
            // Upper-casing with the root locale keeps the code the same under any device locale,
            // so "fr" becomes "FR".
            String iso = countryIso == null ? null : countryIso.toUpperCase(java.util.Locale.ROOT);
            String e164 = TextUtils.isEmpty(number) || iso == null ? null : PhoneNumberUtils.formatNumberToE164(number, iso);
            // A number that cannot be formatted keeps its raw form. A null number leaves the cache
            // null, so every call recomputes and returns null.
            e164Number = e164 != null ? e164 : number;
        }
        return e164Number;
    }

    @Override
    public String toString() {
        return getE164Number();
    }
}
