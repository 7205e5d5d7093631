package ads;

/**
 * The owner of a banner, handed to the banner's load listener so that the listener can reach the
 * banner view and its container (AdsManager.ManagerBannerCallback).
 */
public interface BannerCallback {
}
