// Stand-in for the HMS SMS consent API: without HMS Core the consent request fails with the API's "service missing" error.
package com.huawei.hms.support.sms;

import android.app.Activity;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;

public class ReadSmsManager {
    public static Task<Void> startConsent(Activity activity, String phoneNumber) {
        return Task.fromException(ApiException.serviceMissing());
    }
}
