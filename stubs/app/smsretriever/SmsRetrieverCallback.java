// Stand-in for the SMS Retriever's result callback (outside code): only the constructor that app/registry/ResultAdapter calls.
package app.smsretriever;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class SmsRetrieverCallback {
    public SmsRetrieverCallback(TaskCompletionSource<?> completionSource) {
    }
}
