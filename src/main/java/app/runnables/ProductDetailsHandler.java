/*
 * Handles the answer to a product details query for one product type and drives the steps that
 * follow. A failed result is logged and reported on the main thread, and an empty success reports
 * that no product was found. Otherwise the mapped details are added to the connector's list and
 * posted onward. When any returned id matches a configured product, the handler queries in-app
 * purchases and then checks subscription support, logging the check through the billing client. It
 * queries subscription purchases only when that check succeeds. If the client is not ready at that
 * point, a not-ready error is posted instead.
 */
package app.runnables;

import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzcn;
import com.google.android.gms.internal.play_billing.zzfz;
import com.google.android.gms.internal.play_billing.zzga;
import com.google.android.gms.internal.play_billing.zzge;
import com.google.android.gms.internal.play_billing.zzgg;
import com.google.android.gms.internal.play_billing.zzgk;
import com.google.android.gms.internal.play_billing.zzhb;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import playbilling.BillingLogs;
import playbilling.PlayBillingClient;
import playbilling.PurchaseQuery;

public final class ProductDetailsHandler {

    public final BillingConnector connector;
    /**
     * Must be "subs" or "inapp". Any other value throws, but only after the details have already
     * been added to the connector.
     */
    public final String productType;
    /**
     * The configured products. They are mapped through FieldExtractor and used to build the
     * ContainsFilter that is tested against the returned details.
     */
    public final List products;

    public ProductDetailsHandler(
        BillingConnector connector,
        String productType,
        List products
    ) {
        this.connector = connector;
        this.productType = productType;
        this.products = products;
    }

    /**
     * Only a result code of 0 counts as success; every other code takes the failure branch at the
     * end.
     */
    public final void onProductDetailsResponse(
        com.android.billingclient.api.a_2 result,
        ArrayList detailsList
    ) {
        BillingConnector connector = this.connector;
        if (result.a == 0) {
            if (detailsList.isEmpty()) {
                connector.log(
                    "Query Product Details: data not found. Make sure product ids are configured on Play Console"
                );
                // ConnectorErrorLogger with kind 1 logs the no-product-found line on the main
                // thread.
                BillingConnector.mainHandler().post(
                    new ConnectorErrorLogger(
                        connector, 1)
                );
            } else {
                connector.log("Query Product Details: data found");
                // Each raw detail is converted by a ResultMapper bound to this connector.
                List details = (List) detailsList
                    .stream()
                    .map(new ResultMapper(connector))
                    .collect(Collectors.toList());
                // Stored before the product type check, so an unsupported type still leaves these
                // details in the connector when the exception is thrown.
                connector.productDetails.addAll(details);
                String type = productType;
                if (
                    !type.equals("subs") &&
                    !type.equals("inapp")
                ) {
                    throw new IllegalStateException(
                        "Product type is not implemented"
                    );
                }
                // ChickFrameRunnable with kind 0 receives the mapped details on the main thread.
                BillingConnector.mainHandler().post(
                    new ChickFrameRunnable(connector, 0, details)
                );
                List skus = (List) details
                    .stream()
                    .map(new IdExtractor())
                    .collect(Collectors.toList());
                List configSkus = (List) products
                    .stream()
                    .map(new FieldExtractor())
                    .collect(Collectors.toList());
                // Purchases are queried only when at least one returned id passes the filter built
                // from the configured list; if none does, the handler ends here.
                if (
                    skus
                        .stream()
                        .anyMatch(new ContainsFilter(configSkus))
                ) {
                    // Readiness is checked once here; the in-app query and the support check below
                    // both use this same client.
                    if (connector.client.isReady()) {
                        PlayBillingClient bc = connector.client;
                        PurchaseQuery.Builder pb = new PurchaseQuery.Builder();
                        // In-app purchases are queried first, and InAppPurchasesListener with kind
                        // 0 handles the answer.
                        pb.productType = "inapp";
                        bc.queryPurchases(
                            new PurchaseQuery(pb),
                            new InAppPurchasesListener(0, connector)
                        );
                        PlayBillingClient bc2 = connector.client;
                        boolean ready = bc2.isReady();
                        // The state stays 2 when the check reports an error, becomes 1 on code 0
                        // and becomes 3 on code -1; only 1 leads to the subscription query.
                        int subscriptionsState = 2;
                        com.android.billingclient.api.a_2 res;
                        if (
                            !ready
                        ) {
                            // When the client is not ready, the preset result b_2.j is used, and
                            // its code decides whether it is logged as a failure or a success.
                            res =
                                com.android.billingclient.api.b_2.j;
                            if (
                                res.a != 0
                            ) {
                                bc2.logFailure(
                                    BillingLogs.failure(
                                        2,
                                        5,
                                        res
                                    )
                                );
                            } else {
                                bc2.logSuccess(
                                    BillingLogs.success(
                                        5
                                    )
                                );
                            }
                        } else {
                            // When the client is ready, the result depends only on
                            // subscriptionsSupported; the b_2.a value assigned first is always
                            // replaced.
                            res =
                                com.android.billingclient.api.b_2.a;
                            if (
                                bc2.subscriptionsSupported
                            ) {
                                res =
                                    com.android.billingclient.api.b_2.i;
                            } else {
                                res =
                                    com.android.billingclient.api.b_2.l;
                            }
                            // Both payloads stay null if building them throws, and the null is
                            // then passed to logFailure or logSuccess.
                            zzga failurePayload = null;
                            zzge successPayload = null;
                            if (
                                res.a != 0
                            ) {
                                // Builds a failure entry by hand that carries the result's code
                                // and message together with the fixed numbers 9, 5 and 2.
                                try {
                                    zzfz payloadBuilder = zzga.s();
                                    zzgg resultBuilder = zzgk.s();
                                    int code = res.a;
                                    resultBuilder.f();
                                    zzgk.o((zzgk) resultBuilder.b, code);
                                    String message = res.b;
                                    resultBuilder.f();
                                    zzgk.p((zzgk) resultBuilder.b, message);
                                    resultBuilder.f();
                                    zzgk.r((zzgk) resultBuilder.b, 9);
                                    payloadBuilder.i(resultBuilder);
                                    payloadBuilder.f();
                                    zzga.r((zzga) payloadBuilder.b, 5);
                                    zzcn detailsBuilder = zzhb.p();
                                    detailsBuilder.f();
                                    zzhb.o((zzhb) detailsBuilder.b, 2);
                                    zzhb payloadDetails = (zzhb) detailsBuilder.c();
                                    payloadBuilder.f();
                                    zzga.q((zzga) payloadBuilder.b, payloadDetails);
                                    failurePayload = (zzga) payloadBuilder.c();
                                } catch (Exception e) {
                                    // A build failure is logged here and does not stop the support
                                    // check.
                                    zzb.f("BillingLogger", "Unable to create logging payload", e);
                                }
                                bc2.logFailure(
                                    failurePayload
                                );
                            } else {
                                // The success entry carries the same 5 and 2 as the failure entry,
                                // with no result code.
                                try {
                                    zzcn payloadBuilder = zzge.q();
                                    payloadBuilder.f();
                                    zzge.p((zzge) payloadBuilder.b, 5);
                                    zzcn detailsBuilder = zzhb.p();
                                    detailsBuilder.f();
                                    zzhb.o((zzhb) detailsBuilder.b, 2);
                                    zzhb payloadDetails = (zzhb) detailsBuilder.c();
                                    payloadBuilder.f();
                                    zzge.o((zzge) payloadBuilder.b, payloadDetails);
                                    successPayload = (zzge) payloadBuilder.c();
                                } catch (Exception e) {
                                    zzb.f("BillingLogger", "Unable to create logging payload", e);
                                }
                                bc2.logSuccess(
                                    successPayload
                                );
                            }
                        }
                        // For example, a result with code 0 logs "success" and sets the state to
                        // 1, while code -1 logs the disconnected message and sets it to 3.
                        int code = res.a;
                        if (
                            code != -1
                        ) {
                            if (
                                code != 0
                            ) {
                                connector.log(
                                    "Subscriptions support check: error -> " +
                                        res.a +
                                        " " +
                                        res.b
                                );
                            } else {
                                connector.log(
                                    "Subscriptions support check: success"
                                );
                                subscriptionsState =
                                    1;
                            }
                        } else {
                            // Only the message is logged here; this branch starts no reconnect
                            // itself.
                            connector.log(
                                "Subscriptions support check: disconnected. Trying to reconnect..."
                            );
                            subscriptionsState =
                                3;
                        }
                        // Subscription purchases are queried only after a successful support
                        // check, and ResultHandler handles the answer.
                        if (
                            subscriptionsState == 1
                        ) {
                            PlayBillingClient bc3 = connector.client;
                            PurchaseQuery.Builder pb2 = new PurchaseQuery.Builder();
                            pb2.productType = "subs";
                            bc3.queryPurchases(
                                new PurchaseQuery(pb2),
                                new ResultHandler(connector)
                            );
                        }
                    } else {
                        // Reached when the client is not ready at the first check;
                        // ErrorLogRunnable with kind 1 is posted to the main thread and no
                        // purchases are queried.
                        BillingConnector.mainHandler().post(
                            new ErrorLogRunnable(connector, 1)
                        );
                    }
                }
            }
        } else {
            connector.log(
                "Query Product Details: failed"
            );
            // The result is cast to BillingResult for BillingErrorLogRunnable, so it must be of
            // that type or this throws.
            BillingConnector.mainHandler().post(
                new BillingErrorLogRunnable(connector, (com.android.billingclient.api.BillingResult) result, 1)
            );
        }
    }
}
