// Stand-in for the Unity Ads SDK (see UnityAds.java): the options UnityHelp passes, none set.
package com.unity3d.ads;

public class UnityAdsShowOptions {
}
