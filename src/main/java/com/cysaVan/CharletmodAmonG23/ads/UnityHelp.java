/*
 * Wraps Unity Ads as one shared helper for interstitial ads. init starts the SDK, and once it
 * reports ready, it loads one ad through the shared load listener, which sets adsLoad. showAd
 * either shows that ad or calls the caller's onAdClosed at once, so callers continue from that
 * callback in either case. After an ad completes, the next load starts through the same listener.
 * The static timeLoad and TimeReload limit how often showAd may show an ad.
 */
package com.cysaVan.CharletmodAmonG23.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

public class UnityHelp {
    private static UnityHelp instance;

    private UnityHelp() {
    }

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static UnityHelp getInstance() {
        if (instance == null) {
            instance = new UnityHelp();
        }
        return instance;
    }

    private boolean adsLoad = false;
    private boolean TEST_MODE = false;
    private String idUnity = "YOUR_UNITY_GAME_ID";
    private String placementID = "Interstitial_Android";
    String TAG = "ADs";
    public static long timeLoad;
    /**
     * Minimum gap in milliseconds between shown ads. Because timeLoad starts at 0, the first
     * showAd is not held back by it.
     */
    public static long TimeReload = 10000;

    public void init(Context context) {
        try {
            UnityAds.initialize(context, idUnity, TEST_MODE, new IUnityAdsInitializationListener() {
                @Override
                public void onInitializationComplete() {
                    // Loading starts only after initialization succeeds, and its result arrives in
                    // loadListener.
                    UnityAds.load(placementID, loadListener);
                    Log.d(TAG, "onInitializationComplete");
                }

                @Override
                public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared by the first load and every reload after a completed show. It is the only place that
     * sets adsLoad to true.
     */
    private IUnityAdsLoadListener loadListener = new IUnityAdsLoadListener() {
        @Override
        public void onUnityAdsAdLoaded(String placementId) {
            Log.d(TAG, "onUnityAdsAdLoaded");
            adsLoad = true;
        }

        @Override
        public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
            Log.d("UnityAdsExample", "Unity Ads failed to load ad for " + placementId + " with error: [" + error + "] " + message);
            adsLoad = false;
        }
    };

    private AdCalbackListener adCalbackListener;

    public void showAd(Context context, AdCalbackListener adInterstitialListener) {
        try {
            // Skip the ad if the last one was shown less than TimeReload ms ago
            if (timeLoad + TimeReload >= System.currentTimeMillis()) {
                // With timeLoad at 50000 and TimeReload at 10000, a call at 55000 lands here
                // because 60000 >= 55000, while a call at 61000 passes on.
                adInterstitialListener.onAdClosed();
            } else if (adsLoad) {
                // Kept in a field so the show callbacks can notify it once and then clear it,
                // which prevents a second onAdClosed from the same show.
                adCalbackListener = adInterstitialListener;
                // The context must be an Activity, since it is cast here.
                UnityAds.show((Activity) context, placementID, new UnityAdsShowOptions(), new IUnityAdsShowListener() {
                    @Override
                    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                        Log.d(TAG, "inter_onUnityAdsShowFailure");
                        if (adCalbackListener != null) {
                            adCalbackListener.onAdClosed();
                            adCalbackListener = null;
                        }
                    }

                    @Override
                    public void onUnityAdsShowStart(String placementId) {
                        Log.d(TAG, "inter_onUnityAdsShowStart");
                    }

                    @Override
                    public void onUnityAdsShowClick(String placementId) {
                        Log.d(TAG, "inter_onUnityAdsShowClick");
                    }

                    @Override
                    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                        Log.d(TAG, "inter_onUnityAdsShowComplete");
                        // Loads the next ad right after one completes; adsLoad stays false until it
                        // has loaded, so a showAd before then skips straight to onAdClosed.
                        adsLoad = false;
                        UnityAds.load(placementID, loadListener);
                        if (adCalbackListener != null) {
                            adCalbackListener.onAdClosed();
                            adCalbackListener = null;
                        }
                    }

                });
                // The timestamp is taken when the show is requested, not when the ad closes.
                timeLoad = System.currentTimeMillis();
            } else {
                // No ad is loaded yet, so the caller continues at once.
                adInterstitialListener.onAdClosed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Single callback for each outcome of showAd: skipped, failed or finished.
     */
    public interface AdCalbackListener {
        void onAdClosed();

    }
}
