/*
 * A startup component that creates the shared BillingManager on first use and returns that same
 * instance. It lists no dependencies, so it does not wait for any other initializer.
 */
package com.norvanex.billing.initializer;

import android.content.Context;

import app.billing.BillingManager;

import com.google.android.gms.internal.measurement.u1_2;

import java.util.ArrayList;
import java.util.List;

import startup.ComponentInitializer;

public final class BillingInitializer implements ComponentInitializer {
    public BillingInitializer() {
    }

    @Override
    public final Object create(Context context) {
        u1_2.m(context, "context");
        // The instance is read once without the lock and again inside it. If two callers race past
        // the first check, the loser finds the winner's manager and reuses it instead of building
        // a second one.
        Object lock = BillingManager.Companion;
        BillingManager instance = BillingManager.instance;
        if (instance == null) {
            synchronized (lock) {
                instance = BillingManager.instance;
                if (instance == null) {
                    instance = new BillingManager(context);
                    BillingManager.instance = instance;
                }
            }
        }
        return instance;
    }

    @Override
    public final List dependencies() {
        return new ArrayList();
    }
}
