package com.cysaVan.CharletmodAmonG23;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.cysaVan.CharletmodAmonG23.inapp.Config;
import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.PurchaseInfo;

import java.util.Random;

public class DownloadActivity extends AppCompatActivity {
    private BillingProcessor bp;
    private boolean readyToPurchase = false;
    CardView btn_download_1, btn_download_2;
    String link_down = "https://files.gamedva.app/APK/P/poppy-playtime-chapter-2-mod-1.1-GameDVA.com.apk";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download);

        bp = new BillingProcessor(this, "YOUR_PLAY_LICENSE_KEY", Config.MERCHANT_ID, new BillingProcessor.IBillingHandler() {
            @Override
            public void onProductPurchased(String productId, PurchaseInfo details) {
                Toast.makeText(DownloadActivity.this, "buy success", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link_down));
                startActivity(intent);
            }

            @Override
            public void onPurchaseHistoryRestored() {

            }

            @Override
            public void onBillingError(int errorCode, Throwable error) {
                Toast.makeText(DownloadActivity.this, "buy Error!!!", Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onBillingInitialized() {
                readyToPurchase = true;
            }
        });

        btn_download_1 = findViewById(R.id.btn_download_1);
        btn_download_2 = findViewById(R.id.btn_download_2);

        btn_download_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bp.isPurchased("iap.modddd.1") || bp.isPurchased("iap.modddd.2") || bp.isPurchased("iap.modddd.3")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link_down));
                    startActivity(intent);
                } else {
                    if (new Random().nextBoolean()) {
                        if (!readyToPurchase) {
                            Toast.makeText(DownloadActivity.this, "Billing not initialized.", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        bp.purchase(DownloadActivity.this, "iap.modddd.1");
                    } else {
                        if (!readyToPurchase) {
                            Toast.makeText(DownloadActivity.this, "Billing not initialized.", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        bp.purchase(DownloadActivity.this, "iap.modddd.3");
                    }
                }
            }
        });

        btn_download_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bp.isPurchased("iap.modddd.1") || bp.isPurchased("iap.modddd.2") || bp.isPurchased("iap.modddd.3")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link_down));
                    startActivity(intent);
                } else {
                    if (new Random().nextBoolean()) {
                        if (!readyToPurchase) {
                            Toast.makeText(DownloadActivity.this, "Billing not initialized.", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        bp.purchase(DownloadActivity.this, "iap.modddd.1");
                    } else {
                        if (!readyToPurchase) {
                            Toast.makeText(DownloadActivity.this, "Billing not initialized.", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        bp.purchase(DownloadActivity.this, "iap.modddd.2");
                    }
                }
            }
        });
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
}
