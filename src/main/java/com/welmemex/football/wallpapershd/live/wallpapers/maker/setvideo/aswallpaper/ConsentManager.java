package com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.google.android.ump.FormError;
import com.welmemex.football.wallpapershd.live.wallpapers.maker.setvideo.aswallpaper.activities.ConsentListener;

import f.y0_2;

import l5.a1_2;
import l5.e0_2;
import l5.e1_2;
import l5.t0_2;
import l5.u0_2;
import l5.w0_2;
import l5.w_2;
import l5.z0_2;

import n0.r1;

/**
 * Manages the consent process for displaying personalized ads.
 * This singleton class handles consent collection and checks if ads can be requested.
 */
public final class ConsentManager {

    /**
     * Built on the first getInstance call; the context given then is the only one used, and later
     * contexts are ignored.
     */
    private static ConsentManager instance;
    private final x6.e_2 consentInformation;

    // Private constructor to enforce the use of getInstance().
    private ConsentManager(Context context) {
        consentInformation = (a1_2) l5.c_2.c(context).l.a();
    }

    /**
     * Provides the singleton instance of ConsentManager.
     * Initializes the instance if it hasn't been created yet.
     * @param context The application context
     * @return The singleton instance of ConsentManager
     */
    public static ConsentManager getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentManager(context);
        }
        return instance;
    }

    /**
     * Checks if the application can request ads based on user's consent status.
     * @return True if ads can be requested, otherwise false.
     */
    public boolean canRequestAds() {
        return ((a1_2) consentInformation).a();
    }

    /**
     * Checks if privacy options are required.
     * @return True if privacy options are required, otherwise false.
     */
    public boolean isPrivacyOptionsRequired() {
        return ((a1_2) consentInformation).b() == x6.d_2.REQUIRED;
    }

    /**
     * Starts the consent gathering process.
     * @param activity The activity required to display the consent form
     * @param consentGatheringListener Listener to be notified when consent collection completes
     */
    public void gatherConsent(Activity activity, ConsentGatheringListener consentGatheringListener) {
        x6.f_2 paramsBuilder = new x6.f_2();
        x6.f_2 params = new x6.f_2(paramsBuilder);
        d1.a_2 onUpdateSuccess = new d1.a_2(activity, 6, consentGatheringListener);
        b0.f_2 onUpdateFailure = new b0.f_2(7, consentGatheringListener);
        a1_2 consentInfo = (a1_2) consentInformation;
        // Written under the same lock that showPrivacyOptionsForm reads it with; its retry path
        // runs only after this flag is set.
        synchronized (consentInfo.d) {
            consentInfo.f = true;
        }
        // Kept so a retry in showPrivacyOptionsForm can reuse the same params.
        consentInfo.h = params;
        e1_2 requester = consentInfo.b;
        r1 request = new r1(requester, activity, params, onUpdateSuccess, onUpdateFailure, 3, 0);
        // Runs on the requester's executor, so this method returns before the outcome, which
        // arrives through onUpdateSuccess or onUpdateFailure.
        requester.c.execute(request);
    }

    /**
     * Called once the consent information is updated; loads and shows the consent form when needed.
     */
    public static void onConsentInfoUpdated(Activity activity, ConsentGatheringListener consentGatheringListener) {
        loadAndShowConsentFormIfRequired(activity, consentGatheringListener);
    }

    /**
     * Called when updating the consent information fails.
     */
    public static void notifyConsentUpdateFailed(ConsentGatheringListener consentGatheringListener,
                                                 FormError formError) {
        onConsentUpdateFailed(consentGatheringListener, formError);
    }

    /**
     * Called when the consent form flow has finished.
     */
    public static void notifyConsentGatheringDone(ConsentGatheringListener consentGatheringListener,
                                                  FormError formError) {
        // The listener must be a ConsentListener, or the cast in notifyConsentComplete throws
        // ClassCastException.
        notifyConsentComplete(consentGatheringListener, formError);
    }

    /**
     * The type 0 dispatcher sends every outcome, success or error, to notifyConsentGatheringDone.
     */
    private static void loadAndShowConsentFormIfRequired(Activity activity, ConsentGatheringListener consentGatheringListener) {
        ConsentFormDispatcher dispatcher = new ConsentFormDispatcher(0, consentGatheringListener);
        // Same check as canRequestAds: when ads can already be requested, no form is loaded and
        // the listener gets a null error at once.
        if (((a1_2) l5.c_2.c(activity).l.a()).a()) {
            dispatcher.a(null);
        } else {
            l5.o_2 formLoader = (l5.o_2) l5.c_2.c(activity).f.a();
            e0_2.a();
            l5.n_2 formCallback = new l5.n_2(activity, dispatcher);
            i2.f_2 failureCallback = new i2.f_2(24, dispatcher);
            e0_2.a();
            l5.p_2 formSource = formLoader.c.get();
            // Without a form source the failure callback gets an error instead of a form.
            if (formSource == null) {
                failureCallback.f(new z0_2(3, "No available form can be built.").a());
            } else {
                l5.d_2 formFactory = (l5.d_2) formLoader.a.a();
                l5.c_2 component = formFactory.a;
                w0_2 scopedProvider = u0_2.b(new l5.h_2(component.b, 1));
                i2.f_2 formSourceProvider = new i2.f_2(25, formSource);
                t0_2 delegateProvider = new t0_2();
                w_2 formDependencies = new w_2(component.b, scopedProvider, component.h,
                        component.i, delegateProvider, component.c);
                l5.s_2 formViewFactory = new l5.s_2(scopedProvider, formDependencies);
                w0_2 formProvider = u0_2.b(new androidx.appcompat.widget.w_2(component.b,
                        component.d, scopedProvider, component.c, formSourceProvider, formViewFactory));
                // The delegate may only be bound once.
                if (delegateProvider.v != null) {
                    throw new IllegalStateException();
                }
                // delegateProvider was handed to formDependencies before formProvider existed, so
                // this binding closes that loop and must come before delegateProvider.a() is
                // called.
                delegateProvider.v = formProvider;
                ((l5.k_2) delegateProvider.a()).b(formCallback, failureCallback);
            }
        }
    }

    /**
     * Notifies the listener that the consent gathering process has finished.
     * @param consentGatheringListener The listener to notify
     * @param formError The error if consent gathering failed, or null
     */
    private static void notifyConsentComplete(ConsentGatheringListener consentGatheringListener,
                                              FormError formError) {
        ((ConsentListener) consentGatheringListener).consentGatheringComplete(formError);
    }

    /**
     * Reports a failed update as a finished gathering carrying the error; like
     * notifyConsentComplete it needs a ConsentListener.
     */
    private static void onConsentUpdateFailed(ConsentGatheringListener consentGatheringListener,
                                              FormError formError) {
        ((ConsentListener) consentGatheringListener).consentGatheringComplete(formError);
    }

    /**
     * Shows a privacy options form if required.
     * @param activity The activity required to display the privacy options form
     * @param callback Callback to be invoked once the form interaction is complete
     */
    public void showPrivacyOptionsForm(Activity activity, x6.a_2 callback) {
        l5.o_2 formLoader = (l5.o_2) l5.c_2.c(activity).f.a();
        formLoader.getClass();
        e0_2.a();
        a1_2 consentInfo = (a1_2) l5.c_2.c(activity).l.a();
        Handler handler;
        l5.m_2 result;
        // Results known at once are still posted to the handler, so the callback always runs
        // later, never inside this call.
        if (consentInfo == null) {
            handler = e0_2.a;
            result = new l5.m_2(callback, 0);
        } else {
            boolean hasStoredForm = consentInfo.c.c.get() != null;
            x6.d_2 notRequired = x6.d_2.NOT_REQUIRED;
            // With no stored form and a status other than NOT_REQUIRED, the callback is posted now
            // and a consent update retry may follow.
            if (!hasStoredForm && consentInfo.b() != notRequired) {
                e0_2.a.post(new l5.m_2(callback, 1));
                boolean consentInfoUpdatedCalled;
                synchronized (consentInfo.d) {
                    consentInfoUpdatedCalled = consentInfo.f;
                }
                // Retries only after gatherConsent has set the flag and while e(), logged below as
                // retryRequestIsInProgress, is false; the params stored by gatherConsent are
                // reused.
                if (consentInfoUpdatedCalled && !consentInfo.e()) {
                    consentInfo.c(true);
                    x6.f_2 params = consentInfo.h;
                    u2.c_2 onRetrySuccess = new u2.c_2(26, consentInfo);
                    y0_2 onRetryFailure = new y0_2(25, consentInfo);
                    e1_2 requester = consentInfo.b;
                    r1 request = new r1(requester, activity, params, onRetrySuccess, onRetryFailure, 3, 0);
                    requester.c.execute(request);
                    return;
                }
                Log.w("UserMessagingPlatform", "Retry request is not executed. consentInfoUpdateHasBeenCalled=" + consentInfo.d() + ", retryRequestIsInProgress=" + consentInfo.e());
                return;
            }
            // NOT_REQUIRED ends with a posted result and no form.
            if (consentInfo.b() == notRequired) {
                handler = e0_2.a;
                result = new l5.m_2(callback, 2);
            } else {
                // A cached form is shown directly, with the callback going to the form instead of
                // the handler.
                l5.k_2 form = formLoader.d.get();
                if (form != null) {
                    form.a(activity, callback);
                    formLoader.b.execute(new androidx.activity.i_2(24, formLoader));
                    return;
                }
                // No cached form, so a result is posted instead.
                handler = e0_2.a;
                result = new l5.m_2(callback, 3);
            }
        }
        handler.post(result);
    }
}
