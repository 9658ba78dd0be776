/*
 * Bundles three unrelated callbacks over two untyped fields whose meaning depends on the method
 * called. They handle acknowledgement results for a BillingConnector, config loading for a
 * ConfigManager, and a task continuation that delegates to a remote-config handler. Each method
 * casts both fields, so an instance works only for the role it was built for.
 */
package app.runnables;

import billing3.PurchaseInfo;

import com.android.billingclient.api.BillingResult;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.Map;

import config.ConfigManager;

import requests.ConfigRequest;

import tasks.TaskRunner;

public final class TaskContinuation implements TaskRunner.TaskListener,
Continuation {
    public final Object owner;
    public final Object result;

    public TaskContinuation(Object owner, Object result) {
        this.owner = owner;
        this.result = result;
    }

    public final void onAcknowledgeResult(BillingResult billingResult) {
        BillingConnector connector = (BillingConnector)this.owner;
        PurchaseInfo purchase = (PurchaseInfo)this.result;
        if (billingResult.a == 0) {
            // Neither branch acts directly: both post a runnable of kind 2 through mainHandler().
            // The success branch carries the purchase, and the failure branch carries the whole
            // BillingResult.
            BillingConnector.mainHandler().post(new MultiTaskRunnable(connector, 2, purchase));
        } else {
            connector.log("Handling acknowledges: error during acknowledgment attempt: " + billingResult.b);
            BillingConnector.mainHandler().post(new BillingErrorLogRunnable(connector, billingResult, 2));
        }
    }

    @Override
    public final Object loadConfig() {
        ConfigManager manager = (ConfigManager)this.owner;
        ConfigRequest request = (ConfigRequest)this.result;
        // Returns whatever the manager's store loads for the request, without adding any handling
        // of its own.
        return manager.store.load(request);
    }

    @Override
    public final Object then(Task task) {
        com.google.firebase.remoteconfig.internal.b_2 handler = (com.google.firebase.remoteconfig.internal.b_2)this.owner;
        Map headers = (Map)this.result;
        int[] table = com.google.firebase.remoteconfig.internal.b_2.k;
        // Hands the finished task and the stored headers to the handler's b method, with 0L as the
        // first argument.
        return handler.b(0L, task, headers);
    }
}
