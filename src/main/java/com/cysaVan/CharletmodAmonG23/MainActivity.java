package com.cysaVan.CharletmodAmonG23;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.cysaVan.CharletmodAmonG23.ads.UnityHelp;

public class MainActivity extends AppCompatActivity {
    CardView btn_Add;
    TextView title_mod;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        title_mod = findViewById(R.id.title_mod);
        btn_Add = findViewById(R.id.btn_Add);

        title_mod.setText(Html.fromHtml("<font color=\"red\">PoppyPlaytime Chapter 2 MOB </font> Fixes Huggy Wuggy's Among Biggest Problem | MOD MENU | UNLOCK FULL | REMOVE ADS"));

        btn_Add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UnityHelp.getInstance().showAd(MainActivity.this, new UnityHelp.AdCalbackListener() {
                    @Override
                    public void onAdClosed() {
                        Intent intent = new Intent(MainActivity.this, DownloadActivity.class);
                        startActivity(intent);
                    }
                });
            }
        });
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
