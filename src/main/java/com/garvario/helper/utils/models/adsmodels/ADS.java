package com.garvario.helper.utils.models.adsmodels;

/**
 * Holds ad unit identifiers per network, filled from the ads JSON through these accessors.
 */
public class ADS {
    private String nativeBannerFacebook;

    private String interstitialFacebook;

    private String bannerFacebook;

    private String nativeFacebook;

    private String rewordedAdUnity;

    /**
     * Lower-case accessor names are kept as they stand; renaming them changes which JSON keys a
     * bean-based mapper binds to these fields.
     */
    public void setadNetwork(String adNetwork) {
        this.adNetwork = adNetwork;
    }

    private String adNetwork;

    public void setnativeBannerAdmob(String nativeBannerAdmob) {
        this.nativeBannerAdmob = nativeBannerAdmob;
    }

    private String nativeBannerAdmob;

    public void setinterstitialAdmob(String interstitialAdmob) {
        this.interstitialAdmob = interstitialAdmob;
    }

    private String interstitialAdmob;

    public void setbannerAdmob(String bannerAdmob) {
        this.bannerAdmob = bannerAdmob;
    }

    private String bannerAdmob;

    public void setnativeAdmob(String nativeAdmob) {
        this.nativeAdmob = nativeAdmob;
    }

    private String nativeAdmob;

    public String getadNetwork() {
        return adNetwork;
    }

    public String getnativeBannerAdmob() {
        return nativeBannerAdmob;
    }

    public String getinterstitialAdmob() {
        return interstitialAdmob;
    }

    public String getbannerAdmob() {
        return bannerAdmob;
    }

    public String getnativeAdmob() {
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
     * Only the Facebook and Unity fields are printed; adNetwork and the Admob identifiers are left
     * out.
     */
    @Override
    public String toString() {
        return "ClassPojo [nativeBannerFacebook = " + nativeBannerFacebook + ", interstitialFacebook = " + interstitialFacebook + ", bannerFacebook = " + bannerFacebook + ", nativeFacebook = " + nativeFacebook + ", rewordedAdUnity = " + rewordedAdUnity + "]";
    }
}
