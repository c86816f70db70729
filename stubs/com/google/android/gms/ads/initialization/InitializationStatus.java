// Stand-in for the mobile ads SDK's initialization status (AdMob's InitializationStatus).
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
