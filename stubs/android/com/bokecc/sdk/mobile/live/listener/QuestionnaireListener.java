// Stand-in for the live SDK (vendor AAR, not served): the answer to a questionnaire submission.
package com.bokecc.sdk.mobile.live.listener;

public interface QuestionnaireListener {
    void onSubmitResult(boolean success, String message);
}
