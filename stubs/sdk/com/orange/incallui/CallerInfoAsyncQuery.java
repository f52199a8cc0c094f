// Stand-in for the dialer's asynchronous caller-info query: only its completion listener is used.
package com.orange.incallui;

import calls.CallContactInfo;

public class CallerInfoAsyncQuery {
    public interface OnQueryCompleteListener {
        void onQueryComplete(int token, Object cookie, CallContactInfo callContactInfo);
    }
}
