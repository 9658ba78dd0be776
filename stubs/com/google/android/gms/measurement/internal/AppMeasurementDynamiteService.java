// Stand-in for Play measurement's AppMeasurementDynamiteService (outside code): only the field that app/registry/AdLoadAdapter reads.
package com.google.android.gms.measurement.internal;

public class AppMeasurementDynamiteService {
    public zzgi a;
}
