// Stand-in for the Easemob/Hyphenate kefu SDK's Callback (library not served): the answer of a sign-in or sign-out.
package com.hyphenate.helpdesk.callback;

public interface Callback {

    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
