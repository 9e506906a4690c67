/*
 * Displays one feed item: it parses the AllData JSON from the "feed" extra, picks the item at the
 * "position" extra, and fills the title and text views and the image view, whose picture Glide
 * loads from the item's image address.
 */
package com.garvario.helper.activities;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.garvario.helper.R;
import com.garvario.helper.utils.models.AllData;
import com.garvario.helper.utils.models.feedmodels.Data;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Shows the feed item at "position" of the AllData JSON under "feed".
 */
public class Content extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);

        AllData allData = GsonUtils.fromJson(getIntent().getStringExtra("feed"), AllData.class);
        // A missing "position" extra gives 0, the first item; an index outside the list makes get
        // throw.
        Data item = allData.getData().get(getIntent().getIntExtra("position", 0));
        ((TextView) findViewById(R.id.title)).setText(item.getTitle());
        ((TextView) findViewById(R.id.text)).setText(item.getText());
        Glide.with(getApplicationContext())
                .load(item.getImage())
                .into((ImageView) findViewById(R.id.image));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so that views inflated for this screen pass through
        // its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
