package com.garvario.helper.utils.models;

import com.garvario.helper.utils.models.adsmodels.ADS;
import com.garvario.helper.utils.models.feedmodels.Data;

import java.util.List;

/**
 * The feed items and the chosen ad settings, handed from SplashScreen to the other screens as JSON.
 */
public class AllData {
    private List<Data> data;

    private ADS ads;

    public AllData(List<Data> data, ADS ads) {
        this.data = data;
        this.ads = ads;
    }

    public List<Data> getData() {
        return data;
    }

    public ADS getAds() {
        return ads;
    }
}
