/*
 * Holds twenty-seven Object-typed fields that one of two constructors fills: one builds a graph of
 * provider objects from a parent fw and a cm0 module, and the other stores a layout's views. In
 * the provider constructor, later objects take earlier locals and fields as inputs, so the order
 * of assignments is the dependency order. Both factory methods cast holder to cm0, so they work
 * only on instances built by the provider constructor; on a view-built instance that cast throws
 * ClassCastException.
 */
package ads;

import android.content.pm.PackageInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.ads.ar0;
import com.google.android.gms.internal.ads.bx;
import com.google.android.gms.internal.ads.ca0;
import adgraph.cm0;
import com.google.android.gms.internal.ads.de1;
import com.google.android.gms.internal.ads.do_;
import com.google.android.gms.internal.ads.ds;
import com.google.android.gms.internal.ads.er0;
import com.google.android.gms.internal.ads.es;
import com.google.android.gms.internal.ads.fw;
import com.google.android.gms.internal.ads.ge1;
import com.google.android.gms.internal.ads.ie1;
import com.google.android.gms.internal.ads.k00;
import com.google.android.gms.internal.ads.km0;
import com.google.android.gms.internal.ads.l40;
import com.google.android.gms.internal.ads.le1;
import com.google.android.gms.internal.ads.lm0;
import com.google.android.gms.internal.ads.mc0;
import adgraph.mk;
import com.google.android.gms.internal.ads.mm0;
import com.google.android.gms.internal.ads.nm0;
import com.google.android.gms.internal.ads.om0;
import com.google.android.gms.internal.ads.qo;
import com.google.android.gms.internal.ads.rq0;
import com.google.android.gms.internal.ads.tj0;
import com.google.android.gms.internal.ads.tv;
import com.google.android.gms.internal.ads.ue_2;
import com.google.android.gms.internal.ads.um0;
import com.google.android.gms.internal.ads.wj0;
import com.google.android.gms.internal.ads.yx;
import com.google.android.material.textview.MaterialTextView;

import adgraph.DependencyGraphs;

import holders.FileViewHolder;

import java.util.List;

import listeners.ContinueClickListener;

import logging.FileExtensionUtils;

import reporting.ErrorReporter;

import signals.SignalHelpers;

import sources.GmsSignalSources;

import app.task.DialogHelper;

/**
 * Fields are declared Object so each slot can hold either a provider object or a view, and readers
 * must cast to whatever the chosen constructor stored.
 */
public final class AdComponents {
    public final Object adConfig;
    public final Object holder;
    public final Object signalProvider;
    public final Object tokenProvider;
    public final Object preProcessProvider;
    public final Object signalSources;
    public final Object signalHolder;
    public final Object networkSignals;
    public final Object signalsAdapter;
    public final Object clickAdapter;
    public final Object requestBuilder;
    public final Object contextAdapter;
    public final Object signalRequestA;
    public final Object signalCollector;
    public final Object appAdapter;
    public final Object signalGate;
    public final Object bannerAdapter;
    public final Object listCombiner;
    public final Object listSource;
    public final Object pingRequest;
    public final Object clientSignals;
    public final Object urlBuilder;
    public final Object httpBuilder;
    public final Object gmsSignalsProvider;
    public final Object buildUrlBuilder;
    public final Object stateHolder;
    public final Object buildUrlProvider;

    /**
     * parent supplies shared inputs through its d, f, J and r fields, and module is wrapped by
     * several adapters. FileExtensionUtils.contextSpec goes into many of the builders, so changing
     * it affects most of the graph.
     */
    public AdComponents(fw parent, cm0 module) {
        this.adConfig = parent;
        this.holder = module;
        this.networkSignals = de1.b(new um0(parent.r, 5));
        le1 signals = new lm0(module);
        this.signalsAdapter = signals;
        le1 clicks = new mm0(module);
        this.clickAdapter = clicks;
        le1 contextProvider = new om0(module);
        this.contextAdapter = contextProvider;
        tv baseProvider = parent.d;
        le1 configProvider = parent.f;
        ca0 contextSpec = FileExtensionUtils.contextSpec;
        // The trailing integer differs on each k00, ue_2, mc0 and yx construction (9, 10 and 11
        // for k00) and is passed as the last argument, so keep each value with its own argument
        // list.
        this.signalRequestA = new k00(DependencyGraphs.emptyKeyB, baseProvider, configProvider, contextSpec, signals, clicks, contextProvider, 9);
        le1 appProvider = new km0(module);
        this.appAdapter = appProvider;
        this.signalGate = new ue_2(SignalHelpers.signalSpec, baseProvider, appProvider, contextSpec, 27);
        le1 extraProvider = parent.J;
        this.pingRequest = new k00(DependencyGraphs.emptyKeyB, signals, baseProvider, extraProvider, configProvider, contextSpec, appProvider, 10);
        this.urlBuilder = new mc0(ErrorReporter.buildUrlSpec, contextSpec, baseProvider, 12);
        this.httpBuilder = new mc0(GmsSignalSources.gmsSpec, contextSpec, appProvider, 13);
        this.buildUrlBuilder = new mc0(ContinueClickListener.tokenSpec, configProvider, baseProvider, 14);
        this.stateHolder = new um0(contextSpec, 0);
        this.signalProvider = new nm0(module);
        // signalProvider is assigned just above and read back here through a cast, so the two
        // assignments must stay in this order.
        this.requestBuilder = new k00(extraProvider, (le1) this.signalProvider, contextProvider, FileExtensionUtils.preProcessSpec, contextSpec, (le1) this.appAdapter, configProvider, 11);
        this.signalCollector = new yx((le1) this.appAdapter, FileViewHolder.holderSpec, extraProvider, configProvider, contextSpec, 12);
        this.bannerAdapter = new bx(4, module);
        this.gmsSignalsProvider = de1.b(GmsSignalSources.gmsFactory);
        this.buildUrlProvider = de1.b(ErrorReporter.buildUrlFactory);
        this.tokenProvider = de1.b(ContinueClickListener.tokenFactory);
        this.preProcessProvider = de1.b(DependencyGraphs.emptyKeyC);
        int i = ge1.b;
        // The builder is created with 4 and gets exactly four entries keyed by ar0 constants.
        // signalSources is whatever l1() returns after all four Q calls, so any new key needs a Q
        // call before l1().
        l40 builder = new l40(4);
        builder.Q(ar0.GMS_SIGNALS, (le1) this.gmsSignalsProvider);
        builder.Q(ar0.BUILD_URL, (le1) this.buildUrlProvider);
        builder.Q(ar0.HTTP, (le1) this.tokenProvider);
        builder.Q(ar0.PRE_PROCESS, (le1) this.preProcessProvider);
        this.signalSources = builder.l1();
        // signalHolder takes bannerAdapter and signalSources, so both must already be assigned.
        this.signalHolder = de1.b(new ue_2((le1) this.bannerAdapter, parent.d, contextSpec, (le1) this.signalSources, 13));
        int j = ie1.c;
        // list is created with size 0 and stays empty. list2 is presized for one element and holds
        // only signalHolder, and ie1 receives them in that order.
        List list = DialogHelper.presizedList(0);
        List list2 = DialogHelper.presizedList(1);
        ((List) list2).add(this.signalHolder);
        this.listCombiner = new ie1((List) list, (List) list2);
        this.listSource = new er0((le1) this.listCombiner);
        // clientSignals ends the chain: it depends on listSource, which wraps listCombiner, which
        // holds signalHolder.
        this.clientSignals = de1.b(new mc0(contextSpec, parent.f, (le1) this.listSource, 16));
    }

    /**
     * Builds a wj0 from a new mk, the shared es.a value, the module's t() string and a
     * PackageInfo. module.a_5 picks the PackageInfo: a nonzero value reads field f of module.c as
     * a qo, and zero reads field c of module.c as a do_. module.i_3() is called only after both
     * values have been read.
     */
    public final wj0 createAdRequest() {
        mk request = new mk(null);
        ds defaults = es.a;
        com.bumptech.glide.c_2.g0(defaults);
        cm0 module = (cm0) this.holder;
        String t = module.t();
        PackageInfo packageInfo = module.a_5 != 0 ? ((qo) module.c).f : ((do_) module.c).c;
        module.i_3();
        return new wj0(request, defaults, t, packageInfo);
    }

    /**
     * Uses the same a_5 branch as createAdRequest, but takes the list from qo.e or do_.g and also
     * passes it to c_2.g0. The tj0 gets a fresh h_2(20) and 7 as its last argument.
     */
    public final tj0 createSignalRequest() {
        com.google.android.gms.internal.ads.h_2 signalSource = new com.google.android.gms.internal.ads.h_2(20);
        ds defaults = es.a;
        com.bumptech.glide.c_2.g0(defaults);
        cm0 module = (cm0) this.holder;
        List list = (List) (module.a_5 != 0 ? ((qo) module.c).e : ((do_) module.c).g);
        com.bumptech.glide.c_2.g0(list);
        return new tj0(signalSource, defaults, list, 7);
    }

    /**
     * Stores each view in the field named like its parameter and builds no providers, so
     * createAdRequest and createSignalRequest cannot be used on such an instance.
     */
    public AdComponents(ConstraintLayout holder, ImageView adConfig, MaterialTextView signalProvider, TextView tokenProvider, TextView preProcessProvider, TextView signalSources, TextView signalHolder, ImageView networkSignals, ImageView signalsAdapter, ImageView clickAdapter, MaterialTextView requestBuilder, ImageView contextAdapter, ImageView signalRequestA, MaterialTextView signalCollector, ImageView appAdapter, ImageView signalGate, MaterialTextView bannerAdapter, TextView listCombiner, TextView listSource, ImageView pingRequest, AppCompatButton clientSignals, ImageView urlBuilder, ImageView httpBuilder, MaterialTextView gmsSignalsProvider, ImageView buildUrlBuilder, ImageView stateHolder, MaterialTextView buildUrlProvider) {
        this.holder = holder;
        this.adConfig = adConfig;
        this.signalProvider = signalProvider;
        this.tokenProvider = tokenProvider;
        this.preProcessProvider = preProcessProvider;
        this.signalSources = signalSources;
        this.signalHolder = signalHolder;
        this.networkSignals = networkSignals;
        this.signalsAdapter = signalsAdapter;
        this.clickAdapter = clickAdapter;
        this.requestBuilder = requestBuilder;
        this.contextAdapter = contextAdapter;
        this.signalRequestA = signalRequestA;
        this.signalCollector = signalCollector;
        this.appAdapter = appAdapter;
        this.signalGate = signalGate;
        this.bannerAdapter = bannerAdapter;
        this.listCombiner = listCombiner;
        this.listSource = listSource;
        this.pingRequest = pingRequest;
        this.clientSignals = clientSignals;
        this.urlBuilder = urlBuilder;
        this.httpBuilder = httpBuilder;
        this.gmsSignalsProvider = gmsSignalsProvider;
        this.buildUrlBuilder = buildUrlBuilder;
        this.stateHolder = stateHolder;
        this.buildUrlProvider = buildUrlProvider;
    }
}
