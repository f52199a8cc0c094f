// Stand-in for the dialer's caller-info lookup: answers at once with what the number alone gives, then, with the
// contacts permission, looks the number up in the contacts on a background thread and reports the result on the main thread.
package com.orange.incallui;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.text.TextUtils;
import calls.CallContactInfo;
import calls.CallNumberInfo;

public class CallerInfoQuery {
    public static CallContactInfo startQuery(Context context, CallNumberInfo numberInfo,
                                             CallerInfoAsyncQuery.OnQueryCompleteListener listener, boolean hasContactPermission) {
        String number = numberInfo.getPhoneNumber();
        CallContactInfo initial = new CallContactInfo();
        initial.phoneNumber = number;
        if (!hasContactPermission || TextUtils.isEmpty(number)) return initial;
        Context app = context.getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            CallContactInfo found;
            try {
                found = CallContactInfo.queryContactInfo(app,
                        Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number)));
                if (TextUtils.isEmpty(found.phoneNumber)) found.phoneNumber = number;
            } catch (RuntimeException e) {
                found = initial;
            }
            CallContactInfo result = found;
            main.post(() -> listener.onQueryComplete(0, numberInfo, result));
        }, "CallerInfoQuery").start();
        return initial;
    }
}
