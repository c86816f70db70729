// Stand-in for the Facebook Audience Network SDK: what a load may cache ahead.
package com.facebook.ads;

public enum CacheFlag {
    NONE, ICON, IMAGE, VIDEO, ALL
}
