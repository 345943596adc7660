package com.cysaVan.CharletmodAmonG23;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.cysaVan.CharletmodAmonG23.ads.UnityHelp;
import com.cysaVan.CharletmodAmonG23.inapp.Config;
import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.PurchaseInfo;

public class SplashActivity extends AppCompatActivity {
    Handler handler;
    private BillingProcessor bp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        try {
            UnityHelp.getInstance().init(SplashActivity.this);
            bp = new BillingProcessor(this, "YOUR_PLAY_LICENSE_KEY", Config.MERCHANT_ID, new BillingProcessor.IBillingHandler() {
                @Override
                public void onProductPurchased(String productId, PurchaseInfo details) {

                }

                @Override
                public void onPurchaseHistoryRestored() {

                }

                @Override
                public void onBillingError(int errorCode, Throwable error) {

                }
                @Override
                public void onBillingInitialized() {

                }
            });
        } catch (Exception e) {}
    }

    private void nextActivity() {
        try {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    if (bp.isPurchased("iap.modddd.1") || bp.isPurchased("iap.modddd.2") || bp.isPurchased("iap.modddd.3")) {
                        Intent mainIntent = new Intent(SplashActivity.this, MainActivity.class);
                        SplashActivity.this.startActivity(mainIntent);
                        SplashActivity.this.finish();
                    } else {
                        Intent mainIntent = new Intent(SplashActivity.this, PurchaseActivity.class);
                        SplashActivity.this.startActivity(mainIntent);
                        SplashActivity.this.finish();
                    }
                }
            }, 5000L);
        } catch (Exception e) {}
    }

    @Override
    protected void onResume() {
        super.onResume();

        try {
            handler = new Handler();
            nextActivity();
        } catch (Exception e) {}
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (bp != null) {
                bp.release();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onBackPressed() {

    }
}
