/*
 * Mutable bean holding one adNetwork string plus ad unit identifier strings for several networks,
 * each reached only through its own getter and setter. Every field starts null and stays so until
 * its setter runs, and no setter checks, trims or rejects its input.
 */
package com.garvario.helper.utils.models.adsmodels;

public class ADS {
    private String nativeBannerFacebook;

    private String interstitialFacebook;

    private String bannerFacebook;

    private String nativeFacebook;

    private String rewordedAdUnity;

    public void setAdNetwork(String adNetwork) {
        this.adNetwork = adNetwork;
    }

    /**
     * Java fields may be declared after the methods that use them, so this placement has no effect
     * on behaviour.
     */
    private String adNetwork;

    public void setNativeBannerAdmob(String nativeBannerAdmob) {
        this.nativeBannerAdmob = nativeBannerAdmob;
    }

    private String nativeBannerAdmob;

    public void setInterstitialAdmob(String interstitialAdmob) {
        this.interstitialAdmob = interstitialAdmob;
    }

    private String interstitialAdmob;

    public void setBannerAdmob(String bannerAdmob) {
        this.bannerAdmob = bannerAdmob;
    }

    private String bannerAdmob;

    public void setNativeAdmob(String nativeAdmob) {
        this.nativeAdmob = nativeAdmob;
    }

    private String nativeAdmob;

    /**
     * Returns null when setAdNetwork was never called or was passed null.
     */
    public String getAdNetwork() {
        return adNetwork;
    }

    public String getNativeBannerAdmob() {
        return nativeBannerAdmob;
    }

    public String getInterstitialAdmob() {
        return interstitialAdmob;
    }

    public String getBannerAdmob() {
        return bannerAdmob;
    }

    public String getNativeAdmob() {
        return nativeAdmob;
    }

    public String getNativeBannerFacebook() {
        return nativeBannerFacebook;
    }

    public void setNativeBannerFacebook(String nativeBannerFacebook) {
        this.nativeBannerFacebook = nativeBannerFacebook;
    }

    public String getInterstitialFacebook() {
        return interstitialFacebook;
    }

    public void setInterstitialFacebook(String interstitialFacebook) {
        this.interstitialFacebook = interstitialFacebook;
    }

    public String getBannerFacebook() {
        return bannerFacebook;
    }

    public void setBannerFacebook(String bannerFacebook) {
        this.bannerFacebook = bannerFacebook;
    }

    public String getNativeFacebook() {
        return nativeFacebook;
    }

    public void setNativeFacebook(String nativeFacebook) {
        this.nativeFacebook = nativeFacebook;
    }

    public String getRewordedAdUnity() {
        return rewordedAdUnity;
    }

    public void setRewordedAdUnity(String rewordedAdUnity) {
        this.rewordedAdUnity = rewordedAdUnity;
    }

    /**
     * Only the five Facebook and Unity fields are printed; adNetwork and the four Admob values
     * never appear, so logging this object will not show them.
     */
    @Override
    public String toString() {
        // String concatenation renders unset fields as the text null, so a fresh object yields
        // "ClassPojo [nativeBannerFacebook = null, ..., rewordedAdUnity = null]".
        return "ClassPojo [nativeBannerFacebook = " + nativeBannerFacebook + ", interstitialFacebook = " + interstitialFacebook + ", bannerFacebook = " + bannerFacebook + ", nativeFacebook = " + nativeFacebook + ", rewordedAdUnity = " + rewordedAdUnity + "]";
    }
}
