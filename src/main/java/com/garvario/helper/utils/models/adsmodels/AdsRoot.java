package com.garvario.helper.utils.models.adsmodels;

/**
 * The ad settings file: {"ADS": [ ad settings ]}.
 */
public class AdsRoot {
    private ADS[] ADS;

    public ADS[] getADS() {
        return ADS;
    }
}
